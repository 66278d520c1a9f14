/*
 * Holds the forum list for one object and the lookups the forum screens use on it. doLoadData
 * fetches all forums for objectId and objectType on the IO dispatcher and parses each one with
 * readForumInfo. It sorts them into categories and game groups, links parents to their subforums
 * through subForumIds, then sets categories and gameGroups and posts the list to forums.
 * reloadSubForum later refreshes lastPost in place for the forums below one ancestor. For regions
 * a second request fills an href-to-id map, and construction also trims the stored per-thread
 * view-time map.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.data.ForumInfoLastPost
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The constructor's loadDataImmediately flag starts the first fetch during init, so observers of
 * forums need not call loadData themselves.
 */
class ForumsModel(
    var objectId: Int,
    val objectType: BggObjectType,
    val loadDataImmediately: Boolean = false,
) : ViewModel() {
    /**
     * Used as a parent uid in doLoadData: children of this forum count as game groups, and the
     * forum with this id is never a category.
     */
    val REGIONAL_GAMING_FORUM_UID = 82
    /**
     * Set before the first request is launched, so a failed load still blocks later loadData calls
     * and only reloadData can retry.
     */
    private var dataLoaded = false
    internal val _forums = MutableLiveData<List<ForumInfo>>()
    private val _threadCount = MutableLiveData<Int>()
    val forums: LiveData<List<ForumInfo>> = _forums
    val threadCount: LiveData<Int> = _threadCount
    var forumHrefToIdMapper: Map<String, Int> = mutableMapOf()
    /**
     * Null until the first successful load; forumInfoForId and forumInfoForHrefId search it before
     * their list argument.
     */
    var categories: List<ForumInfo>? = null
    var gameGroups: List<ForumInfo>? = null
    var postCount: Int? = null

    init {
        // The load is only launched here, so it runs alongside the trimming below rather than
        // before it.
        if (loadDataImmediately) loadData()
        // The href map is only built for regions, so forumIdFor returns null for every href on
        // other object types.
        if (objectType == BggObjectType.region) createForumMapper()

        // the view time map can become huge, trim it if necessary
        val keepSize = 15_000
        val viewTimePerThread = Preferences.getSharedPreferenceMap("viewTimePerThread")
        if (viewTimePerThread.size > keepSize) {
            // Entries are ordered by value descending, with non-Long values counted as 0, and
            // everything past the first 15,000 is removed. For example, 15,200 entries lose 200
            // keys.
            val itemsToDelete = viewTimePerThread
                .toList()
                .sortedByDescending { (_, value) -> value as? Long ?: 0L }
                .subList(keepSize, viewTimePerThread.size)
                .map { (key, _) -> key }
            // A key that has the same value as a kept entry is not affected, because entries are
            // removed by key and not by position.
            val trimmed = viewTimePerThread.filterNot { (key, _) -> itemsToDelete.contains(key) }
            Preferences.setSharedPreferenceMap("viewTimePerThread", trimmed)
            Log.d("ForumsModel", "Deleted ${itemsToDelete.size} keys from ViewTimePerThread map")
        }
    }

    /**
     * Builds a pseudo-forum with forumId 0 standing for every thread of the object; its thread
     * count is 0 while threadCount holds no value.
     */
    fun generalForum(): ForumInfo {
        return ForumInfo(
            title = "All threads",
            objectId = objectId,
            objectType = objectType,
            forumId = 0,
            description = "All threads",
            numThreads = threadCount.value ?: 0,
            postingPermitted = true,
            parentForumUid = 0
        )
    }

    fun reviewsForum(): ForumInfo? {
        // Matches the title exactly and returns the first hit, or null when no forum has that
        // title or nothing has loaded yet.
        return forums.value?.find { it.title == "Reviews" }
    }

    /**
     * Returns the first mainCount forums in list order; for example, 7 forums with mainCount 5
     * give items 0 to 4, and mainCount 10 gives all 7.
     */
    fun mainForums(mainCount: Int): List<ForumInfo> {
        val result = mutableListOf<ForumInfo>()
        forums.value?.let {
            for (i in 0 until it.size.coerceAtMost(mainCount)) result.add(it[i])
        }
        return result
    }

    /**
     * Counterpart of mainForums: 7 forums with mainCount 5 give items 5 and 6, while mainCount 7
     * or more gives an empty list.
     */
    fun moreForums(mainCount: Int): List<ForumInfo> {
        val result = mutableListOf<ForumInfo>()
        forums.value?.let {
            if (it.size <= mainCount) return result
            for (i in mainCount until it.size) result.add(it[i])
        }
        return result
    }

    /**
     * Results follow the order of forForum.subForumIds. Each id yields the first forum with that
     * forumId, and ids not in the loaded list are skipped.
     */
    fun subForums(forForum: ForumInfo): List<ForumInfo> {
        val result = mutableListOf<ForumInfo>()
        forums.value?.let {
            forForum.subForumIds.forEach { subId ->
                for (forum in it) {
                    if (subId == forum.forumId) {
                        result.add(forum)
                        break
                    }
                }
            }
        }
        return result
    }

    // Gathering the ForumInfo from parameters or the internal list
    fun forumInfoForId(
        forumList: List<ForumInfo> = forums.value.orEmpty(),
        forumId: Int
    ): ForumInfo {
        // Categories win over the list, so an id present in both resolves to the category object.
        categories?.let {
            for (category: ForumInfo in it) {
                if (category.forumId == forumId) {
                    return category
                }
            }
        }

        for (forum: ForumInfo in forumList) {
            if (forum.forumId == forumId) {
                return forum
            }
        }

        // fallback if not found
        return ForumInfo(
            title = "",
            objectId = 1,
            objectType = BggObjectType.region,
            forumId = forumId,
            numThreads = 0,
            postingPermitted = true,
            parentForumUid = 0
        )
    }

    // Gathering the ForumInfo from href
    fun forumInfoForHrefId(forumList: List<ForumInfo>, hrefId: Int): ForumInfo {
        categories?.let {
            for (category in it) {
                // Compares against the value each forum derives through forumHrefId(), not against
                // forumId.
                if (category.forumHrefId() == hrefId) {
                    return category
                }
            }
        }

        for (forum: ForumInfo in forumList) {
            if (forum.forumHrefId() == hrefId) {
                return forum
            }
        }

        // fallback if not found
        return ForumInfo(
            title = "",
            objectId = 1,
            objectType = BggObjectType.region,
            forumId = hrefId,
            numThreads = 0,
            postingPermitted = true,
            parentForumUid = 0
        )
    }

    fun forumIdFor(href: String): Int? {
        // Empty until the region request in createForumMapper has finished, so early calls return
        // null.
        return forumHrefToIdMapper[href]
    }

    /**
     * loads forum details from the API asynchronously.
     * If the data has been previously loaded, reloading will be prevented.
     */
    fun loadData() {
        if (dataLoaded) {
            return
        }

        dataLoaded = true
        doLoadData()
    }

    fun reloadData() {
        doLoadData()
    }

    fun reloadSubForum(forumInfo: ForumInfo) {
        // Queries only the forums under forumInfo's id, so forums outside that subtree keep their
        // current lastPost.
        val url = "https://api.geekdo.com/api/uforums?ancestorForumuid=${forumInfo.forumId}&partial=listing"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val mainForumData = mutableListOf<ForumInfo>()
                    val uforumsJson = result.data.optJSONArray("uforums")

                    if (uforumsJson != null) {
                        for (i in 0 until uforumsJson.length()) {
                            if (uforumsJson.isNull(i)) continue

                            uforumsJson.optJSONObject(i)?.let { obj ->
                                readForumInfo(obj, objectId, objectType)
                                    .takeIf { it.forumId != 0 }
                                    ?.let { mainForumData += it }
                            }
                        }
                    }

                    // compare the new data with the old one
                    var needsUpdate = false
                    forums.value?.let { forums ->
                        for (forum in mainForumData) {
                            val lastPost = forum.lastPost
                            // A fetched forum without lastPost never clears the stored value.
                            if (lastPost == null) continue

                            val index: Int = forums.indexOfFirst { it.forumId == forum.forumId }
                            // Forums missing from the current list are ignored; nothing is added
                            // or removed, only lastPost is updated.
                            if (index > -1) {
                                val storedLastPostDate = forums[index].lastPost?.postDate
                                val newLastPostDate = lastPost.postDate

                                // Dates are compared as strings, so any change in text, including
                                // a different format, counts as newer.
                                if (storedLastPostDate != newLastPostDate) {
                                    needsUpdate = true
                                    forums[index].lastPost = lastPost
                                }
                            }
                        }

                        @Suppress("KotlinConstantConditions")
                        withContext(Dispatchers.Main) {
                            // The in-place edits above are made even when nothing is posted;
                            // observers only hear of them when at least one date differed.
                            if (needsUpdate) {
                                // post the changed array to force an update
                                _forums.postValue(forums)
                            }
                        }
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred loading thread data: ${result.exception}")
                }
            }
        }
    }

    private fun doLoadData() {
        // Unlike reloadSubForum, this fetches every forum tied to the object, and its result
        // replaces the whole list.
        val baseUrl = "https://api.geekdo.com/api/uforums?assocItemType=${objectType.queryString()}&assocItemId=${objectId}&partial=listing"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(baseUrl)) {
                is JsonResult.Success -> {
                    val mainForums = mutableListOf<ForumInfo>()
                    val categories = mutableListOf<ForumInfo>()
                    val gameGroups = mutableListOf<ForumInfo>()
                    val uforumsJson = result.data.optJSONArray("uforums")

                    if (uforumsJson != null) {
                        for (i in 0 until uforumsJson.length()) {
                            if (uforumsJson.isNull(i)) continue
                            uforumsJson.optJSONObject(i)?.let { obj ->
                                readForumInfo(obj, objectId, objectType)
                                    .takeIf { it.forumId != 0 }
                                    ?.let {
                                        // Every parsed forum stays in mainForums; the grouping
                                        // below only adds references to the same objects.
                                        mainForums += it

                                        // extract category
                                        if (it.parentForumUid == REGIONAL_GAMING_FORUM_UID) {
                                            // A Game Group
                                            gameGroups += it
                                        } else if (it.parentForumUid == 0 && it.forumId != REGIONAL_GAMING_FORUM_UID) {
                                            // A Category
                                            categories += it
                                        }
                                    }
                            }
                        }
                    }

                    // search subforums for categories
                    categories.forEach { category ->
                        mainForums.forEach { forum ->
                            if (forum.parentForumUid == category.forumId) {
                                // Categories and game groups are the same objects as in
                                // mainForums, so ids added here are already present when the
                                // general pass below runs.
                                category.subForumIds += forum.forumId
                            }
                        }
                    }

                    gameGroups.forEach { gameGroup ->
                        mainForums.forEach { forum ->
                            if (forum.parentForumUid == gameGroup.forumId) {
                                gameGroup.subForumIds += forum.forumId
                            }
                        }
                    }

                    // add subforums to the parent forums
                    mainForums.forEach { forum ->
                        mainForums.forEach { subForum ->
                            if (subForum.parentForumUid == forum.forumId && !forum.subForumIds.contains(subForum.forumId)) {
                                forum.subForumIds += subForum.forumId
                            }
                        }
                    }

                    // keep only the categories that have subforums
                    val culledCategories = categories.filter { it.subForumIds.size > 0 }

                    @Suppress("KotlinConstantConditions")
                    withContext(Dispatchers.Main) {
                        // categories and gameGroups are set just before the list is posted, so
                        // observers reacting to forums see matching groupings.
                        this@ForumsModel.categories = culledCategories
                        this@ForumsModel.gameGroups = gameGroups
                        _forums.postValue(mainForums)
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred loading thread data: ${result.exception}")
                }
            }
        }
    }

    private fun createForumMapper() {
        // Only forum entries matter here; the thread sort and count parameters are part of the
        // request.
        val endpoint = "https://api.geekdo.com/api/forums/threads?ajax=1&forumid=&nosession=1" +
                "&objectid=" + objectId.toString() + "&objecttype=" + objectType.toString() +
                "&pageid=1&showcount=3&showcounts=&sorts[0][showcount]=0" +
                "&sorts[0][sort]=hot&sorts[1][showcount]=10&sorts[1][sort]=recent"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(endpoint)) {
                is JsonResult.Success -> {
                    val idMapper = mutableMapOf<String, Int>()

                    result.data.optJSONArray("forums")?.let { forums ->
                        for (i in 0 until forums.length()) {
                            if (forums.isNull(i)) continue
                            forums.getJSONObject(i)?.let { forum ->
                                forum.stringOpt("href")?.let { href ->
                                    idMapper[href] = forum.optInt("forumid")
                                }
                            }
                        }
                    }

                    // The map is replaced in one assignment, so readers see either the old map or
                    // the complete new one.
                    forumHrefToIdMapper = idMapper
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred loading forum mapper data: ${result.exception}")
                }
            }
        }
    }

    companion object {
        /**
         * Missing fields fall back to the org.json opt defaults (0, empty string, false), so a
         * forum without an id parses with forumId 0, which the loaders drop.
         */
        fun readForumInfo(
            forumObject: JSONObject,
            objectId: Int,
            objectType: BggObjectType
        ): ForumInfo {
            val forumId = forumObject.optInt("id")
            val forumTitle = forumObject.optString("name")
            val forumDescription = forumObject.optString("description")
            val forumNumPosts = forumObject.optInt("numposts")
            val forumNumThreads = forumObject.optInt("numthreads")
            val forumHref = forumObject.optString("href")
            val forumPostingPermitted = forumObject.optBoolean("postingPermitted")
            val parentForumUid = forumObject.optInt("parentForumuid")
            val forumInfo = ForumInfo(
                title = forumTitle,
                objectId = objectId,
                objectType = objectType,
                forumId = forumId,
                description = forumDescription,
                numPosts = forumNumPosts,
                numThreads = forumNumThreads,
                href = forumHref,
                postingPermitted = forumPostingPermitted,
                parentForumUid = parentForumUid
            )

            val lastPostObject = forumObject.optJSONObject("lastPost")
            if (lastPostObject != null) {
                var creatorUsername = ""
                val creatorObject = lastPostObject.optJSONObject("creator")
                var avatarImageUrl: String? = null
                var creatorId: Int? = null
                var creatorName = ""

                if (creatorObject != null) {
                    // Of all descriptors, only the ones named userNameWithAt set the username, and
                    // the last such entry wins.
                    creatorObject.optJSONArray("descriptors")?.let { descriptors ->
                        for (i in 0 until descriptors.length()) {
                            if (descriptors.isNull(i)) continue
                            descriptors.getJSONObject(i)?.let {
                                if (it.optString("name") == "userNameWithAt") {
                                    creatorUsername = it.optString("displayValue")
                                }
                            }
                        }
                    }

                    // Set as soon as a creator object exists, using 0 when it has no id, so only a
                    // missing creator leaves creatorId null.
                    creatorId = creatorObject.optInt("id")
                    creatorName = creatorObject.optString("name")

                    // The avatar URL is only taken from the square100 image set; if any step of
                    // the chain gives null, avatarImageUrl stays null.
                    creatorObject.optJSONObject("imageSets")
                        ?.optJSONObject("square100")
                        ?.stringOpt("src")
                        ?.let { avatarImageUrl = it }
                }

                // For example, a lastPost without a creator leaves forumInfo.lastPost unset, while
                // one whose creator has no id still gets a lastPost with creatorId 0.
                if (creatorId != null) {
                    // only add the lastpost object when it contains a creatorId
                    // without a creator object the id stays null

                    val lastPostHref = lastPostObject.optString("href")
                    val lastPostName = lastPostObject.optString("name")
                    // The post date is kept as the raw string; reloadSubForum compares these
                    // strings to decide whether to post an update.
                    val lastPostPostDate = lastPostObject.optString("postdate")

                    forumInfo.lastPost = ForumInfoLastPost(
                        href = lastPostHref,
                        name = lastPostName,
                        postDate = lastPostPostDate,
                        creatorName = creatorName,
                        creatorId = creatorId,
                        creatorNameWithAt = creatorUsername,
                        creatorThumbUrl = avatarImageUrl
                    )
                }
            }
            return forumInfo
        }
    }
}
