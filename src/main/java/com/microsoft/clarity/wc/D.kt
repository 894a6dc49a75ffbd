package com.microsoft.clarity.wc

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias D<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
