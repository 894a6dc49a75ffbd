package com.cyreza.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tag shown on a word (its text), carried in parcels with the word.
 */
@Parcelize
data class WordTagModelUi(val tag: String) : Parcelable
