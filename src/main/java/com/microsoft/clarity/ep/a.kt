package com.microsoft.clarity.ep

/** The media the player plays and can cast: the episode data (com.microsoft.clarity.Oc.a). */
typealias a = com.microsoft.clarity.Oc.a
