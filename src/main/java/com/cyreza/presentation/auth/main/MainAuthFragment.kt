/*
 * Runs the sign-up screen. Email and password text and the Google and Facebook sign-in results go
 * to MainAuthViewModel, which z2() returns, and the fragment renders the LiveData that comes back.
 * onViewCreated wires the link spans, the observers, the click, focus and text listeners, and the
 * Facebook callback. Each sign-in path shows the loading state through setLoading first, and
 * failure or cancellation hides it again. Error streams and form state feed renderAuthState, which
 * re-lays out the fields with an animated ConstraintSet, while the redirect streams start Home,
 * Preferences or the payment plans screen.
 */
package com.cyreza.presentation.auth.main

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseActivity
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.cyreza.presentation.preferences.PreferencesActivity
import com.cyreza.utils.TransitionAnimation
import com.cyreza.utils.observeLiveData
import com.cyreza.utils.observeLiveDataWrapped
import com.cyreza.utils.extensions.LaunchActivityIntentHandler
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.cc.c
import com.microsoft.clarity.ke.B
import com.microsoft.clarity.ke.N
import com.microsoft.clarity.ke.b
import com.microsoft.clarity.mb.g3
import javax.inject.Inject

@AndroidEntryPoint(c::class)
class MainAuthFragment :
    Hilt_MainAuthFragment<MainAuthViewModel, g3>(),
    com.microsoft.clarity.ae.a {

    @Inject
    lateinit var authorizationAnalyticHelper: com.microsoft.clarity.ub.b

    @Inject
    lateinit var mGoogleSignInClient: GoogleSignInClient

    private val viewModelLazy by viewModels<MainAuthViewModel>()

    /**
     * Returns the view model that viewModels() creates lazily and scopes to this fragment; every
     * view-model call in this class goes through it.
     */
    override fun z2(): MainAuthViewModel = viewModelLazy

    private val layoutResId = R.layout.main_auth_fragment

    private var callbackManager: CallbackManager? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires. The callback runs for every result, so a cancelled or failed
     * Google sign-in reaches handleGoogleSignInResult as a failed task.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleGoogleSignInResult(task)
        }

    /**
     * When hosted by a BaseActivity, this passes the fragment to lifecycleHelper's d. onDestroy
     * passes it to j, so the two calls bracket the fragment's life.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(activity) {
            if (this is BaseActivity) {
                lifecycleHelper?.d(this@MainAuthFragment)
            }
        }
    }

    /**
     * Calls j before super.onDestroy, mirroring onCreate, where d runs after super.onCreate.
     */
    override fun onDestroy() {
        with(activity) {
            if (this is BaseActivity) {
                lifecycleHelper?.j(this@MainAuthFragment)
            }
        }
        super.onDestroy()
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and that path
            // hides the loading view and logs. A null account returns early without changing the
            // loading state.
            val account = completedTask.getResult(ApiException::class.java) ?: return
            val googleAuthData = com.microsoft.clarity.cc.b(
                account.displayName.toString(),
                account.email.toString(),
                account.photoUrl.toString(),
                account.idToken.toString()
            )
            // The four account fields go to the view model. Loading is not reset here, so it stays
            // visible until loadingLiveData or a redirect changes the screen.
            z2().proceedWithGoogle(googleAuthData)
        } catch (error: ApiException) {
            setLoading(isLoading = false)
            timber.log.Timber.e(error)
        }
    }

    /**
     * Loading is shown before launching, so S is hidden while the Google screen is open. The
     * result comes back through googleSignInLauncher.
     */
    private fun onGoogleSignInClick() {
        setLoading(isLoading = true)
        val signInIntent = mGoogleSignInClient.signInIntent
        googleSignInLauncher.launch(signInIntent)
    }

    /**
     * Focused gives E padding on top and bottom. Unfocused with H empty gives bottom padding only.
     * Unfocused with text leaves the padding as it was. If padding_small is 8 px, focusing sets
     * (0, 8, 0, 8) and leaving an empty field sets (0, 0, 0, 8).
     */
    private fun onEmailFocusChanged(rootView: View, focused: Boolean) {
        val padding = rootView.resources.getDimensionPixelSize(R.dimen.padding_small)
        when {
            focused -> q2().E.setPadding(0, padding, 0, padding)
            q2().H.text.isNullOrEmpty() -> q2().E.setPadding(0, 0, 0, padding)
        }
    }

    /**
     * Same rule as onEmailFocusChanged, applied to N with P's text.
     */
    private fun onPasswordFocusChanged(rootView: View, focused: Boolean) {
        val padding = rootView.resources.getDimensionPixelSize(R.dimen.padding_small)
        when {
            focused -> q2().N.setPadding(0, padding, 0, padding)
            q2().P.text.isNullOrEmpty() -> q2().N.setPadding(0, 0, 0, padding)
        }
    }

    private fun onSignUpClick() {
        setLoading(isLoading = true)
        z2().signUp()
    }

    private fun onPasswordVisibilityToggle() {
        q2().T.setImageResource(R.drawable.ic_password_invisible)
        // The mode comes from comparing P's inputType with the literal 0x00000081, the same value
        // the else branch assigns, so each tap flips between that value and TYPE_CLASS_TEXT. The
        // icon is first set to ic_password_invisible and is overwritten only in the else branch.
        val isVisible = q2().P.inputType == 0x00000081
        if (isVisible) {
            q2().P.hint = ""
            q2().P.inputType = InputType.TYPE_CLASS_TEXT
            // Puts the cursor back at the end of the text, or at 0 when the text is null, after
            // the input type changes.
            q2().P.setSelection(q2().P.text?.length ?: 0)
        } else {
            q2().T.setImageResource(R.drawable.ic_password_visibility)
            q2().P.hint = getString(R.string.hint_create_password)
            q2().P.inputType = 0x00000081
            // The typeface is reset to DEFAULT together with the literal input type.
            q2().P.typeface = Typeface.DEFAULT
            q2().P.setSelection(q2().P.text?.length ?: 0)
        }
    }

    /**
     * Target of loadingLiveData, so the view model drives the same loading toggle the click
     * handlers use.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     * Login starts only once callbackManager exists, which onViewCreated creates. Results return
     * through the FacebookCallback registered there.
     */
    private fun onFacebookSignInClick() {
        setLoading(true)
        callbackManager?.let {
            LoginManager.getInstance().logInWithReadPermissions(this, it, listOf("email"))
        }
    }

    private fun navigateToSignIn() {
        val action = com.microsoft.clarity.cc.w.a()
        com.microsoft.clarity.oe.b.f(
            this, action, TransitionAnimation.FADE_IN, R.id.signInFragment, true
        )
    }

    /**
     * The host activity is finished after Home starts, so Back does not return to this screen.
     */
    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
            .let(::configureHomeIntent)
        startActivity(intent)
        activity?.finish()
    }

    private fun configureHomeIntent(intent: Intent): Intent {
        com.microsoft.clarity.ke.s.a(intent)
        return intent
    }

    /**
     * Unlike Home and Preferences, the host activity is not finished, so Back returns here. The
     * extra marks the source as registration.
     */
    private fun navigateToPaymentPlans() {
        val intent = Intent(requireContext(), PaymentPlansActivity::class.java)
            .let(::addPaymentSourceExtra)
        startActivity(intent, null)
    }

    private fun addPaymentSourceExtra(intent: Intent): Intent {
        return intent.apply {
            putExtra("intent_key_payment_source", "registration")
        }
    }

    /**
     * The URL comes from a string resource, and the implicit ACTION_VIEW intent goes to whichever
     * app handles that link; openTermsAndConditions works the same way.
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.privacy_policy_url))
        )
        startActivity(intent)
    }

    private fun openTermsAndConditions() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.terms_url))
        )
        startActivity(intent)
    }

    private fun setupClickableLinks() {
        // Handle "Sign In" clickable link
        val signInText = getString(R.string.already_have_account_sign_in)
        val signInView = q2().K
        // The sign-in range runs from the start of the sign_in string to the end of the whole
        // text. For example, 'Have an account? Sign In' has 24 characters with 'Sign In' at index
        // 17, giving 17..24.
        val signInStart = signInText.indexOf(getString(R.string.sign_in))
        val signInEnd = signInText.length

        B.b(
            signInView,
            signInText,
            signInStart..signInEnd,
            b(R.color.sign_up_button_color),
            true,
            false,
            0.0f,
            null,
            { navigateToSignIn() }
        )

        // Handle Terms and Privacy Policy links in one text
        val termsText = getString(R.string.terms_conditions)
        // One SpannableString receives both the privacy and terms spans before it is set on Q, so
        // both links share one text.
        val termsSpannable = SpannableString(termsText)

        val privacyPolicyStart = termsText.indexOf(getString(R.string.settings_privacy_policy))
        // End is start plus length, so a 14-character phrase at index 30 gives 30..44.
        val privacyPolicyEnd =
            privacyPolicyStart + getString(R.string.settings_privacy_policy).length

        B.d(
            termsSpannable,
            privacyPolicyStart..privacyPolicyEnd,
            false,
            true,
            b(R.color.sign_up_button_color),
            null,
            { openPrivacyPolicy() }
        )

        val termsStart = termsText.indexOf(getString(R.string.terms_string))
        val termsEnd = termsStart + getString(R.string.terms_string).length

        B.d(
            termsSpannable,
            termsStart..termsEnd,
            false,
            true,
            b(R.color.sign_up_button_color),
            null,
            { openTermsAndConditions() }
        )

        // Set the combined text on the policy TextView
        q2().Q.apply {
            text = termsSpannable
            // LinkMovementMethod makes the clickable spans respond to taps in the TextView.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * While loading, L is shown and S becomes INVISIBLE, which keeps its layout space. Otherwise L
     * is GONE and S is visible again. S triggers sign-up, so it cannot be tapped again while
     * loading is shown.
     */
    fun setLoading(isLoading: Boolean) = with(q2()) {
        when {
            isLoading -> {
                L.visibility = View.VISIBLE
                S.visibility = View.INVISIBLE
            }

            else -> {
                L.visibility = View.GONE
                S.visibility = View.VISIBLE
            }
        }
    }

    override fun a(height: Int, location: Int) {
        // Only a positive height scrolls. R scrolls smoothly to A's bottom edge.
        if (height > 0) {
            q2().R.smoothScrollTo(0, q2().A.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, including when returning from the back stack.
        authorizationAnalyticHelper.j()
        N.j(q2().A)
        N.f(q2().Q)
        setupClickableLinks()

        // Both error streams and the form state render through renderAuthState, and the wrapped
        // observers handle the redirects and loading.
        observeLiveData(z2().emailErrorLiveData, ::renderAuthState)
        observeLiveData(z2().passwordErrorLiveData, ::renderAuthState)
        observeLiveDataWrapped(z2().homeRedirectLiveData) { navigateToHome() }
        observeLiveDataWrapped(z2().subscriptionsRedirectLiveData) { navigateToPaymentPlans() }
        observeLiveDataWrapped(z2().defaultRedirectLiveData) { navigateToPreferences() }
        observeLiveDataWrapped(z2().formStateLiveData, ::renderAuthState)
        observeLiveDataWrapped(z2().loadingLiveData, ::onLoadingChanged)

        with(q2()) {
            I.setOnClickListener { onFacebookSignInClick() }
            J.setOnClickListener { onGoogleSignInClick() }
            H.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                onEmailFocusChanged(view, hasFocus)
            }
            P.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                onPasswordFocusChanged(view, hasFocus)
            }

            // Created here, so Facebook results can be delivered only after the view exists.
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val access = result.accessToken

                        // expires.time is in milliseconds and is divided by 1000 to get seconds,
                        // so 90,000 ms becomes 90. The whole AccessToken is passed along as well.
                        z2().proceedWithFacebook(
                            com.microsoft.clarity.cc.a(
                                access.token,
                                access.expires.time / 1000,
                                access.userId,
                                access
                            )
                        )
                    }

                    // Cancel and error only reset loading and log. Success leaves loading to the
                    // view model.
                    override fun onCancel() {
                        setLoading(isLoading = false)
                        timber.log.Timber.d("Facebook cancel")
                    }

                    override fun onError(error: FacebookException) {
                        setLoading(isLoading = false)
                        timber.log.Timber.d("Facebook error")
                    }
                }
            )

            S.setOnClickListener { onSignUpClick() }
            // Each edit is pushed into the view model's input sources, so it receives every
            // change, not only the final value.
            H.doAfterTextChanged { z2().emailInputSource.value = it.toString() }
            P.doAfterTextChanged { z2().passwordInputSource.value = it.toString() }

            T.setOnClickListener { onPasswordVisibilityToggle() }
        }
    }

    override fun r2(): Int = layoutResId

    /**
     * The host activity is finished after Preferences launches, as in navigateToHome.
     */
    fun navigateToPreferences() {
        Intent(requireContext(), PreferencesActivity::class.java)
            .apply { LaunchActivityIntentHandler.invoke(this) }
            .let(::startActivity)
        activity?.finish()
    }

    fun renderAuthState(state: SignUpProps) {
        // Clones D's current constraints, edits visibility and N's top anchor, then animates the
        // change. With an email error, G shows the message and N is chained below G. Without one,
        // G and F are gone and N sits directly under E.
        val set = ConstraintSet()
        set.clone(q2().D)

        when (val error = state.emailError) {
            null -> {
                q2().E.setBackgroundResource(R.drawable.auth_input_bg)
                set.setVisibility(q2().G.id, View.GONE)
                set.setVisibility(q2().F.id, View.GONE)
                set.connect(
                    q2().N.id, ConstraintSet.TOP, q2().E.id, ConstraintSet.BOTTOM
                )
            }

            else -> {
                q2().G.text = error
                q2().E.setBackgroundResource(R.drawable.auth_error_input_bg)
                set.setVisibility(q2().G.id, View.VISIBLE)
                set.setVisibility(q2().F.id, View.VISIBLE)
                set.connect(
                    q2().N.id, ConstraintSet.TOP, q2().G.id, ConstraintSet.BOTTOM
                )
            }
        }

        // Password errors only toggle O and N's background; no constraints move.
        when (val error = state.passwordError) {
            null -> {
                set.setVisibility(q2().O.id, View.GONE)
                q2().N.setBackgroundResource(R.drawable.auth_input_bg)
            }

            else -> {
                q2().O.text = error
                q2().N.setBackgroundResource(R.drawable.auth_error_input_bg)
                set.setVisibility(q2().O.id, View.VISIBLE)
            }
        }

        // beginDelayedTransition must come before applyTo so the constraint change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(q2().D)
        set.applyTo(q2().D)
    }
}
