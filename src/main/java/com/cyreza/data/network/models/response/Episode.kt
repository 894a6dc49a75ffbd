/*
 * Parcelable episode reference, so it can be passed inside Android Bundles and Intents.
 */
package com.cyreza.data.network.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Episode (
    val id: Long,
    val thumbnail: String,
    val video: String,
) : Parcelable
