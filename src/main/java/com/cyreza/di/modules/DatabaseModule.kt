/*
 * Opens one Room database for the app and hands out its DAOs; the DAO providers are unscoped, so
 * each injection asks the singleton database for its DAO again.
 */
package com.cyreza.di.modules

import android.content.Context
import androidx.room.Room
import com.cyreza.data.db.CyreZaDatabase
import com.cyreza.data.db.dao.MusicDao
import com.microsoft.clarity.Ua.u
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's Room database and the DAOs the repositories take.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Room opens the file on first access rather than in build(), and by default refuses queries
     * on the main thread.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): CyreZaDatabase =
        Room.databaseBuilder(context, CyreZaDatabase::class.java, "cyreza_database").build()

    /**
     * Each provider returns what its database getter gives; the bound type, not the provider's
     * name, is what repositories ask for.
     */
    @Provides
    fun provideLanguagesDao(database: CyreZaDatabase): u = database.getSubtitleDao()

    @Provides
    fun provideMusicDao(database: CyreZaDatabase): MusicDao = database.getMusicDao()

    @Provides
    fun provideCatalogDao(database: CyreZaDatabase): com.microsoft.clarity.Ua.z = database.getCatalogDao()

    @Provides
    fun provideCatalogShowDao(database: CyreZaDatabase): com.microsoft.clarity.Ua.c = database.getLessonDao()

    @Provides
    fun provideCatalogEpisodeDao(database: CyreZaDatabase): com.microsoft.clarity.Ua.o = database.getUserDao()

    @Provides
    fun provideExploreContentDao(database: CyreZaDatabase): com.microsoft.clarity.Ua.a = database.getVocabularyDao()

    @Provides
    fun provideCatalogChecksumDao(database: CyreZaDatabase): com.microsoft.clarity.Ua.x = database.getProgressDao()
}
