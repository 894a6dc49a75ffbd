package com.microsoft.clarity.Pd

/**
 * Another name of the base fragment with a view model and a binding,
 * com.microsoft.clarity.fragment.BaseViewModelFragment (the vocabulary list's base).
 */
typealias a<VM, B> = com.microsoft.clarity.fragment.BaseViewModelFragment<VM, B>
