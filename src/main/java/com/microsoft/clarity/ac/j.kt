package com.microsoft.clarity.ac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyreza.android.stg.R
import com.cyreza.utils.messages.SnackbarMessage
import com.cyreza.utils.messages.SnackbarMessageManager

/**
 * Base of the screens' view models (readable name: com.cyreza.presentation.BaseViewModel).
 */
abstract class j : ViewModel() {

    /**
     * isLoading exposes this read-only; writes go through p() or isLoadingLiveData.
     */
    private val loading = MutableLiveData(false)

    /** Whether the screen is busy; screens show their progress from it. */
    val isLoading: LiveData<Boolean> = loading

    /** The last error to show the user. */
    val errorMessage = MutableLiveData<String>()

    /** What the view model frees when it is cleared (ViewModel.onCleared). */
    protected open fun n() {}

    override fun onCleared() {
        // Subclass cleanup runs first, then ViewModel's own.
        n()
        super.onCleared()
    }

    /** The loading state, set by the view model while it works. */
    fun p(): MutableLiveData<Boolean> = loading

    /** The loading state (p()) under the name the Word Master view model sets. */
    protected val isLoadingLiveData: MutableLiveData<Boolean> get() = loading

    /** Sets the value (LiveData.setValue, on the main thread). */
    protected fun <T> MutableLiveData<T>.n(value: T) {
        // setValue throws off the main thread, so background work must post instead.
        this.value = value
    }

    /** Tells the user, through the snackbar queue, that the call failed. */
    protected fun handleError(error: Exception, snackbarMessageManager: SnackbarMessageManager) {
        // The error itself is neither shown nor logged; every failure gives the same generic
        // message.
        snackbarMessageManager.addMessage(SnackbarMessage(R.string.something_went_wrong_please_try_later))
    }

    /** The same for a failure carried as a Throwable (a Kotlin Result's). */
    protected fun handleError(error: Throwable, snackbarMessageManager: SnackbarMessageManager) =
        handleError(error as? Exception ?: Exception(error), snackbarMessageManager)
}
