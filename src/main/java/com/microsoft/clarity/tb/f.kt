package com.microsoft.clarity.tb

import com.cyreza.data.network.models.local.AccessData

/**
 * The app's local storage (preferences), as the network code uses it: the stored access token.
 */
interface f {

    fun a0(): AccessData?

    fun t(accessData: AccessData)
}
