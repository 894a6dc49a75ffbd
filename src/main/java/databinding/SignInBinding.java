/*
 * Holds the views of the sign-in layout as public final fields, each assigned once in the
 * constructor after BoundLayout receives the binding component and the root view. Users of the
 * binding reach the form fields, error texts, sign-in buttons, progress bar and sign-up container
 * through these fields.
 */
package databinding;

import android.view.View;
import com.facebook.login.widget.LoginButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout sign_in_fragment, sign in: the e-mail and password form, errors, the sign-in
 * buttons and the sign-up link; loginButton is the Facebook login button.
 */
public abstract class SignInBinding extends BoundLayout {
    public final ScrollView scrollLogin;
    public final ConstraintLayout constraintLayoutContentEmail;
    public final FrameLayout emailViewRoot;
    public final EditText emailField;
    public final TextView emailTimer;
    public final TextView errorTextEmail;
    public final FrameLayout lock;
    public final EditText passwordField;
    public final ImageView showPassword;
    public final TextView errorTextPassword;
    public final TextView forgotPasswordText;
    public final TextView errorField;
    /**
     * The submit control is held as a TextView, so only TextView members are reachable through
     * this field.
     */
    public final TextView submitButton;
    /**
     * loginButton is the Facebook SDK's LoginButton, while fbSignInButton next to it is a plain
     * TextView; the two are separate views.
     */
    public final LoginButton loginButton;
    public final TextView fbSignInButton;
    public final TextView googleSignInButton;
    /**
     * The progress bar shown during sign-in work; its visibility is set by whoever uses the
     * binding.
     */
    public final ProgressBar loadingPb;
    public final LinearLayout signupContainer;
    public final TextView dontHaveAnAccountLabel;

    /**
     * The arguments are positional and follow the field order. Many of them share the TextView
     * type, so swapping two TextView arguments still compiles but would wire a field to the wrong
     * view.
     */
    protected SignInBinding(Object bindingComponent, View root, ScrollView scrollLogin, ConstraintLayout constraintLayoutContentEmail, FrameLayout emailViewRoot, EditText emailField, TextView emailTimer, TextView errorTextEmail, FrameLayout lock, EditText passwordField, ImageView showPassword, TextView errorTextPassword, TextView forgotPasswordText, TextView errorField, TextView submitButton, LoginButton loginButton, TextView fbSignInButton, TextView googleSignInButton, ProgressBar loadingPb, LinearLayout signupContainer, TextView dontHaveAnAccountLabel) {
        // Java requires the super call to come first; the final fields can then each be assigned
        // exactly once.
        super(bindingComponent, root);
        this.scrollLogin = scrollLogin;
        this.constraintLayoutContentEmail = constraintLayoutContentEmail;
        this.emailViewRoot = emailViewRoot;
        this.emailField = emailField;
        this.emailTimer = emailTimer;
        this.errorTextEmail = errorTextEmail;
        this.lock = lock;
        this.passwordField = passwordField;
        this.showPassword = showPassword;
        this.errorTextPassword = errorTextPassword;
        this.forgotPasswordText = forgotPasswordText;
        this.errorField = errorField;
        this.submitButton = submitButton;
        this.loginButton = loginButton;
        this.fbSignInButton = fbSignInButton;
        this.googleSignInButton = googleSignInButton;
        this.loadingPb = loadingPb;
        this.signupContainer = signupContainer;
        this.dontHaveAnAccountLabel = dontHaveAnAccountLabel;
    }
}
