package com.microsoft.clarity.web

import androidx.fragment.app.Fragment
import com.microsoft.clarity.ke.k

/**
 * Opens pages of the app's site from a screen (the account settings' links and web profile).
 */
object NavigationHelper {
    /** Opens the page at url in the browser (ke.k). */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) = fragment.k(url)
}
