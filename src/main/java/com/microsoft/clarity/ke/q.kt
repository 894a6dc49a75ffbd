package com.microsoft.clarity.ke

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Image cache helper: a(context) empties Glide's disk cache (to be called off the main thread).
 */
object q {
    @JvmStatic
    fun a(context: Context) {
        // Glide refuses to clear the disk cache on the main thread and throws there.
        Glide.get(context).clearDiskCache()
    }
}
