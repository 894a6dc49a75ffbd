package com.microsoft.clarity.ac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models (readable name: com.cyreza.presentation.BaseViewModel).
 */
abstract class j : ViewModel() {

    private val loading = MutableLiveData(false)

    /** Whether the screen is busy; screens show their progress from it. */
    val isLoading: LiveData<Boolean> = loading

    /** The last error to show the user. */
    val errorMessage = MutableLiveData<String>()

    /** The loading state, set by the view model while it works. */
    fun p(): MutableLiveData<Boolean> = loading
}
