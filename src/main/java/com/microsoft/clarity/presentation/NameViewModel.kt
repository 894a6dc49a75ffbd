package com.microsoft.clarity.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.tb.f
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the name page: the name stored on an earlier visit, so the page shows it again.
 */
@HiltViewModel
class NameViewModel @Inject constructor(private val localStorage: f) : j() {

    private val name = MutableLiveData<String>()

    fun name(): LiveData<String> = name

    /**
     * Reads the stored name synchronously. Setting value requires the main thread, so call this
     * from it.
     */
    fun loadName() {
        name.value = localStorage.q()
    }
}
