/*
 * Builds a new MediaRouteButton for each Context given. As an object typed (Context) ->
 * MediaRouteButton, it can be passed as a factory. The button is set up in apply before return.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.content.Context

import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.framework.a
import com.cyreza.android.stg.R
import com.microsoft.clarity.xr.o

internal object RouteButtonFactory : (Context) -> MediaRouteButton {

    override fun invoke(context: Context): MediaRouteButton {
        return MediaRouteButton(context).apply {
            o.a(this, R.color.white)
            a.d()
            com.microsoft.clarity.ne.a.a(context, this)
        }
    }

}
