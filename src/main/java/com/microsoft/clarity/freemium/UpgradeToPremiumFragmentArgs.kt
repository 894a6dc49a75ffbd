package com.microsoft.clarity.freemium

import android.os.Bundle

/**
 * Arguments of the upgrade-to-premium sheet (destination upgradeToPremiumDialogFragment): the
 * source that opened it, an UpgradeToPremiumSource value.
 */
class UpgradeToPremiumFragmentArgs private constructor(val source: Int) : androidx.navigation.NavArgs {

    /**
     * The key "source" must match what fromBundle and fromSavedStateHandle read.
     */
    fun toBundle(): Bundle = Bundle().apply { putInt("source", source) }

    /** The source. */
    fun b(): Int = source

    /**
     * Since the constructor is private, this is the only way to build the arguments.
     */
    class Builder(private val source: Int) {
        fun build(): UpgradeToPremiumFragmentArgs = UpgradeToPremiumFragmentArgs(source)
    }

    /**
     * A missing source gives 0 from a bundle, but a missing one in saved state throws
     * IllegalStateException.
     */
    companion object {
        /** The arguments from the destination's bundle. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeToPremiumFragmentArgs = UpgradeToPremiumFragmentArgs(bundle.getInt("source"))

        /** The arguments as the navigation saved them in a view model's state. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): UpgradeToPremiumFragmentArgs =
            UpgradeToPremiumFragmentArgs(checkNotNull(savedStateHandle.get<Int>("source")))
    }
}
