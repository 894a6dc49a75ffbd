package com.cyreza.di

import com.cyreza.domain.usecases.games.PostGameResultUseCase
import com.cyreza.domain.usecases.games.quiz.GetQuizzesUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the review-and-learn and game screens take, as the application's Hilt graph builds it,
 * for code that Hilt does not create (with UseCasesEntryPoint).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ReviewEntryPoint {
    /**
     * userRepository returns the app-wide instance, because its binding in RepositoryModule is
     * Singleton-scoped.
     */
    fun userRepository(): com.microsoft.clarity.jb.o
    fun getQuizzesUseCase(): GetQuizzesUseCase
    fun postGameResultUseCase(): PostGameResultUseCase
    fun muteDailyGamesUseCase(): com.microsoft.clarity.ob.a
}
