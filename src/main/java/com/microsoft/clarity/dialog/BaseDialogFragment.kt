package com.microsoft.clarity.dialog

import androidx.databinding.ViewDataBinding
import com.microsoft.clarity.ac.h

/**
 * Bottom-sheet dialog with a data-binding layout (see ac.h), for dialogs that give their layout
 * as layoutId and read their views through binding.
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : h<B>() {

    abstract val layoutId: Int

    /**
     * A getter, so L2() is read on every access and nothing is stored here.
     */
    val binding: B get() = L2()

    override fun P2(): Int = layoutId
}
