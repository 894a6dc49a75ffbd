/*
 * Carries the six arguments of the quiz dialog and moves them between a Bundle, a SavedStateHandle
 * and a builder. Each reader falls back to the constructor's defaults: null encodedData, false
 * isDailyChallenge, state 1 and 0 for the other ints. The key strings in h(), fromBundle and
 * a(handle) must match exactly, or a value written under one key reads back as its default.
 */
package com.microsoft.clarity.mc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * QuizzesDialogFragmentArgs: the arguments of quizzesDialogFragment (home_nav_graph): b()
 * encodedData, c() episodeId, d() isDailyChallenge, e() showId, f() state, g() totalWords.
 */
class v(
    private val encodedData: String? = null,
    private val episodeId: Int = 0,
    private val isDailyChallenge: Boolean = false,
    private val showId: Int = 0,
    private val state: Int = 1,
    private val totalWords: Int = 0,
) : NavArgs {
    fun b(): String? = encodedData
    fun c(): Int = episodeId
    fun d(): Boolean = isDailyChallenge
    fun e(): Int = showId
    fun f(): Int = state
    fun g(): Int = totalWords

    /**
     * Writes every argument, defaults included, so fromBundle(h()) gives back the same values; a
     * null encodedData is stored as a null string under its key.
     */
    fun h(): Bundle = Bundle().apply {
        putString("encodedData", encodedData)
        putInt("episodeId", episodeId)
        putBoolean("isDailyChallenge", isDailyChallenge)
        putInt("showId", showId)
        putInt("state", state)
        putInt("totalWords", totalWords)
    }

    class Builder {
        /**
         * Starts from all defaults, so a setter never called leaves its value at the default, e.g.
         * state stays 1.
         */
        private var args = v()
        /**
         * Each setter builds a new v copying the other five values, since the fields are
         * read-only; calling one setter twice keeps the last value, e.g. c(3) then c(7) gives
         * episodeId 7.
         */
        fun b(value: String?) = apply { args = v(value, args.c(), args.d(), args.e(), args.f(), args.g()) }
        fun c(value: Int) = apply { args = v(args.b(), value, args.d(), args.e(), args.f(), args.g()) }
        fun d(value: Boolean) = apply { args = v(args.b(), args.c(), value, args.e(), args.f(), args.g()) }
        fun e(value: Int) = apply { args = v(args.b(), args.c(), args.d(), value, args.f(), args.g()) }
        fun f(value: Int) = apply { args = v(args.b(), args.c(), args.d(), args.e(), value, args.g()) }
        fun g(value: Int) = apply { args = v(args.b(), args.c(), args.d(), args.e(), args.f(), value) }
        fun a(): v = args
    }

    companion object {
        /**
         * A missing key reads back as its default, e.g. a bundle holding only showId 5 gives state
         * 1 and episodeId 0; the SavedStateHandle reader below matches this through its elvis
         * fallbacks.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): v = v(
            bundle.getString("encodedData"),
            bundle.getInt("episodeId", 0),
            bundle.getBoolean("isDailyChallenge", false),
            bundle.getInt("showId", 0),
            bundle.getInt("state", 1),
            bundle.getInt("totalWords", 0),
        )

        /** fromSavedStateHandle */
        fun a(handle: SavedStateHandle): v = v(
            handle.get<String>("encodedData"),
            handle.get<Int>("episodeId") ?: 0,
            handle.get<Boolean>("isDailyChallenge") ?: false,
            handle.get<Int>("showId") ?: 0,
            handle.get<Int>("state") ?: 1,
            handle.get<Int>("totalWords") ?: 0,
        )

        /** A new Builder. */
        fun a(): Builder = Builder()
    }
}
