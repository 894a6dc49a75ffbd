package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * The episode a flashcard was saved from: its show, its video sources and the clip times in
 * seconds.
 */
data class FlashcardEpisode(
    val id: Int?,
    @SerializedName("show_id")
    val showId: Int?,
    @SerializedName("show_title")
    val showTitle: String?,
    val thumbnail: String?,
    val video: String?,
    @SerializedName("video_hls")
    val videoHls: String?,
    @SerializedName("video_start_time")
    val videoStartTime: Double?,
    @SerializedName("video_end_time")
    val videoEndTime: Double?,
    @SerializedName("youtube_link")
    val youtubeLink: String?,
    @SerializedName("content_type")
    val contentType: String?,
    val number: Int?,
    val season: Int?,
    @SerializedName("show_display")
    val showDisplay: Int?,
)
