/*
 * Forwards each non-null message from the manager's flow to showMessage, using the given view or
 * else the fragment's current view. If both are null, nothing is shown and the message stays
 * current in the manager.
 */
package com.cyreza.utils.messages

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarMessageCollector(
    private val view: View?,
    private val fragment: Fragment,
    private val action: (() -> Unit)?,
    private val manager: SnackbarMessageManager,
) : FlowCollector<SnackbarMessage?> {
    override suspend fun emit(value: SnackbarMessage?) {
        if (value == null) return
        if (view == null) {
            fragment.view?.let {
                showMessage(value, it, action, manager)
            }
        } else {
            showMessage(value, view, action, manager)
        }
    }
}
