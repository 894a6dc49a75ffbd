/*
 * Walks HomeActivity under Robolectric from the catalog through settings into
 * AccountSettingsFragment, then checks what the account screen shows and what its rows and plan
 * layout start. Each test gets a new SignedIn in setUp, after Firebase is started again, and
 * tearDown destroys the activity before closing it. openAccountSettings is the shared path: every
 * click is followed by idling the main looper before the next fragment is cast, and the list is
 * laid out by hand so its rows can be found. Tests that change the account call subscribe before
 * opening the screen, so the data fetched on the way already carries the plan.
 */
package com.cyreza.presentation.home.settings.account

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.android.stg.R
import com.cyreza.launch.Screen
import com.cyreza.launch.SignedIn
import com.cyreza.launch.TestKeyStore
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.getstarted.GetStartedFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.settings.SettingsFragment
import com.cyreza.presentation.home.settings.update.UpdateSubscriptionsFragment
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.presentation.splash.SplashActivity
import com.google.firebase.FirebaseApp
import android.webkit.CookieManager
import com.cyreza.di.SettingsEntryPoint
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Account settings as the user reaches them: home, the catalog's profile button, the settings'
 * subscription row; against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsScreenTest {

    private lateinit var standIn: SignedIn
    /**
     * A new controller for each test, as JUnit creates a new instance for each test; setup() in
     * openAccountSettings runs its lifecycle.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java)
    /**
     * A getter, so each read asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Firebase keeps its default app in a static: started again here for this test's application.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        standIn = SignedIn()
    }

    @After
    fun tearDown() {
        home.destroy()
        standIn.close()
    }

    private fun openAccountSettings(): AccountSettingsFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test when the activity holds no NavHostFragment or more than one.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        (host.childFragmentManager.primaryNavigationFragment as CatalogFragment).q2().H.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        // The row works once the subscription and the profile have come from the stand-in.
        Screen.waitFor { settings.q2().W.hasOnClickListeners() && settings.q2().I.text.isNotEmpty() }
        settings.q2().W.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (host.childFragmentManager.primaryNavigationFragment as AccountSettingsFragment).also { laidOut(it) }
    }

    /**
     * Robolectric does not lay views out by itself and RecyclerView creates child views only
     * during layout, so the list is measured and laid out by hand in a 1000 by 2000 box; only rows
     * that fit there get views for row() to find.
     */
    private fun laidOut(account: AccountSettingsFragment) {
        account.binding.rvSettings.measure(0, 0)
        account.binding.rvSettings.layout(0, 0, 1000, 2000)
    }

    /**
     * Matches on-screen children by their tv_setting_title text; single() fails when no row or
     * several rows match. The child index is passed as an adapter position, and the two line up
     * while the list shows its rows from the first one.
     */
    private fun row(account: AccountSettingsFragment, title: Int): View =
        account.binding.rvSettings.findViewHolderForAdapterPosition(
            (0 until account.binding.rvSettings.childCount).single {
                account.binding.rvSettings.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_setting_title).text ==
                    account.getString(title)
            },
        )!!.itemView

    @Test
    fun theSubscriptionRowOpensTheAccountWithThePlan() {
        val account = openAccountSettings()

        assertEquals("ann@example.com", account.binding.tvTitle.text.toString())
        assertEquals(account.getString(R.string.free_subscription_title), account.binding.tvPlanTitle.text.toString())
    }

    @Test
    fun privacyPolicyAndTermsOpenTheirPages() {
        val account = openAccountSettings()
        row(account, R.string.settings_privacy_policy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(account, R.string.settings_terms_conditions).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The data strings of the started intents must be exactly the two page URLs, privacy
        // first.
        val pages = Screen.startedActivities(app).map { it.dataString }
        assertEquals(listOf(account.getString(R.string.privacy_policy_url), account.getString(R.string.terms_url)), pages)
    }

    @Test
    fun logOutEndsTheSessionClearsTheDeviceAndStartsOverOnGetStarted() {
        val account = openAccountSettings()
        // No looper idle follows this click; the test instead waits until an activity has been
        // started.
        row(account, R.string.settings_logout).performClick()

        assertTrue(Screen.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next = Screen.startedActivities(app).single()
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val tokens = standIn.backend.javaClass.getDeclaredField("tokens").apply { isAccessible = true }.get(standIn.backend) as Map<String, Any>
        assertTrue(tokens.values.all { it.javaClass.getDeclaredField("revoked").apply { isAccessible = true }.getBoolean(it) })
        assertNull(standIn.graph.localStorage().a0())

        // The restart is followed one hop at a time: the intent SplashActivity received starts it
        // here, and the intent it starts in turn hosts the fragment checked below.
        Robolectric.buildActivity(SplashActivity::class.java, next).setup()
        assertTrue(Screen.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val start = Screen.startedActivities(app).single()
        val host = Robolectric.buildActivity(SingleFragmentActivity::class.java, start).setup().get()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fragment_container) is GetStartedFragment)
    }

    @Test
    fun theNetflixRowShowsWithANetflixSessionAndEndsIt() {
        TestKeyStore.install()
        val netflix = EntryPoints.get(app, SettingsEntryPoint::class.java).encryptedPreferences()
        // The Netflix session is put in place both as a cookie and as saved credentials before the
        // screen opens, so the Netflix row is there when the list is first laid out.
        CookieManager.getInstance().setCookie(".netflix.com", "NetflixId=n1")
        netflix.saveNetflixCredentials("n1", "s1")
        val account = openAccountSettings()
        row(account, R.string.settings_netflix_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", netflix.netflixId)
        assertEquals(3, account.binding.rvSettings.adapter!!.itemCount)
    }

    /**
     * Sets the account fields returned on the next fetch, so it must run before
     * openAccountSettings; nextBilling 2030-01-15 is expected as Jan 15, 2030 on the manage
     * screen.
     */
    private fun subscribe(plan: SubscriptionType, paymentSystem: String) {
        standIn.setAccount("subscriptionType", plan.code)
        standIn.setAccount("subscriptionStatus", "active")
        standIn.setAccount("paymentSystem", paymentSystem)
        standIn.setAccount("nextBilling", "2030-01-15")
    }

    @Test
    fun aPlayPlanOpensManageSubscriptionWithTheNextPaymentAndThePlayPage() {
        subscribe(SubscriptionType.QUARTERLY, "play_store")
        val account = openAccountSettings()
        assertEquals(account.getString(R.string.quarterly_subscription_title), account.binding.tvPlanTitle.text.toString())
        account.binding.layoutPlan.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The account screen's parentFragmentManager is the nav host's child manager, so its
        // primary fragment is the destination just reached.
        val manage = account.parentFragmentManager.primaryNavigationFragment as UpdateSubscriptionsFragment
        assertTrue(Screen.waitFor { manage.q2().C.text.toString() == manage.getString(R.string.next_payment, "Jan 15, 2030") })
        manage.q2().I.performClick()
        assertEquals(
            "https://play.google.com/store/account/subscriptions?package=com.cyreza.android.stg",
            Screen.startedActivities(app).single().dataString,
        )
    }

    @Test
    fun aWebPlanOpensTheWebProfileWithTheSession() {
        subscribe(SubscriptionType.ANNUAL, "stripe")
        val account = openAccountSettings()
        // Unlike the play_store case, no looper idle comes before the started intent is read.
        account.binding.layoutPlan.performClick()

        val page = Screen.startedActivities(app).single()
        assertEquals("https://app.example/profile?source=mobile&token=${standIn.graph.localStorage().a0()!!.token}", page.dataString)
    }
}
