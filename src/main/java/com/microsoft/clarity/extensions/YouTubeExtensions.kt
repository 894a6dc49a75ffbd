package com.microsoft.clarity.extensions

import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** A clip's state as a card shows it: loading, playing, stopped. */
private const val STATE_LOADING = 2
private const val STATE_PLAYING = 3
private const val STATE_STOPPED = 4

/** The clip listener last added to each player. */
private val clipListeners = WeakHashMap<YouTubePlayer, WeakReference<AbstractYouTubePlayerListener>>()

/** Runs the block with the view's player once it is ready. */
fun YouTubePlayerView.withYouTubePlayer(block: (YouTubePlayer) -> Unit) {
    getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = block(youTubePlayer)
    })
}

/**
 * Plays a word's clip from startTime to endTime (seconds): the YouTube video videoId in the view
 * when there is one, else the video file through playVideo, which gets a listener for the video
 * player. onState hears 2 while the clip loads, 3 once it plays and 4 when it stopped.
 */
fun Fragment.playYoutube(
    startTime: Long,
    endTime: Long,
    youTubePlayerView: YouTubePlayerView,
    videoId: String?,
    onState: (Int) -> Unit,
    playVideo: (Player.Listener) -> Unit,
) {
    onState(STATE_LOADING)
    if (videoId.isNullOrEmpty()) {
        playVideo(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> onState(STATE_LOADING)
                    Player.STATE_READY -> onState(STATE_PLAYING)
                    Player.STATE_ENDED, Player.STATE_IDLE -> onState(STATE_STOPPED)
                }
            }
        })
        return
    }
    youTubePlayerView.withYouTubePlayer { player ->
        clipListeners[player]?.get()?.let { player.removeListener(it) }
        player.addListener(object : AbstractYouTubePlayerListener() {
            private var paused = false
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                when (state) {
                    PlayerConstants.PlayerState.BUFFERING -> onState(STATE_LOADING)
                    PlayerConstants.PlayerState.PLAYING -> onState(STATE_PLAYING)
                    PlayerConstants.PlayerState.ENDED, PlayerConstants.PlayerState.PAUSED -> onState(STATE_STOPPED)
                    else -> Unit
                }
                if (paused && state == PlayerConstants.PlayerState.PAUSED) youTubePlayer.removeListener(this)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                if (!paused && endTime > startTime && second >= endTime) {
                    paused = true
                    youTubePlayer.pause()
                }
            }
        }.also { clipListeners[player] = WeakReference(it) })
        player.loadVideo(videoId, startTime.toFloat())
    }
}
