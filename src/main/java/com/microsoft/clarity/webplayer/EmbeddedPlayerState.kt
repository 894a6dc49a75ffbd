package com.microsoft.clarity.webplayer

/**
 * State of the embedded (web) player: the page it shows, whether it plays, where it is and at
 * which speed. The embedded player adapter changes it; the web player view follows it.
 */
class EmbeddedPlayerState {
    /**
     * Empty until the adapter sets a page; position starts at 0 and speed at 1.
     */
    var url: String = ""
    var isPlaying: Boolean = false
    var position: Long = 0L
    var speed: Float = 1f
}
