package com.cyreza.utils.internetdetector

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * This context's connection changes (internetCapabilitiesCallback): false when the network is
 * lost, then whether the server answers once a network is back.
 */
fun Context.internetConnectionFlow(): Flow<Boolean> = internetCapabilitiesCallback(this)
