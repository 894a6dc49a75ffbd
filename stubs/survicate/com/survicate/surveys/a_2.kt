// Stand-in for the Survicate surveys SDK (com.survicate.surveys), which no registry here serves: only the
// members the app calls, under the names it calls (screen names it reports). It records nothing and sends nothing.
package com.survicate.surveys

/**
 * The SDK's entry point as the app calls it: screen names passed in are dropped.
 */
object a_2 {
    @JvmStatic
    fun b(screenName: String) = Unit

    @JvmStatic
    fun f(screenName: String) = Unit
}
