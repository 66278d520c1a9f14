/*
 * Builds a GameFile from a JSON object and derives a display file type from its file name.
 * readFile only builds a GameFile when intOpt finds "fileid"; it reads the flat fields with optInt
 * and optString, then fills the optional user and description fields from nested objects.
 */
package com.bellefen.app.data

import com.bellefen.app.util.intOpt
import com.bellefen.app.util.stringOpt
import org.json.JSONObject
import java.util.concurrent.ThreadLocalRandom

/**
 * The id default comes from ThreadLocalRandom, so it is not taken from the JSON and differs
 * between instances built from the same data.
 */
data class GameFile(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var fileId: Int,
    var filePageId: Int,
    var fileName: String,
    var language: String,
    var languageId: Int,
    var numComments: Int,
    var numPositive: Int,
    var postDate: String,
    var size: Int,
    var title: String,
    var userId: Int,
    var userName: String? = null,
    var userAvatar: Boolean? = null,
    var userAvatarFile: String? = null,
    var descriptionRendered: String? = null,
) {
    /**
     * Takes the text after the last dot, in upper case: "pack.tar.gz" gives "GZ", and "readme" has
     * no dot, so the result is null.
     */
    fun fileType() = fileName.split(".").takeIf { it.size >= 2 }?.last()?.uppercase()

    companion object {
        fun readFile(item: JSONObject): GameFile? {
            // If intOpt gives null for "fileid", readFile returns null and no other field is read.
            return intOpt(item, "fileid")?.let {
                GameFile(
                    fileId = item.optInt("fileid"),
                    filePageId = item.optInt("filepageid"),
                    fileName = item.optString("filename"),
                    language = item.optString("language"),
                    languageId = item.optInt("languageid"),
                    numComments = item.optInt("numcomments"),
                    numPositive = item.optInt("numpositive"),
                    postDate = item.optString("postdate"),
                    size = item.optInt("size"),
                    title = item.optString("title"),
                    userId = item.optInt("userid"),
                ).apply {
                    // A missing "user" object leaves userName, userAvatar and userAvatarFile null.
                    item.optJSONObject("user")?.let {
                        userName = it.optString("username")
                        // Only an avatar value of exactly 1 gives true; a missing key reads as 0
                        // and gives false.
                        userAvatar = (it.optInt("avatar") == 1)
                        userAvatarFile = it.optString("avatarfile")
                    }
                    // descriptionRendered stays null unless a "description" object is present.
                    item.optJSONObject("description")?.let {
                        descriptionRendered = stringOpt(it, "rendered")
                    }
                }
            }
        }
    }
}
