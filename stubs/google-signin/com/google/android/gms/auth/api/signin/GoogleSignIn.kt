// Stand-in for Google Sign-In (play-services-auth), which no registry reached here serves: only the
// member the app calls. No Google account can sign in here: every result is a failed sign-in.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Reads the result of Google's sign-in screen.
 */
object GoogleSignIn {
    /** The account signed in by the screen's result: here always the sign-in-required error. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
}
