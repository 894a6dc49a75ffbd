package com.cyreza.data.network.models.response

import com.cyreza.domain.models.dailygames.DailyGame
import com.cyreza.domain.models.settings.GeneralSettings
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h

/** The settings reply as the domain GeneralSettings; a missing frequency is 0. */
fun GeneralSettingsResponse.toGeneralSettings(): GeneralSettings = GeneralSettings(paywallAdFrequency.c())

/** Today's daily game as the domain DailyGame; a missing value becomes 0, false or "". */
fun DailyGameResponse.toDailyGame(): DailyGame = DailyGame(streak.c(), isGameFinished.h(), currentGame.e())
