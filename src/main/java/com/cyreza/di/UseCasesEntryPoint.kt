package com.cyreza.di

import com.cyreza.domain.usecases.auth.SignInUseCase
import com.cyreza.domain.usecases.auth.SignupUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguagePairsUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserUseCase
import com.microsoft.clarity.tb.f
import com.cyreza.domain.usecases.filter.GetFilteredMusicUseCase
import com.cyreza.domain.usecases.filter.GetFilteredShowsUseCase
import com.cyreza.domain.usecases.home.show.AddShowToMyListUseCase
import com.cyreza.domain.usecases.home.show.DeleteShowFromMyListUseCase
import com.cyreza.domain.usecases.home.show.GetShowEpisodeWithUserInfoUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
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
 * The use cases and the local storage as the application's Hilt graph builds them, for code that
 * Hilt does not create (get it with EntryPoints.get(application, UseCasesEntryPoint::class.java)).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface UseCasesEntryPoint {
    fun localStorage(): f
    fun signupUseCase(): SignupUseCase
    fun signInUseCase(): SignInUseCase
    fun getLanguagePairsUseCase(): GetLanguagePairsUseCase
    fun getUserSubscriptionUseCase(): GetUserSubscriptionUseCase
    fun getUserUseCase(): GetUserUseCase
    fun getShowUseCase(): GetShowUseCase
    fun getShowEpisodeWithUserInfoUseCase(): GetShowEpisodeWithUserInfoUseCase
    fun addShowToMyListUseCase(): AddShowToMyListUseCase
    fun deleteShowFromMyListUseCase(): DeleteShowFromMyListUseCase
    fun searchShowUseCase(): SearchShowUseCase
    fun filterListUseCase(): FilterListUseCase
    fun musicFilterListUseCase(): MusicFilterListUseCase
    fun searchMusicShowUseCase(): SearchMusicShowUseCase
    fun getFilteredShowsUseCase(): GetFilteredShowsUseCase
    fun getFilteredMusicUseCase(): GetFilteredMusicUseCase
    fun syncMusicCatalogUseCase(): SyncMusicCatalogUseCase
    fun getMusicCatalogUseCase(): GetMusicCatalogUseCase
}
