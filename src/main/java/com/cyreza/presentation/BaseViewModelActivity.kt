package com.cyreza.presentation

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Binding activity that works with one view model, given by the subclass.
 */
abstract class BaseViewModelActivity<B : ViewDataBinding, VM : ViewModel> : BaseBindingActivity<B>() {

    /**
     * Abstract, so each subclass decides how its view model is created.
     */
    abstract val viewModel: VM
}
