/*
 * Gives the show details, search, filter and music view models their use cases from the singleton
 * component, for objects Hilt does not build. Because it is installed in SingletonComponent, it
 * can reach only singleton or unscoped bindings; anything scoped to an activity or a retained
 * activity, such as the review SharedViewModel, is out of its reach.
 */
package com.cyreza.di

import com.cyreza.domain.usecases.filter.GetFilteredMusicUseCase
import com.cyreza.domain.usecases.filter.GetFilteredShowsUseCase
import com.cyreza.domain.usecases.home.show.AddShowToMyListUseCase
import com.cyreza.domain.usecases.home.show.ChangeUserSettingsUseCase
import com.cyreza.domain.usecases.home.show.DeleteShowFromMyListUseCase
import com.cyreza.domain.usecases.home.show.GetShowEpisodeWithUserInfoUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.domain.usecases.music.GetEpisodesUseCase
import com.cyreza.domain.usecases.music.GetMusicCatalogUseCase
import com.cyreza.domain.usecases.music.SyncMusicCatalogUseCase
import com.cyreza.domain.usecases.search.SearchShowUseCase
import com.microsoft.clarity.filterlist.FilterListUseCase
import com.microsoft.clarity.filterlist.MusicFilterListUseCase
import com.microsoft.clarity.musicsearch.SearchMusicShowUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the show details, search, filter results and music screens' view models take, as the
 * application's Hilt graph builds it, for code that Hilt does not create (with UseCasesEntryPoint).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ShowsEntryPoint {
    /**
     * Each call asks the component again; for an unscoped use case that means a new instance, so
     * fetch it once and hold it.
     */
    fun getShowUseCase(): GetShowUseCase
    fun getShowEpisodeWithUserInfoUseCase(): GetShowEpisodeWithUserInfoUseCase
    fun addShowToMyListUseCase(): AddShowToMyListUseCase
    fun deleteShowFromMyListUseCase(): DeleteShowFromMyListUseCase
    fun changeUserSettingsUseCase(): ChangeUserSettingsUseCase
    fun searchShowUseCase(): SearchShowUseCase
    /**
     * Show and music filters have separate list use cases, as do the show and music filtered
     * results below.
     */
    fun filterListUseCase(): FilterListUseCase
    fun musicFilterListUseCase(): MusicFilterListUseCase
    fun searchMusicShowUseCase(): SearchMusicShowUseCase
    fun getFilteredShowsUseCase(): GetFilteredShowsUseCase
    fun getFilteredMusicUseCase(): GetFilteredMusicUseCase
    fun syncMusicCatalogUseCase(): SyncMusicCatalogUseCase
    fun getMusicCatalogUseCase(): GetMusicCatalogUseCase
    fun getEpisodesUseCase(): GetEpisodesUseCase
}
