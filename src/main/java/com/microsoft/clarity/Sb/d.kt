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

    private var exo: ExoPlayer? = null

    /** The player (the player screen's and its view model's names), or null before [initialize]. */
    val player: ExoPlayer? get() = exo
    val exoPlayer: ExoPlayer? get() = exo

    /** The player, or null before one is made or after release. */
    fun player(): Player? = exo

    /** The player while it holds a media item, else null. */
    fun currentMediaItem(): Player? = exo?.takeIf { it.currentMediaItem != null }

    /** Makes the player if there is none yet. */
    fun initialize() {
        if (exo == null) exo = ExoPlayer.Builder(context).build()
    }

    /** Prepares the current media again, after playback failed (the connection came back). */
    fun retry() {
        exo?.takeIf { it.playerError != null }?.prepare()
    }

    fun pause() {
        exo?.pause()
    }

    fun play() {
        exo?.play()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exo?.release()
        exo = null
    }
}
