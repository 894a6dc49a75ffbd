/*
 * Exercises LocalStorage over Robolectric's shared preferences: values written through one
 * instance must be read back by a fresh one, and clear must empty them again.
 */
package com.cyreza.data.local

import android.content.Context
import com.cyreza.data.network.models.local.AccessData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local_storage", Context.MODE_PRIVATE)

    /**
     * Each call wraps the same preferences file in a new LocalStorage, so the asserts read what
     * reached the file rather than what one object holds.
     */
    private fun storage() = LocalStorage(dagger.Lazy { prefs })

    @Test
    fun keepsTokenAndChoicesUntilCleared() {
        storage().apply {
            t(AccessData("token-1", "Bearer", 3600L, 1_000L))
            z(31)
            W(29)
            m0("beginner")
        }

        // a second instance reads what the first one wrote to the preferences
        val again = storage()
        // The values passed to t, z, W and m0 are expected back from a0, B, e0 and t0 on the
        // second instance.
        assertEquals("token-1", again.a0()?.token)
        assertEquals(31, again.B())
        assertEquals(29, again.e0())
        assertEquals("beginner", again.t0())

        again.clear()
        assertNull(storage().a0())
        assertNull(storage().t0())
        // After clear, B reads as 0 rather than null, while a0 and t0 read as null.
        assertEquals(0, storage().B())
    }
}
