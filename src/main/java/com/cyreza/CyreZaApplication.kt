package com.cyreza

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The application: root of the Hilt graph (the generated activity bases inject only when the
 * application holds the component), and plants the Timber tree the app logs through.
 */
// Without the Hilt Gradle plugin there is no bytecode rewrite: the base class is named in the
// annotation and the generated Hilt_CyreZaApplication is extended.
@HiltAndroidApp(Application::class)
open class CyreZaApplication : Hilt_CyreZaApplication() {

    /**
     * Keep super.onCreate() first: the generated Hilt base sets up injection there, before the
     * locator below reaches the graph.
     */
    override fun onCreate() {
        super.onCreate()
        // One tree per process (Robolectric makes an application per test in one process).
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // What Firebase's own start-up provider would do (library manifests are not merged here): the
        // default app from the google-services values, for the installation id the splash stores.
        FirebaseApp.initializeApp(this)
        // Likewise what the Facebook SDK's start-up provider does, for the Facebook login on the sign-up screens.
        com.facebook.FacebookSdk.sdkInitialize(this)
        // The card word screen reaches the graph through its locator.
        com.cyreza.presentation.reviewandlearn.worddetails.ServiceLocator.init(this)
    }
}
