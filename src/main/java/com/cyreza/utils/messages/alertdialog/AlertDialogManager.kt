/*
 * Keeps a queue of alert messages and exposes the one to display through a state flow. addMessage
 * queues a message on the given scope, and removeMessage drops it and clears the current value if
 * it was showing. Both then call ensureCurrentMessage, which promotes the first queued message
 * only when nothing is current. Shown dialogs are registered separately so they can be dismissed
 * together.
 */
package com.cyreza.utils.messages.alertdialog

import android.app.AlertDialog
import com.microsoft.clarity.message.AlertMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AlertDialogManager(private val coroutineScope: CoroutineScope) {

    private val messages = mutableListOf<AlertMessage>()
    private val currentMessageFlow = MutableStateFlow<AlertMessage?>(null)
    val currentMessageState: StateFlow<AlertMessage?> = currentMessageFlow
    private val dialogs = mutableListOf<AlertDialog>()

    fun addMessage(message: AlertMessage) {
        coroutineScope.launch {
            // Duplicates are judged by id, so a later message with the same id is not queued even
            // if its other fields differ.
            val existingMessage = messages.find { it.id == message.id }
            if (existingMessage == null) {
                messages.add(message)
            }
            ensureCurrentMessage()
        }
    }

    fun removeMessage(message: AlertMessage) {
        // Removal compares whole messages by equality, not by id.
        messages.removeAll { it == message }
        if (currentMessageFlow.value == message) {
            currentMessageFlow.value = null
        }
        ensureCurrentMessage()
    }

    // Shows the first queued message when nothing is currently displayed.
    private fun ensureCurrentMessage() {
        if (currentMessageFlow.value == null) {
            currentMessageFlow.value = messages.firstOrNull()
        }
    }

    /** Queues the dialog's message (its message text is also its id). */
    fun showDialog(dialog: com.microsoft.clarity.ne.b) {
        addMessage(AlertMessage(id = dialog.messageResId, messageTextResId = dialog.messageResId))
    }

    /** Queues the dialog's message (showDialog). */
    fun show(dialog: com.microsoft.clarity.ne.b) = showDialog(dialog)

    fun addDialog(alertDialog: AlertDialog) {
        dialogs.add(alertDialog)
    }

    fun dismissAll() {
        dialogs.forEach { it.dismiss() }
    }

    /** Dismisses every dialog registered with addDialog (dismissAll). */
    fun dismiss() = dismissAll()
}
