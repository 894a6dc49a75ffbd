package com.microsoft.clarity.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** The dimension with this id in whole pixels. */
fun Fragment.dimenPx(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/** The dimension in whole pixels (dimenPx). */
fun Fragment.getDimensionPx(@DimenRes resId: Int): Int = dimenPx(resId)

/** Calls onSelected with (parent, view, position, id) each time an item is selected. */
fun Spinner.setOnItemSelected(onSelected: (AdapterView<*>?, View?, Int, Long) -> Unit) {
    // Replaces any listener that is already set on the spinner.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // A Spinner also reports its initial selection once it is laid out, not only the choices
        // the user makes.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            onSelected(parent, view, position, id)

        // A cleared selection calls nothing.
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/** The drawable with this id, in the fragment's context. */
fun Fragment.getDrawable(@androidx.annotation.DrawableRes resId: Int): android.graphics.drawable.Drawable? =
    androidx.core.content.ContextCompat.getDrawable(requireContext(), resId)

/** The colour with this id, in the fragment's context. */
fun Fragment.getColorCompat(@androidx.annotation.ColorRes resId: Int): Int =
    androidx.core.content.ContextCompat.getColor(requireContext(), resId)
