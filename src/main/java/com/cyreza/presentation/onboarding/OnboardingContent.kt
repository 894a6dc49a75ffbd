package com.cyreza.presentation.onboarding

/**
 * What an onboarding slide shows (OnboardingPages): a video slide has its title, description,
 * the video's URI and a flag that every page sets (kept as looping; nothing reads it yet).
 */
sealed class OnboardingContent {
    sealed class Slide : OnboardingContent()

    /**
     * Not a data class, so two slides with equal fields are still unequal under equals and hash
     * apart.
     */
    class VideoSlide(
        val title: String,
        val description: String,
        val videoUri: String,
        val looping: Boolean
    ) : Slide()
}
