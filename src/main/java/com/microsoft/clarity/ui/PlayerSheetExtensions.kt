package com.microsoft.clarity.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyreza.presentation.freemium.UpgradeToPremiumSource

/** The upgrade sheet through the given action, telling it where the user came from (ke.o.l). */
fun Fragment.navigateToUpgradeToPremium(source: UpgradeToPremiumSource, actionId: Int) =
    com.microsoft.clarity.ke.o.l(this, source, actionId)

/** Puts the activity back into the player's full screen once a sheet closes (ke.b.c). */
fun Activity.toggleFullScreen() = com.microsoft.clarity.ke.b.c(this)
