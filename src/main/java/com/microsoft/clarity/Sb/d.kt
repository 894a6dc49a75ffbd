package com.microsoft.clarity.Sb

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * VideoPlayerHolder: the app's one video player (Media3 ExoPlayer), shared by the screens that
 * play clips and released with the activity that owns it.
 */
@Singleton
class d @Inject constructor(@ApplicationContext private val context: Context) : DefaultLifecycleObserver {

    private var player: ExoPlayer? = null

    /** The player, or null before one is made or after release. */
    fun player(): Player? = player

    /** The player while it holds a media item, else null. */
    fun currentMediaItem(): Player? = player?.takeIf { it.currentMediaItem != null }

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.release()
        player = null
    }
}
