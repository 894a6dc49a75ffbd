@file:JvmName("o")

package com.microsoft.clarity.ke

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour of the given colour resource, in the fragment's context. */
fun Fragment.b(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
