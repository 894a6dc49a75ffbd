/*
 * Holds the current Cast session and a playing flag. Both are changed only through onConnected and
 * onDisconnected, which the session listener and setCastListener trigger. The playing flag follows
 * the remote client's status callback. For the screen to hear about connections, sessionListener
 * must be registered with the framework and setCastListener called. loadMedia then sends the
 * episode, and the command methods act on the cached session.
 */
package com.microsoft.clarity.cast

import androidx.fragment.app.Fragment
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import android.net.Uri
import com.microsoft.clarity.playerdata.PlayerEpisodeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The player's Cast helper: follows the Cast session (through [sessionListener], which the screen
 * registers while it is in the foreground), tells the cast listener when a device connects or
 * goes, and sends the episode and the playback commands to the connected device. Without a Cast
 * context (no Play services) nothing is connected and every command does nothing.
 */
class ChromeCastHelper @Inject constructor() {

    /**
     * Set only by onConnected and cleared only by onDisconnected; while it is null, currentSession
     * looks up the framework's session instead.
     */
    private var session: CastSession? = null
    private var castListener: CastSessionListener? = null
    /**
     * True only after a status update reports playing; it is reset to false when the device
     * disconnects.
     */
    private val playing = MutableStateFlow(false)

    /** Whether the connected device plays. */
    val playingState: StateFlow<Boolean> = playing

    /**
     * Reads only the cached session, so pause, stop, seek and speed changes do nothing until
     * onConnected has run, even if the framework already has a session.
     */
    private val remoteMediaClient: RemoteMediaClient? get() = session?.remoteMediaClient

    /**
     * Registered on connect and unregistered on disconnect; each status update reads isPlaying
     * again, and a missing client gives false.
     */
    private val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            playing.value = remoteMediaClient?.isPlaying == true
        }
    }

    /**
     * Started and resumed sessions connect, while ended sessions and both kinds of failure
     * disconnect. The suspend, starting, ending and resuming events are ignored, so a suspended
     * session stays cached until it ends or resumes.
     */
    val sessionListener: SessionManagerListener<CastSession> = object : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) = onConnected(session)
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = onConnected(session)
        override fun onSessionEnded(session: CastSession, error: Int) = onDisconnected()
        override fun onSessionStartFailed(session: CastSession, error: Int) = onDisconnected()
        override fun onSessionResumeFailed(session: CastSession, error: Int) = onDisconnected()
        override fun onSessionSuspended(session: CastSession, reason: Int) = Unit
        override fun onSessionStarting(session: CastSession) = Unit
        override fun onSessionEnding(session: CastSession) = Unit
        override fun onSessionResuming(session: CastSession, sessionId: String) = Unit
    }

    /**
     * The listener is stored first so that the onConnected call just below can reach it.
     */
    fun setCastListener(listener: CastSessionListener) {
        castListener = listener
        // A session that was already running before the screen listened is taken up here.
        if (session == null) currentSession()?.takeIf { it.isConnected }?.let(::onConnected)
        // Runs even if onConnected just reported, so an already running session produces two true
        // calls; with no session there is one false call.
        listener.onCastConnected(isConnected())
    }

    /**
     * Asks the framework for a fresh session when none is cached.
     */
    fun isConnected(): Boolean = currentSession()?.isConnected == true

    /** Sends the episode (its video, poster and subtitles) to the connected device. */
    fun loadMedia(fragment: Fragment, data: PlayerEpisodeData, posterUrl: String?, subtitlesUrl: String?) {
        // Uses currentSession rather than the cached one, so loading works for a running session
        // before any callback; with no session it returns silently.
        val client = currentSession()?.remoteMediaClient ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, data.episode.title)
            posterUrl?.let { addImage(WebImage(Uri.parse(it))) }
        }
        // An empty subtitles address counts as no subtitles.
        val subtitles = subtitlesUrl?.takeIf { it.isNotEmpty() }?.let {
            MediaTrack.Builder(SUBTITLES_TRACK_ID, MediaTrack.TYPE_TEXT).setContentId(it)
                .setContentType("text/vtt").setSubtype(MediaTrack.SUBTYPE_SUBTITLES).build()
        }
        // With no subtitles the track list is empty rather than null.
        val media = MediaInfo.Builder(data.episode.videoUrl).setMetadata(metadata)
            .setMediaTracks(listOfNotNull(subtitles)).build()
        // The active track ids are null when there are no subtitles, so no text track is switched
        // on; autoplay starts playback as soon as the media loads.
        client.load(
            MediaLoadRequestData.Builder().setMediaInfo(media).setAutoplay(true)
                .setActiveTrackIds(subtitles?.let { longArrayOf(SUBTITLES_TRACK_ID) }).build()
        )
    }

    fun pause() {
        remoteMediaClient?.pause()
    }

    fun stop() {
        remoteMediaClient?.stop()
    }

    /**
     * The position is passed through unchanged; RemoteMediaClient.seek reads it as milliseconds.
     */
    fun seekTo(position: Long) {
        remoteMediaClient?.seek(position)
    }

    /**
     * setPlaybackRate takes a double, so 1.5f is sent as 1.5.
     */
    fun setPlaybackSpeed(speed: Float) {
        remoteMediaClient?.setPlaybackRate(speed.toDouble())
    }

    /**
     * Returns null when there is no shared Cast context or no current session.
     */
    private fun currentSession(): CastSession? =
        session ?: CastContext.getSharedInstance()?.sessionManager?.currentCastSession

    private fun onConnected(castSession: CastSession) {
        session = castSession
        castSession.remoteMediaClient?.registerCallback(mediaCallback)
        castListener?.onCastConnected(true)
    }

    private fun onDisconnected() {
        // The callback is unregistered from the old session before the reference is cleared;
        // without that, the old client would keep updating playing.
        session?.remoteMediaClient?.unregisterCallback(mediaCallback)
        session = null
        playing.value = false
        castListener?.onCastConnected(false)
    }

    private companion object {
        /**
         * This id ties the subtitle track built in loadMedia to the active ids that switch it on.
         */
        const val SUBTITLES_TRACK_ID = 1L
    }
}
