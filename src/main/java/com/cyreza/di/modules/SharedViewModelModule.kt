package com.cyreza.di.modules

import com.cyreza.presentation.reviewandlearn.SharedViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The review screens' SharedViewModel as the screens and view models inject it (the review screen,
 * the flashcards' view model): one per activity, kept across configuration changes.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object SharedViewModelModule {

    /**
     * Built directly rather than through a ViewModelProvider. The ActivityRetained scope keeps one
     * instance per activity across rotation until the activity finishes.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideSharedViewModel(): SharedViewModel = SharedViewModel()
}
