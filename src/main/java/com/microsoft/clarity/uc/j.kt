package com.microsoft.clarity.uc

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias j<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
