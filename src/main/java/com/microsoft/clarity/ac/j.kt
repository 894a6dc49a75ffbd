package com.microsoft.clarity.ac

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models (readable name: com.cyreza.presentation.BaseViewModel).
 */
abstract class j : ViewModel()
