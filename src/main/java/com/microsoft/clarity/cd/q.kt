package com.microsoft.clarity.cd

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias q<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
