/*
 * Reads an object's numeric license id from the server and passes the matching cached user license
 * to the callback; otherwise the callback is not called.
 */
package com.bellefen.app

import com.bellefen.app.data.License
import com.bellefen.app.util.Utility

internal suspend fun loadLicense(objectType: String, objectId: Int, user: AppUser, callback: (License) -> Unit) {
    val licenseId = Utility.readDataFromUrl("https://api.example/api/$objectType/$objectId/licenseid")?.toIntOrNull()
    if (licenseId != null) {
        user.licenses?.find { item -> item.licenseId == licenseId }?.let { selectedLicense -> callback(selectedLicense) }
    }
}
