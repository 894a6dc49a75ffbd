package com.microsoft.clarity.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.microsoft.clarity.fragment.BaseViewModelFragment

/**
 * The base fragment as SearchFragment names it (binding first, then view model): the view model
 * is given as the viewModel property, which stands for BaseViewModelFragment's z2().
 */
abstract class BaseScreenFragment<B : ViewDataBinding, VM : ViewModel> : BaseViewModelFragment<VM, B>() {

    abstract val viewModel: VM

    /**
     * Each z2() call reads viewModel again, so a property that built a new model on every read
     * would hand out a new one each time.
     */
    override fun z2(): VM = viewModel

    /** The style a sheet would be shown with; the screen opens as a page, which no style changes. */
    open fun getTheme(): Int = 0
}
