package com.microsoft.clarity.sc

import android.os.Bundle

/**
 * WordMasterDialogFragmentArgs as the quiz result builds them to start Word Master again: b()
 * encodedData, c() isDailyChallenge, d() totalWords; f() the bundle.
 */
class y(
    private val encodedData: String?,
    private val isDailyChallenge: Boolean,
    private val totalWords: Int,
) {
    fun f(): Bundle = Bundle().apply {
        putString("encodedData", encodedData)
        putBoolean("isDailyChallenge", isDailyChallenge)
        putInt("totalWords", totalWords)
    }

    class Builder {
        private var encodedData: String? = null
        private var isDailyChallenge = false
        private var totalWords = 0
        fun b(value: String?) = apply { encodedData = value }
        fun c(value: Boolean) = apply { isDailyChallenge = value }
        fun d(value: Int) = apply { totalWords = value }
        fun a(): y = y(encodedData, isDailyChallenge, totalWords)
    }

    companion object {
        /** A new Builder. */
        fun a(): Builder = Builder()
    }
}
