// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): writes each event to
// the log and sends nothing.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    private var collectionEnabled = false

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) Log.d("FirebaseAnalytics", "$name $params")
    }

    internal companion object {
        val instance by lazy { FirebaseAnalytics() }
    }
}
