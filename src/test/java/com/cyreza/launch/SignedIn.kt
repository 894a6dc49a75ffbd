package com.cyreza.launch

import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in on 127.0.0.1 with one account signed up through the app's own use cases, as the
 * sign-up screen does it: the token, then the user (its id and the flags it brings) stored on the device.
 */
internal class SignedIn(name: String = "Ann", email: String = "ann@example.com", beforeUser: SignedIn.() -> Unit = {}) : AutoCloseable {
    // The stub starts first, as a property initializer, before init sets the properties that point
    // at it.
    val backend: BackendStub = BackendStub.start()
    val graph: UseCasesEntryPoint =
        EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)

    init {
        // Set before the first call below goes out.
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        // The password is always secret1, whatever the name and email.
        runBlocking { graph.signupUseCase()(g(name, email, "secret1")) }
        // Runs between sign-up and the user fetch, so it can change the account through setAccount
        // before the app reads it.
        beforeUser()
        // The user call waits on Play services listeners, which run on the main looper.
        val user = GlobalScope.async(Dispatchers.IO) { graph.getUserUseCase()(Unit) }
        // Waits up to the default 30 s.
        Screen.waitFor { user.isCompleted }
    }

    /** A field of the stand-in's account (state no endpoint shows or sets). */
    fun account(field: String): Any? = account().let { a -> a.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(a) }

    // Writes the field reflectively, e.g. setAccount("x", v), on the stub's only account.
    fun setAccount(field: String, value: Any?) = account().let { a -> a.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(a, value) }

    private fun account(): Any =
        (BackendStub::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(backend) as Map<*, *>).values.single()!!

    override fun close() {
        backend.close()
        // Cleared so a later test does not reach this closed stub.
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }
}
