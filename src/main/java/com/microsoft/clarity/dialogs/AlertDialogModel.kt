package com.microsoft.clarity.dialogs

import androidx.annotation.StringRes

/**
 * An alert dialog for AlertDialogManager.show (com.microsoft.clarity.ne.b) under the argument names
 * the Word Master view model passes: its message and the text of its positive button.
 */
@Suppress("FunctionName")
fun AlertDialogModel(@StringRes messageRes: Int, @StringRes positiveButtonRes: Int): com.microsoft.clarity.ne.b =
    com.microsoft.clarity.ne.b(messageRes, positiveButtonRes)
