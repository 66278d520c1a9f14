/*
 * Describes one object reference (type, numeric id, display name, search type and optional user
 * name, image id and avatar file), turns it into a GenericSearchResult for display, and saves it
 * to and restores it from a JSONObject. toJsonObject and fromJsonObject use the same keys, so an
 * item written by one can be read back by the other. The random id is never written to JSON, so
 * each restored item gets a fresh id.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

import org.json.JSONObject

data class LinksClipboardItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var objectType: String,
    var objectId: Int,
    var userName: String? = null,
    var searchType: SearchType,
    var name: String,
    var imageId: Int? = null,
    var avatarFile: String? = null,
) {
    /**
     * Field names carry over one to one, except that imageId becomes the result's repImageId.
     */
    fun toSearchResult(): GenericSearchResult {
        return GenericSearchResult(
            objectType = objectType,
            objectId = objectId,
            name = name,
            userName = userName,
            avatarFile = avatarFile,
            repImageId = imageId,
            searchType = searchType
        )
    }

    fun toJsonObject(): JSONObject {
        return JSONObject().also { json ->
            json.put("objectType", objectType)
            json.put("objectId", objectId)
            // putOpt skips the key when the value is null, and fromJsonObject's has() checks then
            // read those keys back as null.
            json.putOpt("userName", userName)
            // Stored as the enum constant name because fromJsonObject parses it with
            // SearchType.valueOf. Renaming a constant makes saved items unreadable.
            json.put("searchType", searchType.name)
            json.put("name", name)
            json.putOpt("imageId", imageId)
            json.putOpt("avatarFile", avatarFile)
        }
    }

    companion object {
        // Returns null when the JSON is missing required fields or has an unknown search type
        fun fromJsonObject(json: JSONObject): LinksClipboardItem? {
            return try {
                LinksClipboardItem(
                    objectType = json.getString("objectType"),
                    objectId = json.getInt("objectId"),
                    userName = if (json.has("userName")) json.getString("userName") else null,
                    searchType = SearchType.valueOf(json.getString("searchType")),
                    name = json.getString("name"),
                    imageId = if (json.has("imageId")) json.getInt("imageId") else null,
                    avatarFile = if (json.has("avatarFile")) json.getString("avatarFile") else null
                )
            } catch (e: Exception) {
                // Any bad field ends the whole parse, not just that field.
                null
            }
        }
    }
}
