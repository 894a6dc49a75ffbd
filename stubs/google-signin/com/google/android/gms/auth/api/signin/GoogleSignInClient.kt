// Stand-in for Google Sign-In's client (play-services-auth), which no registry reached here serves:
// only the members the app calls. Google sign-in is a sign-in service; nothing is signed in here, so
// signing out has nothing to end, and a sign-in ends in the error Play services give without a
// Google account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The Google sign-in client of the app's context.
 */
class GoogleSignInClient(private val context: Context) {

    /** Ends the Google session; done at once, as no session is held. */
    fun signOut(): Task<Void?> = Tasks.forResult(null)

    /** The intent of Google's sign-in screen; no activity here answers it. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)
}
