/*
 * Robolectric tests that resource ids written as plain numbers still name the expected video
 * resources and can be opened, that a format string fills its arguments, and that the auth
 * navigation graph inflates with its start destination and the sign-in back action.
 */
package com.cyreza

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.cyreza.android.stg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * setup drives the activity through create, start and resume, so its resources and fragment
     * manager are ready to use.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun idsTheCodeWritesAsNumbersNameTheirVideos() {
        // OnboardingPages.kt and GetStartedFragment.kt build android.resource:// URIs from these numbers
        val videos = mapOf(2131886091 to "onboarding_video_1", 2131886092 to "onboarding_video_2",
            2131886093 to "onboarding_video_3", 2131951626 to "get_started_video")
        // mapOf keeps insertion order, so the keys are compared in the order written. A mismatch
        // means the R ids no longer equal the literal numbers.
        assertEquals(listOf(R.raw.onboarding_video_1, R.raw.onboarding_video_2, R.raw.onboarding_video_3,
            R.drawable.get_started_video), videos.keys.toList())
        for ((id, name) in videos) {
            assertEquals(name, activity.resources.getResourceEntryName(id))
            // read returns -1 only at the end of the stream, so a result of 0 or more proves the
            // resource has content; use closes the stream afterwards.
            activity.resources.openRawResource(id).use { assertTrue(name, it.read() >= 0) }
        }
    }

    @Test
    fun stringsFormatAndTheAuthGraphInflates() {
        // The two integers fill the string's format arguments in order.
        assertEquals("3 of 4 correct", activity.getString(R.string.quiz_result_subtitle, 3, 4))
        val fragments = activity.supportFragmentManager
        // The graph's destination kinds each need a registered navigator before inflation; the
        // fragment navigator is tied to the navHost container id.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, fragments, R.id.navHost))
            addNavigator(DialogFragmentNavigator(activity, fragments))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.auth_nav_graph)
        // The graph must start at the main auth screen.
        assertEquals(R.id.mainAuthFragment, graph.startDestinationId)
        val signIn = graph.findNode(R.id.signInFragment) as FragmentNavigator.Destination
        assertEquals("com.cyreza.presentation.auth.sign_in.SignInFragment", signIn.className)
        // The double bang throws, failing the test, if the sign-in destination lacks this action.
        val back = signIn.getAction(R.id.action_signInFragment_to_mainAuthFragment)!!
        assertEquals(R.id.mainAuthFragment, back.destinationId)
        // The back action pops up to the main auth screen inclusively, removing it from the back
        // stack as well.
        assertTrue(back.navOptions!!.isPopUpToInclusive())
    }
}
