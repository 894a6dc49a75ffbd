package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * SayItAnalyticHelper: the analytics events of the say-it sheets, each with the show details of
 * the line. No analytics SDK is in the build, so each event goes to the log.
 */
class m @Inject constructor() {

    /**
     * Every say-it event passes the whole show, so each line carries all six details.
     */
    private fun log(event: String, show: n) {
        // The arguments must stay in the order of the placeholders, or the values land under the
        // wrong labels.
        Timber.i(
            "%s title=%s episode=%s genre=%s format=%s level=%s provider=%s", event, show.title,
            show.seasonAndEpisode, show.genre, show.showFormat, show.showLevel, show.showProviderType,
        )
    }

    /** A say-it sheet was closed. */
    fun c(show: n) = log("say_it_closed", show)

    /** "Allow the microphone" was tapped on the welcome sheet. */
    fun f(show: n) = log("say_it_allow_microphone", show)

    /** "Try again" was tapped after a score below the success range. */
    fun g(show: n) = log("say_it_retry_failed", show)

    /** The recording was played back after a score below the success range. */
    fun h(show: n) = log("say_it_play_failed", show)

    /** A result below the success range was shown. */
    fun i(show: n) = log("say_it_result_failed", show)

    /** A result in the success range was shown. */
    fun j(show: n) = log("say_it_result_success", show)

    /** "Try again" was tapped after a score in the success range. */
    fun k(show: n) = log("say_it_retry_success", show)

    /** The recording was played back after a score in the success range. */
    fun l(show: n) = log("say_it_play_success", show)
}
