package com.cyreza.presentation.sayit

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.ac.j

/** The base view model's loading state (ac.j.p()) under the name the say-it view model uses. */
internal val j.loadingLiveData: MutableLiveData<Boolean> get() = p()
