/*
 * Holds an immutable snapshot of the sign-up form: the three entered strings, an optional error
 * message for each, and four flags for the loader, the submit button and field validity. Each
 * change makes a new instance: copy takes every value explicitly, and copy$default keeps the
 * source's value for each field whose mask bit is set. equals and hashCode cover all ten fields,
 * so snapshots with the same contents compare equal.
 */
package com.cyreza.presentation.auth.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpProps {
    public static final Companion Companion = new Companion(null);
    /**
     * The starting state has empty name, email and password, null errors and all four flags false;
     * Companion.getEmpty returns this same instance.
     */
    public static final SignUpProps EMPTY = new SignUpProps("", "", "", null, null, null, false, false, false, false);
    /**
     * Name, email and password are never null because the constructor checks them; the three error
     * fields may be null, meaning no message.
     */
    private final String email;
    private final String emailError;
    private final boolean emailIsValid;
    private final boolean loaderShouldBeDisplayed;
    private final String name;
    private final String nameError;
    private final String password;
    private final String passwordError;
    private final boolean passwordIsValid;
    private final boolean submitButtonEnabled;

    public static final class Companion {
        private Companion() {
        }

        public final SignUpProps getEmpty() {
            return SignUpProps.EMPTY;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The three error strings share a type, as do the four booleans, so swapping two of them in a
     * call compiles silently; keep the order in line with copy and copy$default.
     */
    public SignUpProps(String name, String email, String password, String nameError, String passwordError, String emailError, boolean loaderShouldBeDisplayed, boolean submitButtonEnabled, boolean emailIsValid, boolean passwordIsValid) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.name = name;
        this.email = email;
        this.password = password;
        this.nameError = nameError;
        this.passwordError = passwordError;
        this.emailError = emailError;
        this.loaderShouldBeDisplayed = loaderShouldBeDisplayed;
        this.submitButtonEnabled = submitButtonEnabled;
        this.emailIsValid = emailIsValid;
        this.passwordIsValid = passwordIsValid;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 name, 2 email, 4
     * password, 8 nameError, 16 passwordError, 32 emailError, 64 loader, 128 submit button, 256
     * emailIsValid, 512 passwordIsValid. For example, mask 1021 (all ten bits, 1023, minus 2)
     * keeps everything except email, so only the passed email is used. The marker argument is not
     * read.
     */
    public static SignUpProps copy$default(SignUpProps signUpProps, String name, String email, String password, String nameError, String passwordError, String emailError, boolean loaderShouldBeDisplayed, boolean submitButtonEnabled, boolean emailIsValid, boolean passwordIsValid, int mask, Object marker) {
        // Arguments under a set bit are swapped out before copy's null checks run, so a caller may
        // pass null in those places, even for name, email or password.
        return signUpProps.copy((mask & 1) != 0 ? signUpProps.name : name, (mask & 2) != 0 ? signUpProps.email : email, (mask & 4) != 0 ? signUpProps.password : password, (mask & 8) != 0 ? signUpProps.nameError : nameError, (mask & 16) != 0 ? signUpProps.passwordError : passwordError, (mask & 32) != 0 ? signUpProps.emailError : emailError, (mask & 64) != 0 ? signUpProps.loaderShouldBeDisplayed : loaderShouldBeDisplayed, (mask & 128) != 0 ? signUpProps.submitButtonEnabled : submitButtonEnabled, (mask & 256) != 0 ? signUpProps.emailIsValid : emailIsValid, (mask & 512) != 0 ? signUpProps.passwordIsValid : passwordIsValid);
    }

    /**
     * Checks the three required strings again and returns a new instance; the receiver is left
     * unchanged.
     */
    public final SignUpProps copy(String name, String email, String password, String nameError, String passwordError, String emailError, boolean loaderShouldBeDisplayed, boolean submitButtonEnabled, boolean emailIsValid, boolean passwordIsValid) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new SignUpProps(name, email, password, nameError, passwordError, emailError, loaderShouldBeDisplayed, submitButtonEnabled, emailIsValid, passwordIsValid);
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
        if (!(obj instanceof SignUpProps)) {
            return false;
        }
        SignUpProps signUpProps = (SignUpProps) obj;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, so two
        // snapshots that both lack an error still match.
        return Intrinsics.areEqual(this.name, signUpProps.name) && Intrinsics.areEqual(this.email, signUpProps.email) && Intrinsics.areEqual(this.password, signUpProps.password) && Intrinsics.areEqual(this.nameError, signUpProps.nameError) && Intrinsics.areEqual(this.passwordError, signUpProps.passwordError) && Intrinsics.areEqual(this.emailError, signUpProps.emailError) && this.loaderShouldBeDisplayed == signUpProps.loaderShouldBeDisplayed && this.submitButtonEnabled == signUpProps.submitButtonEnabled && this.emailIsValid == signUpProps.emailIsValid && this.passwordIsValid == signUpProps.passwordIsValid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPasswordError() {
        return this.passwordError;
    }

    public final String getNameError() {
        return this.nameError;
    }

    public final boolean getLoaderShouldBeDisplayed() {
        return this.loaderShouldBeDisplayed;
    }

    public final boolean getSubmitButtonEnabled() {
        return this.submitButtonEnabled;
    }

    public final boolean getEmailIsValid() {
        return this.emailIsValid;
    }

    public final boolean getPasswordIsValid() {
        return this.passwordIsValid;
    }

    @Override
    public int hashCode() {
        // Name, email and password are non-null by construction, so they are hashed directly; each
        // step multiplies the running total by 31 before it adds the next field.
        int hashCode = ((((this.name.hashCode() * 31) + this.email.hashCode()) * 31) + this.password.hashCode()) * 31;
        String nameError = this.nameError;
        // A null error string adds 0, so a missing error hashes like a string whose hash is 0, and
        // equals still tells the two apart.
        int hashCode2 = (hashCode + (nameError == null ? 0 : nameError.hashCode())) * 31;
        String passwordError = this.passwordError;
        int hashCode3 = (hashCode2 + (passwordError == null ? 0 : passwordError.hashCode())) * 31;
        String emailError = this.emailError;
        // Each boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false; the int
        // arithmetic wraps on overflow.
        return ((((((((hashCode3 + (emailError != null ? emailError.hashCode() : 0)) * 31) + Boolean.hashCode(this.loaderShouldBeDisplayed)) * 31) + Boolean.hashCode(this.submitButtonEnabled)) * 31) + Boolean.hashCode(this.emailIsValid)) * 31) + Boolean.hashCode(this.passwordIsValid);
    }

    @Override
    public String toString() {
        return "SignUpProps(name=" + this.name + ", email=" + this.email + ", password=" + this.password + ", nameError=" + this.nameError + ", passwordError=" + this.passwordError + ", emailError=" + this.emailError + ", loaderShouldBeDisplayed=" + this.loaderShouldBeDisplayed + ", submitButtonEnabled=" + this.submitButtonEnabled + ", emailIsValid=" + this.emailIsValid + ", passwordIsValid=" + this.passwordIsValid + ")";
    }
}
