/*
 * Opens the home activity on a SignedIn session built per test, with each test shaping the account
 * first, and checks what the home screen shows around its catalog and where its taps lead.
 * openHome must run before anything else, since it creates the session that tearDown closes and
 * sets up the controller held in home. Screens are found through the single NavHostFragment's
 * current destination. Most checks poll with Screen.waitFor, because catalog rows, dialogs and
 * server writes arrive only after the main looper is idled.
 */
package com.cyreza.presentation.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.android.stg.R
import com.cyreza.launch.Screen
import com.cyreza.launch.SignedIn
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.presentation.WebViewActivity
import com.cyreza.presentation.freemium.UpgradeToPremiumDialogFragment
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.adapter.CatalogRowViewBinder
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.presentation.home.catalog.models.CatalogSearchItem
import com.cyreza.presentation.home.catalog.models.CatalogUpgradeToPremiumKidsItem
import com.cyreza.presentation.home.showdetails.ShowDetailsFragment
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.cyreza.presentation.reviewandlearn.rate.RateDialogFragment
import com.cyreza.presentation.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The home screen around its catalog: tabs by the user's flags, the failed-payment dialog, the
 * promotion banner, the freemium bar and its upgrade sheet and the rate sheet, with the backend stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    /**
     * Assigned only in openHome, and tearDown reads it, so a test that skips openHome fails there.
     */
    private lateinit var standIn: SignedIn
    /**
     * JUnit makes a new instance per test, so each test gets its own controller; building it runs
     * no lifecycle until setup().
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java)
    private val app get() = RuntimeEnvironment.getApplication()

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        home.destroy()
        standIn.close()
    }

    /** Signs in (the account prepared first), then opens home; the rate sheet stays away unless asked for. */
    private fun openHome(rate: Boolean = false, account: SignedIn.() -> Unit = {}): HomeActivity {
        standIn = SignedIn(beforeUser = account)
        // Written before setup(), so it is stored before the activity's lifecycle starts.
        standIn.graph.localStorage().a(rate)
        return home.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * single() throws unless exactly one NavHostFragment is attached; primaryNavigationFragment is
     * the current destination's fragment, or null before one is shown.
     */
    private fun HomeActivity.screen() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

    /**
     * currentList is the list the adapter holds, not the views the RecyclerView has drawn.
     */
    private fun rows(catalog: CatalogFragment) = (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList

    @Test
    fun theKidsTabShowsForAKidsLanguageAndOpensTheKidsCatalog() {
        // With languageStudyId 2 the kids tab shows; the next test uses 3, where neither the kids
        // tab nor the netflix tab shows.
        val activity = openHome { setAccount("languageStudyId", 2) }
        assertTrue(activity.binding.bottomNav.menu.findItem(R.id.kids).isVisible)
        activity.binding.bottomNav.findViewById<View>(R.id.kids).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The kids tab opens the same CatalogFragment class as home, told apart by its navigation
        // arguments.
        val kids = activity.screen() as CatalogFragment
        assertEquals("kids", kids.navArgs.b())
        // Rows arrive after the catalog loads, so the upgrade row is polled for; once it is there,
        // the search row must be absent.
        assertTrue(Screen.waitFor { rows(kids).contains(CatalogUpgradeToPremiumKidsItem) })
        assertFalse(rows(kids).contains(CatalogSearchItem))
    }

    @Test
    fun noKidsOrNetflixTabsWithoutTheirCatalogs() {
        val activity = openHome { setAccount("languageStudyId", 3) }

        assertFalse(activity.binding.bottomNav.menu.findItem(R.id.kids).isVisible)
        assertFalse(activity.binding.bottomNav.menu.findItem(R.id.netflix).isVisible)
    }

    @Test
    fun theNetflixTabShowsNotAvailableOnceNetflixIsBlocked() {
        val activity = openHome {
            setAccount("languageStudyId", 2)
            // The untyped fields map is cast and changed in place within the account lambda.
            @Suppress("UNCHECKED_CAST")
            (account("fields") as MutableMap<String, String>)["netflix_blocked"] = "1"
        }
        activity.binding.bottomNav.findViewById<View>(R.id.netflix).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val netflix = activity.screen() as CatalogFragment
        assertEquals("netflix", netflix.navArgs.b())
        assertTrue(netflix.q2().K.isVisible)
        assertFalse(netflix.q2().D.isVisible)
    }

    @Test
    fun aFailedWebPaymentAsksToUpdateTheCardInTheWebProfile() {
        // A stripe payment system with an expiry already past is expected to make the home screen
        // raise the failed-payment dialog.
        val activity = openHome {
            setAccount("paymentSystem", "stripe")
            setAccount("subscriptionExpires", "2020-01-01")
        }
        // getLatestDialog is the most recently created dialog; the wait holds until that is an
        // AlertDialog, whose positive button is then pressed.
        assertTrue(Screen.waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Read from the for-result queue, because the dialog's button starts the page for a
        // result.
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // Built from the captured intent, so the web view loads what the button asked for.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        // The expected address carries the token of the user the session stored; the !! fails the
        // test if a0() returns null.
        assertEquals(
            "https://app.example/profile?source=mobile&token=${standIn.graph.localStorage().a0()!!.token}",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl,
        )
    }

    @Test
    fun thePromotionBannerOpensThePlans() {
        // A default account; the banner must become visible before its container is tapped.
        val activity = openHome()
        val catalog = activity.screen() as CatalogFragment
        assertTrue(Screen.waitFor { catalog.q2().promotionBannerContainer.isVisible })
        catalog.q2().promotionBannerContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.paymentPlansDialogFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aClosedPromotionBannerStaysClosedAndTheNextOpensItsShow() {
        val first = openHome()
        val catalog = first.screen() as CatalogFragment
        assertTrue(Screen.waitFor { catalog.q2().promotionBannerContainer.isVisible })
        // Closing is expected to move the view model on to the banner with id 2 and to store the
        // closed id as the string "1".
        catalog.q2().btnClosePromotionBanner.performClick()
        assertTrue(Screen.waitFor { catalog.z2().promotionBanner.value?.id == 2 })
        assertEquals(setOf("1"), standIn.graph.localStorage().t())

        // The next start shows the second banner; it opens its show.
        val second = Robolectric.buildActivity(HomeActivity::class.java)
        // finally destroys the second activity even when an assertion fails, as tearDown only
        // destroys home.
        try {
            val again = second.setup().get()
            val next = again.screen() as CatalogFragment
            // The banner is read from the view model; with "1" stored, the new start is expected
            // to land on id 2.
            assertTrue(Screen.waitFor { next.z2().promotionBanner.value != null })
            assertEquals(2, next.z2().promotionBanner.value!!.id)
            next.q2().promotionBannerContainer.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(again.screen() is ShowDetailsFragment)
        } finally {
            second.destroy()
        }
    }

    /**
     * Polls the NavHostFragment's children for the sheet. takeIf rejects one whose view is not yet
     * created, so requireView() works on the returned sheet. also keeps each candidate, so the one
     * that ended the wait is returned.
     */
    private fun upgradeSheet(activity: HomeActivity): UpgradeToPremiumDialogFragment {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        var sheet: UpgradeToPremiumDialogFragment? = null
        assertTrue(Screen.waitFor {
            host.childFragmentManager.fragments.filterIsInstance<UpgradeToPremiumDialogFragment>().firstOrNull()?.takeIf { it.view != null }.also { sheet = it } != null
        })
        return sheet!!
    }

    /**
     * A free user's catalog draws its rows: the error row (the catalog is not stored, README), search, and the
     * free minutes stored with the way to subscribe. At a phone's height, so that the three fit under its header.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun theCatalogDrawsTheErrorSearchAndFreemiumRowsWhoseUpgradeOpensTheSheet() {
        // The 600 stored here is expected to read as "10 minutes left", 600 divided by 60.
        val activity = openHome { graph.localStorage().R0(600) }
        val catalog = activity.screen() as CatalogFragment
        val list = catalog.q2().C
        // Waits for the error row at the head of the list and for at least three row views, since
        // the checks below read children 0 to 2 by position.
        assertTrue(Screen.waitFor { rows(catalog).firstOrNull() == CatalogCachedItem && list.childCount >= 3 })
        assertEquals("Something went wrong. Please try later", (list.getChildAt(0) as TextView).text.toString())
        // Children are indexed in layout order, which matches adapter order here because the list
        // has not scrolled: error at 0, search at 1, freemium at 2.
        val freemium = list.getChildViewHolder(list.getChildAt(2)) as CatalogRowViewBinder.RowViewHolder
        assertEquals("10 minutes left", freemium.title.text.toString())
        // The freemium row's inner list fills after the row binds, so its single button is polled
        // for.
        assertTrue(Screen.waitFor { freemium.list.childCount == 1 })
        assertEquals("Upgrade to premium", (freemium.list.getChildAt(0) as TextView).text.toString())
        freemium.list.getChildAt(0).performClick()
        // The sheet is dismissed and the looper idled, so it is gone before the search row is
        // clicked.
        upgradeSheet(activity).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        val search = list.getChildAt(1) as TextView
        assertEquals("Search", search.text.toString())
        search.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is SearchFragment)
    }

    /**
     * The freemium bar shows the free minutes stored; its tap opens the upgrade sheet, whose yearly plan
     * grants nothing here (no Play: billing answers unpaid) and whose "all plans" opens the plans.
     */
    @Test
    fun theFreemiumBarShowsTheMinutesLeftAndItsUpgradeSheetOpensThePlans() {
        val activity = openHome { graph.localStorage().R0(600) }
        assertEquals("10 minutes left", activity.binding.remainingMinutes.text.toString())
        activity.binding.freemiumContainer.performClick()
        val sheet = upgradeSheet(activity)
        val view = sheet.requireView()
        // The sheet's texts appear after its view is created; three is the upgrade title plus the
        // two plan buttons.
        assertTrue(Screen.waitFor { Screen.texts(view).size == 3 })
        // Compared in lower case, so letter case in the layout does not matter.
        assertEquals(listOf("upgrade to premium", "yearly subscription", "view all plans"), Screen.texts(view).map { it.lowercase() })
        // Its result is dropped: the call is made before the plan clicks whose started activities
        // are checked below.
        Screen.startedActivities(app)

        view.findViewById<View>(R.id.btn_annual_plan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The yearly button puts ANNUAL's code in the sheet's view model; the null billing value
        // and the empty list of started activities show that it stops there.
        assertEquals(SubscriptionType.ANNUAL.code, sheet.viewModel.selectedPlanFlow.value)
        assertNull(sheet.billingManager.s().value)
        assertTrue(sheet.isAdded && Screen.startedActivities(app).isEmpty())

        view.findViewById<View>(R.id.btn_all_plans).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if more than one activity started after the earlier call.
        assertEquals(PaymentPlansActivity::class.java.name, Screen.startedActivities(app).single().component!!.className)
    }

    /**
     * Waits for the sheet the catalog shows under the tag "dialog", sets stars as the rating
     * property of L2().C.C and then clicks L2().C.B, so the click acts on that value. Callers then
     * click L2().B.C on the returned sheet.
     */
    private fun rateSheet(activity: HomeActivity, stars: Float): RateDialogFragment {
        val catalog = activity.screen() as CatalogFragment
        assertTrue(Screen.waitFor { catalog.childFragmentManager.findFragmentByTag("dialog") != null })
        val sheet = catalog.childFragmentManager.findFragmentByTag("dialog") as RateDialogFragment
        sheet.L2().C.C.rating = stars
        sheet.L2().C.B.performClick()
        return sheet
    }

    @Test
    fun fiveStarsGoToTheStoreReviewAndTheRatingReachesTheServer() {
        val activity = openHome(rate = true)
        rateSheet(activity, 5f).L2().B.C.performClick()

        @Suppress("UNCHECKED_CAST")
        val fields = standIn.account("fields") as Map<String, String>
        // The server field is expected as "5.0", the text of the Float 5f; the write reaches the
        // session after the click, so it is polled.
        assertTrue(Screen.waitFor { fields["app_rating"] == "5.0" })
        // Not asked again, and no mail.
        assertFalse(standIn.graph.localStorage().v())
        assertTrue(Screen.startedActivities(app).none { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun twoStarsOpenTheFeedbackMailChooser() {
        val activity = openHome(rate = true)
        rateSheet(activity, 2f).L2().B.C.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one chooser started; the mail intent travels inside it as
        // EXTRA_INTENT.
        val chooser = Screen.startedActivities(app).single { it.action == Intent.ACTION_CHOOSER }
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
