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

    /**
     * This is null until first use and null again after onDestroy.
     */
    private var exo: ExoPlayer? = null

    /** The player, or null before one is made or after release. */
    fun player(): Player? = exo

    /** The player (made on first use, as a screen hands it to its player view; the player screen's name too). */
    val player: ExoPlayer?
        get() = exo ?: ExoPlayer.Builder(context).build().also { exo = it }
    /**
     * The same instance as player; reading either one creates it.
     */
    val exoPlayer: ExoPlayer? get() = player

    /** Makes the player if there is none yet. */
    fun initialize() {
        // Reading the property is what creates the player.
        player
    }

    /** Plays the video at this address from startMs to endMs (to its end when endMs is not after startMs). */
    fun play(url: String, startMs: Long, endMs: Long) {
        // Example: startMs 5000 and endMs 8000 play three seconds; endMs 0 plays from 5 s to the
        // end of the media.
        val clipping = MediaItem.ClippingConfiguration.Builder().setStartPositionMs(startMs)
        // Leaving the end unset keeps the clip open to the end of the media.
        if (endMs > startMs) clipping.setEndPositionMs(endMs)
        player?.apply {
            setMediaItem(MediaItem.Builder().setUri(url).setClippingConfiguration(clipping.build()).build())
            prepare()
            play()
        }
    }

    /** The player while it holds a media item, else null. */
    fun currentMediaItem(): Player? = exo?.takeIf { it.currentMediaItem != null }

    /** Prepares the current media again, after playback failed (the connection came back). */
    fun retry() {
        // This prepares again only after an error; a healthy player is left alone, and no player
        // is created.
        exo?.takeIf { it.playerError != null }?.prepare()
    }

    /** The player (d), or null before one is made. */
    fun d(): Player? = player

    /** Plays the part of the video at url from startMs to endMs (the flashcards' word scene). */
    fun q(url: String, startMs: Long, endMs: Long) = play(url, startMs, endMs)

    fun pause() {
        // pause and play use the field, so they never create a player.
        exo?.pause()
    }

    fun play() {
        exo?.play()
    }

    /** The player, as the word details' video view shows it. */
    fun h(): Player? = player

    /** Listens to the player (the word details' clip end). */
    fun g(listener: Player.Listener) {
        // Listeners are added and never removed here, so calling this again adds a second
        // listener.
        player?.addListener(listener)
    }

    /** Plays the clip of the video at url between startMs and endMs. */
    fun k(url: String, startMs: Long, endMs: Long) = play(url, startMs, endMs)

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the field after release means the next read of player builds a new instance
        // instead of using a released one.
        exo?.release()
        exo = null
    }
}
