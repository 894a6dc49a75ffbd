package com.microsoft.clarity.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.presentation.preferences.hearaboutus.HearAboutUsFragment
import com.cyreza.presentation.preferences.languagepreferences.LanguagePreferencesFragment
import com.cyreza.presentation.preferences.level_preferences.FluencyLevelPreferencesFragment
import com.cyreza.presentation.preferences.name.NameFragment
import com.microsoft.clarity.fluency.FluencyLevel

/**
 * The four pages of the preferences pager, in order: name, language to learn, fluency, how the
 * user heard of the app. The first three report their answer through the given callbacks; the
 * last one writes to the activity's view model itself.
 */
class PreferencesPagerAdapter(
    activity: FragmentActivity,
    private val onNameSubmit: (String) -> Unit,
    private val onLanguageSubmit: (SupportedLanguage) -> Unit,
    private val onFluencySubmit: (FluencyLevel) -> Unit,
) : FragmentStateAdapter(activity) {

    /**
     * Off at start, so pages created before enableAnimations appear without a fade.
     */
    private var animationsEnabled = false

    /** Pages created from now on fade in when shown. */
    fun enableAnimations() {
        // Only later createFragment calls see this. Pages already created keep the transition they
        // had.
        animationsEnabled = true
    }

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        // The position alone decides the page, in the order name, language, fluency,
        // hear-about-us. Any position from 3 up gets HearAboutUsFragment.
        val page = when (position) {
            // The callbacks are set on the new instance rather than passed as arguments, so a page
            // the system recreates from saved state does not get them from here.
            0 -> NameFragment().apply { setNameCallback(onNameSubmit) }
            1 -> LanguagePreferencesFragment().apply { setOnLanguageSelected(onLanguageSubmit) }
            2 -> FluencyLevelPreferencesFragment().apply { onLevelSelected = onFluencySubmit }
            else -> HearAboutUsFragment()
        }
        if (animationsEnabled) page.enterTransition = Fade()
        return page
    }

    private companion object {
        /**
         * Must match the number of pages createFragment hands out.
         */
        const val PAGE_COUNT = 4
    }
}
