package com.microsoft.clarity.chromecast

import com.cyreza.presentation.home.player.PlayerViewModel
import com.google.android.gms.cast.framework.CastContext
import javax.inject.Inject

/** Tells the player's view model whether a Cast session is already running when the screen opens. */
class ChromecastSessionHelper @Inject constructor() {
    fun attach(viewModel: PlayerViewModel) {
        val session = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
        // With no Cast context or no current session, false is passed.
        viewModel.setExternalSeek(session?.isConnected == true)
    }
}
