package com.microsoft.clarity.Sb

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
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

    private var exoPlayer: ExoPlayer? = null

    /** The player, or null before one is made or after release. */
    fun player(): Player? = exoPlayer

    /** The player (made on first use, as a screen hands it to its player view). */
    val player: Player?
        get() = exoPlayer ?: ExoPlayer.Builder(context).build().also { exoPlayer = it }

    /** Plays the video at this address from startMs to endMs (to its end when endMs is not after startMs). */
    fun play(url: String, startMs: Long, endMs: Long) {
        val clipping = MediaItem.ClippingConfiguration.Builder().setStartPositionMs(startMs)
        if (endMs > startMs) clipping.setEndPositionMs(endMs)
        player?.apply {
            setMediaItem(MediaItem.Builder().setUri(url).setClippingConfiguration(clipping.build()).build())
            prepare()
            play()
        }
    }

    /** The player while it holds a media item, else null. */
    fun currentMediaItem(): Player? = exoPlayer?.takeIf { it.currentMediaItem != null }

    fun pause() {
        exoPlayer?.pause()
    }

    fun play() {
        exoPlayer?.play()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exoPlayer?.release()
        exoPlayer = null
    }
}
