package com.microsoft.clarity.message

import androidx.annotation.StringRes

/**
 * A message for the alert-dialog queue (AlertDialogManager): its id keeps it from being queued
 * twice; the message and title are string resources, each optional.
 */
data class AlertMessage(
    val id: Int,
    @StringRes val messageTextResId: Int? = null,
    @StringRes val errorTitleTextResId: Int? = null,
)
