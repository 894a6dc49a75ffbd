package com.microsoft.clarity.wordmaster

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The bottom sheet with a data-binding layout and a view model
 * (com.microsoft.clarity.presentation.BaseDialogFragment) whose layout is given as layoutId.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding, VM : ViewModel> :
    com.microsoft.clarity.presentation.BaseDialogFragment<B, VM>() {

    abstract val layoutId: Int

    /**
     * Subclasses give only layoutId; the base class reads layoutResId, which forwards to it on
     * every read.
     */
    override val layoutResId: Int get() = layoutId
}
