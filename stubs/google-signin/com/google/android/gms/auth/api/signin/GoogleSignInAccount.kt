// Stand-in for Google Sign-In (play-services-auth), which no registry reached here serves: the
// account's members the app reads. No account is ever made here (see GoogleSignIn).
package com.google.android.gms.auth.api.signin

import android.net.Uri

/**
 * A signed-in Google account.
 */
class GoogleSignInAccount(
    val id: String?,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?,
    val idToken: String?,
)
