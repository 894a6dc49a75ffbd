/*
 * Shows a bottom-sheet dialog that asks the user to allow notifications. Its heading and
 * explanation change depending on whether it was opened from the show-details destination. Each
 * button click logs an analytics event tagged with a screen name and then hands off to the view
 * model. The fragment reacts to actions from the view model's event flow by either launching the
 * system POST_NOTIFICATIONS request or navigating up. The permission result closes the dialog
 * either way, and a denial is recorded through the view model before closing.
 */
package com.cyreza.presentation.notificationpermission

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.microsoft.clarity.analytics.NotificationDialogAnalyticHelper
import com.microsoft.clarity.databinding.FragmentNotificationPermissionBinding
import com.microsoft.clarity.base.BaseDialogFragment as BaseBottomSheetDialogFragment
import com.microsoft.clarity.extensions.getDrawable
import com.microsoft.clarity.extensions.load
import com.microsoft.clarity.oe.j as safeNavigateUp
import com.microsoft.clarity.tb.f as AppSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NotificationPermissionDialogFragment :
    Hilt_NotificationPermissionDialogFragment<FragmentNotificationPermissionBinding, NotificationPermissionViewModel>() {

    override fun P2(): Int = R.layout.fragment_notification_permission
    val viewModel by viewModels<NotificationPermissionViewModel>()
    override fun X2() = viewModel
    private val binding get() = L2()

    @Inject
    lateinit var notificationDialogAnalyticHelper: NotificationDialogAnalyticHelper

    @Inject
    lateinit var analyticsHelper: AppSharedPreferences

    val animationEnabled: Boolean = false

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    // Screen name reported to analytics, depending on where the dialog was opened from
    private fun getAnalyticsScreenName(): String {
        // Reads the previous back stack entry, which is the destination that opened this
        // dialog.
        val isShowDetailsScreen =
            findNavController().previousBackStackEntry?.destination?.id == R.id.showDetailsFragment
        return if (isShowDetailsScreen) "showpage" else "how_did_you_hear_screen"
    }

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * run during fragment initialization, not later in the lifecycle.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                findNavController().safeNavigateUp()
            } else {
                // Only a denial is persisted; a grant just closes the dialog.
                viewModel.permissionDeniedSelected()
                findNavController().safeNavigateUp()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view logs the dialog as shown again.
        notificationDialogAnalyticHelper.logDialogShown(getAnalyticsScreenName())
        updateContent()

        binding.apply {
            // "Maybe later" does not close the dialog directly. It closes only when the view model
            // emits NavigateBack, which happens after the session-count save succeeds.
            maybeLater.setOnClickListener { onMaybeLaterClicked() }
            enableNotifications.setOnClickListener { onEnableClicked() }
        }

        observeEvents()
    }

    private fun updateContent() {
        val gifImageView: ImageView = binding.ivGif
        gifImageView.load(getDrawable(R.drawable.notification_permission_gif))

        // This is the same check as getAnalyticsScreenName, so the text and the analytics screen
        // name always match.
        val isShowDetailsScreen =
            findNavController().previousBackStackEntry?.destination?.id == R.id.showDetailsFragment

        if (isShowDetailsScreen) {
            binding.heading.setText(R.string.text_never_miss_beat)
            binding.explanation.setText(R.string.notification_permission_explanation_2)
        } else {
            binding.heading.setText(R.string.text_get_notified)
            binding.explanation.setText(R.string.notification_permission_explanation)
        }
    }

    private fun onEnableClicked() {
        notificationDialogAnalyticHelper.logEnableClicked(getAnalyticsScreenName())
        viewModel.requestPermission()
    }

    private fun onMaybeLaterClicked() {
        notificationDialogAnalyticHelper.logMaybeLaterClicked(getAnalyticsScreenName())
        viewModel.maybeLaterClicked()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Because the channel is
            // conflated, an event sent while stopped waits in the buffer, and a later send
            // replaces it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { action ->
                    when (action) {
                        NotificationPermissionAction.AskForPermission.INSTANCE -> {
                            // The system permission prompt answers through the permissionLauncher
                            // callback, not through this flow.
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        NotificationPermissionAction.NavigateBack.INSTANCE -> {
                            findNavController().safeNavigateUp()
                        }
                    }
                }
            }
        }
    }
}
