/*
 * Holds the immutable state of the sign-in form: the email and password typed so far, an optional
 * error for each, and whether the loader shows. Changes go through copy or copy$default, which
 * build new instances, and a masked constructor lets the three trailing fields take defaults. The
 * shared empty state is reachable both through a static getEmpty and through the companion.
 */
package com.cyreza.presentation.auth.signin;

import com.microsoft.clarity.a5.cv.OrPzQtsTLh;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignInViewProps {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 28 is 4 + 8 + 16, so the masked constructor sets emailError, passwordError and
     * loaderShouldBeDisplayed to null, null and false; the values passed here are those defaults
     * anyway.
     */
    private static final SignInViewProps EMPTY = new SignInViewProps("", "", null, null, false, 28, null);
    private final String email;
    private final String emailError;
    private final boolean loaderShouldBeDisplayed;
    private final String password;
    private final String passwordError;

    public static SignInViewProps getEmpty() {
        return EMPTY;
    }

    public static final class Companion {
        private Companion() {
        }

        public final SignInViewProps getEmpty() {
            return SignInViewProps.EMPTY;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SignInViewProps(String email, String password, String emailError, String passwordError, boolean loaderShouldBeDisplayed) {
        // The parameter name reported by this check comes from a constant in another class, while
        // copy uses the literal "email".
        Intrinsics.checkNotNullParameter(email, OrPzQtsTLh.zNwzNI);
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.loaderShouldBeDisplayed = loaderShouldBeDisplayed;
    }

    /**
     * Bits 4, 8 and 16 default emailError, passwordError and loaderShouldBeDisplayed to null, null
     * and false. Email and password have no default, so they always come from the arguments and
     * are null-checked by the main constructor.
     */
    public SignInViewProps(String email, String password, String emailError, String passwordError, boolean loaderShouldBeDisplayed, int mask, DefaultConstructorMarker marker) {
        this(email, password, (mask & 4) != 0 ? null : emailError, (mask & 8) != 0 ? null : passwordError, (mask & 16) != 0 ? false : loaderShouldBeDisplayed);
    }

    /**
     * Each set bit keeps the source's field: 1 email, 2 password, 4 emailError, 8 passwordError,
     * 16 loader. For example, mask 15 keeps all four strings and takes only the passed loader
     * flag.
     */
    public static SignInViewProps copy$default(SignInViewProps signInViewProps, String email, String password, String emailError, String passwordError, boolean loaderShouldBeDisplayed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            email = signInViewProps.email;
        }
        if ((mask & 2) != 0) {
            password = signInViewProps.password;
        }
        String resolvedPassword = password;
        if ((mask & 4) != 0) {
            emailError = signInViewProps.emailError;
        }
        String resolvedEmailError = emailError;
        if ((mask & 8) != 0) {
            passwordError = signInViewProps.passwordError;
        }
        String resolvedPasswordError = passwordError;
        if ((mask & 16) != 0) {
            loaderShouldBeDisplayed = signInViewProps.loaderShouldBeDisplayed;
        }
        // Goes through copy, so the resolved email and password are null-checked again.
        return signInViewProps.copy(email, resolvedPassword, resolvedEmailError, resolvedPasswordError, loaderShouldBeDisplayed);
    }

    public final SignInViewProps copy(String email, String password, String emailError, String passwordError, boolean loaderShouldBeDisplayed) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new SignInViewProps(email, password, emailError, passwordError, loaderShouldBeDisplayed);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailError() {
        return this.emailError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInViewProps)) {
            return false;
        }
        SignInViewProps signInViewProps = (SignInViewProps) obj;
        // Both nulls count as equal for the two error strings, through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.email, signInViewProps.email) && Intrinsics.areEqual(this.password, signInViewProps.password) && Intrinsics.areEqual(this.emailError, signInViewProps.emailError) && Intrinsics.areEqual(this.passwordError, signInViewProps.passwordError) && this.loaderShouldBeDisplayed == signInViewProps.loaderShouldBeDisplayed;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPasswordError() {
        return this.passwordError;
    }

    @Override
    public int hashCode() {
        // Email and password are hashed directly because the constructor rejects null for both; a
        // null error adds 0, and each step multiplies by 31.
        int hashCode = ((this.email.hashCode() * 31) + this.password.hashCode()) * 31;
        String emailError = this.emailError;
        int hashCode2 = (hashCode + (emailError == null ? 0 : emailError.hashCode())) * 31;
        String passwordError = this.passwordError;
        return ((hashCode2 + (passwordError != null ? passwordError.hashCode() : 0)) * 31) + Boolean.hashCode(this.loaderShouldBeDisplayed);
    }

    @Override
    public String toString() {
        return "SignInViewProps(email=" + this.email + ", password=" + this.password + ", emailError=" + this.emailError + ", passwordError=" + this.passwordError + ", loaderShouldBeDisplayed=" + this.loaderShouldBeDisplayed + ")";
    }
}
