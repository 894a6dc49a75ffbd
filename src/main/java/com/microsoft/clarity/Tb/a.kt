package com.microsoft.clarity.Tb

import java.io.File

/**
 * The parameters of PostSayItResultUseCase: the recording and the line it says (its text, episode,
 * start and end time in the episode), with the recording's encoding.
 */
class a(
    private val file: File,
    private val words: String,
    private val episodeId: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val encoder: String,
) {
    /**
     * The getters are named by letter, not in field order: b() is the encoder, e() the start and
     * c() the end.
     */
    fun a(): File = file
    fun b(): String = encoder
    fun c(): Long = endTime
    fun d(): Int = episodeId
    fun e(): Long = startTime
    fun f(): String = words
}
