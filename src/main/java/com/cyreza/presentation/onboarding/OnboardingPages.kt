/*
 * Lists the three onboarding slides in display order, each a VideoSlide with a title, text, a raw
 * resource URI and a boolean flag. fromIndex maps a pager position back to its page.
 */
package com.cyreza.presentation.onboarding

enum class OnboardingPages(val slide: OnboardingContent.Slide) {
    Shows(
        OnboardingContent.VideoSlide(
            "Enjoy Great Shows",
            "Select and watch full seasons of great \nTV shows from our video library",
            "android.resource://com.cyreza.android.stg/2131886091",
            true
        )
    ),
    Translate(
        OnboardingContent.VideoSlide(
            "Click & Translate instantly",
            "Our interactive, clickable captions give you instant translation when you need it.",
            "android.resource://com.cyreza.android.stg/2131886092",
            true
        )
    ),
    Words(
        OnboardingContent.VideoSlide(
            "Learn your words",
            "ShowLearn saves all the words you clicked so you can study them anytime.",
            "android.resource://com.cyreza.android.stg/2131886093",
            true
        )
    );

    companion object {
        /**
         * Any index other than 0 or 1 returns Words, including negative or out-of-range values;
         * for example, fromIndex(5) is Words.
         */
        fun fromIndex(index: Int): OnboardingPages {
            return when (index) {
                0 -> Shows
                1 -> Translate
                else -> Words
            }
        }
    }
}
