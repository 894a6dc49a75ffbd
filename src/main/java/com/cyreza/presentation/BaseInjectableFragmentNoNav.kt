/*
 * Same view model injection and registry lifecycle as BaseInjectableFragment, but built on
 * BaseFragment2. It registers the view model after super.onViewCreated and unregisters it before
 * super.onDestroyView.
 */
package com.cyreza.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

abstract class BaseInjectableFragmentNoNav<T : BaseViewModel>(@LayoutRes id: Int) :
    BaseFragment2(id), ViewModelInjectable<T> {

    /**
     * It is set only through injectViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: T

    override fun injectViewModel(vm: BaseViewModel) {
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
            // Every emitted error, empty strings included, is passed to showError, unlike the
            // filtered version in BaseInjectableFragment.
            viewModel.errorFlow().collect { error ->
                showError(error = error)
            }
        }
    }

    protected fun showError(error: String) {

    }
}
