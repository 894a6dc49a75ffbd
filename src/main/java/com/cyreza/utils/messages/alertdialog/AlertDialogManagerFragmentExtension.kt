package com.cyreza.utils.messages.alertdialog

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.microsoft.clarity.message.AlertMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Sets up an alert dialog manager with optional OK button callback.
 *
 * @receiver the Fragment where the `AlertDialogManager` will be set up
 * @param alertDialogManager the `AlertDialogManager` responsible for managing alert dialogs
 * @param onOk A lambda with no parameters and no return value that represents the action to be
 * taken when the OK button is clicked. Can be null to close the dialog without doing anything.
 */
fun Fragment.setupAlertDialogManager(
    alertDialogManager: AlertDialogManager,
    onOk: (() -> Unit)?,
) {
    // lifecycleScope automatically cancels the coroutine if the lifecycleOwner is destroyed.
    // The scope associated with a view Fragment will be cancelled when the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the view lifecycle falls below CREATED.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow skips values equal to the last one, so re-emitting the same message shows
            // no second dialog. Each restart of collection re-delivers the current value and shows
            // it again.
            alertDialogManager.currentMessageState.collect(DialogMessageCollector(this@setupAlertDialogManager,
                alertDialogManager,
                onOk))
        }
    }
}

private class DialogMessageCollector(
    private val fragment: Fragment,
    private val alertDialogManager: AlertDialogManager,
    private val onOk: (() -> Unit)?,
) : FlowCollector<AlertMessage?> {

    override suspend fun emit(value: AlertMessage?) {
        // Null means no current message, so no dialog is built.
        value?.let {
            val dialogBuilder = AlertDialog.Builder(fragment.requireContext())
            // Set message
            it.messageTextResId?.let { message ->
                dialogBuilder.setMessage(message)
            }
            // Set title
            it.errorTitleTextResId?.let { title ->
                dialogBuilder.setTitle(title)
            }

            // The callback runs before dismiss, so it finishes before the dismiss listener
            // advances the queue.
            dialogBuilder.setPositiveButton(android.R.string.ok, OkClickListener(onOk))

            val dialog = dialogBuilder.show()
            // Only outside touches are blocked. Back-press cancel still dismisses, which also
            // advances the queue.
            dialog.setCanceledOnTouchOutside(false)

            // Every dismissal path removes this message, letting the manager show the next one.
            dialog.setOnDismissListener(DismissListener(alertDialogManager, value))

            alertDialogManager.addDialog(dialog)
        }
    }
}

private class OkClickListener(private val onOk: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        onOk?.invoke()
        di.dismiss()
    }
}

private class DismissListener(
    private val manager: AlertDialogManager,
    private val message: AlertMessage,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        manager.removeMessage(message)
    }
}
