package com.microsoft.clarity.dd

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias a<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
