/*
 * Implements the user repository by combining two REST clients, a preferences store and the local
 * database. Most methods forward one call to RestApi or RestApiV2. A few also write results
 * locally: show flashcards go into the word table, general settings store the ad frequency, the
 * country is cached after its first lookup, and word totals from the server are saved. Vocabulary
 * lists are paged out of the database by a Pager whose remote mediator gets this repository. Both
 * word-count methods return the database flow, not a network value.
 */
package com.cyreza.data.repositories

import android.content.Context
import android.graphics.Bitmap
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.google.android.gms.cast.internal.CKt.dbpSURIR
import com.cyreza.data.db.CyreZaDatabase
import com.microsoft.clarity.entities.WordEntity
import com.microsoft.clarity.entities.asDomainShow
import com.cyreza.data.network.models.request.AddWordToLearnBody
import com.cyreza.data.network.models.request.FCMTokenBody
import com.cyreza.data.network.models.request.ReviewRequest
import com.cyreza.data.network.models.request.SubscriptionRequest
import com.cyreza.data.network.models.request.UpdateAnalyticIdRequest
import com.cyreza.data.network.models.request.UpdateLanguageInProfileRequest
import com.cyreza.data.network.models.request.UpdateUserPreferencesRequest
import com.cyreza.data.network.models.request.WordsDeleteRequest
import com.cyreza.data.network.models.response.ShowFlashcardResponse
import com.cyreza.data.network.models.response.toDailyGame
import com.cyreza.data.network.models.response.ShowFlashcardResponseKt.toFlashcards
import com.cyreza.data.network.models.response.toGeneralSettings
import com.cyreza.data.network.models.response.EpisodeFlashcardResponseKt.toShowWord
import com.cyreza.data.network.models.response.ShowFlashcardResponseKt.toShowWords
import com.cyreza.data.network.models.response.UserSubscriptionResponseKt.toSubscription
import com.cyreza.data.pagingsource.words.UserVocabularyMediator
import com.cyreza.domain.models.User
import com.cyreza.data.network.models.response.UserResponse
import com.cyreza.domain.models.Subscription
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.settings.GeneralSettings
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.domain.models.words.AddWordToLearnDomain
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.utils.vttparser.SubtitleEntry
import com.microsoft.clarity.api.RestApi
import com.microsoft.clarity.api.RestApiV2
import com.microsoft.clarity.jb.o as UserRepository
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.utils.FileUtils
import com.microsoft.clarity.utils.NumberUtils
import com.microsoft.clarity.ce.h as orFalse
import com.microsoft.clarity.ce.c as orZero
import com.microsoft.clarity.ce.d as orZeroLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Dependencies come through injection. The same database instance backs the paging source, the
 * mediator and the direct DAO calls, so all of them see the same word table.
 */
class UserRepositoryImpl @Inject constructor(
    private val restApi: RestApi,
    private val restApiV2: RestApiV2,
    private val localStorage: AppSharedPreferences,
    private val database: CyreZaDatabase,
    private val appContext: Context
  ) : UserRepository {

    override suspend fun getUserData(): UserResponse {
      // Runs the user request on the IO dispatcher. Method v makes the same request without
      // switching context.
      return withContext(Dispatchers.IO){restApi.getUser()}
    }

    override suspend fun A(): Subscription {
      return toSubscription(restApi.getUserSubscription())
    }

    override suspend fun getShowWords(showId: Int): List<ShowWord> {
      // The language and context-language ids come from localStorage.B() and localStorage.e0(), so
      // they reflect whatever those calls return when this method runs.
      val response = restApiV2.getShowFlashcards(
        languageId = localStorage.B(),
        contextLanguageId = localStorage.e0(),
        showId = showId
      )
      // The flashcards are written to the word table before the domain list is returned. A null
      // conversion inserts nothing rather than failing.
      database.wordDao.insertWords(toFlashcards(response, 0, null) ?: emptyList())
      return toShowWords(response) ?: emptyList()
    }

    override suspend fun getGeneralSettings(): GeneralSettings {
      val response = restApi.getGeneralSettings().toGeneralSettings()

      // Saves the paywall ad frequency through B0 as a side effect, so each settings fetch
      // overwrites the stored value.
      localStorage.B0(response.paywallAdFrequency)

      return response
    }

    override suspend fun getDailyGame(): com.cyreza.domain.models.dailygames.DailyGame? {
      val response = restApiV2.getDailyGame()

      return response.toDailyGame()
    }

    override suspend fun d(
      userId: Long,
      request: UpdateLanguageInProfileRequest
    ): UserResponse {
      return restApi.updateLanguageInProfile(userId, request)
    }

    override suspend fun updateWordStage(
      stage: Int,
      id: Long
    ) {
      restApiV2.setStage(id, stage)
    }

    override suspend fun f(key: String, value: Any) {
      restApi.updateUserField(key, value)
    }

    override fun g(wordType: UserWordType): Flow<PagingData<ShowWord>> {
      // Pages hold 100 items and have no placeholders. The UI reads from the database paging
      // source filtered by wordType.stringValue, while the mediator gets this repository and the
      // same database. Each WordEntity is mapped to a ShowWord as it is emitted.
      @OptIn(ExperimentalPagingApi::class)
      val pager = Pager(
        config = PagingConfig(pageSize = 100, enablePlaceholders = false),
        initialKey = null,
        remoteMediator = UserVocabularyMediator(
          database = database,
          userRepository = this,
          wordType = wordType
        ),
        pagingSourceFactory = { database.wordDao.getWordsPagingSource(wordType.stringValue) }
      )
      return pager.flow.map { pagingData ->
        pagingData.map { dbWord: WordEntity -> dbWord.asDomainShow() }
      }
    }

    override suspend fun uploadAvatar(bitmap: Bitmap, userId: Long): User? {
      // The path ends in "avatar" under the cache directory, so every upload writes to the same
      // file and replaces the previous image.
      val myDir: File = File(appContext.cacheDir, "avatar")

      myDir.createNewFile()

      val bos = ByteArrayOutputStream()
      // Encodes at JPEG quality 100 into memory before anything touches the file.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
      val bitMapData = bos.toByteArray()

      var fos: FileOutputStream? = null
      try {
        // If the stream cannot be opened, fos stays null and the write, flush and close calls
        // below are skipped through the safe calls.
        fos = FileOutputStream(myDir)
      } catch (e: FileNotFoundException) {
        e.printStackTrace()
      }


      try {
        fos?.write(bitMapData)
        fos?.flush()
        fos?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }

      // The cache file is wrapped by FileUtils into the file that gets uploaded. Its name becomes
      // the filename of the "image" form part.
      val file = FileUtils.createUploadFile(appContext, FileUtils.fromFile(myDir))

      val reqFile = file?.asRequestBody()
      val body = MultipartBody.Part.createFormData("image", file!!.name, reqFile!!)

      return restApi.uploadImage(userId, body)
    }



    override suspend fun getFlashcardWords(expression: String): List<ShowWord> {
      // Loads words with getWordsByType(null) and filters them in memory. The match is exact
      // string equality on wordData.word, so "Run" does not match "run".
      return database.wordDao.getWordsByType(null).filter { it.wordData.word == expression }.map { it.asDomainShow() }
    }

    override suspend fun uploadAvatarFile(file: File, userId: Long): User? {
      // Sends the given file as is under the "image" part, with no recompression, unlike
      // uploadAvatar.
      val requestBody = file.asRequestBody()
      val multipartBody = MultipartBody.Part.createFormData(
        "image", file.name, requestBody
      )

      return restApi.uploadImage(userId, multipartBody)
    }

    override suspend fun k(token: String): Boolean {
      val body = FCMTokenBody(token)
      // The token is wrapped in FCMTokenBody. The result is the response success flag passed
      // through orFalse.
      return restApi.updateFcmToken(body).success.orFalse()
    }

    override suspend fun subscribe(orderId: String, receipt: String, plan: String): Boolean {
      val request = SubscriptionRequest(orderId, receipt, plan)

      return restApi.subscribe(request).success.orFalse()
    }

    override suspend fun getWordsCount(type: UserWordType): Flow<Int> {
      return database.wordDao.getTotalWords(type.stringValue)
    }

    override suspend fun updateSettings(showId: String, field: String, episode: Int) {
      restApi.updateSettings(showId, field, episode)
    }

    override suspend fun o(
      userId: Long,
      firstLanguage: String,
      contextLanguageId: Int,
      firstName: String,
      lastName: String,
      email: String
    ): UserResponse {
      // The request arguments are positional. The second one comes from localStorage.e0() and the
      // third is the contextLanguageId parameter, and the platform is fixed to "android".
      // Reordering the arguments would send values in the wrong fields.
      return restApi.updatePreferences(
        userId,
        UpdateUserPreferencesRequest(
          firstName,
          localStorage.e0(),
          contextLanguageId,
          lastName,
          firstLanguage,
          email,
          "android"
        )
      )
    }

    override suspend fun p(): String {
      // The country stored through localStorage.C() is used first. The network is asked only when
      // that value is blank.
      var country = localStorage.C()

      if (country.isBlank()) {
        country = restApi.getUserLocation().country

        // Stores the fetched country through localStorage.d, so later calls skip the request
        // unless the stored value is blank again.
        localStorage.d(country)

        return country
      }

      return country
    }

    override suspend fun q(
      type: UserWordType,
      perPage: Int,
      page: Int
    ): ShowFlashcardResponse {
      // Every request carries the two language ids, turns transliteration off, and sends page
      // numbers as strings. For example, MASTERED with page 2 and perPage 100 adds
      // filter_keys[0]=reviewed and filter_values[reviewed][0]=1 on top of page=2 and
      // per_page=100.
      val queryParams = mutableMapOf(
        "language_id" to localStorage.B().toString(),
        "context_language_id" to localStorage.e0().toString(),
        "with_transliteration" to "0",
        "page" to page.toString(),
        "per_page" to perPage.toString()
      )

      when (type) {
        UserWordType.LEARNING -> {
          queryParams["filter_keys[0]"] = "reviewed"
          queryParams["filter_values[reviewed][0]"] = "0"
        }

        UserWordType.MASTERED -> {
          queryParams["filter_keys[0]"] = "reviewed"
          queryParams["filter_values[reviewed][0]"] = "1"
        }

        // Due words are filtered with a due_date_lte value of "today" and sorted with sort_type
        // "srs".
        UserWordType.DUETOREVIEW -> {
          queryParams["filter_keys[0]"] = dbpSURIR.DOSZhQGGjk
          queryParams["filter_values[due_date_lte][0]"] = "today"
          queryParams["sort_type"] = "srs"
        }
      }

      return restApiV2.getWords(queryParams)
    }

    override suspend fun addWordToLearn(
      word: DictionaryWord,
      languageId: Int,
      contextLanguageId: Int,
      previousSubtitle: SubtitleEntry?,
      showSubtitle: SubtitleEntry?,
      showId: String,
      showResponse: Int
    ): AddWordToLearnDomain {
      // With no previousSubtitle, the text becomes "" and all four times become 0. The text
      // entries are joined with no separator. showId must be numeric, or toInt throws
      // NumberFormatException.
      val response = restApiV2.addWordToLearn(
        AddWordToLearnBody(
          word.word,
          word.mainTranslation,
          word.episodeId,
          showId.toInt(),
          previousSubtitle?.textEntries?.joinToString("") { it.textEntry }.orEmpty(),
          NumberUtils.convertMillis(previousSubtitle?.startTime.orZeroLong()).toInt(),
          NumberUtils.convertMillis(previousSubtitle?.endTime.orZeroLong()).toInt(),
          previousSubtitle?.startTime.orZeroLong() / 1000f,
          previousSubtitle?.endTime.orZeroLong() / 1000f,
          word.pos,
          languageId,
          showSubtitle?.textEntries?.joinToString("") { it.textEntry }.orEmpty(),
          null,
          word.lineNumber
        )
      )

      // The success flag and the flashcard id are passed through orFalse and orZero, so a missing
      // word in the response still builds a result.
      return AddWordToLearnDomain(response.success.orFalse(), response.word?.flashcardId.orZero())
    }

    override suspend fun getEpisodeWords(episodeId: Int): List<ShowWord> {
      return restApiV2.getEpisodeFlashcards(episodeId).map { toShowWord(it) }
    }

    override suspend fun x(type: UserWordType): Flow<Int> {
      // Asks for one item on page 1 only to read the server total. The total is saved only when it
      // is non-null; otherwise the stored count stays as it was.
      val response = q(type, 1, 1)
      response.total?.let {
        database.wordDao.updateTotalWords(type.stringValue, it)
      }
      return database.wordDao.getTotalWords(type.stringValue)
    }

    override fun m(type: UserWordType): Flow<String?> = database.wordDao.getEncodedData(type.stringValue)

    override suspend fun deleteWords(list: List<String>): Boolean {
      // Ids that do not parse as Long are dropped in both the local and the remote delete, so
      // ["12","abc"] becomes [12]. Rows are removed locally before the server call, and they stay
      // removed whatever that call returns.
      database.wordDao.deleteWordsByIds(list.mapNotNull { it.toLongOrNull() })
      return restApiV2.deleteWords(WordsDeleteRequest(list.mapNotNull { it.toLongOrNull() }, "delete")).success.orFalse()
    }

    override suspend fun sendReview(stage: Float) {
      withContext(Dispatchers.IO) {
        // The stage goes out as its string form, for example 4.5f becomes "4.5", and the platform
        // is "android".
        restApi.sendReview(ReviewRequest("android", stage.toString()))
      }
    }

    override suspend fun s(wordId: Int) {
      restApiV2.updateWord(wordId)
    }

    override suspend fun updateWordWithText(wordId: Int, text: String) {
      restApiV2.updateWordWithText(wordId, text)
    }

    override suspend fun t(streak: Int, challengeType: String) {
      restApiV2.postStreak(streak, challengeType)
    }

    override suspend fun updateDailyChallengeWords(count: Int) {
      // Updates the user field "daily_challenge_words" through f with the count as its value.
      f("daily_challenge_words", count)
    }

    override suspend fun u(userId: Long, analyticId: String) {
      restApi.updateAnalyticId(userId, UpdateAnalyticIdRequest(analyticId))
    }

    override suspend fun v(): UserResponse {
      return restApi.getUser()
    }
}
