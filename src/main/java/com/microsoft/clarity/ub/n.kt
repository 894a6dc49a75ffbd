package com.microsoft.clarity.ub

/**
 * SayItAnalyticEvent: the show details of a Say It analytics event, built by
 * SayItAnalyticModel.toAnalyticsEvent().
 */
class n(
    val title: String,
    val seasonAndEpisode: String,
    val genre: String,
    val showFormat: String,
    val showLevel: String,
    val showProviderType: String
)
