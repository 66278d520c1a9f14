// Stand-in for the Firebase Kotlin entry point (firebase-common-ktx): the receiver of Firebase.analytics.
package com.google.firebase.ktx

object Firebase
