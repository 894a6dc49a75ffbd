package com.microsoft.clarity.Vd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyreza.presentation.search.model.SelectedFilterModel

/**
 * FilterResultsFragmentArgs (obfuscated name Vd.f): the filter results screen's arguments, the
 * selected filter and whether it filters music (b()).
 */
class f(val selectedFilters: SelectedFilterModel, private val isMusic: Boolean = false) : NavArgs {

    /**
     * False unless the caller passed isMusic; both fromBundle and a() default it to false.
     */
    fun b(): Boolean = isMusic

    companion object {
        /**
         * selectedFilters is required. When it is absent from the bundle or the saved state,
         * requireNotNull throws IllegalArgumentException with the message shown.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): f = f(
            requireNotNull(bundle.getParcelable("selectedFilters")) { "Argument \"selectedFilters\" is missing" },
            bundle.getBoolean("isMusic", false),
        )

        /** The arguments kept in the view model's saved state. */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): f = f(
            requireNotNull(savedStateHandle.get<SelectedFilterModel>("selectedFilters")) { "Argument \"selectedFilters\" is missing" },
            savedStateHandle.get<Boolean>("isMusic") ?: false,
        )
    }
}
