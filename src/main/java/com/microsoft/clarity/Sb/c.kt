package com.microsoft.clarity.Sb

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AudioPlayerHolder: the app's player of short sounds (Media3 ExoPlayer); it pauses when its
 * owner stops and is released when the owner is destroyed.
 */
@Singleton
class c @Inject constructor(@ApplicationContext private val context: Context) : DefaultLifecycleObserver {

    private var player: ExoPlayer? = null

    override fun onStop(owner: LifecycleOwner) {
        player?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.release()
        player = null
    }
}
