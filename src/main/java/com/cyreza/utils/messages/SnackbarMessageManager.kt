/*
 * Keeps a FIFO queue of Snackbar messages and exposes only its head through a StateFlow.
 * addMessage and dismissMessage both end in showNextMessage, so one message is current at a time.
 */
package com.cyreza.utils.messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SnackbarMessageManager(
    private val coroutineScope: CoroutineScope
) {

    private val messages: MutableList<SnackbarMessage> = ArrayList()

    private val currentMessage = MutableStateFlow<SnackbarMessage?>(null)
    val currentMessageFlow: StateFlow<SnackbarMessage?> = currentMessage

    fun addMessage(message: SnackbarMessage) {
        coroutineScope.launch {
            // The check is size > 10, so the queue can reach 11: with 10 pending, an add passes
            // and makes 11, and the next one is dropped.
            if (messages.size > MAX_PENDING_MESSAGES) {
                timber.log.Timber.d("Too many Snackbar messages. Message id: ${message.messageId}")
                return@launch
            }
            // A message whose key is already queued is not added again, but showNextMessage still
            // runs.
            if (messages.find { it.key == message.key } == null) {
                messages.add(message)
            }
            showNextMessage()
        }
    }

    /** Queues the message (addMessage). */
    fun show(message: SnackbarMessage) = addMessage(message)

    fun dismissMessage(message: SnackbarMessage) {
        // Removal is by equality, so every equal entry leaves the queue.
        messages.removeAll { it == message }
        if (currentMessage.value == message) {
            currentMessage.value = null
        }
        showNextMessage()
    }

    private fun showNextMessage() {
        // The head is promoted only when nothing is current; otherwise the new message waits for
        // dismissal.
        if (currentMessage.value == null) {
            currentMessage.value = messages.firstOrNull()
        }
    }

    companion object {
        private const val MAX_PENDING_MESSAGES = 10
    }
}
