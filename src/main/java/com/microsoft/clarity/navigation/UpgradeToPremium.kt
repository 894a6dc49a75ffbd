package com.microsoft.clarity.navigation

import androidx.fragment.app.Fragment
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.microsoft.clarity.ke.l

/** Opens the upgrade-to-premium sheet through the given action, telling it where the user came from (ke.l). */
fun Fragment.showUpgradeToPremium(source: UpgradeToPremiumSource, actionId: Int) = l(source, actionId)
