package com.microsoft.clarity.languages

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias BaseViewModelFragment<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
