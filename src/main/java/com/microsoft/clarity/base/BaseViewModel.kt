package com.microsoft.clarity.base

/**
 * Another name of the screens' base view model, com.microsoft.clarity.ac.j.
 */
typealias BaseViewModel = com.microsoft.clarity.ac.j

/** The loading state (p()), under the name the subscription screen's view model sets. */
val com.microsoft.clarity.ac.j.loadingState: androidx.lifecycle.MutableLiveData<Boolean> get() = p()
