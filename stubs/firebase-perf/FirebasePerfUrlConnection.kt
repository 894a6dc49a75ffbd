// Stand-in for Firebase Performance Monitoring's URL instrumentation (com.google.firebase:firebase-perf),
// which no registry here serves. It has only the member the app calls, and it measures nothing: the
// connection is handed back as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
