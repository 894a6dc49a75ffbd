package com.microsoft.clarity.Jb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet dialog base with a data-binding layout, under the other build's member names:
 * Q2() the layout, T2() whether it can be cancelled, S2() whether it opens expanded, M2() the
 * binding between onCreateView and onDestroyView.
 */
abstract class g<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    /**
     * Throws IllegalStateException outside the span between onCreateView and onDestroyView.
     */
    fun M2(): B = checkNotNull(_binding)

    protected abstract fun Q2(): Int

    open fun T2(): Boolean = true

    open fun S2(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // T2() is read once here, so later changes to its answer do not apply.
        isCancelable = T2()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, Q2(), container, false)
        return M2().root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, where the dialog exists. Dialogs that are not bottom sheets are left
        // alone.
        if (S2()) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }
}
