package com.microsoft.clarity.ac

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
 * Base of the bottom-sheet dialogs with a data-binding layout. Subclasses give the layout (P2),
 * whether the sheet fills the screen (S2) and whether it can be cancelled (R2); the binding is
 * handed out as L2() between onCreateView and onDestroyView, the sheet's behaviour as M2().
 */
abstract class h<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    /**
     * This throws IllegalStateException outside onCreateView to onDestroyView, where _binding is
     * null.
     */
    fun L2(): B = checkNotNull(_binding)

    /**
     * The behaviour of the sheet once the dialog exists, else null.
     */
    fun M2(): BottomSheetBehavior<*>? = (dialog as? BottomSheetDialog)?.behavior

    protected abstract fun P2(): Int

    open fun S2(): Boolean = false

    open fun R2(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read in onCreate, before any view exists, so R2() must not depend on the
        // binding.
        isCancelable = R2()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated against container but not attached; the dialog adds the returned
        // root itself.
        _binding = DataBindingUtil.inflate(inflater, P2(), container, false)
        return L2().root
    }

    override fun onStart() {
        super.onStart()
        // Only a BottomSheetDialog has a behaviour to set; any other dialog is left as it is.
        val dialog = dialog as? BottomSheetDialog ?: return
        if (S2()) {
            // The sheet takes the whole height and opens expanded, never half-way.
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // With skipCollapsed, dragging down from expanded hides the sheet instead of stopping
            // at the collapsed height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so the fragment, which outlives its view, holds no
        // views after this.
        _binding = null
        super.onDestroyView()
    }
}
