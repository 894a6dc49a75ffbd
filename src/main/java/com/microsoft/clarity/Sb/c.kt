package com.microsoft.clarity.Sb

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.annotation.RawRes
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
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

    /** The player, created on first use. */
    fun c(): ExoPlayer = player ?: ExoPlayer.Builder(context).build().also { player = it }

    /** Plays the sound at the URL from its start. */
    fun j(url: String) = play(MediaItem.fromUri(url))

    /** Plays the raw resource from its start. */
    fun f(@RawRes rawId: Int) = play(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawId)))

    private fun play(item: MediaItem) {
        c().run {
            setMediaItem(item)
            prepare()
            play()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.release()
        player = null
    }
}
