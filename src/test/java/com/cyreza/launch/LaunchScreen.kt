package com.cyreza.launch

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.cyreza.di.UseCasesEntryPoint
import com.microsoft.clarity.Cb.f
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test (surefire skips the name): run by [Launch]. Signs in first when launch.email and
 * launch.password are set (signing up on the stand-in when the account is new), starts the
 * manifest's MAIN/LAUNCHER activity, lets it settle and prints what it shows; then follows the
 * app's route, screen by screen, through the activities it starts.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreen {
    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws NoSuchElementException when no activity in this package handles
        // MAIN/LAUNCHER.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        // An explicit component, so the loop can read the class name of each screen from its
        // intent.
        var next: Intent? = launcher.setComponent(ComponentName(info.packageName, info.name))
        // Defaults to 5000 ms and can be changed with -Dlaunch.settleMs.
        val settleMs = System.getProperty("launch.settleMs", "5000").toLong()
        var screens = 0
        // At most six screens: screens++ counts the screen about to be built, so a route that
        // loops back ends after the sixth.
        while (next != null && screens++ < 6) {
            val name = next.component!!.className
            val type = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(name) as Class<out Activity>
            } catch (e: ClassNotFoundException) {
                println("=== $name (not in this build)")
                // A missing class ends the whole walk, not just this screen.
                return
            }
            val activity = Robolectric.buildActivity(type, next).setup().get()
            // Settles until the screen starts the next one (or the time is up), then a moment more.
            Screen.waitFor(settleMs) { shadowOf(app).peekNextStartedActivity() != null }
            // The condition never holds, so this always runs the full 300 ms.
            Screen.waitFor(300) { false }
            println("=== $name (${activity.title})")
            Screen.texts(activity).forEach { println("  $it") }
            // Takes every start recorded since the last screen; only the newest one is followed.
            val started = Screen.startedActivities(app)
            started.dropLast(1).forEach { println("  (opens below: ${it.component?.className})") }
            next = started.lastOrNull()
            if (next != null) println("  -> ${next.component?.className}" + if (activity.isFinishing) " (finishes)" else "")
        }
    }

    private fun signIn() {
        // An unset or empty launch.email skips signing in. The password defaults to empty.
        val email = System.getProperty("launch.email")?.takeIf { it.isNotEmpty() } ?: return
        val password = System.getProperty("launch.password", "")
        val graph = EntryPoints.get(RuntimeEnvironment.getApplication(), UseCasesEntryPoint::class.java)
        runBlocking {
            // When sign-in does not succeed, the account is signed up instead. The name is
            // launch.name, or else the part of the email before '@'.
            if (graph.signInUseCase()(f(email, password)) !is a.c) {
                val name = System.getProperty("launch.name", email.substringBefore("@"))
                val signUp = graph.signupUseCase()(g(name, email, password))
                // A refused sign-up stops the run with the reason the use case gave.
                check(signUp is a.c) { "sign-up of $email refused: " + (signUp as? a.a)?.a() }
                println("(signed up $email on the stand-in)")
            } else {
                println("(signed in as $email)")
            }
        }
    }
}
