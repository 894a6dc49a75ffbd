package com.microsoft.clarity.Sd

/**
 * The say-it result sheet's base (a Hilt base in the release build): the bottom sheet with a
 * data-binding layout and a view model, com.microsoft.clarity.base.BaseDialogFragment.
 */
typealias a<B, VM> = com.microsoft.clarity.base.BaseDialogFragment<B, VM>
