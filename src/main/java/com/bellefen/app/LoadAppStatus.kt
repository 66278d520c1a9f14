/*
 * Fetches a remote status document and applies its android section to the app: a build-ranged
 * alert, required and recommended minimum builds, and a welcome screen after a version change.
 * Build numbers from the JSON are compared with the installed versionCode, while versionName is
 * compared with a stored previous name. Results reach the user object through postValue or direct
 * assignment, and the activity is asked to show its update alert. Fetch errors are only logged.
 */
package com.bellefen.app

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bellefen.app.data.AppMessage
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadAppStatus(scope: CoroutineScope, mainActivity: MainActivity, user: AppUser) {
    // A random number from 0 to 10000 inclusive is appended to the query, so repeated requests
    // rarely share a URL.
    val json = loadJson("https://static.example/app-config/appStatus.json?rnd=${(0 .. 10000).random()}")
    if (json is JsonResult.Success) {
        json.data.optJSONObject("android")?.let { androidJson ->
            val packageInfo = runCatching { mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0) }.getOrNull()
            // If the package lookup fails, versionCode is 0, so any positive minimum build below
            // counts as newer than the installed one.
            val (versionName, versionCode) = if (packageInfo != null) packageInfo.versionName to packageInfo.versionCode else "unknown" to 0
            androidJson.optJSONObject("alert")?.let { alertJson ->
                val fromBuild = alertJson.stringOpt("fromBuild")?.toIntOrNull()
                val toBuild = alertJson.stringOpt("toBuild")?.toIntOrNull()
                val subject = alertJson.stringOpt("subject")
                val message = alertJson.stringOpt("message")
                // Without a subject, a message or at least one bound, the current alert value is
                // left as it was rather than cleared.
                if (subject != null && message != null && (fromBuild != null || toBuild != null)) {
                    // Both bounds are inclusive and a missing one is open: fromBuild 40, no
                    // toBuild and versionCode 42 posts the alert, while versionCode 39 clears it.
                    if (((fromBuild == null) || (fromBuild <= versionCode)) && ((toBuild == null) || (toBuild >= versionCode)))
                        user._alertMessage.postValue(AppMessage(subject, message))
                    else user._alertMessage.postValue(null)
                }
            }

            androidJson.optJSONObject("requiredMinimum")?.let { requiredMinimumJson ->
                val build = requiredMinimumJson.stringOpt("build")?.toIntOrNull()
                val version = requiredMinimumJson.stringOpt("version")
                // Example: build 50 against versionCode 42 stores the required message and asks
                // the activity to show its alert; a missing or non-numeric build clears the
                // message.
                if (build != null && build > versionCode) {
                    val message = requiredMinimumJson.stringOpt("reason") ?: "You'll need to update to continue using the app."
                    user.requiredUpdateMessage = AppMessage("A required update is available for download", "Minimum version: $version. You have version: $versionName.\n$message")
                    mainActivity.displayRequiredUpdateAlert()
                } else user.requiredUpdateMessage = null
            }

            androidJson.optJSONObject("recommendedMinimum")?.let { recommendedMinimumJson ->
                val build = recommendedMinimumJson.stringOpt("build")?.toIntOrNull()
                val version = recommendedMinimumJson.stringOpt("version")
                if (build != null && build > versionCode) {
                    val message = recommendedMinimumJson.stringOpt("reason") ?: "Update for the latest features and bug fixes."
                    user._recommendedUpdateMessage.postValue(AppMessage("An update is available for download", "Recommended version: $version. You have version: $versionName.\n$message"))
                    mainActivity.displayRequiredUpdateAlert()
                } else user._recommendedUpdateMessage.postValue(null)
            }

            // Skipped while the activity reports its required-update alert as showing, which
            // leaves the stored last version unchanged.
            if (!mainActivity.requiredUpdateAlertDisplaying) {
                // The previous name is read and the current one saved before comparing, so the
                // next launch compares against this version even if the welcome screen fails to
                // start.
                var lastVersion = Preferences.getSharedPreferenceString("lastAppVersion", "")
                Preferences.setSharedPreferenceString("lastAppVersion", versionName)
                val currentParts = versionName.split(".")
                val currentMajor = currentParts.getOrNull(0)?.toIntOrNull() ?: 0
                val currentMinor = currentParts.getOrNull(1)?.toIntOrNull() ?: 0
                val currentPatch = currentParts.getOrNull(2)?.toIntOrNull() ?: 0
                val lastParts = lastVersion.split(".")
                val lastMajor = lastParts.getOrNull(0)?.toIntOrNull() ?: 0
                val lastMinor = lastParts.getOrNull(1)?.toIntOrNull() ?: 0
                val lastPatch = lastParts.getOrNull(2)?.toIntOrNull() ?: 0
                // Only the highest changed level counts: last 1.4.2 and current 1.5.0 give isMinor
                // and look up key 1.5.0; missing or non-numeric parts parse as 0.
                val isMajor = currentMajor > lastMajor
                val isMinor = !isMajor && currentMinor > lastMinor
                val isPatch = !isMajor && !isMinor && currentPatch > lastPatch
                val updateMessage = when {
                    // An empty stored name means no previous version was saved, so no welcome
                    // message is shown.
                    lastVersion == "" -> null
                    isMajor -> AppUser.majorUpdateMessages["$currentMajor.0.0"]
                    isMinor -> AppUser.minorUpdateMessages["$currentMajor.$currentMinor.0"]
                    isPatch -> AppUser.patchUpdateMessages["$currentMajor.$currentMinor.$currentPatch"]
                    else -> null
                }
                if (updateMessage != null) {
                    // Any exception from starting the welcome activity is caught and ignored, so
                    // status processing does not fail here.
                    try {
                        mainActivity.startActivity(
                            Intent(mainActivity, WelcomeActivity::class.java).putExtras(
                                Bundle().apply {
                                    putString("updateMessage", updateMessage)
                                    putString("newVersion", versionName)
                                }
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    } else if (json is JsonResult.Error) Log.d(scope.javaClass.name, "Error loading appStatus: ${json.exception}")
}
