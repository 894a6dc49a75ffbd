/*
 * Hands out the hosting activity's ViewModelStore, so view models kept there outlive this fragment
 * and are shared with the activity.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

final class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
