package com.microsoft.clarity.player

import com.cyreza.data.network.models.response.UserResponse
import com.cyreza.domain.UseCase
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.domain.models.show.Episode
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.words.AddWordToLearnDomain
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.usecases.freemium.GetFreemiumAvailableTimeUseCase
import com.cyreza.domain.usecases.home.show.ChangeUserSettingsUseCase
import com.cyreza.domain.usecases.home.show.GetEpisodeUseCase
import com.cyreza.domain.usecases.home.show.GetShowEpisodeWithUserInfoUseCase
import com.cyreza.domain.usecases.home.show.GetSubtitlesUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguageByIdUseCase
import com.cyreza.domain.usecases.user.SendWordInteractUseCase
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.cyreza.utils.vttparser.SubtitleEntry
import com.microsoft.clarity.exceptions.PlayerExceptionParams
import com.microsoft.clarity.logging.Logger
import com.microsoft.clarity.msl.MslClient
import com.microsoft.clarity.params.EpisodeParams
import com.microsoft.clarity.params.SaveSettingParams
import com.microsoft.clarity.params.SubtitlesParams
import com.microsoft.clarity.params.WatchTimeParams
import com.microsoft.clarity.words.AddWordParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * One of the player's use cases: [execute] runs it on the dispatcher and returns its data, or the
 * exception that stopped it, as a DataResult.
 */
class PlayerUseCase<in P, R>(
    private val dispatcher: CoroutineDispatcher,
    private val block: suspend (P) -> R,
) {
    /**
     * Any Exception, whether from the block or from switching context, is returned as a failure
     * (kb.a.a) instead of being thrown.
     */
    suspend fun execute(parameters: P): com.microsoft.clarity.kb.a<R> = try {
        // The block runs on the dispatcher, and its result is wrapped as a success (kb.a.c).
        com.microsoft.clarity.kb.a.c(withContext(dispatcher) { block(parameters) })
    } catch (e: Exception) {
        // The failure is logged here before it is returned, so every use case built on this class
        // logs its errors.
        Logger.log(e)
        com.microsoft.clarity.kb.a.a(e)
    }
}

/**
 * The use cases the player's view model calls, each over the app's use case or repository that
 * does the work.
 */
class PlayerUseCases @Inject constructor(
    getLanguagesUseCase: com.microsoft.clarity.Pb.c,
    getLanguageByIdUseCase: GetLanguageByIdUseCase,
    getEpisodeUseCase: GetEpisodeUseCase,
    getShowEpisodeWithUserInfoUseCase: GetShowEpisodeWithUserInfoUseCase,
    getSubtitlesUseCase: GetSubtitlesUseCase,
    getFreemiumAvailableTimeUseCase: GetFreemiumAvailableTimeUseCase,
    changeUserSettingsUseCase: ChangeUserSettingsUseCase,
    sendWordInteractUseCase: SendWordInteractUseCase,
    getWordAudioUseCase: GetWordAudioUseCase,
    updateCatalogUseCase: com.microsoft.clarity.Jb.a,
    userRepository: com.microsoft.clarity.jb.o,
    showGateway: com.microsoft.clarity.Nb.d,
    globalObserverRepository: com.microsoft.clarity.jb.j,
    localStorage: com.microsoft.clarity.tb.f,
    mslClient: MslClient,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Wraps a domain UseCase so that it runs on this dispatcher and reports its failures the same
     * way as the others.
     */
    private fun <P, R> of(useCase: UseCase<P, R>) = PlayerUseCase<P, R>(dispatcher) { useCase.execute(it) }

    val getSupportedLanguages: PlayerUseCase<Boolean, List<SupportedLanguage>> = of(getLanguagesUseCase)

    val getLanguage: PlayerUseCase<Int, SupportedLanguage?> = of(getLanguageByIdUseCase)

    val getEpisode: PlayerUseCase<EpisodeParams, Episode> = of(getEpisodeUseCase)

    /** The episodes listed beside the playing one (those of its show). */
    val getEpisodes: PlayerUseCase<Int, List<EpisodeInfo>> = of(getShowEpisodeWithUserInfoUseCase)

    /** The original track with its words, and the translated track; no transliteration is asked. */
    val getSubtitles: PlayerUseCase<SubtitlesParams, Pair<List<SubtitleEntry>, List<SubtitleEntry>>> =
        PlayerUseCase(dispatcher) { params ->
            getSubtitlesUseCase.execute(
                com.microsoft.clarity.Nb.c(params.subtitleUrl, false, null, params.translationUrl)
            )
        }

    /**
     * Returns the remaining freemium time as a Long, whatever the use case gives.
     */
    val getFreemiumTime: PlayerUseCase<Unit, Long> = of(getFreemiumAvailableTimeUseCase)

    val saveUserSetting: PlayerUseCase<SaveSettingParams, Unit> = PlayerUseCase(dispatcher) { params ->
        changeUserSettingsUseCase.execute(com.microsoft.clarity.Nb.a(params.type, params.value))
    }

    /** The user's profile, with the player settings stored on it. */
    val getUser: PlayerUseCase<Unit, UserResponse> = PlayerUseCase(dispatcher) { userRepository.v() }

    /** Saves the word in the languages being studied and spoken; the server says whether it was new. */
    val addWordToLearn: PlayerUseCase<AddWordParams, AddWordToLearnDomain> = PlayerUseCase(dispatcher) { params ->
        userRepository.addWordToLearn(
            params.word,
            localStorage.B(),
            localStorage.e0(),
            params.subtitle,
            params.translatedSubtitle,
            params.showId.toString(),
            params.episodeId,
        )
    }

    /**
     * Takes an episode id and returns that episode's words.
     */
    val getShowWords: PlayerUseCase<Int, List<ShowWord>> = PlayerUseCase(dispatcher) { episodeId ->
        userRepository.getEpisodeWords(episodeId)
    }

    val sendWordInteraction: PlayerUseCase<Int, Unit> = of(sendWordInteractUseCase)

    val getWordAudio: PlayerUseCase<String, String> = of(getWordAudioUseCase)

    /**
     * Passes the gateway's Boolean result through unchanged.
     */
    val updateWatchTime: PlayerUseCase<WatchTimeParams, Boolean> = PlayerUseCase(dispatcher) { params ->
        showGateway.updateEpisodeWatchTime(params.episodeId, params.seconds, params.mode)
    }

    val updateCatalog: PlayerUseCase<Unit, Unit> = of(updateCatalogUseCase)

    /** Tells the review screens that the words to learn changed. */
    val updateWordsToLearn: PlayerUseCase<Unit, Unit> = PlayerUseCase(dispatcher) {
        // The current time is written so each call stores a different value; two calls in the same
        // millisecond store the same one.
        globalObserverRepository.f().value = System.currentTimeMillis()
    }

    /**
     * Resets the MslClient session. It takes no input and returns nothing.
     */
    val refreshMslSession: PlayerUseCase<Unit, Unit> = PlayerUseCase(dispatcher) { mslClient.resetSession() }

    /** Playback failures are logged on the device. */
    val logPlayerException: PlayerUseCase<PlayerExceptionParams, Unit> = PlayerUseCase(dispatcher) { params ->
        Logger.logError(IllegalStateException(params.details), "Playback failed on episode ${params.videoId}")
    }
}
