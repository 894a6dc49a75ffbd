/*
 * Runs a sign-in screen with email and password, Google and Facebook options, and passes each
 * attempt to SignInViewModel. Typed text goes into the view model's emailInput and passwordInput,
 * and its error LiveData comes back through applyFormState, which rebuilds the field constraints.
 * One-shot events from the view model show the error banner, toggle the spinner or open the home,
 * plans or preferences screen. Google and Facebook results both come back through
 * onActivityResult, so callbackManager must be created in onViewCreated before either flow can
 * finish.
 */
package com.cyreza.presentation.auth.sign_in

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.cyreza.android.stg.R
import com.microsoft.clarity.ub.b as AnalyticsLogger
import com.cyreza.presentation.BaseActivity
import com.microsoft.clarity.cc.c as BaseFragment
import com.cyreza.presentation.WebViewActivity
import com.microsoft.clarity.cc.a as FacebookAuthData
import com.microsoft.clarity.cc.b as GoogleAuthData
import com.cyreza.presentation.auth.signin.SignInViewModel
import com.cyreza.presentation.auth.signin.SignInViewProps as FormState
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.onboarding.OnboardingActivity
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.cyreza.presentation.preferences.PreferencesActivity
import com.microsoft.clarity.extensions.isInternetConnected
import com.microsoft.clarity.ke.b as getResourceColor
import com.cyreza.utils.observeLiveData as observe
import com.cyreza.utils.observeLiveDataWrapped as observeEvent
import com.microsoft.clarity.ke.B
import com.cyreza.utils.TransitionAnimation
import databinding.SignInBinding
import javax.inject.Inject
import com.microsoft.clarity.ae.a as KeyboardListener
import timber.log.Timber
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SignInFragment : Hilt_SignInFragment<SignInViewModel, SignInBinding>(), KeyboardListener {

    override fun r2(): Int = R.layout.sign_in_fragment

    /**
     * The view model is scoped to this fragment, so it lives across configuration changes but not
     * beyond the fragment.
     */
    private val viewModel by viewModels<SignInViewModel>()

    override fun z2(): SignInViewModel = viewModel

    /**
     * Holds the Facebook SDK's callbacks; onActivityResult forwards every result to it, and it
     * passes Facebook's own results on to the callback registered on loginButton.
     */
    private lateinit var callbackManager: CallbackManager

    @Inject
    lateinit var mGoogleSignInClient: GoogleSignInClient

    @Inject
    lateinit var segmentLogger: AnalyticsLogger

    private fun openPaymentPlans() {
        val intent = Intent(context, PaymentPlansActivity::class.java)
        startActivity(intent)
    }

    /**
     * getResult throws ApiException on failure, so the catch is the only place the spinner is
     * hidden for a failed Google sign-in; a null account is silently ignored.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            completedTask.getResult(ApiException::class.java)?.let { account ->
                viewModel.proceedWithGoogle(
                    GoogleAuthData(
                        displayName = account.displayName.toString(),
                        email = account.email.toString(),
                        imageUrl = account.photoUrl.toString(),
                        idToken = account.id.toString(),
                    ),
                )
            }
        } catch (e: ApiException) {
            showLoading(false)
            Timber.e(e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before the request code check because the Facebook SDK uses its own request
        // codes and filters them itself.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // Only results started by the Google button carry this code, so other results skip the
        // Google handling.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
        // super runs last so that fragments and handlers further down still see the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BaseActivity)?.lifecycleHelper?.d(this)
    }

    /**
     * Called with the keyboard height; a value of 0 means the keyboard is hidden, and then the
     * scroll position is left as is.
     */
    override fun a(keyboardHeight: Int, bottomOffset: Int) {
        if (keyboardHeight > 0) {
            // Scrolls down to the bottom of signupContainer so the form stays visible above the
            // keyboard.
            binding.scrollLogin.smoothScrollTo(0, binding.signupContainer.bottom)
        }
    }

    override fun onDestroy() {
        (activity as? BaseActivity)?.lifecycleHelper?.j(this)
        super.onDestroy()
    }

    /**
     * Both error observers call this with the whole props, so each call redraws both the email and
     * password fields. Changes go into a ConstraintSet and are applied at the end, so they take
     * effect together as one step.
     */
    fun applyFormState(props: FormState) {
        val set = ConstraintSet()
        // Starts from the layout's current constraints so that only the visibility and top anchors
        // set below change.
        set.clone(binding.constraintLayoutContentEmail)

        if (props.emailError != null) {
            binding.errorTextEmail.text = props.emailError
            binding.emailViewRoot.setBackgroundResource(R.drawable.auth_error_input_bg)
            set.setVisibility(binding.errorTextEmail.id, View.VISIBLE)
            set.setVisibility(binding.emailTimer.id, View.VISIBLE)
            // With the error showing, the password block (lock) is anchored below the error text
            // rather than the email box, so the message pushes it down instead of overlapping it.
            set.connect(
                binding.lock.id,
                ConstraintSet.TOP,
                binding.errorTextEmail.id,
                ConstraintSet.BOTTOM,
            )
        } else {
            binding.emailViewRoot.setBackgroundResource(R.drawable.auth_input_bg)
            set.setVisibility(binding.emailTimer.id, View.GONE)
            set.setVisibility(binding.errorTextEmail.id, View.GONE)
            set.connect(
                binding.lock.id,
                ConstraintSet.TOP,
                binding.emailViewRoot.id,
                ConstraintSet.BOTTOM,
            )
        }

        // Same pattern as email: forgotPasswordText is anchored to the password error when there
        // is one, and to the password box otherwise.
        if (props.passwordError != null) {
            binding.errorTextPassword.text = props.passwordError
            set.setVisibility(binding.errorTextPassword.id, View.VISIBLE)
            binding.lock.setBackgroundResource(R.drawable.auth_error_input_bg)
            set.connect(
                binding.forgotPasswordText.id,
                ConstraintSet.TOP,
                binding.errorTextPassword.id,
                ConstraintSet.BOTTOM,
            )
        } else {
            set.setVisibility(binding.errorTextPassword.id, View.GONE)
            binding.lock.setBackgroundResource(R.drawable.auth_input_bg)
            set.connect(
                binding.forgotPasswordText.id,
                ConstraintSet.TOP,
                binding.lock.id,
                ConstraintSet.BOTTOM,
            )
        }

        // Must come before applyTo so the transition records the old layout and animates the
        // changes to the new one.
        TransitionManager.beginDelayedTransition(binding.constraintLayoutContentEmail)
        set.applyTo(binding.constraintLayoutContentEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        segmentLogger.logEvent("login_screen")
        // Both sources deliver a full FormState, so whichever changes last decides what both
        // fields show.
        observe(viewModel.emailError) { props -> applyFormState(props) }
        observe(viewModel.passwordError) { props -> applyFormState(props) }

        // These are wrapped one-shot events, so navigation or the error banner should not fire
        // again when the view is recreated.
        observeEvent(viewModel.errorEventLive) {
            showError()
        }
        observeEvent(viewModel.homeEventLive) {
            navigateToHome()
        }
        observeEvent(viewModel.subscriptionsEventLive) {
            openPaymentPlans()
        }
        observeEvent(viewModel.preferencesEventLive) {
            navigateToPreferences()
        }

        observeEvent(viewModel.loadingStateLive) {
            showLoading(it)
        }

        setupSignUpLink()
        binding.forgotPasswordText.setOnClickListener {
            startActivity(
                WebViewActivity.newIntent(requireContext(), "https://app.example/password/reset"),
            )
        }

        // Every edit pushes the whole field text into the view model; signIn later reads these
        // values.
        binding.emailField.doAfterTextChanged { viewModel.emailInput.value = it.toString() }
        binding.passwordField.doAfterTextChanged { viewModel.passwordInput.value = it.toString() }
        callbackManager = CallbackManager.Factory.create()
        binding.googleSignInButton.setOnClickListener {
            // Each sign-in button checks the connection first; when offline it only shows the
            // banner and never turns the spinner on.
            if (!view.context.isInternetConnected()) {
                showError()
            } else {
                showLoading(true)
                val signInIntent = mGoogleSignInClient.signInIntent
                // The result comes back in onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
                startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
            }
        }

        binding.fbSignInButton.setOnClickListener {
            if (!view.context.isInternetConnected()) {
                showError()
            } else {
                showLoading(true)
                // The visible Facebook button is a proxy: it clicks the SDK loginButton, which
                // holds the permissions and callback set below.
                binding.loginButton.performClick()
            }
        }

        // When focused the box gets top and bottom padding; on blur the top padding is removed
        // only if the field is empty, so a filled field keeps its focused spacing.
        binding.emailField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.emailViewRoot.setPadding(
                    0,
                    view.resources.getDimensionPixelSize(R.dimen.padding_small),
                    0,
                    view.resources.getDimensionPixelSize(R.dimen.padding_small),
                )
            } else {
                if (binding.emailField.text.isNullOrEmpty()) {
                    binding.emailViewRoot.setPadding(
                        0,
                        0,
                        0,
                        view.resources.getDimensionPixelSize(R.dimen.padding_small),
                    )
                }
            }
        }

        // Same focus padding as the email box, applied to the password container (lock).
        binding.passwordField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.lock.setPadding(
                    0,
                    view.resources.getDimensionPixelSize(R.dimen.padding_small),
                    0,
                    view.resources.getDimensionPixelSize(R.dimen.padding_small),
                )
            } else {
                if (binding.passwordField.text.isNullOrEmpty()) {
                    binding.lock.setPadding(
                        0,
                        0,
                        0,
                        view.resources.getDimensionPixelSize(R.dimen.padding_small),
                    )
                }
            }
        }

        callbackManager = CallbackManager.Factory.create()

        binding.loginButton.apply {
            // Requests only the email permission from Facebook.
            setPermissions(EMAIL_PERMISSION)
            // Makes the login button start from this fragment, so the result arrives in this
            // fragment's onActivityResult.
            setFragment(this@SignInFragment)
            registerCallback(
                this@SignInFragment.callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        result?.let {
                            // accessExpires turns the expiry from milliseconds into seconds: an
                            // expiry of 1,700,000,000,000 ms becomes 1,700,000,000.
                            viewModel.proceedWithFacebook(
                                FacebookAuthData(
                                    token = it.accessToken.token,
                                    accessExpires = it.accessToken.expires.time / 1000,
                                    userId = it.accessToken.userId,
                                    accessToken = it.accessToken,
                                ),
                            )
                        }
                    }

                    // Cancel and error only hide the spinner and log; no error banner is shown.
                    override fun onCancel() {
                        showLoading(false)
                        Timber.d("Facebook cancel")
                    }

                    override fun onError(exception: FacebookException) {
                        showLoading(false)
                        Timber.e(exception)
                    }
                },
            )
        }

        binding.showPassword.setOnClickListener {
            // Only an exact match of class text with the password variation counts as hidden; any
            // other input type, including one with extra flags, falls into the else branch and is
            // set back to hidden.
            if (binding.passwordField.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                binding.showPassword.setImageResource(R.drawable.ic_password_invisible)
                // The hint is cleared while the password is shown and restored from resources when
                // it is hidden again.
                binding.passwordField.hint = ""
                binding.passwordField.inputType =
                    (InputType.TYPE_TEXT_VARIATION_NORMAL or InputType.TYPE_CLASS_TEXT)
                // Changing inputType moves the cursor, so it is put back at the end of the text;
                // an empty field gives position 0.
                binding.passwordField.setSelection(binding.passwordField.text?.length ?: 0)
            } else {
                binding.showPassword.setImageResource(R.drawable.ic_password_visibility)
                binding.passwordField.hint = getString(R.string.text_password)
                binding.passwordField.inputType =
                    (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                // Resets the typeface because switching to a password input type can change the
                // field's font.
                binding.passwordField.typeface = Typeface.DEFAULT
                binding.passwordField.setSelection(binding.passwordField.text?.length ?: 0)
            }
        }

        binding.submitButton.setOnClickListener {
            if (!view.context.isInternetConnected()) {
                showError()
            } else {
                showLoading(true)
                // The spinner is turned on here; loadingStateLive is what turns it off after the
                // request.
                viewModel.signIn()
            }
        }
    }

    /**
     * Finishes the hosting activity after starting preferences, so back does not return to
     * sign-in.
     */
    fun navigateToPreferences() {
        val intent = Intent(context, PreferencesActivity::class.java)
        startActivity(intent)
        activity?.finish()
    }

    private fun navigateToHome() {
        val intent = Intent(context, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the task's back stack, so home becomes the only
        // activity and back cannot return to the auth flow.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
        )
        startActivity(intent)
        activity?.finish()
    }

    private fun navigateToOnboarding() {
        val intent = Intent(requireContext(), OnboardingActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToMainAuth() {
        com.microsoft.clarity.oe.b.f(
            this,
            ActionOnlyNavDirections(R.id.action_signInFragment_to_mainAuthFragment),
            TransitionAnimation.FADE_IN,
            R.id.mainAuthFragment,
            true,
        )
    }

    /**
     * Makes only part of the label tappable: the range runs from where the sign-up text starts to
     * the end of the string. If the label is 25 characters and the sign-up word starts at 18, the
     * range is 18..25. If the word is not found, indexOf returns -1 and the range starts at -1.
     */
    private fun setupSignUpLink() {
        val signUpText = getString(R.string.signup_dont_have_account)
        B.b(
            binding.dontHaveAnAccountLabel,
            signUpText,
            signUpText.indexOf(
                    string = getString(R.string.sign_up),
                    startIndex = 0,
                    ignoreCase = false,
                )..signUpText.length,
            color = getResourceColor(R.color.sign_up_button_color),
            isBold = true,
            onClick = {
                if (viewModel.isLoggedIn()) {
                    navigateToMainAuth()
                } else {
                    navigateToOnboarding()
                }
            },
        )
    }

    /**
     * The banner always shows the same register_error text, whatever the cause, and is only ever
     * made visible here.
     */
    fun showError() {
        binding.errorField.text = getString(R.string.register_error)
        binding.errorField.visibility = View.VISIBLE
    }

    fun showLoading(isVisible: Boolean) {
        binding.loadingPb.isVisible = isVisible
        // isInvisible keeps the submit button's space in the layout, so nothing shifts while the
        // spinner takes its place.
        binding.submitButton.isInvisible = isVisible
    }

    companion object {
        /**
         * Must differ from other request codes this fragment receives, or the Google handler would
         * also run for those results.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 10005
        private const val EMAIL_PERMISSION = "email"
    }
}
