/*
 * Base fragment that receives a typed view model through injectViewModel. The view model is
 * registered with the injector's registry once the view exists and unregistered before the view is
 * torn down. It also collects the view model's error flow in the fragment's lifecycleScope and
 * sends non-empty messages to showError.
 */
package com.cyreza.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

abstract class BaseInjectableFragment<T : BaseViewModel>(@LayoutRes id: Int) :
    BaseFragment(id), ViewModelInjectable<T> {

    /**
     * injectViewModel must run before onViewCreated, or this read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: T

    override fun injectViewModel(vm: BaseViewModel) {
        // Erasure makes this cast unchecked, so a mismatched view model fails only when a
        // T-specific member is used.
        @Suppress("UNCHECKED_CAST")
        viewModel = vm as T
    }

    override fun onDestroyView() {
        injector().viewModelRegistry().unregister(objectToUnregister = viewModel)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        injector().viewModelRegistry().register(objectToRegister = viewModel)
        lifecycleScope.launch {
            // Empty strings are filtered out here and never reach showError.
            viewModel.errorFlow().collect { error ->
                if (error.isNotEmpty()) showError(error = error)
            }
        }
    }

    protected fun showError(error: String) {

    }
}
