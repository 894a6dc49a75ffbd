/*
 * Runs the settings screen. It fills the profile, language and subscription views from view-model
 * flows and wires click handlers for navigation, help and the adult-content switch. It also runs
 * the avatar-change flow. Profile data is requested from SettingsViewModel in onCreate and y2,
 * after a language-change result and after each new photo. A photo change starts with a click,
 * passes through a permission request or ChooseAvatarDialog (whose choice comes back through
 * SharedViewModel), then goes to the gallery picker or the camera, and ends in an upload.
 */
package com.cyreza.presentation.home.settings

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.settings.account.Subscription
import com.cyreza.presentation.preferences.name.dialog.ChooseAvatarDialog
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.utils.observeLiveData
import com.cyreza.utils.observeLiveDataWrapped
import com.microsoft.clarity.ad.E
import com.microsoft.clarity.ad.F
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ke.a
import com.microsoft.clarity.ke.b
import com.microsoft.clarity.ke.k
import com.microsoft.clarity.mb.o1
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint(com.microsoft.clarity.ad.a::class)
class SettingsFragment : Hilt_SettingsFragment<SettingsViewModel, o1>() {
    private val layoutRes: Int = R.layout.fragment_settings
    private val viewModel: SettingsViewModel by viewModels<SettingsViewModel>()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Set in launchCamera just before the capture starts and read in onPhotoSaved. It stays null
     * until the first camera launch, and while it is null onPhotoSaved skips the a0 update and the
     * upload.
     */
    private var pendingPhotoUri: Uri? = null

    /**
     * All four launchers are registered during field initialisation because the Activity Result
     * API requires registration before the fragment reaches STARTED. This one is launched only
     * below Android R, and a denial does nothing.
     */
    private val pickImagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted) onStoragePermissionGranted() }

    /**
     * Launched when the take-photo option is chosen. The camera opens only from the grant branch.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted) onCameraPermissionGranted() }

    /**
     * The result is null when the picker is left without a choice, and onPhotoPicked ignores that
     * case.
     */
    private val payMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { selectedFileUri -> onPhotoPicked(selectedFileUri) }

    /**
     * Reports only whether the camera wrote to the URI given at launch, not the URI itself, which
     * is why pendingPhotoUri holds it.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess -> onPhotoSaved(isSuccess) }

    override fun z2(): SettingsViewModel = viewModel

    override fun r2(): Int = layoutRes

    // -------------------- Lifecycle --------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result posted under this key switches the host activity to the home tab and reloads
        // profile data.
        setFragmentResultListener("request_key_change_language") { requestKey, result ->
            onLanguageChangeRequested(requestKey, result)
        }
        // Loads profile data once per fragment instance. y2 and the handlers below request it
        // again.
        viewModel.setupProfileData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up here because both bind to the view's lifecycle, which exists only from this point
        // on.
        setupFlowCollectors()
        setupObservers()
    }

    override fun y2() {
        super.y2()
        viewModel.setupProfileData()
    }

    // -------------------- Setup Observers --------------------

    private fun setupObservers() {
        // The same loading LiveData drives two indicators, P from this observer and Q from the one
        // below, so every loading change updates both.
        observeLiveData(viewModel.loading) { isLoading ->
            updateProfileLoading(isLoading)
        }
        handleClickListeners()
        observeLiveData(viewModel.loading) { isLoading ->
            updateSettingsLoading(isLoading)
        }

        q2().J.setOnClickListener {
            onChangePhotoClick(it)
        }

        // Receives the selected avatar option as display text from the activity-scoped
        // SharedViewModel and hands it to handlePhotoOption.
        observeLiveDataWrapped(sharedViewModel.imageResourcesEvent) { selectedText ->
            onPhotoOptionSelected(selectedText)
        }
    }

    private fun onPhotoOptionSelected(selectedText: String) {
        handlePhotoOption(selectedText)
    }

    private fun handleClickListeners() {
        q2().L.setOnClickListener { onBackClick(it) }
        q2().S.setOnClickListener { onCloseClick(it) }
        q2().M.setOnClickListener { onNavigationOptionsClick(it) }
        q2().Y.setOnClickListener { openHelpCenter(it) }
        // The switch only forwards the click. Its checked state is set from adultContentState in
        // setupFlowCollectors.
        q2().adultContentSwitch.setOnClickListener { viewModel.onAdultContentClicked() }
    }

    private fun updateProfileLoading(isLoading: Boolean) {
        q2().P.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun updateSettingsLoading(isLoading: Boolean) {
        q2().Q.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onBackClick(view: View) {
        findNavController().j()
    }

    private fun onCloseClick(view: View) {
        findNavController().j()
    }

    private fun onNavigationOptionsClick(view: View) {
        f(
            SettingsDirections.openChangeLanguage().apply { backButtonVisible = true }
        )
        // Shows P right after navigating. Only the next loading value from the view model hides it
        // again.
        q2().P.visibility = View.VISIBLE
    }

    /**
     * requestKey and result are not read. Only the arrival of the result matters.
     */
    private fun onLanguageChangeRequested(requestKey: String, result: Bundle) {
        // Switch the host screen back to the home tab
        (activity as? HomeActivity)?.selectBottomNavItem(R.id.home)
        viewModel.setupProfileData()
    }

    private fun openHelpCenter(view: View) {
        val url = getString(R.string.help_center_url)
        k(url)
    }

    // -------------------- Flow Collectors --------------------

    private fun setupFlowCollectors() {
        // Each collector runs in its own coroutine in the view's lifecycle scope.
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on the next start, so the views are rebound after returning.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterNotNull skips null emissions, so the views keep their last values until
                // non-null data arrives.
                viewModel.userInfoFlow.filterNotNull().collect(UserInfoCollector(this@SettingsFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.languageFlow.filterNotNull().collect(FlagCollector(this@SettingsFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.subscription.filterNotNull().collect(SubscriptionCollector(this@SettingsFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Not filtered, so each emitted value, including the first one collected, sets the
                // switch.
                viewModel.adultContentState.collect { q2().adultContentSwitch.isChecked = it }
            }
        }
    }

    private fun onChangePhotoClick(view: View) {
        // Below Android R (API 30), storage read permission is requested first and the dialog
        // opens only from the grant callback. From R upward the dialog opens directly. Both checks
        // split at the same level, so exactly one branch runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            pickImagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            showChooseAvatarDialog()
        }
    }

    private fun showChooseAvatarDialog() {
        val dialog = ChooseAvatarDialog()
        dialog.show(childFragmentManager, "choose")
    }

    private fun onStoragePermissionGranted() {
        showChooseAvatarDialog()
    }

    private fun launchGalleryPicker() {
        payMediaLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * A null uri means the picker closed without a choice, and nothing happens. Otherwise the URI
     * goes to a0.b and to the upload before profile data is reloaded.
     */
    private fun onPhotoPicked(uri: Uri?) {
        if (uri != null) {
            q2().a0.b(uri)
            viewModel.uploadUserProfile(uri)
            viewModel.setupProfileData()
        }
    }

    private fun onCameraPermissionGranted() {
        launchCamera()
    }

    private fun launchCamera() {
        // An empty file is created in the app's external Pictures directory before launch, because
        // TakePicture writes into an existing URI. The name gets the IMG_ prefix, the .jpg suffix
        // and a generated middle part.
        val photoFile = File.createTempFile(
            "IMG_", ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The authority must match a FileProvider the app declares, otherwise getUriForFile throws
        // IllegalArgumentException. A content URI lets the camera app write the file.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.cyreza.android.stg.provider",
            photoFile
        )
        // Stored before launching because the result callback receives only a success flag.
        pendingPhotoUri = photoUri

        takePhotoLauncher.launch(photoUri)
    }

    private fun onPhotoSaved(isSaved: Boolean) {
        // On failure or cancellation nothing runs, including the reload.
        if (isSaved) {

            // Sets the avatar and uploads it once.
            pendingPhotoUri?.let {
                q2().a0.b(it)
                viewModel.uploadUserProfile(it)
            }
            // Runs after every successful capture, even when pendingPhotoUri is null.
            viewModel.setupProfileData()
        }
    }

    private fun handlePhotoOption(selectedText: String) {
        // Compares with localized resource strings, so the text must equal the current locale's
        // string exactly. Any other text is ignored.
        when (selectedText) {
            getString(R.string.choose_from_library) -> {
                launchGalleryPicker()
            }

            getString(R.string.take_photo) -> {
                // The permission is requested on every selection, and launchCamera runs only from
                // the grant callback.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Writes each emitted E into views, reaching them through the fragment reference.
     */
    private class UserInfoCollector(
        private val fragment: SettingsFragment
    ) : FlowCollector<E> {

        override suspend fun emit(value: E) {
            updateUserInfo(value)
        }


        private fun updateUserInfo(value: E) {
            fragment.q2().I.text = value.b()

            // b0 falls back to value.a() when value.d() is empty. For example, d() = "" with a() =
            // "x" shows "x", while d() = "y" shows "y".
            if (value.d().isEmpty()) {
                fragment.q2().b0.text = value.a()
            } else {
                fragment.q2().b0.text = value.d()
            }

            // When value.c() is empty, a0.a is not called, so a0 keeps what it last received.
            if(value.c().isNotEmpty()){
                fragment.q2().a0.a(value.c())
            }
        }
    }

    private class FlagCollector(
        private val fragment: SettingsFragment
    ) : FlowCollector<F> {

        override suspend fun emit(value: F) {
            updateFlag(value)
        }

        private fun updateFlag(config: F) {
            fragment.q2().N.text = config.b()

            fragment.q2().G.a(config.a())
        }
    }

    private class SubscriptionCollector(
        private val fragment: SettingsFragment
    ) : FlowCollector<Subscription?> {

        override suspend fun emit(value: Subscription?) {
            bindSubscription(value)
        }

        private fun bindSubscription(subscription: Subscription?) {
            // Each emission replaces W's click listener, so a click uses the subscription from the
            // latest emission.
            fragment.q2().W.setOnClickListener(
                SubscriptionClickListener(fragment, subscription)
            )
        }

        private class SubscriptionClickListener(
            private val fragment: SettingsFragment,
            private val subscription: Subscription?
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                // email is read from userInfoFlow when the click happens, not when the listener
                // was bound, so it follows the newest user info.
                val email = fragment.viewModel.userInfoFlow.value?.a()
                fragment.f(
                    SettingsDirections.actionSettingsToAccountSettings(subscription!!, email.e())
                )
            }
        }
    }

    companion object
}
