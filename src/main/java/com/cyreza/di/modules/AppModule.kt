/*
 * Provides app-wide objects from the application context: the private preferences file behind
 * LocalStorage, an IO dispatcher, one long-lived coroutine scope shared by the snackbar and alert
 * dialog managers, and a Google sign-in client.
 */
package com.cyreza.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.cyreza.data.local.LocalStorage
import com.cyreza.utils.messages.SnackbarMessageManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.microsoft.clarity.tb.f
import dagger.Module
import dagger.Provides
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

/**
 * App-wide objects: the application context, the preferences behind the local storage, and the
 * dispatcher and scope the use cases and the token refresh run on, the Google sign-in client, the snackbar queue.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Unscoped but it is always the application context, so a plain Context injection does not
     * hold an activity.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * LocalStorage takes the preferences lazily, so the file is opened on first use rather than
     * when the graph is built.
     */
    @Provides
    @Singleton
    fun provideLocalStorage(prefs: dagger.Lazy<SharedPreferences>): f = LocalStorage(prefs)

    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * SupervisorJob keeps one failed child from cancelling the rest; nothing here cancels the
     * scope, so its work can last as long as the process.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @Singleton
    fun provideSnackbarMessageManager(scope: CoroutineScope): SnackbarMessageManager = SnackbarMessageManager(scope)

    @Provides
    @Singleton
    fun provideAlertDialogManager(scope: CoroutineScope): AlertDialogManager = AlertDialogManager(scope)

    /**
     * Unscoped: each injection builds a new client.
     */
    @Provides
    fun provideGoogleSignInClient(context: Context): GoogleSignInClient = GoogleSignInClient(context)
}
