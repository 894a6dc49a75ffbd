package com.cyreza.utils.messages

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * A message for the snackbar queue (SnackbarMessageManager): a string resource or a text, with an
 * optional action, shown for duration. Messages with the same key are queued once.
 */
class SnackbarMessage(
    @StringRes resId: Int? = null,
    message: String? = null,
    @StringRes val actionResId: Int? = null,
    val duration: Duration = Duration.SHORT,
) {
    @StringRes
    val messageId: Int? = resId

    val text: String? = message

    /**
     * The text wins over resId as the key, so equal texts count as one message whatever their ids.
     * With neither given, the key is null.
     */
    val key: Any? = message ?: resId

    /**
     * How long the snackbar stays, as the Snackbar length constant in value.
     */
    enum class Duration(val value: Int) {
        SHORT(Snackbar.LENGTH_SHORT),
        LONG(Snackbar.LENGTH_LONG),
        INDEFINITE(Snackbar.LENGTH_INDEFINITE),
    }
}
