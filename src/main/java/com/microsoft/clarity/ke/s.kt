package com.microsoft.clarity.ke

import android.content.Intent

/**
 * Intent helper: the started activity begins a new task in place of the current one.
 */
object s {
    /**
     * addFlags changes the given intent and returns that same intent. FLAG_ACTIVITY_CLEAR_TASK
     * only takes effect together with FLAG_ACTIVITY_NEW_TASK.
     */
    @JvmStatic
    fun a(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
