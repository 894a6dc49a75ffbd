/*
 * Intent callback whose invoke forwards the intent to a handler that ignores it.
 */
package com.cyreza.utils.extensions

import android.content.Intent

object LaunchActivityAndFinishIntentHandler : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {
        onIntentLaunched(p1)
    }

    fun onIntentLaunched(intent: Intent) = Unit
}
