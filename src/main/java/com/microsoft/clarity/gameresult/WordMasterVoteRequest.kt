package com.microsoft.clarity.gameresult

/**
 * Readable name of the game result PostGameResultUseCase posts for one answered word,
 * com.microsoft.clarity.Fb.a.
 */
typealias WordMasterVoteRequest = com.microsoft.clarity.Fb.a
