/*
 * Mutable Gson model for one episode entry, with show details, difficulty, nested Statistics and a
 * time value. Every property is bound to an explicit snake_case JSON key.
 */
package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * The ids here are Int, unlike the Long ids in ListElementResponse, so a JSON value outside Int
 * range fails to parse.
 */
data class ReviewAndLernUserModel (
	@SerializedName("episode_id")
	var episodeId: Int,
	@SerializedName("episode_title")
	var episodeTitle: String,
	@SerializedName("episode_thumbnail")
	var episodeThumbnail: String,
	@SerializedName("episode_number")
	var episodeNumber: Int,

	@SerializedName("episode_season")
	var episodeSeason: Int,
	@SerializedName("episode_length")
	var episodeLength: Int,
	@SerializedName("show_thumbnail")
	var showThumbnail: String,
	@SerializedName("show_title")
	var showTitle: String,

	@SerializedName("difficulty")
	var difficulty: String,
	@SerializedName("show_id")
	var showId: Int,
	@SerializedName("statistics")
	var statistics: Statistics,
	@SerializedName("time")
	var time: Int,
)
