/*
 * Checks two base behaviours under Robolectric on a themed FragmentActivity. The first is that an
 * Event held in LiveData reaches the first observer attached through observeLiveDataWrapped and is
 * not delivered again to an observer attached later. The second is that ScreenFragment, built on q
 * with a BaseViewModel subclass, hands out through q2() the binding of its own root view while
 * that view exists, and throws once the view is gone.
 */
package com.cyreza.presentation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.cyreza.android.stg.R
import com.cyreza.utils.Event
import com.cyreza.utils.observeLiveDataWrapped
import com.microsoft.clarity.cd.q
import com.microsoft.clarity.mb.u
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {
    /**
     * setTheme runs after setup, so it applies to views inflated afterwards, such as the
     * fragment's layout.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_Cyreza) }

    class ScreenViewModel : BaseViewModel()

    /**
     * z2 and r2 are overridden to supply a fresh ScreenViewModel and the change_language_fragment
     * layout.
     */
    class ScreenFragment : q<ScreenViewModel, u>() {
        override fun z2() = ScreenViewModel()
        override fun r2() = R.layout.change_language_fragment
    }

    @Test
    fun anEventReachesItsFirstObserverOnly() {
        val events = MutableLiveData<Event<String>>()
        val received = mutableListOf<String>()
        activity.observeLiveDataWrapped(events) { received += "first:$it" }
        events.value = Event("open home")
        // This observer attaches after the value was set, so LiveData hands it the current Event;
        // the assertion requires that the already handled Event yields nothing the second time.
        activity.observeLiveDataWrapped(events) { received += "second:$it" }
        assertEquals(listOf("first:open home"), received)
    }

    @Test
    fun theFragmentBindsItsLayoutWhileItsViewLives() {
        val fragment = ScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The first assertion requires that the root of q2() is the fragment's view; the second,
        // that it is the binding DataBindingUtil finds registered on that view.
        assertSame(fragment.requireView(), fragment.q2().root)
        assertSame(fragment.q2(), DataBindingUtil.getBinding(fragment.requireView()))
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // After removal the view is destroyed, and q2() must throw NullPointerException rather
        // than return the old binding.
        assertThrows(NullPointerException::class.java) { fragment.q2() }
    }
}
