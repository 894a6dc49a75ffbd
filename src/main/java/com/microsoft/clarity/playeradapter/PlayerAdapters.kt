package com.microsoft.clarity.playeradapter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.cyreza.domain.PlaybackSpeed
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.playercontrol.PlayerController
import com.microsoft.clarity.playerdata.PlayerEpisodeData
import com.microsoft.clarity.videoplayer.VideoPlayerHolder
import com.microsoft.clarity.webplayer.EmbeddedPlayerState

/** The local video player (the holder's ExoPlayer) as the player screen drives it. */
class ExoPlayerAdapter(private val holder: VideoPlayerHolder) {
    val player: Player? get() = holder.player

    /** Loads the episode's video at [startPosition] (ms) and plays it once it is ready. */
    fun prepare(data: PlayerEpisodeData, startPosition: Long) {
        // Without a player, nothing is loaded.
        val player = holder.player ?: return
        player.setMediaItem(MediaItem.fromUri(data.episode.videoUrl), startPosition)
        player.prepare()
        // Playback starts once preparation finishes, not at this call.
        player.playWhenReady = true
    }
}

/** The embedded (web) player, driven through its state. */
class EmbeddedPlayerAdapter(val state: EmbeddedPlayerState)

/**
 * The playing player (local or embedded) behind the view model's PlayerController. Once attached
 * it reports to the view model: ready, buffering and ended, playing or not, and the progress
 * (position and duration) every [PROGRESS_INTERVAL_MS] while playing. It stops reporting when the
 * screen's lifecycle ends.
 */
class PlayerAdapter private constructor(
    private val exo: ExoPlayerAdapter?,
    private val embedded: EmbeddedPlayerAdapter?,
) : PlayerController, DefaultLifecycleObserver {

    constructor(exo: ExoPlayerAdapter) : this(exo, null)

    constructor(embedded: EmbeddedPlayerAdapter) : this(null, embedded)

    /**
     * Progress ticks run on the main looper, where the player is read.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var viewModel: PlayerViewModel? = null

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> viewModel?.onPlayerReady()
                Player.STATE_BUFFERING -> viewModel?.onBuffering()
                Player.STATE_ENDED -> viewModel?.onPlaybackEnded()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            viewModel?.setPlaying(isPlaying)
            // The pending tick is removed first, so pausing and resuming never leaves two progress
            // loops running.
            handler.removeCallbacks(progress)
            if (isPlaying) handler.post(progress)
        }
    }

    private val progress = object : Runnable {
        override fun run() {
            // Only the local player reports progress; for the embedded player the loop stops at
            // once.
            val player = exo?.player ?: return
            viewModel?.progressUpdateListener?.a(player.currentPosition, player.duration)
            // The loop reposts itself every 50 ms only while playing. onIsPlayingChanged starts it
            // again.
            if (player.isPlaying) handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun attach(viewModel: PlayerViewModel) {
        this.viewModel = viewModel
        // Only the local player gets the listener; the embedded player reports no states through
        // it.
        exo?.player?.addListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the loop and the listener, then drops the view model so nothing reports to it
        // after the screen ends.
        handler.removeCallbacks(progress)
        exo?.player?.removeListener(listener)
        viewModel = null
    }

    /**
     * The local player is read first, then the embedded one, and 0 if neither gives a position.
     */
    override fun currentPosition(): Long = exo?.player?.currentPosition ?: embedded?.state?.position ?: 0L

    override fun isPlaying(): Boolean = exo?.player?.isPlaying ?: embedded?.state?.isPlaying ?: false

    override fun play() {
        // Exactly one of exo and embedded is set, depending on the constructor used, so each call
        // reaches one player.
        exo?.player?.play()
        embedded?.state?.isPlaying = true
    }

    override fun pause() {
        exo?.player?.pause()
        embedded?.state?.isPlaying = false
    }

    override fun stop() {
        exo?.player?.stop()
        embedded?.state?.isPlaying = false
    }

    override fun seekTo(position: Long) {
        exo?.player?.seekTo(position)
        embedded?.state?.position = position
    }

    override fun seekTo(index: Int, position: Long) {
        exo?.player?.seekTo(index, position)
        embedded?.state?.position = position
    }

    override fun speed(): Float = exo?.player?.playbackParameters?.speed ?: embedded?.state?.speed ?: 1f

    override fun setSpeed(speed: PlaybackSpeed) {
        exo?.player?.setPlaybackSpeed(speed.rate)
        embedded?.state?.speed = speed.rate
    }

    override fun replay() {
        // Seeks before playing, so playback restarts from 0 and not from where it stopped.
        seekTo(0L)
        play()
    }

    private companion object {
        // Below the view model's line-end window (the last 1 to 99 ms of a line), so auto-pause and repeat see it.
        const val PROGRESS_INTERVAL_MS = 50L
    }
}
