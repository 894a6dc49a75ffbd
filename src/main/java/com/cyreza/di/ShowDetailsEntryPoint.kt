package com.cyreza.di

import com.cyreza.domain.usecases.customer.SendCustomerIoEventUseCase
import com.cyreza.domain.usecases.freemium.GetFreemiumAvailableTimeUseCase
import com.cyreza.domain.usecases.notifications.CheckNotificationDialogNeededUseCase
import com.cyreza.utils.messages.SnackbarMessageManager
import com.microsoft.clarity.analytics.ShowDetailsAnalyticHelper
import com.microsoft.clarity.preferences.EncryptedPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The rest of what the show details view model takes (with ShowsEntryPoint and
 * UseCasesEntryPoint), as the application's Hilt graph builds it, for code that Hilt does not
 * create.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ShowDetailsEntryPoint {
    fun showDetailsAnalyticHelper(): ShowDetailsAnalyticHelper
    fun sendCustomerIoEventUseCase(): SendCustomerIoEventUseCase
    fun getFreemiumAvailableTimeUseCase(): GetFreemiumAvailableTimeUseCase
    fun checkNotificationDialogNeededUseCase(): CheckNotificationDialogNeededUseCase
    /**
     * This is the one app-wide snackbar queue from AppModule.
     */
    fun snackbarMessageManager(): SnackbarMessageManager
    fun videoPlayerHolder(): com.microsoft.clarity.Sb.d
    fun encryptedPreferences(): EncryptedPreferences
    /**
     * GlobalObserverRepositoryImpl is Singleton-scoped, so this gives the same flows as every
     * other injection, and a signal set here reaches all collectors.
     */
    fun globalObserverRepository(): com.microsoft.clarity.jb.j
}
