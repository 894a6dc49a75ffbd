/*
 * Checks how WordPopupView.displayInfo fills its binding from a DictionaryWord. The translation
 * goes into tvSubtitle. The details link tvViewDetails is VISIBLE for a word whose type is
 * "expression" and GONE for one whose type is "noun".
 */
package com.cyreza.presentation.home.scenes.views

import android.view.View
import com.cyreza.domain.models.stories.DictionaryWord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The player's word popup: word and translation, and the details link for expressions only.
 */
@RunWith(RobolectricTestRunner::class)
class WordPopupViewTest {

    @Test
    fun detailsLinkIsShownForAnExpressionOnly() {
        val popup = WordPopupView(RuntimeEnvironment.getApplication())

        popup.displayInfo(DictionaryWord("a pie", "on foot", "expression", 0, 0, 1011, 1, emptyList(), emptyList()))
        assertEquals("on foot", popup.binding.tvSubtitle.text.toString())
        assertEquals(View.VISIBLE, popup.binding.tvViewDetails.visibility)

        // The same popup is reused, so this checks that a second call hides the link the first
        // call showed, and not only the popup's starting state.
        popup.displayInfo(DictionaryWord("casa", "house", "noun", 0, 0, 1011, 1, emptyList(), emptyList()))
        assertEquals(View.GONE, popup.binding.tvViewDetails.visibility)
    }
}
