package com.microsoft.clarity.repository

/**
 * The show repository (com.microsoft.clarity.jb.n) under the name GetEpisodeUseCase gives it.
 */
typealias WordMistakeRepository = com.microsoft.clarity.jb.n
