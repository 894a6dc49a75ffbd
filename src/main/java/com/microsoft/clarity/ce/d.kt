@file:JvmName("ClickListeners")

package com.microsoft.clarity.ce

import android.view.View

/**
 * A click listener made from a lambda: setOnClickListener(d { view -> ... }).
 */
fun d(onClick: (View) -> Unit): View.OnClickListener = View.OnClickListener { view -> onClick.invoke(view) }
