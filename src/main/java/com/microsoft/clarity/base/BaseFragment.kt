package com.microsoft.clarity.base

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment.
 */
typealias BaseFragment<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
