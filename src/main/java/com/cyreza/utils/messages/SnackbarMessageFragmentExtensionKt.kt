/*
 * Shows SnackbarMessageManager messages as Snackbars while a fragment's view is started. The
 * collector hands each message to displaySnackbar, whose dismiss callback reports back to the
 * manager so the next queued message can follow.
 */
package com.cyreza.utils.messages

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.cyreza.android.stg.R
import com.microsoft.clarity.ce.c
import kotlinx.coroutines.launch

private fun invokeAction(action: (() -> Unit)?, view: View) {
    action?.invoke()
}

private fun displaySnackbar(
    message: SnackbarMessage,
    view: View,
    action: (() -> Unit)?,
    manager: SnackbarMessageManager
) {
    // Non-null text wins; messageId.c() is used only when text is null.
    val snackbar = message.text?.let {
        Snackbar.make(view, it, message.duration.value)
    } ?: Snackbar.make(
        view,
        message.messageId.c(),
        message.duration.value
    )
    val snackbarText =
        snackbar.view
            .findViewById<TextView>(R.id.snackbar_text)
    // This allows up to four lines of text before the Snackbar truncates it.
    snackbarText.maxLines = 4
    // An action button is added only when actionResId is set. Clicking it runs the caller's
    // action; the clicked view is ignored.
    message.actionResId?.let {
        snackbar.setAction(it) { view -> invokeAction(action, view) }
    }
    // Every dismissal, by action, swipe or timeout, clears the message in the manager. Without
    // this, the current message never changes and the queue stalls.
    snackbar.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            manager.dismissMessage(message)
        }
    })
    snackbar.show()
}

fun showMessage(
    snackbarMessage: SnackbarMessage,
    view: View,
    action: (() -> Unit)?,
    manager: SnackbarMessageManager
) {
    displaySnackbar(snackbarMessage, view, action, manager)
}

fun Fragment.setupSnackbarManager(
    manager: SnackbarMessageManager,
    view: View? = null,
    action: (() -> Unit)? = null
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection restarts each time the view reaches STARTED. Because currentMessageFlow is a
        // StateFlow, a message not yet dismissed is emitted again on restart.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            manager.currentMessageFlow.collect(
                SnackbarMessageCollector(
                    view = view,
                    fragment = this@setupSnackbarManager,
                    action = action,
                    manager = manager,
                )
            )
        }
    }
}

/** Shows the manager's messages on this fragment's view (setupSnackbarManager with no action). */
fun Fragment.observeSnackbarMessages(manager: SnackbarMessageManager) = setupSnackbarManager(manager)
