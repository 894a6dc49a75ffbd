package com.microsoft.clarity.extensions

/**
 * Defaults for missing (null) values and small conversions, under the names the episode mapping
 * and the player call them.
 */
fun String?.orEmpty(): String = this ?: ""

fun String?.orEmptyString(): String = this ?: ""

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Long?.valueOrZero(): Long = this ?: 0L

/** The number in this text (decimals dropped), or 0 when there is none. */
fun String?.toLongOrZero(): Long = this?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L

/** Whole seconds in [millis]. */
fun millisToSeconds(millis: Long): Long = millis / 1000

/**
 * Group 1 is the 11-character id after youtu.be/, watch?v= (v may follow other parameters),
 * embed/, shorts/ or live/.
 */
private val youtubeVideoId = Regex("""(?:youtu\.be/|youtube\.com/(?:watch\?(?:.*&)?v=|embed/|shorts/|live/))([\w-]{11})""")
/**
 * Takes everything after list= up to the first character that is not a letter, digit, underscore
 * or hyphen.
 */
private val youtubePlaylistId = Regex("""[?&]list=([\w-]+)""")

/** The video id of a YouTube link, or null when this is not one. */
fun String?.extractVideoId(): String? = this?.let { youtubeVideoId.find(it)?.groupValues?.get(1) }

/** The playlist id of a YouTube link, or null when it names none. */
fun String?.extractPlaylistId(): String? =
    this?.takeIf { it.contains("youtu") }?.let { youtubePlaylistId.find(it)?.groupValues?.get(1) }
