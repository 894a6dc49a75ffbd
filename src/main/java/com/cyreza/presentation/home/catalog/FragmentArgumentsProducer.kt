/*
 * Returns the fragment's arguments Bundle, read fresh on each call, and fails fast when none were
 * set.
 */
package com.cyreza.presentation.home.catalog

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

final class FragmentArgumentsProducer(
    private val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        if (bundle != null) {
            return bundle
        }
        // A null Bundle is never swapped for an empty one; it becomes an IllegalStateException
        // naming the fragment.
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
