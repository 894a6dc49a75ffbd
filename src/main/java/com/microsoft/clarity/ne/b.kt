package com.microsoft.clarity.ne

import androidx.annotation.StringRes

/**
 * An alert dialog to show through AlertDialogManager.showDialog: its message and the text of its
 * positive button.
 */
class b(
    @StringRes val messageResId: Int,
    @StringRes val positiveButtonText: Int,
)
