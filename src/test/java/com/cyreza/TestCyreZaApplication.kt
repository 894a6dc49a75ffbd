package com.cyreza

import android.os.Looper
import java.lang.reflect.Method
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app as Robolectric runs it in tests (it takes Test<Name> beside the manifest's application).
 * After each test it runs what is still posted on the main looper before Robolectric clears it:
 * Compose's process-wide UI dispatcher waits for the message it posted last, and once that is dropped
 * no later screen recomposes.
 */
class TestCyreZaApplication : CyreZaApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        // idleFor also moves the clock one second ahead. Messages due within that second run, and
        // anything later is still dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
