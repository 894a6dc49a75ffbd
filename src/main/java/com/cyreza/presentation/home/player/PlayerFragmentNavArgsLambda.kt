/*
 * Supplies the fragment's arguments bundle on demand and fails at once when no arguments were set.
 */
package com.cyreza.presentation.home.player

import android.os.Bundle
import androidx.fragment.app.Fragment

class PlayerFragmentNavArgsLambda(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        // A fragment without arguments throws IllegalStateException naming the fragment, so
        // callers never receive a null bundle.
        if (bundle == null) {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        return bundle
    }
}
