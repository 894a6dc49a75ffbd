package com.microsoft.clarity.Sb

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.annotation.RawRes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AudioPlayerHolder: the app's player of short sounds (Media3 ExoPlayer); it pauses when its
 * owner stops and is released when the owner is destroyed (a new one is made when next needed).
 */
@Singleton
class c @Inject constructor(@ApplicationContext private val context: Context) : DefaultLifecycleObserver {

    /**
     * This is null until first use and null again after onDestroy; the player getter builds a new
     * instance on the next read.
     */
    private var exoPlayer: ExoPlayer? = null

    /** The player (made on first use). */
    val player: ExoPlayer?
        get() = exoPlayer ?: ExoPlayer.Builder(context).build().also { exoPlayer = it }

    /** The player, as the result sheet listens to it. */
    fun c(): Player? = player

    /** Plays the sound at this address. */
    fun play(url: String) = play(MediaItem.fromUri(url))

    /** Plays the sound at the URL from its start. */
    fun j(url: String) = play(url)

    /** Plays at full volume. */
    fun k() {
        // This only sets the volume to 1f, the maximum; the playback state is left as it is.
        player?.volume = 1f
    }

    /** Plays the raw resource from its start. */
    fun f(@RawRes rawId: Int) = play(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawId)))

    /** Plays the raw resource from its start (f). */
    fun play(@RawRes rawId: Int) = f(rawId)

    /** Plays this recorded file. */
    fun d(file: File?) {
        // A null file is ignored without error.
        if (file != null) play(MediaItem.fromUri(Uri.fromFile(file)))
    }

    private fun play(item: MediaItem) {
        // Going through player rather than the field builds a fresh player if the last one was
        // released.
        player?.apply {
            // Setting the item replaces whatever was loaded. prepare must run before play, or the
            // new item never loads.
            setMediaItem(item)
            prepare()
            play()
        }
    }

    fun stop() {
        // Uses the field, so stopping never creates a player.
        exoPlayer?.stop()
    }

    override fun onStop(owner: LifecycleOwner) {
        // This only pauses; the item stays loaded, so playback can resume.
        exoPlayer?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the field after release means the next read of player builds a new instance
        // instead of using a released one.
        exoPlayer?.release()
        exoPlayer = null
    }
}
