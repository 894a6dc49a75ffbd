/*
 * Builds the music catalog screen state from a catalog stream and the user's chosen language.
 * observeCatalog resolves the language from the id in sharedPreferences.B(), then collects the
 * catalog use case. It toggles p() per emission and publishes an md.a that pairs the row list with
 * the language name. syncCatalog resolves the same language but passes its href to the sync use
 * case. observeRefreshEvents calls both again whenever the repository emits a positive value.
 * catalogState stays true until a catalog has been published.
 */
package com.cyreza.presentation.music.catalog

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.music.MusicCatalog
import com.cyreza.domain.usecases.languagepreferences.GetLanguageByIdUseCase
import com.cyreza.domain.usecases.music.GetMusicCatalogUseCase
import com.cyreza.domain.usecases.music.SyncMusicCatalogUseCase
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.ce.i
import com.microsoft.clarity.wc.I
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MusicCatalogViewModel @Inject constructor(
    private val syncMusicCatalogUseCase: SyncMusicCatalogUseCase,
    private val getMusicCatalogUseCase: GetMusicCatalogUseCase,
    private val getLanguageByIdUseCase: GetLanguageByIdUseCase,
    private val sharedPreferences: com.microsoft.clarity.tb.f,
    private val globalObserverRepository: com.microsoft.clarity.jb.j,
    private val musicBannerMapper: com.microsoft.clarity.Ra.a<List<MusicCatalog.Item>, com.microsoft.clarity.pd.b>,
    private val playlistCellMapper: com.microsoft.clarity.Ra.a<List<MusicCatalog.Playlist>, com.microsoft.clarity.viewbinders.MusicPlaylistsRow>,
    private val musicSongCellMapper: com.microsoft.clarity.Ra.a<List<MusicCatalog.Track>, com.microsoft.clarity.viewbinders.MusicSongsRow>,
    private val musicCatalogArtistCellMapper: com.microsoft.clarity.Ra.a<List<MusicCatalog.Artist>, com.microsoft.clarity.viewbinders.MusicArtistsRow>,
) : j() {

    private val mutableCatalog = MutableStateFlow<com.microsoft.clarity.md.a?>(null)
    val catalog: StateFlow<com.microsoft.clarity.md.a?> = mutableCatalog

    private var savedState: Parcelable? = null

    /**
     * The value is true while catalog is null and false once any md.a is published. It starts as
     * true.
     */
    val catalogState = catalog.map {
        if (it == null) {
            return@map true
        }

        return@map false
    }.stateIn(viewModelScope, i.a(), true)

    /**
     * Always returns five entries in a fixed order: I, then the banner, playlist, song and artist
     * rows. Each mapper adds exactly one element, even when its source list is empty.
     */
    private fun buildCatalogItems(catalog: MusicCatalog): List<Any> {
        val items = arrayListOf<Any>()

        items.add(I)
        items.add(musicBannerMapper.a(catalog.items))
        items.add(playlistCellMapper.a(catalog.playlists))
        items.add(musicSongCellMapper.a(catalog.tracks))
        items.add(musicCatalogArtistCellMapper.a(catalog.artists))

        return items
    }

    fun observeCatalog() {
        viewModelScope.launch {
            val supportedLanguageResource = getLanguageByIdUseCase.invoke(sharedPreferences.B())
            val supportedLanguage = com.microsoft.clarity.kb.b.a(supportedLanguageResource)
            // supportedLanguage is nullable here, so h.e receives a possibly null name.
            val targetLanguage = h.e(supportedLanguage?.name)
            getMusicCatalogUseCase(Unit).collect {
                // The flag is true only for kb.a.b emissions and is reset to false by every other
                // kind.
                p().setValue(it is com.microsoft.clarity.kb.a.b)

                // Only kb.a.c emissions replace the catalog. Other kinds keep the last published
                // value.
                if (it is com.microsoft.clarity.kb.a.c) {
                    mutableCatalog.value = com.microsoft.clarity.md.a(
                        buildCatalogItems(it.a()),
                        targetLanguage,
                    )
                }
            }
        }
    }

    fun observeRefreshEvents() {
        viewModelScope.launch {
            globalObserverRepository.b().collect {
                // Zero and negative values are ignored. A positive value launches a fresh catalog
                // collection and a sync, each in its own coroutine.
                if (it > 0L) {
                    observeCatalog()
                    syncCatalog()
                }
            }
        }
    }

    fun setSavedState(value: Parcelable?) {
        savedState = value
    }

    fun syncCatalog() {
        viewModelScope.launch {
            val supportedLanguageResource = getLanguageByIdUseCase.invoke(sharedPreferences.B())
            val supportedLanguage = com.microsoft.clarity.kb.b.a(supportedLanguageResource)
            // Unlike observeCatalog, which uses the language name, the sync is keyed by the
            // language's href.
            val href = h.e(supportedLanguage?.href)
            syncMusicCatalogUseCase.invoke(href)
        }
    }
}
