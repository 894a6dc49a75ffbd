/*
 * Drives a show details screen. loadSerials puts the show and its episodes into state flows, and
 * derived flows build a list summary, an id string and a lock flag from them. User taps and player
 * callbacks become one-shot ShowDetailsAction values on a conflated channel. Trailer visibility
 * changes only after observePlayerState has attached its player listener. playEpisode depends on
 * loadSerials having finished: it returns early without show info and picks its episode from
 * whatever list is current.
 */
package com.cyreza.presentation.home.showdetails

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.usecases.customer.SendCustomerIoEventUseCase
import com.cyreza.domain.usecases.freemium.GetFreemiumAvailableTimeUseCase
import com.cyreza.domain.usecases.home.show.AddShowToMyListUseCase
import com.cyreza.domain.usecases.home.show.DeleteShowFromMyListUseCase
import com.cyreza.domain.usecases.home.show.GetShowEpisodeWithUserInfoUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.domain.usecases.notifications.CheckNotificationDialogNeededUseCase
import com.cyreza.presentation.home.player.models.ContentType
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.cyreza.utils.messages.SnackbarMessageManager
import com.microsoft.clarity.analytics.MyListRequest
import com.microsoft.clarity.analytics.ShowDetailsAnalyticHelper
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.customer.CustomerIoEvent
import com.microsoft.clarity.extensions.sendEvent
import com.microsoft.clarity.player.VideoPlayerHolder
import com.microsoft.clarity.preferences.EncryptedPreferences
import com.microsoft.clarity.repository.GlobalObserverRepository
import com.microsoft.clarity.result.getOrDefault
import com.microsoft.clarity.result.getOrNull
import com.microsoft.clarity.result.onError
import com.microsoft.clarity.result.onSuccess
import com.microsoft.clarity.showlist.ShowListData
import com.microsoft.clarity.storage.LocalStorageInterface
import com.microsoft.clarity.utils.defaultSharingStarted
import com.microsoft.clarity.utils.requiresNetflixLogin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Hilt supplies every constructor argument. The suppressions silence the long-parameter-list and
 * function-name lint rules.
 */
@Suppress("FunctionName", "LongParameterList")
@HiltViewModel
class ShowDetailsViewModel @Inject constructor(
    private val getShowUseCase: GetShowUseCase,
    private val getShowEpisodeWithUserInfoUseCase: GetShowEpisodeWithUserInfoUseCase,
    private val showDetailsAnalyticHelper: ShowDetailsAnalyticHelper,
    private val sendCustomerIoEventUseCase: SendCustomerIoEventUseCase,
    private val addShowToMyListUseCase: AddShowToMyListUseCase,
    private val deleteShowFromMyListUseCase: DeleteShowFromMyListUseCase,
    private val getFreemiumAvailableTimeUseCase: GetFreemiumAvailableTimeUseCase,
    private val checkNotificationDialogNeededUseCase: CheckNotificationDialogNeededUseCase,
    private val snackbarMessageManager: SnackbarMessageManager,
    private val localStorageInterface: LocalStorageInterface,
    private val videoPlayerHolder: VideoPlayerHolder,
    private val encryptedPreferences: EncryptedPreferences,
    private val globalObserverRepository: GlobalObserverRepository,
) : BaseViewModel() {
    /**
     * Null until loadSerials completes, and it stays null when getShowUseCase fails, since
     * getOrNull turns any error into null.
     */
    private val _showInfo = MutableStateFlow<ShowInfo?>(null)
    val showInfoFlow = _showInfo

    /**
     * Empty until loaded, and also empty after a failed episode call, because loadSerials falls
     * back through getOrDefault.
     */
    private val _episodeList = MutableStateFlow<List<EpisodeInfo>>(emptyList())
    /**
     * Seeded from the show's isAddedToMyList and then flipped locally by onMyListClick.
     */
    private val _isInMyList = MutableStateFlow(false)
    val isInMyListState: StateFlow<Boolean> = _isInMyList

    /**
     * Three states: null means no trailer or no decision yet, true shows it, and false hides it
     * after playback ended or when the screen asks.
     */
    private val _isTrailerVisible = MutableStateFlow<Boolean?>(null)
    val trailerVisibilityState: StateFlow<Boolean?> = _isTrailerVisible

    /**
     * Read from local storage once at construction. toggleSetting then updates the flow and
     * storage together.
     */
    private val _settingEnabled = MutableStateFlow(localStorageInterface.getSettingEnabled())
    val settingState: StateFlow<Boolean> = _settingEnabled

    /**
     * Starts at 1 and is only stored here; setSeasonIndex is its sole writer.
     */
    private val _seasonIndex = MutableStateFlow(1)
    val seasonIndexState: StateFlow<Int> = _seasonIndex

    /**
     * With CONFLATED, trySend never fails for lack of space. An action nobody has read yet is
     * replaced by the next one. receiveAsFlow hands each action to a single collector.
     */
    private val eventChannel = Channel<ShowDetailsAction>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Emits the show's description, or an empty string while no show is loaded.
     */
    val showIdState = _showInfo
        .map { it?.description ?: "" }
        .stateIn(viewModelScope, defaultSharingStarted(), "")

    /**
     * Premium status is read only when show info emits, so a change in subscription shows up after
     * the next show update.
     */
    val freemiumLockState = _showInfo
        .map { info ->
            val isNotPremium = !localStorageInterface.isPremium()
            // A null show also counts as not free, so a non-premium user sees the lock until the
            // show arrives.
            val isNotFree = info?.isFree != true
            isNotPremium && isNotFree
        }
        .stateIn(viewModelScope, defaultSharingStarted(), false)

    /**
     * filterNotNull keeps this at its initial null until a show loads. After that, any change to
     * episodes or show info rebuilds the summary.
     */
    val showList = combine(_episodeList, _showInfo.filterNotNull()) { episodes, info ->
        val shortCount = episodes.count { it.episodeInfoUserData?.link?.contains("return_time") == true }
        ShowListData(
            id = info.description,
            views = episodes.size,
            thumbnail = info.image,
            title = info.publicTitle,
            favorites = "",
            episodes = episodes,
            shortsCount = shortCount,
            tags = info.genre.map { it.tag },
        )
    }.stateIn(viewModelScope, defaultSharingStarted(), null)

    /**
     * The show is captured before launching, so a show loaded during the delay is not seen.
     */
    private fun setTrailerVisibility() {
        val current = _showInfo.value
        viewModelScope.launch {
            // A null or blank trailer hides the trailer area by resetting the flag to null rather
            // than false.
            if (current?.trailer.isNullOrBlank()) {
                _isTrailerVisible.value = null
                return@launch
            }
            // Missing user data or a missing lastViewedID counts as 0, which means no delay.
            val lastId = current?.userData?.lastViewedID ?: 0
            // Delay the trailer when the user has already watched an episode
            if (lastId > 0) delay(10.seconds)
            _isTrailerVisible.value = true
        }
    }

    /**
     * The two branches are mutually exclusive as long as isPremium returns the same value on both
     * reads.
     */
    private fun emitPlaybackEvent(content: ShowPlayerContent, item: EpisodeInfo?) {
        val user = localStorageInterface

        if (user.isPremium().not()) {
            when {
                // For non-premium users the login check comes first. Next, a free episode with
                // remaining time opens the player. Otherwise the pricing page opens. Example: a
                // free episode with 0 remaining time goes to pricing, and a null item also goes to
                // pricing unless login is required.
                requiresNetflixLogin(item?.link, encryptedPreferences) -> eventChannel.trySend(ShowDetailsAction.OpenNetflixLogin.INSTANCE)
                item?.isFree == true && user.getFreemiumRemainingTime() > 0L -> eventChannel.trySend(
                    ShowDetailsAction.OpenPlayer(content),
                )

                else -> eventChannel.trySend(ShowDetailsAction.OpenPricingPage.INSTANCE)
            }
        }

        if (user.isPremium()) {
            // Premium users skip the freemium check entirely and only face the login check.
            if (requiresNetflixLogin(item?.link, encryptedPreferences)) {
                eventChannel.trySend(ShowDetailsAction.OpenNetflixLogin.INSTANCE)
            } else {
                eventChannel.trySend(ShowDetailsAction.OpenPlayer(content))
            }
        }
    }

    fun onBackPressed() {
        eventChannel.trySend(ShowDetailsAction.BackButton.INSTANCE)
    }

    fun setTrailerVisible(visible: Boolean) {
        _isTrailerVisible.value = visible
    }

    /**
     * An error becomes false through getOrDefault, so only a successful true result emits the
     * permission action.
     */
    fun checkNotificationPermissionNeedToOpen() {
        viewModelScope.launch {
            checkNotificationDialogNeededUseCase(Unit).getOrDefault(false)
                .takeIf { it }?.let {
                    eventChannel.trySend(ShowDetailsAction.OpenNotificationPermissionScreen.INSTANCE)
                }
        }
    }

    /**
     * Only a successful result sends UpdateFreemiumRemainingTime, through sendEvent. An error
     * sends nothing.
     */
    fun getFreemiumTimeLeft() {
        viewModelScope.launch {
            getFreemiumAvailableTimeUseCase(Unit)
                .apply {
                    this.onSuccess { data ->
                        data.toLong()
                        eventChannel.sendEvent(ShowDetailsAction.UpdateFreemiumRemainingTime.INSTANCE)
                    }
                }
        }
    }

    /**
     * The show is fetched before the episodes, in the same coroutine. Each call launches its own
     * coroutine, so overlapping calls write their results in completion order.
     */
    fun loadSerials(showId: Int) {
        viewModelScope.launch {
            val show = getShowUseCase(showId).getOrNull()
            _showInfo.value = show
            _isInMyList.value = show?.isAddedToMyList == true

            // Only episode errors reach handleError and the snackbar. A failed show fetch just
            // leaves show info null.
            getShowEpisodeWithUserInfoUseCase(showId)
                .onError { handleError(it, snackbarMessageManager) }
                .also { result ->
                    _episodeList.value = result.getOrDefault(emptyList())
                }
        }
    }

    /**
     * Storage is written with the same value the flow receives, so the two stay in step.
     */
    fun toggleSetting() {
        val toggled = !_settingEnabled.value
        _settingEnabled.value = toggled
        localStorageInterface.setSettingEnabled(toggled)
    }

    /**
     * The choice between add and delete comes from the local flag, not from the server.
     */
    fun onMyListClick() {
        viewModelScope.launch {
            val show = _showInfo.value
            val params = MyListRequest(
                token = localStorageInterface.getAccessToken(),
                showId = show?.id,
                title = show?.title,
            )

            if (_isInMyList.value) {
                // A missing show sends id 0 to the add or delete use case.
                deleteShowFromMyListUseCase(show?.id ?: 0)
                showDetailsAnalyticHelper.trackRemoveFromMyList(params)
            } else {
                addShowToMyListUseCase(show?.id ?: 0)
                showDetailsAnalyticHelper.trackAddToMyList(params)
            }

            // Stamps lastRefreshTime, which is a different timer from the refreshTime used by
            // updateLastRefreshTime. The flag flips after either call returns.
            globalObserverRepository.lastRefreshTime().setTime(System.currentTimeMillis())
            _isInMyList.value = !_isInMyList.value
        }
    }

    fun setSeasonIndex(index: Int) {
        _seasonIndex.value = index
    }

    fun onSubscribeClick() {
        eventChannel.trySend(ShowDetailsAction.SubscribeClicked.INSTANCE)
    }

    fun updateLastRefreshTime() {
        globalObserverRepository.refreshTime().setTime(System.currentTimeMillis())
    }

    /**
     * Sends the ReviewWords action.
     */
    fun onDownloadClick() {
        eventChannel.trySend(ShowDetailsAction.ReviewWords.INSTANCE)
    }

    /**
     * Sends the ScrollToTop action.
     */
    fun onShareClick() {
        eventChannel.trySend(ShowDetailsAction.ScrollToTop.INSTANCE)
    }

    /**
     * Nothing is sent when the stored email is empty. The email is read from storage again when
     * the event is built.
     */
    fun sendCustomerIoEvent() {
        val email = localStorageInterface.getEmail()
        if (email.isNotEmpty()) {
            viewModelScope.launch {
                sendCustomerIoEventUseCase.invoke(
                    CustomerIoEvent(
                        identifier = localStorageInterface.getEmail(),
                        userId = localStorageInterface.getUserId(),
                    ),
                )
            }
        }
    }

    /**
     * A listener is attached only if a player exists at call time. Each call adds another
     * listener, so calling twice runs setTrailerVisibility twice on each READY.
     */
    fun observePlayerState() {
        videoPlayerHolder.player()?.apply {
            addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // READY can fire again after buffering, and each time the trailer
                        // decision, with its delay, starts over.
                        if (playbackState == Player.STATE_READY) setTrailerVisibility()
                        if (playbackState == Player.STATE_ENDED) {
                            _isTrailerVisible.value = false
                        }
                    }
                },
            )
        }
    }

    /**
     * The show id is supplied by the caller rather than taken from show info.
     */
    fun playEpisode(showId: Int) {
        val show = _showInfo.value ?: return
        val userData = show.userData

        // A lastViewedID of exactly 0 plays the first episode, or does nothing when the list is
        // empty. Null user data skips this branch and falls through to the lookup below.
        if (userData?.lastViewedID == 0) {
            val firstItem = _episodeList.value.firstOrNull()
            firstItem?.let { ep ->
                val player = ShowPlayerEpisodeContent(
                    episodeId = ep.id,
                    episodeTitle = ep.title,
                    episodeCoverUrl = ep.thumbnail ?: "",
                )
                emitPlaybackEvent(
                    content = ShowPlayerContent(
                        showId,
                        show.publicTitle.orEmpty(),
                        show.title.orEmpty(),
                        contentType = ContentType.SHOW,
                        episodeContent = player,
                    ),
                    item = ep,
                )
            }
            return
        }

        // No match, including a null lastViewedID, gives a null episode. That builds content with
        // episode id 0 and an empty title and cover, and passes a null item to the routing.
        val selectedEpisode = _episodeList.value.find { item ->
            item.id == userData?.lastViewedID
        }

        val player = ShowPlayerEpisodeContent(
            episodeId = selectedEpisode?.id ?: 0,
            episodeTitle = selectedEpisode?.title.orEmpty(),
            episodeCoverUrl = selectedEpisode?.thumbnail ?: "",
        )

        emitPlaybackEvent(
            ShowPlayerContent(
                showId,
                show.publicTitle.orEmpty(),
                show.title.orEmpty(),
                contentType = ContentType.SHOW,
                episodeContent = player,
            ),
            selectedEpisode,
        )
    }

    /**
     * Sends the LoginClicked action.
     */
    fun onLoginClick() {
        eventChannel.trySend(ShowDetailsAction.LoginClicked.INSTANCE)
    }
}
