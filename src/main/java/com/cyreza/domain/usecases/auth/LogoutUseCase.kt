package com.cyreza.domain.usecases.auth

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.cyreza.domain.LoginProvider
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.hb.a
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val authorizedApi: a,
    private val googleSignInClient: GoogleSignInClient,
    private val localStorageInterface: f,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun execute(params: Unit) {
        // The server call comes first; a failure is logged, and provider sign-out and local
        // clearing still run.
        try {
            authorizedApi.h()
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
        logoutFromProvider()
    }

    // Signs out of the provider used to log in, then wipes local storage
    private fun logoutFromProvider() {
        // The provider must be read before clear() wipes it.
        val loginProvider = localStorageInterface.U()
        when (loginProvider) {
            // Email logins have no external provider session to end.
            LoginProvider.EMAIL -> {}
            LoginProvider.FACEBOOK -> LoginManager.getInstance().logOut()
            LoginProvider.GOOGLE -> googleSignInClient.signOut()
        }
        localStorageInterface.clear()
    }
}
