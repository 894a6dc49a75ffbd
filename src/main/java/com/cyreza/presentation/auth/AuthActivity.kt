/*
 * Hosts the sign-in navigation graph and swaps it for an offline layout depending on network
 * connectivity. onCreate adds the NavHostFragment on a fresh start. It then may jump to sign-in or
 * to the notification permission screen based on intent extras. A connectivity flow, collected
 * while the activity is at least CREATED, feeds updateVisibility. The retry button only shows a
 * progress frame for two seconds; what is visible still follows the connectivity flow.
 */
package com.cyreza.presentation.auth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.android.stg.databinding.ActivityAuthBinding
import com.cyreza.utils.internetdetector.internetCapabilitiesCallback as networkConnectionFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class AuthActivity : AuthActivityBase() {

    override val layoutResId: Int
        get() = R.layout.activity_auth

    override val binding: ActivityAuthBinding
        get() = super.binding as ActivityAuthBinding

    /**
     * False when the intent has no extras or lacks the key. NONE skips locking, so the value
     * should only be read from the main thread, as the coroutine launched in onCreate does.
     */
    private val showNotificationPermissionScreen: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras.hasNotificationPermissionExtra()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras

        enableEdgeToEdge()

        observeNetworkConnection()

        // commitNow adds the fragment synchronously, so findFragmentById on the next line finds
        // it. After recreation the restored fragment is found instead.
        if (savedInstanceState == null) NavHostFragment.create(R.navigation.auth_nav_graph).let { supportFragmentManager.beginTransaction().add(R.id.navHost, it).setPrimaryNavigationFragment(it).commitNow() }
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHostFragment.findNavController()

        // The let block is skipped only when there are no extras; a missing key reads as false.
        // The savedInstanceState check keeps a restored back stack from getting a second sign-in
        // entry.
        extras?.getBoolean("bundle_key_get_started_signin_selected")?.let { signInSelected ->
            if (signInSelected && savedInstanceState == null) {
                navHostFragment.navigateToSignIn()
            }
        }

        // Only on a fresh start: a recreated activity's restored back stack already holds the
        // permission screen.
        if (savedInstanceState == null) lifecycleScope.launch {
            // The CREATED scope launches the check once the activity is created and cancels it on
            // destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                showNotificationPermissionDialogIfNeeded(navHostFragment)
            }
        }

        binding.noInternetLayout.retryButton.setOnClickListener { view ->
            setupProgressBar(view)
        }
    }

    /**
     * Each call starts its own coroutine. Quick repeated taps therefore overlap, and the first one
     * to finish hides the frame.
     */
    private fun setupProgressBar(view: View) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.noInternetLayout.progressFrame.visibility = View.VISIBLE
                delay(2.seconds)
                binding.noInternetLayout.progressFrame.visibility = View.GONE
            }
        }
    }

    private fun showNotificationPermissionDialogIfNeeded(navHostFragment: NavHostFragment) {
        // S_V2 is API 32, so the check runs only on API 33 and later, where POST_NOTIFICATIONS is
        // a runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val permissionStatus = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                // All three conditions must hold: API level, permission not granted, and the
                // intent extra set.
                if (showNotificationPermissionScreen) {
                    navHostFragment.navigateToNotificationPermissionScreen()
                }
            }
        }
    }

    private fun NavHostFragment.navigateToSignIn() {
        this.navController.navigate(R.id.signInFragment)
    }

    private fun NavHostFragment.navigateToNotificationPermissionScreen() {
        this.navController.navigate(R.id.notificationPermissionDialogFragment)
    }

    private fun observeNetworkConnection() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each Boolean the flow emits goes to updateVisibility. Collection stops when the
                // activity is destroyed.
                networkConnectionFlow(this@AuthActivity).collect(networkStateCollector())
            }
        }
    }

    private fun networkStateCollector(): FlowCollector<Boolean> = object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            updateVisibility(value)
        }
    }

    // Shows the navigation host while connected, the offline layout otherwise.
    private fun updateVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.noInternetLayout.root.visibility = View.GONE
            binding.navHost.visibility = View.VISIBLE
        } else {
            binding.navHost.visibility = View.GONE
            binding.noInternetLayout.root.visibility = View.VISIBLE
        }
    }

    private fun Bundle?.hasNotificationPermissionExtra(): Boolean {
        // A null bundle gives null here, and comparing with true turns that into false.
        val extras = this?.getBoolean("show_notification_permission_screen_key", false)
        return extras == true
    }
}
