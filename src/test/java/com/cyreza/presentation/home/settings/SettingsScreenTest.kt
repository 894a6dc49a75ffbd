/*
 * Drives the settings screen through a real HomeActivity under Robolectric, signed in against a
 * BackendStub server through SignedIn. Each test builds the activity, idles the main looper and
 * taps from the CatalogFragment through to the SettingsFragment. It then acts on that fragment's
 * views and checks the intents started, local storage, or what the backend stored for the account.
 * The avatar tests go through ChooseAvatarDialog, answer the camera or picker intent with a
 * result, and poll the backend until the account's image address appears. tearDown destroys the
 * activity before closing the backend.
 */
package com.cyreza.presentation.home.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.launch.Screen
import com.cyreza.launch.SignedIn
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.preferences.name.dialog.ChooseAvatarDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen as the home screen opens it (the catalog's profile button), against the
 * backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    /**
     * Created fresh for each test in setUp and closed in tearDown; it gives access to the backend,
     * the Hilt graph and the signed-in account's stored fields.
     */
    private lateinit var standIn: SignedIn
    /**
     * Only built here; openSettings runs it through setup() and tearDown destroys it.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    @Before
    fun setUp() {
        standIn = SignedIn()
        // The name the preferences' name step stores.
        standIn.graph.localStorage().P0("Ann")
    }

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        home.destroy()
        standIn.close()
    }

    /**
     * Starts HomeActivity and idles the looper so the single NavHostFragment and its start
     * destination exist. It then clicks the catalog's view and idles again so navigation has
     * finished before the cast. If navigation did not land on SettingsFragment, the cast throws
     * and the test fails here.
     */
    private fun openSettings(): SettingsFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        (host.childFragmentManager.primaryNavigationFragment as CatalogFragment).q2().H.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /** The stand-in's stored avatar address of the signed-in account. */
    private fun storedImage() = standIn.account("image") as String?

    /** Taps the avatar dialog's row with this label. */
    private fun chooseAvatarOption(settings: SettingsFragment, label: Int) {
        settings.q2().J.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.childFragmentManager.findFragmentByTag("choose") as ChooseAvatarDialog
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView creates no row views until it is measured and laid out; the 1000 by 1000
        // box gives it room to bind its rows as children, so they can be searched by text.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        (0 until rows.childCount).map { rows.getChildAt(it) as android.widget.TextView }
            .single { it.text == settings.getString(label) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theProfileButtonOpensSettingsWithTheSignedInUser() {
        val settings = openSettings()
        // The header is filled once the profile arrives from the stand-in.
        assertTrue(Screen.waitFor { settings.q2().I.text.toString() == "Ann" })
    }

    @Test
    fun aCameraPhotoIsSharedThroughTheFileProviderAndUploadedAsTheImagePart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Granted before settings opens, so the camera intent can start without a permission
        // request in the way.
        val settings = openSettings()
        chooseAvatarOption(settings, R.string.take_photo)

        // Takes the intent the activity launched for a result; receiveResult below answers that
        // same intent.
        val camera = shadowOf(settings.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // EXTRA_OUTPUT is where the camera app is asked to write the picture; its authority shows
        // the address comes from the app's provider and is not a plain file path.
        val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.cyreza.android.stg.provider", photo.authority)
        // The camera app writes the picture through the shared address.
        settings.requireContext().contentResolver.openOutputStream(photo)!!.use { it.write(ByteArray(5) { 7 }) }
        // RESULT_OK for the same intent runs the fragment's result callback, which starts the
        // upload.
        shadowOf(settings.requireActivity()).receiveResult(camera, Activity.RESULT_OK, null)

        // The stand-in takes only a multipart part named "image".
        assertTrue(Screen.waitFor { storedImage() != null })
        assertTrue(storedImage()!!.contains("/static/avatars/${standIn.account("id")}-"))
        // One capture, one upload.
        Thread.sleep(300)
        // The backend's logged request paths ending in "/image" are the avatar uploads.
        assertEquals(1, standIn.backend.requests().count { it.endsWith("/image") })
    }

    @Test
    fun aLibraryPhotoIsUploadedAsTheImagePart() {
        val settings = openSettings()
        chooseAvatarOption(settings, R.string.choose_from_library)

        val picker = shadowOf(settings.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        // A temporary three-byte file gives the picker result a file: URI that the upload can
        // read.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(3) { 1 }) }
        shadowOf(settings.requireActivity()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        assertTrue(Screen.waitFor { storedImage() != null })
        assertTrue(storedImage()!!.contains("/static/avatars/${standIn.account("id")}-"))
    }

    @Test
    fun helpCentreOpensItsPage() {
        val settings = openSettings()
        settings.q2().Y.performClick()

        // Read from the application's shadow; the page is expected as an ACTION_VIEW intent whose
        // data is exactly the help_center_url string.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(settings.getString(R.string.help_center_url), page.dataString)
    }

    @Test
    fun theAdultContentSwitchIsStored() {
        val settings = openSettings()
        settings.q2().adultContentSwitch.performClick()
        // Idling lets the click's handling finish before the stored flag and the switch's state
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(standIn.graph.localStorage().g0())
        assertTrue(settings.q2().adultContentSwitch.isChecked)
    }
}
