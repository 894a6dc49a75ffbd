package com.microsoft.clarity.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.cyreza.presentation.BaseBindingFragment

/**
 * Base of the screens that bind a layout and work with one view model. The release names ad.a,
 * cc.c, cd.q, dd.a, gd.a, vd.a, wc.D and the readable base.BaseBindingFragment and
 * languages.BaseViewModelFragment all stand for this class. Subclasses give the view model (z2)
 * and the layout (r2); the layout is inflated through DataBindingUtil and its binding handed out
 * as q2() (or binding) between onCreateView and onDestroyView.
 */
abstract class BaseViewModelFragment<VM : ViewModel, B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract fun z2(): VM

    protected abstract fun r2(): Int

    /**
     * Valid only while the view exists; calling it outside that span fails.
     */
    fun q2(): B = binding

    /**
     * Forwards to r2, so subclasses give only r2.
     */
    override fun getLayoutId(): Int = r2()

    /**
     * Runs each time the connection comes back while the view exists.
     */
    open fun y2() {}

    /**
     * Subclasses override y2 rather than this; the default y2 does nothing.
     */
    override fun onInternetConnected() {
        y2()
    }
}
