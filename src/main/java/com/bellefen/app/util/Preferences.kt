/*
 * Stores app settings in one private SharedPreferences file, using a companion object of string
 * key constants and typed getter/setter pairs. Scalars go straight into SharedPreferences. Lists,
 * maps, JSON objects and arrays are saved as JSON text under the key and parsed back on read, so
 * each key must be read with the getter that matches the setter that wrote it. Every accessor goes
 * through sharedPreferences, so when it is null the getters return their default or an empty
 * result and the setters write nothing.
 */
package com.bellefen.app.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.bellefen.app.BelleFen

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Preferences {
    companion object {
        /**
         * Name of the preferences file; changing it makes every value stored so far unreachable.
         */
        const val PREFS_NAME = "BGGApp"

        const val loggedInAccount = "loggedInAccount"
        const val lastAppVersion = "lastAppVersion"

        const val prefBadgeApp = "badgeApp"
        const val badgeDisplayNone = "badgeDisplayNone"
        const val badgeDisplaySubscriptions = "badgeDisplaySubscription"

        const val adBlockSubscriptionActive = "adBlockSubscriptionActive"
        const val lastOverallTop100List = "lastOverallTop100List"
        const val prefHideSearchTip = "hideSearchTip"
        const val prefForumTextSize = "forumTextSize"
        const val prefForumTextHeight = "forumTextHeight"
        const val savedCookieString = "savedCookieString"

        //region Forums
        const val lastForumSort = "lastForumSort"
        const val setupSubInfoButton = "setupSubInfoButton"
        const val forumSearches = "forumSearches"
        const val recentSearches = "recentSearches"
        const val showNextButton = "showNextButton"
        const val draftSubject = "draftSubject"
        const val draftsPerThread = "draftsPerThread"
        const val draftsPerObjectPerType = "draftsPerObjectPerType"
        const val viewTimePerThread = "viewTimePerThread"
        const val draftsPerThreadArticleId = "draftsPerThreadArticleId"

        //endregion
        const val prefPlayLoggingApp = "playLoggingApp"
        const val lastLoggedPlayDetails = "lastLoggedPlayDetails"
        const val myGeekListsBookmarksSelected = "myGeekListsBookmarksSelected"
        const val lastUpdateMessage = "lastUpdateMessage"

        const val prefPlayPostingService = "playPostingService"

        const val prefBackButtonBehavior = "backButtonBehavior"
        const val lastImagesSort = "lastImagesSort"
        const val prefBadgeMyGeek = "badgeMyGeek"
        const val badgeDisplayGeekMail = "badgeDisplayGeekMail"

        //region Collection
        const val userCollectionHideCollectionStatus = "userCollectionHideCollectionStatus"
        const val userCollectionDefaultSort = "userCollectionDefaultSort"
        const val userCollectionDefaultSortDir = "userCollectionDefaultSortDir"
        const val userCollectionSort = "userCollectionSort"
        const val userCollectionSortDir = "userCollectionSortDir"
        const val userCollectionShowRank = "userCollectionShowRank"
        const val userCollectionExcludeExpansions = "userCollectionExcludeExpansions"
        const val userCollectionHideThumbnails = "userCollectionHideThumbnails"
        const val userCollectionSubTypeFilter = "userCollectionSubTypeFilter"
        const val userCollectionStatusFilter = "userCollectionStatusFilter"
        const val userCollectionOtherFilter = "userCollectionOtherFilter"
        const val userCollectionWishlistPriority = "userCollectionWishlistPriority"

        //endregion
        const val linksClipboard = "linksClipboard"
        const val commentsSort = "commentsSort"
        const val prefImageUploadQuality = "imageUploadQuality"

        //region Subscriptions
        const val prefSubscriptionsSort = "subscriptionsSort"
        const val prefSubscriptionSelectionBarAlwaysVisible = "subscriptionSelectionBarAlwaysVisible"
        const val prefSubscriptionHideDateHeaders = "subscriptionHideDateHeaders"
        const val prefSubscriptionHideVia = "subscriptionHideVia"
        const val prefSubscriptionImageType = "subscriptionImageType"
        const val prefSubscriptionSeparateMediaPreview = "subscriptionSeparateMediaPreview"
        //endregion

        const val badgeDisplaySum = "badgeDisplaySum"
        const val myDashboardLists = "myDashboardLists"
        const val myDashboardListShowCounts = "myDashboardListShowCounts"
        const val prefStickyHeadersInThreads = "stickyHeadersInThreads"

        /**
         * Looked up again on every access rather than cached, so each get or set call resolves the
         * file through the application object again.
         */
        val sharedPreferences: SharedPreferences?
            get() = BelleFen.app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        fun getSharedPreferenceBool(key: String, defaultValue: Boolean): Boolean {
            // SharedPreferences throws ClassCastException if the key holds a value of another
            // type, so each key should only be written by one typed setter.
            return sharedPreferences?.getBoolean(key, defaultValue) ?: defaultValue
        }

        fun setSharedPreferenceBool(key: String, value: Boolean) {
            // The core-ktx edit block applies the change: the in-memory value updates at once and
            // the disk write happens in the background.
            sharedPreferences?.edit { putBoolean(key, value) }
        }

        fun getSharedPreferenceInt(key: String, defaultValue: Int): Int {
            return sharedPreferences?.getInt(key, defaultValue) ?: defaultValue
        }

        fun setSharedPreferenceInt(key: String, value: Int) {
            sharedPreferences?.edit { putInt(key, value) }
        }

        fun getSharedPreferenceString(key: String, defaultValue: String): String {
            return sharedPreferences?.getString(key, defaultValue) ?: defaultValue
        }

        fun setSharedPreferenceString(key: String, value: String) {
            sharedPreferences?.edit { putString(key, value) }
        }

        /**
         * Reads a list written by setSharedPreferenceStringList, so stored text such as ["a","b"]
         * becomes the list a, b. When the key is absent, the default is returned if one is given,
         * otherwise an empty list. Stored text that is not a valid JSON array throws
         * JSONException, since nothing here catches it.
         */
        fun getSharedPreferenceStringList(key: String, defaultValue: List<String?>? = null): List<String?> {

            val stringList = sharedPreferences?.getString(key, null)

            val list = mutableListOf<String?>()

            if (stringList != null) {
                val json = JSONArray(stringList)

                for (i in 0 until json.length()) {
                    list.add(json.getString(i))
                }
            } else if (defaultValue != null) {
                return defaultValue
            }
            return list
        }

        fun setSharedPreferenceStringList(key: String, value: List<String?>) {

            // Saved as JSON array text, the same format getSharedPreferenceStringList parses.
            val json = JSONArray(value)

            sharedPreferences?.edit { putString(key, json.toString()) }
        }

        /**
         * Unlike the string list reader, this one takes no default. An absent key gives an empty
         * list, while unparsable text or an element that cannot be read as an int throws
         * JSONException to the caller.
         */
        @Throws(JSONException::class)
        fun getSharedPreferenceIntList(key: String): List<Int?> {

            val stringList = sharedPreferences?.getString(key, null)

            val list = mutableListOf<Int?>()

            if (stringList != null) {
                val json = JSONArray(stringList)

                for (i in 0 until json.length()) {
                    list.add(json.getInt(i))
                }
            }
            return list
        }

        fun setSharedPreferenceIntList(key: String, value: List<Int?>) {

            val json = JSONArray(value)

            sharedPreferences?.edit { putString(key, json.toString()) }
        }

        /**
         * Parse failures are swallowed, so a missing value and a corrupt one both give an empty
         * map. Values keep the types JSONObject.get returns, so nested data comes back as
         * JSONObject or JSONArray rather than Kotlin collections.
         */
        fun getSharedPreferenceMap(key: String): HashMap<String, Any> {
            val map = mutableMapOf<String, Any>()

            sharedPreferences?.getString(key, null)?.let {
                val json = runCatching { JSONObject(it) }.getOrNull()

                json?.let {
                    json.keys().forEach {
                        map[it] = json.get(it)
                    }
                }
            }
            return HashMap(map)
        }

        fun setSharedPreferenceMap(key: String, value: Map<String, Any>) {
            val prefs = sharedPreferences
            prefs?.let {
                // If the map cannot be turned into a JSONObject, the write is skipped and the old
                // value under the key stays in place.
                val json = runCatching { JSONObject(value) }.getOrNull()
                json?.let {
                    prefs.edit().putString(key, json.toString()).apply()
                }
            }
        }

        fun getSharedPreferenceObject(key: String): JSONObject? {
            // Null both when the key is absent and when its text is not a valid JSON object.
            return sharedPreferences?.getString(key, null)?.let { runCatching { JSONObject(it) }.getOrNull() }
        }

        fun setSharedPreferenceObject(key: String, value: JSONObject) {
            sharedPreferences?.edit { putString(key, value.toString()) }
        }

        fun getSharedPreferenceArray(key: String): JSONArray? {
            // As with getSharedPreferenceObject, null means the key is absent or its text does not
            // parse as a JSON array.
            return sharedPreferences?.getString(key, null)?.let { runCatching { JSONArray(it) }.getOrNull() }
        }

        fun setSharedPreferenceArray(key: String, value: JSONArray) {
            sharedPreferences?.edit { putString(key, value.toString()) }
        }
    }
}
