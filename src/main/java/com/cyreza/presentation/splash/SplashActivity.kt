/*
 * Splash screen that starts the view model's initial load and then moves on when one of its
 * LiveData streams fires: get started, home, payment plans or preferences. Each of these routes
 * finishes the splash. An update signal waits until the splash animation ends, then asks Play Core
 * whether an update exists and either starts an immediate update or falls back to
 * viewModel.launchApp(). onResume brings back an immediate update that is already in progress. Any
 * update result other than RESULT_OK closes the activity.
 */
package com.cyreza.presentation.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.cyreza.android.stg.R
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.auth.AuthActivity
import com.cyreza.presentation.getstarted.GetStartedFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.cyreza.presentation.preferences.PreferencesActivity
import com.cyreza.utils.observeLiveDataWrapped
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.mb.o as ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SplashActivity : SplashBaseActivity() {

    companion object

    public override val layoutResId = R.layout.activity_splash
    override val viewModel: SplashViewModel by viewModels()

    /**
     * Built on first use. The unsynchronized lazy mode depends on every access happening on the
     * main thread, where lifecycle callbacks, observers and task listeners run here.
     */
    private val appUpdateManager: AppUpdateManager by lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. Cancelling or failing the immediate update finishes the
     * splash.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { if (it.resultCode != Activity.RESULT_OK) finish() }

    private fun requestAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only UPDATE_AVAILABLE starts the immediate flow. Any other availability lets the app go
        // on through launchApp.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                        val request = IntentSenderRequest.Builder(intent)
                            .setFillInIntent(fillInIntent)
                            .setFlags(flagsValues, flagsMask)
                            .build()
                        updateLauncher.launch(request)
                    },
                    11
                )
            } else viewModel.launchApp()
        }

        // If the update query fails, the app still moves on through launchApp, so the splash does
        // not hang waiting for Play Core.
        appUpdateManager.appUpdateInfo.addOnFailureListener { viewModel.launchApp() }
    }

    private fun runAfterAnimation(action: () -> Unit) {
        val animationView = (binding as ActivitySplashBinding).A

        // If the animation is still running, the action waits for its end listener. Otherwise it
        // runs right away.
        if (animationView.isAnimating()) animationView.addAnimatorListener(AnimationEndListener(action))
        else action.invoke()
    }

    private fun checkPushOpen() {
        // The extra defaults to false, so normal launches send no push-open event.
        if (intent.getBooleanExtra("opened_from_push", false))
            viewModel.sendCustomerIoEvent()
    }

    private fun observeViewModel() {
        observeLiveDataWrapped(viewModel.noRedirectLiveData) { openGetStartedScreen() }
        observeLiveDataWrapped(viewModel.homeLiveData) { openHomeScreen() }
        observeLiveDataWrapped(viewModel.subscriptionInactiveLiveData) { openPaymentPlansScreen() }
        observeLiveDataWrapped(viewModel.preferencesLiveData) { openPreferencesScreen() }
        // The update check waits for the animation, so the update screen never cuts the splash
        // animation short.
        observeLiveDataWrapped(viewModel.updateRequiredLiveData) { runAfterAnimation { requestAppUpdate() } }
    }

    private fun openGetStartedScreen() {
        SingleFragmentActivity.start(this, GetStartedFragment::class.java.name)
        finish()
    }

    private fun openHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openPaymentPlansScreen() {
        // Builds a back stack with AuthActivity below PaymentPlansActivity. NEW_TASK with
        // CLEAR_TASK on the first intent removes the existing task, so Back from payment plans
        // lands on auth.
        TaskStackBuilder.create(this)
            .addNextIntent(Intent(this, AuthActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            .addNextIntent(Intent(this, PaymentPlansActivity::class.java).apply {
                putExtra("intent_key_payment_source", "main")
            })
            .startActivities()
        finish()
    }

    private fun openPreferencesScreen() {
        val intent = Intent(this, PreferencesActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun checkUpdateOnResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                        val request = IntentSenderRequest.Builder(intent)
                            .setFillInIntent(fillInIntent)
                            .setFlags(flagsValues, flagsMask)
                            .build()
                        updateLauncher.launch(request)
                    },
                    11
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        com.microsoft.clarity.ke.b.c(this)
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)
        // The push-open event is sent before the initial load starts, and observers are attached
        // after that load is requested.
        checkPushOpen()
        viewModel.loadInitialData()
        observeViewModel()
        com.microsoft.clarity.Zb.d.a(this)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        checkUpdateOnResume()
    }
}
