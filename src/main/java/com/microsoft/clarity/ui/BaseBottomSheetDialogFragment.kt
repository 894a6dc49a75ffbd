/*
 * Gives bottom-sheet dialogs a data-binding layout named by the subclass. onCreateView inflates
 * that layout and ties the binding to the view's lifecycle, and onDestroyView releases it.
 * Subclasses supply the layout and the view model, and read binding only while the view exists.
 */
package com.microsoft.clarity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet dialog with a data-binding layout (getLayoutRes) and a view model (getViewModel);
 * the binding is there between onCreateView and onDestroyView.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding, VM : ViewModel> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    protected val binding: B
        get() = checkNotNull(_binding)

    abstract fun getLayoutRes(): Int

    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(isCancelable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so observers bound in the layout
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held by this fragment past
        // onDestroyView.
        _binding = null
        super.onDestroyView()
    }
}
