package com.microsoft.clarity.freemium

import android.os.Bundle

/**
 * Arguments of the upgrade-to-premium sheet (destination upgradeToPremiumDialogFragment): the
 * source that opened it, an UpgradeToPremiumSource value.
 */
class UpgradeToPremiumFragmentArgs private constructor(val source: Int) {

    fun toBundle(): Bundle = Bundle().apply { putInt("source", source) }

    class Builder(private val source: Int) {
        fun build(): UpgradeToPremiumFragmentArgs = UpgradeToPremiumFragmentArgs(source)
    }
}
