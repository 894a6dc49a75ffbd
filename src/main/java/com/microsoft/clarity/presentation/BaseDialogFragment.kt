package com.microsoft.clarity.presentation

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The bottom sheet with a data-binding layout and a view model (com.microsoft.clarity.base.BaseDialogFragment)
 * with its members under readable names: the layout is layoutResId, the view model viewModel, the
 * binding binding.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : ViewModel> :
    com.microsoft.clarity.base.BaseDialogFragment<B, VM>() {

    abstract val viewModel: VM

    abstract val layoutResId: Int

    val binding: B get() = L2()

    /**
     * The base class asks for its view model and layout through X2 and P2. These overrides hand it
     * the readable members.
     */
    override fun X2(): VM = viewModel

    override fun P2(): Int = layoutResId
}
