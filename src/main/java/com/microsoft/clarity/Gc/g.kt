package com.microsoft.clarity.Gc

/**
 * Another name of the bottom-sheet dialog with a binding and a view model,
 * com.microsoft.clarity.base.BaseDialogFragment.
 */
typealias g<B, VM> = com.microsoft.clarity.base.BaseDialogFragment<B, VM>
