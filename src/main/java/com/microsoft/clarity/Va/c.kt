package com.microsoft.clarity.Va

/** The metadata row of one word list (table user_words_metadata): id, total words, encoded data. */
typealias c = com.microsoft.clarity.entities.UserWordsMetadataEntity
