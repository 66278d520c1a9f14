/*
 * Sends analytics events to Firebase when configure has listed it, and ignores them otherwise.
 * configure fetches the Firebase client and turns collection on. logEvent then turns enum names
 * and a parameter map into a Firebase event name and a Bundle.
 */
package com.bellefen.app

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Wrapper for analytics logging.
 */
class AnalyticsManager {
    companion object {
        val shared = AnalyticsManager()
    }

    private var analyticsSystems: List<AnalyticsSystem> = emptyList()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun configure(analyticsSystems: List<AnalyticsSystem>) {
        this.analyticsSystems = analyticsSystems

        if (analyticsSystems.contains(AnalyticsSystem.firebase)) {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        }
    }

    fun logEvent(name: AnalyticsEventName, parameters: Map<AnalyticsParameterName, Any>?) {
        // This is the same firebase check as in configure, so the lateinit client is read only
        // after configure has assigned it.
        if (analyticsSystems.contains(AnalyticsSystem.firebase)) {
            // Null parameters give a null bundle. Each value is stored as its toString, so index
            // to 3 becomes the string "3" under the key "index".
            val bundle = parameters?.let {
                Bundle().apply {
                    it.forEach { (key, value) ->
                        putString(key.firebaseParam(), value.toString())
                    }
                }
            }
            firebaseAnalytics.logEvent(name.firebaseEvent(), bundle)
        }
    }
}
