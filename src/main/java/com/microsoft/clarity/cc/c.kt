package com.microsoft.clarity.cc

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias c<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
