/*
 * Declares the callbacks a player reports through, from play, pause, seek and end events to the
 * current second and volume; a Java implementer must provide all eight methods, and DefaultImpls
 * holds ready-made bodies for two of them to forward to.
 */
package com.cyreza.presentation.home.player;

import kotlin.jvm.internal.Intrinsics;

public interface PlayerListener {
    void onCurrentSecond(float second, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer);

    void onEnded();

    void onFullscreenChanged(boolean isFullscreen);

    void onPause();

    void onPlay();

    void onSeek(long absoluteTime);

    void onStop();

    void onVolumeChanged(float volume);

    // Static bodies behind the default implementations of the optional callbacks
    public abstract static class DefaultImpls {
        public static void onCurrentSecond(PlayerListener listener, float second, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
            // Its only effect is rejecting a null player with an exception.
            Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }

        public static void onVolumeChanged(PlayerListener listener, float volume) {
        }
    }
}
