package com.microsoft.clarity.utils

/** Whether the player answered that it is playing; an unknown state counts as not playing. */
fun Boolean?.isYouTubeLinkForExo(): Boolean = this == true
