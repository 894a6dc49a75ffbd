/*
 * The two directions a subtitle seek can take: forward or backward.
 */
package com.cyreza.presentation.home.scenes;

public enum SubtitleSeekEvent {
    FORWARD,
    BACKWARD
}
