package com.cyreza.data.repositories

import com.cyreza.data.network.models.request.ReportWordMistakeRequest
import com.cyreza.data.network.models.response.CaptionResponse
import com.cyreza.domain.models.music.Episodes
import com.cyreza.data.network.models.response.GetEpisodeResponse
import com.cyreza.utils.vttparser.NewSubtitleModel
import com.cyreza.utils.vttparser.OriginalWordEntry
import com.cyreza.utils.vttparser.ParsedTextEntry
import com.cyreza.utils.vttparser.SubtitleEntry
import com.cyreza.utils.vttparser.WebVttParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.api.ShowApi
import com.microsoft.clarity.jb.n
import com.microsoft.clarity.tb.f
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import javax.inject.Inject

/**
 * The show repository. No backend endpoint for the freemium time is known to the app's APIs, so
 * the free watch time is the one last stored. Subtitle and caption files are static files read by
 * their URL. Say-it recordings and mistake reports go to the
 * show API.
 */
class ShowRepositoryImpl @Inject constructor(
    private val localStorage: f,
    private val okHttpClient: OkHttpClient,
    private val showApi: ShowApi,
) : n {
    private val gson = Gson()

    override suspend fun g(): Long = localStorage.o()

    // The show's episodes from its episodes endpoint; the endpoint sends no dialect, so those are empty.
    override suspend fun b(showId: Int): Episodes = Episodes(
        showApi.getShowEpisodes(showId, localStorage.G() ?: 0L).episodes.orEmpty().map {
            // A missing thumbnail, title or link becomes "" and a missing length 0. The show id is
            // widened to Long.
            Episodes.Episode(it.thumbnail.orEmpty(), "", "", it.title.orEmpty(), it.id, showId.toLong(), it.link.orEmpty(), it.length ?: 0L)
        }
    )

    // A cue whose text is a JSON object carries its words with their translations (and the words each is made of); any other cue is one plain entry.
    override suspend fun d(url: String): List<SubtitleEntry> =
        WebVttParser(download(url)).parse().map { cue ->
            val text = cue.text.orEmpty()
            // Only text wrapped in braces from end to end is read as JSON, so a cue like "{laughs}
            // hi" stays plain. Malformed JSON inside braces throws JsonSyntaxException and fails
            // the whole file.
            val entries = if (text.startsWith("{") && text.endsWith("}")) {
                // A JSON cue with no words gives an empty entry list rather than one plain entry.
                // Missing translations and parts of speech become "".
                gson.fromJson(text, NewSubtitleModel::class.java).words.orEmpty().map {
                    ParsedTextEntry(
                        it.text, it.translation.orEmpty(), it.pos.orEmpty(),
                        originalWords = it.originalWords.orEmpty().map { o -> OriginalWordEntry(o.text, o.translation.orEmpty()) },
                    )
                }
            } else {
                // An empty or missing cue text still yields one entry, with empty text.
                listOf(ParsedTextEntry(text))
            }
            SubtitleEntry(entries, cue.startTime, cue.endTime, cue.lineNumber)
        }

    /**
     * The body must be a JSON array of CaptionResponse. Malformed JSON throws rather than giving
     * an empty list.
     */
    override suspend fun a(url: String): List<CaptionResponse> =
        gson.fromJson(download(url), object : TypeToken<List<CaptionResponse>>() {}.type)

    // The recording goes as the "file" part, AMR-WB audio as MediaRecorder writes it.
    override suspend fun f(file: File, parts: Map<String, RequestBody>): Int? =
        showApi.postSayIt(
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/amr-wb".toMediaType())),
            parts,
        ).score

    override suspend fun h(request: ReportWordMistakeRequest) = showApi.reportWordMistake(request)
    override suspend fun getEpisode(episodeId: Int, includeExtras: Boolean): GetEpisodeResponse =
        showApi.getEpisode(episodeId, if (includeExtras) 1 else 0)

    /**
     * execute() blocks the calling thread until the whole file is read. A non-2xx code throws
     * IllegalStateException, and use closes the response either way.
     */
    private fun download(url: String): String =
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code} for $url" }
            // string() loads the entire file into memory at once.
            response.body!!.string()
        }
}
