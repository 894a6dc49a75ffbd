package com.cyreza.di

import com.cyreza.domain.usecases.auth.SignInUseCase
import com.cyreza.domain.usecases.auth.SignupUseCase
import com.cyreza.domain.usecases.home.show.GetSubtitlesUseCase
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguagePairsUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserUseCase
import com.microsoft.clarity.tb.f
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The use cases, the local storage and the catalog repository as the application's Hilt graph
 * builds them, for code that Hilt does not create (get it with
 * EntryPoints.get(application, UseCasesEntryPoint::class.java)).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface UseCasesEntryPoint {
    /**
     * This is the LocalStorage from AppModule: one per app, over the private preferences file
     * named after the package.
     */
    fun localStorage(): f
    fun signupUseCase(): SignupUseCase
    fun signInUseCase(): SignInUseCase
    fun getLanguagePairsUseCase(): GetLanguagePairsUseCase
    fun getUserSubscriptionUseCase(): GetUserSubscriptionUseCase
    fun getUserUseCase(): GetUserUseCase
    /**
     * This gives the Singleton-scoped CatalogRepositoryImpl that RepositoryModule binds.
     */
    fun catalogRepository(): com.microsoft.clarity.jb.b
    fun getSubtitlesUseCase(): GetSubtitlesUseCase
    fun getWordAudioUseCase(): GetWordAudioUseCase
}
