package com.cyreza.data.repositories

import com.cyreza.data.network.models.response.CaptionResponse
import com.cyreza.data.network.models.response.GetEpisodeResponse
import com.cyreza.utils.vttparser.NewSubtitleModel
import com.cyreza.utils.vttparser.ParsedTextEntry
import com.cyreza.utils.vttparser.SubtitleEntry
import com.cyreza.utils.vttparser.WebVttParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.api.ShowApi
import com.microsoft.clarity.jb.n
import com.microsoft.clarity.tb.f
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject

/**
 * The show repository. No backend endpoint for the freemium time is known to the app's APIs, so
 * the free watch time is the one last stored. Subtitle and caption files are static files read by
 * their URL.
 */
class ShowRepositoryImpl @Inject constructor(
    private val localStorage: f,
    private val okHttpClient: OkHttpClient,
    private val showApi: ShowApi,
) : n {
    private val gson = Gson()

    override suspend fun g(): Long = localStorage.o()

    // A cue whose text is a JSON object carries its words with their translations; any other cue is one plain entry.
    override suspend fun d(url: String): List<SubtitleEntry> =
        WebVttParser(download(url)).parse().map { cue ->
            val text = cue.text.orEmpty()
            val entries = if (text.startsWith("{") && text.endsWith("}")) {
                gson.fromJson(text, NewSubtitleModel::class.java).words.orEmpty().map {
                    ParsedTextEntry(it.text, it.translation.orEmpty(), it.pos.orEmpty())
                }
            } else {
                listOf(ParsedTextEntry(text))
            }
            SubtitleEntry(entries, cue.startTime, cue.endTime, cue.lineNumber)
        }

    override suspend fun a(url: String): List<CaptionResponse> =
        gson.fromJson(download(url), object : TypeToken<List<CaptionResponse>>() {}.type)

    override suspend fun getEpisode(episodeId: Int, includeExtras: Boolean): GetEpisodeResponse =
        showApi.getEpisode(episodeId, if (includeExtras) 1 else 0)

    private fun download(url: String): String =
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code} for $url" }
            response.body!!.string()
        }
}
