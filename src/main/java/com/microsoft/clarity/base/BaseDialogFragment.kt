package com.microsoft.clarity.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ac.h

/**
 * Bottom-sheet dialog with a data-binding layout (see ac.h) that works with one view model, given
 * by the subclass as X2(). The release names kc.a, lc.a, rc.a and Gc.g stand for this class.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : ViewModel> : h<B>() {

    abstract fun X2(): VM
}
