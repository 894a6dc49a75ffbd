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

    private var player: ExoPlayer? = null

    /** The player, or null before one is made or after release. */
    fun player(): Player? = player

    /** The player while it holds a media item, else null. */
    fun currentMediaItem(): Player? = player?.takeIf { it.currentMediaItem != null }

    /** The player (d), or null before one is made. */
    fun d(): Player? = player

    /** Plays the part of the video at url from startMs to endMs (the flashcards' word scene). */
    fun q(url: String, startMs: Long, endMs: Long) {
        val clip = MediaItem.Builder().setUri(url).setClippingConfiguration(
            MediaItem.ClippingConfiguration.Builder().setStartPositionMs(startMs).setEndPositionMs(endMs).build()
        ).build()
        (player ?: ExoPlayer.Builder(context).build().also { player = it }).apply {
            setMediaItem(clip)
            prepare()
            play()
        }
    }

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
