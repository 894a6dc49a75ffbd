// Stand-in for the Microsoft Clarity SDK (com.microsoft.clarity.Clarity), which no registry here
// serves: only the member the app calls. It records nothing and sends nothing.
package com.microsoft.clarity

import android.content.Context

/**
 * Session-analytics entry point; here it starts nothing and answers that it did not start.
 */
object Clarity {
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = false
}
