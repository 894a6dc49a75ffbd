package com.cyreza.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyreza.utils.KeyboardHeightHelper

/**
 * Base of the app's activities. From onCreate to onDestroy it follows the soft keyboard, so a
 * screen can register for height changes through lifecycleHelper.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Null before onCreate and after onDestroy.
     */
    var lifecycleHelper: KeyboardHeightHelper? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made before a subclass sets its content, so the fragments created then can register.
        lifecycleHelper = KeyboardHeightHelper(this)
    }

    override fun onDestroy() {
        // Released and dropped before super.onDestroy; anything reading lifecycleHelper after this
        // gets null.
        lifecycleHelper?.release()
        lifecycleHelper = null
        super.onDestroy()
    }
}
