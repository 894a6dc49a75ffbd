package com.cyreza.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is a data-binding layout: layoutResId is inflated through
 * DataBindingUtil in onCreate and its binding kept for the activity's life.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    /**
     * Read in onCreate, so it must already hold its value when super.onCreate runs; a constant
     * override does.
     */
    protected abstract val layoutResId: Int

    private var _binding: B? = null

    /**
     * Set from onCreate on; reading it earlier throws.
     */
    open val binding: B
        get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view itself; subclasses do not call setContentView again.
        _binding = DataBindingUtil.setContentView(this, layoutResId)
    }
}
