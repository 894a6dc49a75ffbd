package com.microsoft.clarity.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.cyreza.android.stg.BR
import com.microsoft.clarity.ac.h

/**
 * Bottom-sheet dialog with a data-binding layout (see ac.h) that works with one view model, given
 * by the subclass as X2(). The release names kc.a, lc.a, rc.a and Gc.g stand for this class.
 * The view model is the layout's viewModel variable, read while the sheet's view lives.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : ViewModel> : h<B>() {

    abstract fun X2(): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner is set before the variable so LiveData in the layout follows the
        // view's lifecycle.
        L2().lifecycleOwner = viewLifecycleOwner
        // X2() is called again on every view creation.
        L2().setVariable(BR.viewModel, X2())
    }
}
