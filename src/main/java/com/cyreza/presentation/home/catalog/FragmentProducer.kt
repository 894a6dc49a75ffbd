/*
 * Returns the fragment it was built with on every call; as a Function0 it fits where an owner
 * producer is expected.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

final class FragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
