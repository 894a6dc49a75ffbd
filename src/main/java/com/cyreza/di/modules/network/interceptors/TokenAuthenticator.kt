/*
 * Refreshes the bearer token when OkHttp reports an authentication challenge, then retries the
 * request. With no stored token it returns null. Otherwise it blocks the OkHttp thread while one
 * shared refreshJob calls d on the lazily obtained API and stores the reply through t.
 */
package com.cyreza.di.modules.network.interceptors

import com.cyreza.data.network.models.local.AccessData
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val localStorageInterface: f,
    private val authStaticAPI: dagger.Lazy<com.microsoft.clarity.hb.a>,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) : Authenticator {

    /**
     * Shared by concurrent authenticate calls. It stays set after it finishes, so an inactive job
     * is replaced on the next challenge.
     */
    private var refreshJob: Deferred<Unit?>? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        localStorageInterface.a0().also { data ->
            data?.token ?: return null

            val token = data.token

            return runBlocking {
                // Only start a refresh when none is running, then wait for the current one
                if (!refreshJob?.isActive.h()) {
                    refreshJob =
                        coroutineScope.async(coroutineDispatcher) {
                            try {
                                authStaticAPI.get().d("Bearer $token")
                            } catch (e: Exception) {
                                timber.log.Timber.e(e)
                                // A failed refresh is logged and leaves storage unchanged, so the
                                // request is not retried.
                                null
                            }?.let {
                                // The reply's fields pass through e and d and are stored with the
                                // current time; if d threw, the job yields null instead.
                                localStorageInterface.t(
                                    AccessData(
                                        it.token.e(),
                                        it.accessType.e(),
                                        it.expiresIn.d(),
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                        }
                }
                // Callers that joined a running job also wait here, so all of them go on only
                // after that one refresh.
                refreshJob?.await() ?: return@runBlocking null

                // a0() is read again so the retry carries the token just stored, replacing any
                // Authorization header on the original request.
                return@runBlocking response.request.newBuilder()
                    .header("Authorization", "Bearer ${localStorageInterface.a0()?.token}")
                    .build()
            }
        }
    }
}
