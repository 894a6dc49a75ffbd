/*
 * Function0 that returns the same fragment it was constructed with on every call.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
