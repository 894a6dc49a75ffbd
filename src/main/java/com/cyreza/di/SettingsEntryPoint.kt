/*
 * Gives code that Hilt does not build the objects the settings-side screens need, taken from the
 * singleton component with EntryPoints.get(application, SettingsEntryPoint::class.java). Each
 * accessor follows its binding's scope: a singleton comes back as the same instance on every call,
 * while an unscoped binding is built anew, so a caller should keep what it takes.
 */
package com.cyreza.di

import android.content.Context
import com.cyreza.domain.usecases.auth.LogoutUseCase
import com.cyreza.domain.usecases.home.review.UploadBitmapUseCase
import com.cyreza.domain.usecases.home.review.UploadUserImageUseCase
import com.cyreza.domain.usecases.languagepreferences.ChangeLanguageUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguageByIdUseCase
import com.cyreza.utils.messages.SnackbarMessageManager
import com.microsoft.clarity.preferences.EncryptedPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the profile, change-language, account, upgrade and notification screens' view models take, as the application's
 * Hilt graph builds it, for code that Hilt does not create (with UseCasesEntryPoint).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface SettingsEntryPoint {
    /**
     * The application context from AppModule, not an activity's, so it outlives any screen.
     */
    fun context(): Context
    /**
     * Resolves to the singleton LanguagesGateway bound in RepositoryModule.
     */
    fun languagesGateway(): com.microsoft.clarity.Pb.d
    fun getLanguagesUseCase(): com.microsoft.clarity.Pb.c
    fun uploadUserImageUseCase(): UploadUserImageUseCase
    fun uploadBitmapUseCase(): UploadBitmapUseCase
    fun updateCatalogUseCase(): com.microsoft.clarity.Jb.a
    fun getUserInfoUseCase(): com.microsoft.clarity.Vb.b
    fun changeLanguageUseCase(): ChangeLanguageUseCase
    fun getLanguageByIdUseCase(): GetLanguageByIdUseCase
    fun languageAnalyticHelper(): com.microsoft.clarity.ub.f
    fun logoutUseCase(): LogoutUseCase
    fun encryptedPreferences(): EncryptedPreferences
    /**
     * The one app-wide snackbar queue from AppModule, shared with every other injection of it.
     */
    fun snackbarMessageManager(): SnackbarMessageManager
    fun purchaseSubscriptionUseCase(): com.microsoft.clarity.Vb.f
    fun billingManager(): com.microsoft.clarity.ec.f
    fun paymentsAnalyticHelper(): com.microsoft.clarity.ub.i
    fun checkNotificationDialogNeededUseCase(): com.cyreza.domain.usecases.notifications.CheckNotificationDialogNeededUseCase
    fun saveNotificationPermissionDeniedUseCase(): com.microsoft.clarity.notifications.SaveNotificationPermissionDeniedUseCase
}
