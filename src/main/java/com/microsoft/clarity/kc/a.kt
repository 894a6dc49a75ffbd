package com.microsoft.clarity.kc

/**
 * Another name of the bottom-sheet dialog with a binding and a view model,
 * com.microsoft.clarity.base.BaseDialogFragment.
 */
typealias a<B, VM> = com.microsoft.clarity.base.BaseDialogFragment<B, VM>
