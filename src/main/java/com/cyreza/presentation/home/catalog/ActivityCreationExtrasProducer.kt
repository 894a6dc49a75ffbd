/*
 * Supplies CreationExtras for a view model scoped to the hosting activity: a non-null result from
 * the optional extrasProducer wins, and a null producer or a null result falls back to the
 * activity's defaults.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

final class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Prefer the caller's extras, else the hosting activity's defaults
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // branch only works after attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
