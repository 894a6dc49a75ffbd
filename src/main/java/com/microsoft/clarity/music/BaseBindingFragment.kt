package com.microsoft.clarity.music

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.microsoft.clarity.fragment.BaseViewModelFragment

/**
 * The base fragment as the music catalog names it: the view model and the layout are given as the
 * viewModel and layoutResId properties, which stand for BaseViewModelFragment's z2() and r2().
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewDataBinding> : BaseViewModelFragment<VM, B>() {

    abstract val viewModel: VM

    abstract val layoutResId: Int

    /**
     * Both overrides read the abstract properties on every call, so a subclass's getter runs each
     * time.
     */
    override fun z2(): VM = viewModel

    override fun r2(): Int = layoutResId
}
