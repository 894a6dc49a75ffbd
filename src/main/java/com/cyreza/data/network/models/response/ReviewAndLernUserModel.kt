package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields read from snake_case keys given by the annotations; every property is mutable and
 * non-null, including the nested statistics object.
 */
data class ReviewAndLernUserModel (
	@c_2("episode_id")
	var episodeId: Int,
	@c_2("episode_title")
	var episodeTitle: String,
	@c_2("episode_thumbnail")
	var episodeThumbnail: String,
	@c_2("episode_number")
	var episodeNumber: Int,

	@c_2("episode_season")
	var episodeSeason: Int,
	@c_2("episode_length")
	var episodeLength: Int,
	@c_2("show_thumbnail")
	var showThumbnail: String,
	@c_2("show_title")
	var showTitle: String,

	@c_2("difficulty")
	var difficulty: String,
	@c_2("show_id")
	var showId: Int,
	@c_2("statistics")
	var statistics: Statistics,
	@c_2("time")
	var time: Int,
)
