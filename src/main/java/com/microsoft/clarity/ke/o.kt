package com.microsoft.clarity.ke

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.microsoft.clarity.navigation.navigateSafe

/** The colour of the given colour resource, in the fragment's context. */
fun Fragment.b(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

/** Opens the link in the browser. */
fun Fragment.k(url: String) {
    // Uri.parse does not check the string. If no installed app handles the link, startActivity
    // throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the upgrade-to-premium sheet through the given action, telling it where the user came from. */
fun Fragment.l(source: UpgradeToPremiumSource, actionId: Int) {
    // The source goes under the key "source", so the destination must read its argument under that
    // same name.
    findNavController().navigateSafe(actionId, bundleOf("source" to source.value))
}

/** Builds and shows an alert dialog in the fragment's context. */
fun Fragment.showDialog(
    isCancelable: Boolean,
    isCanceledOnTouchOutside: Boolean,
    builder: AlertDialog.Builder.() -> Unit,
) {
    // setCancelable runs after the builder lambda, so it overrides any cancelable setting the
    // lambda made. Touch-outside is set on the dialog because the builder has no setter for it.
    val dialog = AlertDialog.Builder(requireContext()).apply(builder).setCancelable(isCancelable).create()
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    dialog.show()
}

/** The size in pixels of the given dimension resource. */
fun Fragment.c(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** The screen's height in pixels. */
fun Fragment.h(): Int = resources.displayMetrics.heightPixels

/**
 * The same helpers called with the fragment as their first argument (o.l(fragment, ...)).
 */
object o {
    @JvmStatic
    fun l(fragment: Fragment, source: UpgradeToPremiumSource, actionId: Int) = fragment.l(source, actionId)

    /** The same as l(), as the music screen names it. */
    @JvmStatic
    fun navigateToUpgradeToPremium(fragment: Fragment, source: UpgradeToPremiumSource, actionId: Int) = fragment.l(source, actionId)

    @JvmStatic
    fun b(fragment: Fragment, colorRes: Int): Int = fragment.b(colorRes)

    @JvmStatic
    fun c(fragment: Fragment, dimenRes: Int): Int = fragment.c(dimenRes)

    @JvmStatic
    fun k(fragment: Fragment, url: String) = fragment.k(url)

    /** The drawable of the given resource, in the fragment's context. */
    @JvmStatic
    fun f(fragment: Fragment, drawableRes: Int): Drawable? = ContextCompat.getDrawable(fragment.requireContext(), drawableRes)
}
