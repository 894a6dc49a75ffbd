/*
 * Builds the REST client by hand from RetrofitNetworkModule and NetworkModule provider calls, each
 * provider taking the results of the ones before it, and drives it against a BackendStub. Tokens
 * are kept in a LocalStorage over a private preferences file. The tests cover sign-up, a refused
 * password, a refresh after the token expires and a refresh that fails.
 */
package com.cyreza.di.modules.network

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.cyreza.data.local.LocalStorage
import com.cyreza.data.network.models.local.AccessData
import com.cyreza.data.network.models.request.SignInRequest
import com.cyreza.data.network.models.request.SignUpRequest
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.hb.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The REST API built the way the Hilt network modules build it, against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModulesTest {

    private lateinit var backend: BackendStub
    private lateinit var storage: LocalStorage
    private lateinit var api: e

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        val context: Context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("network-test", Context.MODE_PRIVATE)
        storage = LocalStorage { prefs }
        // A separate account API on its own Retrofit is built first, because the authenticator
        // below takes it as a lambda.
        val account = RetrofitNetworkModule().run { provideAccountApi(provideApiRetrofit(provideLocalStorageClient(storage))) }
        val network = NetworkModule()
        // The authenticator gets the storage, the account API, and IO as both its dispatcher and
        // its scope, and is then handed to the OkHttp client behind the main API.
        val authenticator = network.provideTokenAuthenticator(storage, { account }, Dispatchers.IO, CoroutineScope(Dispatchers.IO))
        val client = network.provideOkHttpClient(storage, network.provideLoggingInterceptor(), authenticator, context)
        api = network.provideAuthApi(network.provideRetrofitV1(network.createRetrofitBuilder(client)))
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
    }

    // Stores the token as the sign-up use case does.
    private fun signUp(email: String) = runBlocking {
        val reply = api.signUp(SignUpRequest(email, "secret1", "android"))
        // The reply's token, access type and expiresIn go to storage.t together with the current
        // time; a null token or expiresIn throws here.
        storage.t(AccessData(reply.token!!, reply.accessType, reply.expiresIn!!, System.currentTimeMillis()))
        reply.token!!
    }

    @Test
    fun signUpWithEmailThenFetchTheUser() = runBlocking {
        signUp("ann@example.com")
        assertEquals("ann@example.com", api.getUser().email)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        signUp("ann@example.com")
        val error = runCatching { api.signIn(SignInRequest("ann@example.com", "wrong1", "android")) }.exceptionOrNull()
        // A wrong password comes back as a retrofit HttpException with code 422, and the server's
        // message is read from its error body.
        assertEquals(422, (error as HttpException).code())
        assertTrue(error.response()!!.errorBody()!!.string().contains("The password is incorrect."))
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val first = signUp("ann@example.com")
        // Moves the backend's clock one unit past TOKEN_LIFETIME, so getUser must still succeed
        // and the token then read through a0 must differ from the first one.
        backend.passTime(BackendStub.TOKEN_LIFETIME + 1)
        assertEquals("ann@example.com", api.getUser().email)
        assertNotEquals(first, storage.a0()!!.token)
    }

    @Test
    fun aTokenThatCannotBeRefreshedGivesBackThe401() = runBlocking {
        // A token the backend does not know: getUser must end in 401, and the request log must
        // show exactly one refresh call.
        storage.t(AccessData("unknown", "Bearer", 3600L, System.currentTimeMillis()))
        val error = runCatching { api.getUser() }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        assertEquals(1, backend.requests().count { it.contains("auth/refresh") })
    }
}
