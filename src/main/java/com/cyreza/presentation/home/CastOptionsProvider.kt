package com.cyreza.presentation.home

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * The Cast options CastContext reads (named in the manifest's OPTIONS_PROVIDER_CLASS_NAME
 * meta-data): the episodes are cast to Google's default media receiver.
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * The default receiver needs no registered receiver app; it plays standard media without a
     * custom receiver.
     */
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .build()

    /**
     * null: no session types besides Cast's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
