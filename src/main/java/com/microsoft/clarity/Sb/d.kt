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

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }

    /** The player, as the word details' video view shows it; null until a clip is played. */
    fun h(): Player? = player

    /** Listens to the player (the word details' clip end); the listener waits for the player. */
    fun g(listener: Player.Listener) {
        pendingListeners += listener
        player?.addListener(listener)
    }

    private val pendingListeners = mutableListOf<Player.Listener>()

    /** Plays the clip of the video at url between startMs and endMs. */
    fun k(url: String, startMs: Long, endMs: Long) {
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also { made ->
            player = made
            pendingListeners.forEach(made::addListener)
        }
        val clip = MediaItem.ClippingConfiguration.Builder().setStartPositionMs(startMs)
        if (endMs > startMs) clip.setEndPositionMs(endMs)
        exoPlayer.setMediaItem(MediaItem.Builder().setUri(url).setClippingConfiguration(clip.build()).build())
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.release()
        player = null
        pendingListeners.clear()
    }
}
