package com.microsoft.clarity.player

import com.cyreza.presentation.WordTagMapperUi
import javax.inject.Inject

/** The mappers the player's view model uses: a word's tags as the tags the screen shows. */
class PlayerMappers @Inject constructor(val tagMapper: WordTagMapperUi)
