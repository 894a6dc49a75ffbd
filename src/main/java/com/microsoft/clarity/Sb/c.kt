package com.microsoft.clarity.Sb

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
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

    private var exo: ExoPlayer? = null

    /** The player of the last sound, or null before one was played. */
    val player: ExoPlayer? get() = exo

    /** Plays the sound at [url] (a word's pronunciation), from its start. */
    fun play(url: String) {
        val player = exo ?: ExoPlayer.Builder(context).build().also { exo = it }
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }

    fun stop() {
        exo?.stop()
    }

    override fun onStop(owner: LifecycleOwner) {
        exo?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exo?.release()
        exo = null
    }
}
