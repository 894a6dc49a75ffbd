package com.microsoft.clarity.jb

import android.graphics.Bitmap
import androidx.paging.PagingData
import com.cyreza.data.network.models.request.UpdateLanguageInProfileRequest
import com.cyreza.data.network.models.response.ShowFlashcardResponse
import com.cyreza.data.network.models.response.UserResponse
import com.cyreza.domain.models.Subscription
import com.cyreza.domain.models.User
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.dailygames.DailyGame
import com.cyreza.domain.models.settings.GeneralSettings
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.domain.models.words.AddWordToLearnDomain
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.utils.vttparser.SubtitleEntry
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * UserRepository: the signed-in user, its subscription, settings and words. Implemented by
 * com.cyreza.data.repositories.UserRepositoryImpl. The one-letter members are the names the main
 * build's callers use; the others keep the names of the implementation.
 */
interface o {
    /** The user from the server. */
    suspend fun v(): UserResponse

    /** The user's subscription. */
    suspend fun A(): Subscription

    /** Sends the notification token; whether the server took it. */
    suspend fun k(token: String): Boolean

    /** Sends the analytics id of the user. */
    suspend fun u(userId: Long, analyticId: String)

    /** Sets one field of the user. */
    suspend fun f(key: String, value: Any)

    /** The user's country, stored after the first fetch. */
    suspend fun p(): String

    /** One page of the user's words of a type. */
    suspend fun q(type: UserWordType, perPage: Int, page: Int): ShowFlashcardResponse

    suspend fun getUserData(): UserResponse
    suspend fun getShowWords(showId: Int): List<ShowWord>
    suspend fun getGeneralSettings(): GeneralSettings
    suspend fun getDailyGame(): DailyGame?
    /** Changes the user's languages; the user as the server now has it. */
    suspend fun d(userId: Long, request: UpdateLanguageInProfileRequest): UserResponse
    /**
     * Stage first. The overload below only swaps the arguments, so implementations provide just
     * this one.
     */
    suspend fun updateWordStage(stage: Int, id: Long)
    // The word first, as UpdateWordStageUseCase passes them.
    suspend fun updateWordStage(id: Long, stage: Int) = updateWordStage(stage, id)
    /**
     * The user's words of a type as a paged flow. q instead fetches a single page on request.
     */
    fun g(wordType: UserWordType): Flow<PagingData<ShowWord>>
    /**
     * Uploads a bitmap; uploadAvatarFile uploads a file. Either one may return null instead of a
     * user.
     */
    suspend fun uploadAvatar(bitmap: Bitmap, userId: Long): User?
    suspend fun getFlashcardWords(expression: String): List<ShowWord>
    suspend fun uploadAvatarFile(file: File, userId: Long): User?
    suspend fun subscribe(orderId: String, receipt: String, plan: String): Boolean
    suspend fun getWordsCount(type: UserWordType): Flow<Int>
    suspend fun updateSettings(showId: String, field: String, episode: Int)
    /** Sends the user's preferences (name, language, difficulty, install id, where they heard of the app). */
    suspend fun o(
        userId: Long,
        name: String,
        languageId: Int,
        difficulty: String,
        firebaseInstanceId: String,
        hearAboutUs: String
    ): UserResponse
    /**
     * The subtitle lines may be null. showId is a String here, while most members take an Int.
     */
    suspend fun addWordToLearn(
        word: DictionaryWord,
        languageId: Int,
        contextLanguageId: Int,
        previousSubtitle: SubtitleEntry?,
        showSubtitle: SubtitleEntry?,
        showId: String,
        showResponse: Int
    ): AddWordToLearnDomain
    suspend fun getEpisodeWords(episodeId: Int): List<ShowWord>
    suspend fun x(type: UserWordType): Flow<Int>
    /** The encoded list of the stored words of this type, as the games ask for them. */
    fun m(type: UserWordType): Flow<String?>
    /**
     * Takes the words as strings and reports the outcome as a Boolean.
     */
    suspend fun deleteWords(list: List<String>): Boolean
    /**
     * The stage is a Float here, while updateWordStage takes an Int.
     */
    suspend fun sendReview(stage: Float)
    /** Marks the word reviewed. */
    suspend fun s(wordId: Int)
    suspend fun updateWordWithText(wordId: Int, text: String)
    /** Posts the daily challenge streak reached with this challenge type. */
    suspend fun t(streak: Int, challengeType: String)
    /** How many words the daily challenge takes. */
    suspend fun updateDailyChallengeWords(count: Int)
}
