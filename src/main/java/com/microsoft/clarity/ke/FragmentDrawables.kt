package com.microsoft.clarity.ke

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The Fragment helpers' drawable lookup as Kotlin callers name it (o.f(fragment, drawableRes)).
 */
object FragmentDrawables {
    /**
     * requireContext throws when the fragment is not attached, so call this only while it is.
     */
    fun f(fragment: Fragment, @DrawableRes drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(fragment.requireContext(), drawableRes)
}
