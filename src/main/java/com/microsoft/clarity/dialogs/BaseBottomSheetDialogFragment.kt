package com.microsoft.clarity.dialogs

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.microsoft.clarity.base.BaseDialogFragment

/**
 * Bottom-sheet dialog with a binding and a view model (com.microsoft.clarity.base.BaseDialogFragment)
 * under the names the word list sheet gives it: the layout as layoutId, the view model as viewModel,
 * and whether the sheet may be dragged and cancelled.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding, VM : ViewModel> : BaseDialogFragment<B, VM>() {

    abstract val layoutId: Int

    abstract val viewModel: VM

    /**
     * Defaults let a sheet override only the flag it needs.
     */
    open val draggable: Boolean = true

    open val cancelable: Boolean = true

    val binding: B get() = L2()

    override fun P2(): Int = layoutId

    override fun X2(): VM = viewModel

    override fun R2(): Boolean = cancelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first; isDraggable is set afterwards, and a null M2() leaves dragging as it
        // was.
        super.onViewCreated(view, savedInstanceState)
        M2()?.isDraggable = draggable
    }
}
