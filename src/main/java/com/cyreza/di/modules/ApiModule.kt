/*
 * Builds the languages, show and scenes Retrofit interfaces, all from the Retrofit instance
 * qualified "v1", so they share its base URL, client and converters.
 */
package com.cyreza.di.modules

import com.microsoft.clarity.api.LanguagesApi
import com.microsoft.clarity.api.ShowApi
import com.microsoft.clarity.api.ScenesAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

/**
 * The REST API the network modules leave out (languages), on the v1 Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Singleton, so Retrofit's proxy is made once and every injection gets the same one.
     */
    @Provides
    @Singleton
    fun provideLanguagesApi(@Named("v1") retrofit: Retrofit): LanguagesApi = retrofit.create(LanguagesApi::class.java)

    @Provides
    @Singleton
    fun provideShowApi(@Named("v1") retrofit: Retrofit): ShowApi = retrofit.create(ShowApi::class.java)

    @Provides
    @Singleton
    fun provideScenesApi(@Named("v1") retrofit: Retrofit): ScenesAPI = retrofit.create(ScenesAPI::class.java)
}
