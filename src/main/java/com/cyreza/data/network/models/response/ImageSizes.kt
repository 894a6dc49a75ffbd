package com.cyreza.data.network.models.response

/**
 * URLs of one image in the sizes the server offers; either may be missing.
 */
data class ImageSizes(
    val small: String?,
    val medium: String?,
)
