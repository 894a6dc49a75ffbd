/*
 * Intent callback that passes each intent to onIntentLaunched, which does nothing.
 */
package com.cyreza.utils.extensions

import android.content.Intent

object LaunchActivityIntentHandler : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {
        onIntentLaunched(p1)
    }

    fun onIntentLaunched(intent: Intent) = Unit
}
