/*
 * Starts background requests for the unread or read notice list, or rebuilds the recent list from
 * groups the user opened, and gathers notices that share a group ref into NoticeGroup objects.
 * groupNotices fills allGroupedNotices and groupedNoticesIndex; updateGroupedNotices then narrows
 * them by selected types and active filters, marks where each day begins and posts the visible
 * refs. Names, links and search matches come from the essentialItems cache. Every LiveData is set
 * with postValue, which applies later, so the filter setters pass new values straight to
 * updateGroupedNotices. loadData starts the first load once logged in; later list or sort changes
 * reload or regroup.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.data.FeedType
import com.bellefen.app.data.GroupType
import com.bellefen.app.data.Notice
import com.bellefen.app.data.NoticeFilter
import com.bellefen.app.data.NoticeFilterType
import com.bellefen.app.data.NoticeGroup
import com.bellefen.app.data.SubscriptionsList
import com.bellefen.app.data.SubscriptionsSort
import com.bellefen.app.data.Thing
import com.bellefen.app.data.ThingRef
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility

import java.text.Collator
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class SubscriptionsModel : ViewModel() {
    var errorMessage: String? = null
    /**
     * Cleared when loadDetails starts a first-page network request; paging requests and the local
     * read and recent paths leave it as it is.
     */
    var hasError: Boolean = false

    /**
     * Set only once loadData actually starts loading, so the first call that gets past the login
     * check wins and later calls do nothing.
     */
    private var initialLoadDone = false

    fun loadData() {
        if (initialLoadDone) return

        // Returns before the flag is set, so a call made while logged out does not stop a later
        // call from loading after login.
        if (!AppUser.shared.loggedIn() || AppUser.shared.userId == null) return

        initialLoadDone = true
        // Each load launches its own coroutine, so subscription types and notices are requested
        // side by side and may finish in either order.
        loadSubscriptionTypes()
        loadDetails()
    }

    /**
     * Read from shared preferences on creation; the stored text must equal a SubscriptionsSort
     * constant name, because valueOf throws for anything else, and the setter stores value.name to
     * keep that true.
     */
    var sort: SubscriptionsSort = SubscriptionsSort.valueOf(Preferences.getSharedPreferenceString("subscriptionsSort", "newest"))
        set(value) {
            if (field != value) {
                field = value
                Preferences.setSharedPreferenceString("subscriptionsSort", value.name)
                // The read list is always requested newest first, so a new sort there only
                // reverses the notices already held instead of fetching again; other lists are
                // cleared and reloaded.
                if (list == SubscriptionsList.read)
                    switchDirection()
                else
                    changeList()
            }
        }
    /**
     * Starts on the unread list each time the model is created; unlike sort it is not stored in
     * preferences.
     */
    var list: SubscriptionsList = SubscriptionsList.unread
        set(value) {
            // Assigning the same list again does nothing, so no reload is started.
            if (field != value) {
                field = value
                changeList()
            }
        }

    /**
     * Resets everything tied to the previous list before loading the new one; recentNotices,
     * essentialItems and the fetched type lists are kept.
     */
    fun changeList() {
        notices.clear()
        allGroupedNotices.clear()
        groupedNoticesIndex.clear()
        _loading.postValue(true)
        _groupedNoticeRefs.postValue(emptyList())
        _selectedGroupRefs.postValue(emptySet())
        _groupTypesFilter.postValue(listOf())
        _activeFilters.postValue(listOf())
        // Cleared so counts from the old list are not served by cachedCount while the new list
        // loads.
        cachedCountsPerType.clear()
        loadDetails()
    }

    fun switchDirection() {
        // Reverses in place, so the order inside each group flips too when groupNotices rebuilds
        // the groups from this list; groups already indexed are reused rather than created anew.
        notices.reverse()
        groupNotices(notices)
        updateGroupedNotices()
    }

    fun reload() {
        // Ignored while any load is running, so a reload never overlaps a first-page or paging
        // request.
        if (loading.value != true && loadingMore.value != true) {

            notices.clear()
            // Only groups marked as read are dropped now; the rest stay until new data replaces
            // them, so counts taken in the meantime leave out the read ones.
            allGroupedNotices.removeAll { it.markedForDeletion.value == true }
            // Requests the subscription types again if none are held yet.
            if (groupTypes.isEmpty()) loadSubscriptionTypes()
            loadDetails(isReload = true)
        }
    }

    /**
     * Marks each known group as read at once and sends one request covering all their notices;
     * refs not found in groupedNoticesIndex are skipped.
     */
    fun markRead(noticeGroupRefs: List<ThingRef>) {
        val aGroups = mutableMapOf<String, MutableList<String?>>()

        noticeGroupRefs.forEach { ref ->
            groupedNoticesIndex[ref]?.let { g ->
                g.markForDeletion()
                g.notices.forEach { notice ->
                    val trackingItem = notice.trackingItem

                    // Ids are grouped by tracking-item type and sent as strings; for example
                    // notices tracking items (a, 5), (a, 7) and (b, 3) give the payload
                    // {"a":["5","7"],"b":["3"]}.
                    val currentArray = aGroups[trackingItem.type] ?: mutableListOf()
                    currentArray.add(trackingItem.id.toString())
                    aGroups[trackingItem.type] = currentArray
                }
            }
        }

        val aggregatedPayload = JSONObject()
        aGroups.forEach { (type, ids) ->
            val jsonArray = JSONArray(ids)
            aggregatedPayload.put(type, jsonArray)
        }

        viewModelScope.launch(Dispatchers.IO) {
            markReadRequest("https://api.geekdo.com/api/viewdates", aggregatedPayload, this@SubscriptionsModel, noticeGroupRefs)
        }
    }

    /**
     * Singular label for a count of exactly 1, plural for any other count including 0; a type
     * missing from labelsPerType is returned as is, and the empty type gives "All". For example
     * ("video", 1) gives "Video", ("video", 0) gives "Videos", and ("threads", 2) gives "threads"
     * since only "thread" is a key.
     */
    fun labelForType(type: String, count: Int): String {
        return labelsPerType[type]?.let {
            if (count == 1) it.first else it.second
        } ?: if (type.isEmpty()) "All" else type
    }

    /**
     * Falls back to the type and id when the item's essentials are not cached, e.g. "thread 42".
     */
    fun thingNameForItem(item: ThingRef): String {
        return essentialItems[item]?.name ?: "${item.type} ${item.id}"
    }

    /**
     * Search filters show their text, trigger-type filters show "Via: " plus the capitalised
     * feed-type name, and trigger filters show the cached item name, else the raw value.
     */
    fun filterLabel(noticeFilter: NoticeFilter): String {
        return when (noticeFilter.filterType) {
            NoticeFilterType.search -> noticeFilter.value
            NoticeFilterType.triggerType -> {
                val name = nameForFeedType(noticeFilter.value).replaceFirstChar { it.uppercase() }
                "Via: $name"
            }
            NoticeFilterType.trigger -> {
                noticeFilter.thingRef?.let {
                    thingNameForItem(it)
                } ?: noticeFilter.value
            }
            else -> noticeFilter.value
        }
    }

    /**
     * Returns null both when the item is not cached and when no breadcrumb has a non-empty name;
     * otherwise the names are joined, e.g. "A > B".
     */
    fun breadcrumbsForItem(item: ThingRef): String? {
        return essentialItems[item]?.let {
            val breadcrumbs = it.breadcrumbs.mapNotNull { b -> b.name.ifEmpty { null } }
            if (breadcrumbs.isEmpty()) {
                // This return leaves the whole function, not just the let block.
                return null
            } else {
                breadcrumbs.joinToString(" > ")
            }
        }
    }

    /**
     * One selected type gives its singular label, several give "Selected types", and none or a
     * null filter give "All"; the default reads the currently posted filter, so callers that just
     * changed it should pass the new list.
     */
    fun searchFieldHint(groupTypeFilter: List<String>? = groupTypesFilter.value): String {
        val prefix = if (groupTypeFilter?.size == 1)
            labelForType(groupTypeFilter.firstOrNull() ?: "", 1)
        else if (groupTypeFilter?.isEmpty() == false)
            "Selected types"
        else
            "All"

        return "Filter $prefix via Subscriptions"
    }

    /**
     * Unlisted types, singular forms included, get the comments icon.
     */
    fun imageResourceForType(type: String): Int {
        return when (type) {
            "threads" -> R.drawable.fa_comments
            "images" -> R.drawable.fa_camera
            "metasells" -> R.drawable.fa_shopping_bag
            "videos" -> R.drawable.fa_video
            "media" -> R.drawable.fa_broadcast_tower
            "geeklists" -> R.drawable.fa_list_alt
            "blogposts" -> R.drawable.fa_newspaper
            "filepages" -> R.drawable.fa_file
            "previews" -> R.drawable.fa_eye
            else -> R.drawable.fa_comments // default
        }
    }

    /**
     * Unlisted types get the default colour, matching the icon fallback above.
     */
    fun colorForType(type: String): Int {
        return when (type) {
            "threads" -> R.color.subTypeColorThreads
            "images" -> R.color.subTypeColorImages
            "metasells" -> R.color.subTypeColorMetaSells
            "videos" -> R.color.subTypeColorVideos
            "media" -> R.color.subTypeColorMedia
            "geeklists" -> R.color.subTypeColorGeekLists
            "blogposts" -> R.color.subTypeColorBlogPosts
            "filepages" -> R.color.subTypeColorFilePages
            "previews" -> R.color.subTypeColorPreviews
            else -> R.color.subTypeColorDefault
        }
    }

    /**
     * Returns the URL at once when the link's essentials are cached; otherwise returns null,
     * starts loading them and later calls lateResult with the URL, which does not happen if the
     * load yields no item. A group with no notices returns null before any other step.
     */
    fun linkUrlForNoticeGroup(noticeGroup: NoticeGroup, lateResult: (String?) -> Unit): String? {
        // Newest-first unread groups link to their last notice; every other sort and list
        // combination links to the first.
        val groupLink = if (sort == SubscriptionsSort.newest && list == SubscriptionsList.unread) {
            noticeGroup.notices.lastOrNull()?.linkItem ?: return null
        } else {
            noticeGroup.notices.firstOrNull()?.linkItem ?: return null
        }

        if (list == SubscriptionsList.unread) {
            // Opening an unread group records its notices in recentNotices, replacing any earlier
            // entry for that group and moving it to the end; with newest sort the recent list
            // reverses this, so the latest opened group comes first.
            recentNotices.removeAll { it.group == noticeGroup.group }
            recentNotices.addAll(noticeGroup.notices)
        }

        lastViewedGroupHref = noticeGroup.group

        // Load essential for the link
        val cachedItem = essentialItems[groupLink]

        if (cachedItem != null) {
            return cachedItem.url
        } else {
            // Not cached, load it
            ThingModel.loadThingEssentials(viewModelScope, groupLink.id, groupLink.type) { item ->
                item?.let { item ->
                    essentialItems[groupLink] = item
                    // The item is cached before the callback, so the next call for this link
                    // returns its URL directly.
                    lateResult(item.url)
                }
            }
        }
        return null
    }

    /**
     * Set on each call to linkUrlForNoticeGroup that finds a link item, cached or not.
     */
    var lastViewedGroupHref: ThingRef? = null
    /**
     * Raw notices of the current list in display order; reversed in place by switchDirection and
     * replaced by a copy of recentNotices for the recent list.
     */
    var notices = mutableListOf<Notice>()
    /**
     * Replaced on each groupNotices call; its order follows the first notice of each group.
     */
    var allGroupedNotices = mutableListOf<NoticeGroup>()
    /**
     * Group ref to NoticeGroup; rebuilt by groupNotices, which reuses entries from the previous
     * map.
     */
    var groupedNoticesIndex = mutableMapOf<ThingRef, NoticeGroup>()
    /**
     * Notices of unread groups the user opened; neither changeList nor reload clears it, so it
     * lasts for the model's lifetime.
     */
    var recentNotices = mutableListOf<Notice>()

    private val _groupedNoticeRefs = MutableLiveData<List<ThingRef>>(emptyList())
    private val _selectedGroupRefs = MutableLiveData<Set<ThingRef>>(emptySet())
    /**
     * Internal, so other code in the module can post load state, unlike the private fields beside
     * it.
     */
    internal val _loading = MutableLiveData(false)
    internal val _loadingMore = MutableLiveData(false)

    var groupedNoticeRefs: LiveData<List<ThingRef>> = _groupedNoticeRefs
    var selectedGroupRefs: LiveData<Set<ThingRef>> = _selectedGroupRefs
    var loading: LiveData<Boolean> = _loading
    var loadingMore: LiveData<Boolean> = _loadingMore

    var feedTypes = mutableListOf<FeedType>()
    var groupTypes = mutableListOf<GroupType>()
    /**
     * These three maps are rebuilt together by updateTriggesList from the type-filtered groups,
     * before active filters apply.
     */
    var triggerRefsPerType: Map<String, List<ThingRef>> = mutableMapOf()
    var noticeGroupsPerType: Map<String, List<NoticeGroup>> = mutableMapOf()
    var noticeGroupsPerTriggerRef: Map<ThingRef, List<NoticeGroup>> = mutableMapOf()

    /**
     * Trigger types present in the current groups, ordered as in feedTypes.
     */
    private val _sortedFeedTypes = MutableLiveData<List<String>>(emptyList())
    /**
     * Group count per type for the whole list, posted after each local rebuild in loadDetails and
     * read by cachedCount.
     */
    internal val _existingGroupTypeCounts = MutableLiveData<Map<String, Int>>(emptyMap())
    private val _filteredGroupTypes = MutableLiveData<List<GroupType>>(emptyList())
    private val _groupTypesFilter = MutableLiveData<List<String>>(emptyList())
    private val _activeFilters = MutableLiveData<List<NoticeFilter>>(emptyList())

    var sortedFeedTypes: LiveData<List<String>> = _sortedFeedTypes
    var existingGroupTypeCounts: LiveData<Map<String, Int>> = _existingGroupTypeCounts
    var filteredGroupTypes: LiveData<List<GroupType>> = _filteredGroupTypes
    var groupTypesFilter: LiveData<List<String>> = _groupTypesFilter
    var activeFilters: LiveData<List<NoticeFilter>> = _activeFilters

    /**
     * The new list is passed directly because postValue applies later and the LiveData may still
     * hold the old filter; the selection is cleared since the visible groups change.
     */
    fun setGroupTypesFilter(types: List<String>) {
        _groupTypesFilter.postValue(types)
        updateGroupedNotices(groupTypesFilter = types)
        _selectedGroupRefs.postValue(emptySet())
    }

    /**
     * Same order as setGroupTypesFilter: post, rebuild with the explicit list, then clear the
     * selection.
     */
    fun setActiveFilters(filters: List<NoticeFilter>) {
        _activeFilters.postValue(filters)
        updateGroupedNotices(activeFilters = filters)
        _selectedGroupRefs.postValue(emptySet())
    }

    fun setSelectedGroupRefs(selectedRefs: Set<ThingRef>) {
        _selectedGroupRefs.postValue(selectedRefs)
    }

    /**
     * Essentials by item ref, written here when a link's essentials load; names, breadcrumbs and
     * search filtering only see items stored in it.
     */
    var essentialItems = mutableMapOf<ThingRef, Thing>()

    /**
     * Last counts seen while no load ran, keyed by group type plus "all" for the total;
     * cachedCount serves them during a load so they stay as they were.
     */
    private val cachedCountsPerType = mutableMapOf<String, Int>()

    /**
     * First entry is the singular label, second the plural; most types are listed under both a
     * singular and a plural key.
     */
    var labelsPerType = mapOf(
        "listitem" to Pair("GeekList Item", "GeekList Items"),
        "listitems" to Pair("GeekList Item", "GeekList Items"),
        "geeklist" to Pair("GeekList", "GeekLists"),
        "thread" to Pair("Thread", "Threads"),
        "article" to Pair("Reply", "Replies"),
        "articles" to Pair("Reply", "Replies"),
        "video" to Pair("Video", "Videos"),
        "videos" to Pair("Video", "Videos"),
        "image" to Pair("Image", "Images"),
        "images" to Pair("Image", "Images"),
        "blogpost" to Pair("Blog Post", "Blog Posts"),
        "blogposts" to Pair("Blog Post", "Blog Posts"),
        "filepage" to Pair("File", "Files"),
        "filepages" to Pair("File", "Files"),
        "file" to Pair("File", "Files"),
        "files" to Pair("File", "Files"),
        "metasell" to Pair("Shop", "Shopping"),
        "ebayauction" to Pair("eBay Auction", "eBay Auctions"),
        "storeitem" to Pair("Product for Sale", "Products for Sale"),
        "preview" to Pair("GeekPreview", "GeekPreviews"),
        "previewitem" to Pair("Preview Item", "Preview Items"),
        "previewitems" to Pair("Preview Item", "Preview Items"),
        "comment" to Pair("Comment", "Comments")
    )

    private fun loadSubscriptionTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            loadSubscriptionTypesTask(this@SubscriptionsModel, "https://api.geekdo.com/api/subscriptiontypes")
        }
    }

    /**
     * Relabels every group type with its plural label (count 0), then posts only the types present
     * in allGroupedNotices, sorted by label with the default-locale Collator so ordering follows
     * locale rules rather than raw character codes.
     */
    internal fun updateFilteredGroupsAndFeeds() {
        for (i in groupTypes.indices) {
            groupTypes[i].label = labelForType(groupTypes[i].type, 0)
        }

        val existingTypes = findGroupTypes(allGroupedNotices).keys
        val collator = Collator.getInstance()
        // Only the group types present in the notices, sorted by their labels
        val filteredGroupTypes = groupTypes.filter { existingTypes.contains(it.type) }
            .sortedWith { a, b -> collator.compare(a.label, b.label) }
        _filteredGroupTypes.postValue(filteredGroupTypes)
    }

    /**
     * Three paths: the read list without valid account info and the recent list are rebuilt
     * locally and return at once, while every other case starts a network request for the first
     * page, or for nextUrl when paging.
     */
    internal fun loadDetails(isReload: Boolean = false, nextUrl: String? = null) {
        if (list == SubscriptionsList.read) {
            val accountInfo = AppUser.shared.accountInfo
            // Without account info, or when adBlockValid returns false, the read list is not
            // fetched; the current notices, just cleared when reached through changeList or
            // reload, are regrouped and published instead.
            if (accountInfo == null || accountInfo.adBlockValid() == false) {
                _loading.postValue(false)
                _loadingMore.postValue(false)
                groupNotices(notices)
                updateGroupedNotices(loadingMore = false)
                _existingGroupTypeCounts.postValue(findGroupTypes(allGroupedNotices))
                updateFilteredGroupsAndFeeds()
                return
            }

        }

        if (list == SubscriptionsList.recent) {
            _loading.postValue(false)
            _loadingMore.postValue(false)
            // A copy, so reversing for newest order leaves recentNotices in the order groups were
            // opened.
            notices = recentNotices.toMutableList()
            if (sort == SubscriptionsSort.newest)
                notices.reverse()
            groupNotices(notices)
            // A reload keeps the current type and active filters; a fresh load groups with empty
            // filters, matching what changeList posted.
            if (isReload)
                updateGroupedNotices(loadingMore = false)
            else
                updateGroupedNotices(groupTypesFilter = listOf(), activeFilters = listOf(), loadingMore = false)
            _existingGroupTypeCounts.postValue(findGroupTypes(allGroupedNotices))
            updateFilteredGroupsAndFeeds()
            return
        }

        val urlString: String
        if (nextUrl != null) {
            _loadingMore.postValue(true)
            // nextUrl is a path appended to the host and sets only loadingMore, leaving loading
            // and hasError as they are.
            urlString = "https://api.geekdo.com" + nextUrl
        } else {
            _loading.postValue(true)
            hasError = false
            // The read list always asks for newest first, which is why the sort setter only
            // reverses it; other lists send sort.name, e.g. newest, and the read list also adds
            // viewed=1.
            val sortParam = if (list == SubscriptionsList.read) "newest" else sort.name
            urlString = "https://api.geekdo.com/api/notices?sort=$sortParam" + if (list == SubscriptionsList.read) "&viewed=1" else ""
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadDetailsTask(this@SubscriptionsModel, urlString, isReload, nextUrl)
        }
    }

    /**
     * True when any group of this type is not marked for deletion; a group whose mark is still
     * null does not count.
     */
    fun hasUnreadNoticesForGroupType(groupType: GroupType): Boolean {
        allGroupedNotices.forEach { noticeGroup ->
            if (noticeGroup.group.type == groupType.type && noticeGroup.markedForDeletion.value == false) {
                return true
            }
        }
        return false
    }

    fun nameForFeedType(type: String): String {
        // Falls back to the type string when feedTypes has no match, for instance while feedTypes
        // is still empty.
        return feedTypes.firstOrNull { it.type == type }?.name ?: type
    }

    /**
     * Builds trigger refs per trigger type in first-seen order, groups per trigger type, and
     * groups per trigger ref, then posts the trigger types in feedTypes order and swaps the new
     * maps in.
     */
    private fun updateTriggesList(groupedNotices: List<NoticeGroup>) {
        val aTriggerRefsPerType = mutableMapOf<String, MutableList<ThingRef>>()
        val aNoticeGroupsPerType = mutableMapOf<String, MutableList<NoticeGroup>>()
        val aNoticeGroupsPerTriggerRef = mutableMapOf<ThingRef, MutableList<NoticeGroup>>()

        groupedNotices.forEach { noticeGroup ->
            // Update triggers
            val triggerRefs = noticeGroup.triggers()
            triggerRefs.forEach { trigger ->
                val existingNoticeGroups = aNoticeGroupsPerTriggerRef[trigger] ?: mutableListOf()
                // An empty list means this trigger has not been seen yet, so it is added once to
                // its type's ref list.
                if (existingNoticeGroups.isEmpty()) {
                    val triggerRefs = aTriggerRefsPerType[trigger.type] ?: mutableListOf()
                    triggerRefs.add(trigger)
                    aTriggerRefsPerType[trigger.type] = triggerRefs
                }
                existingNoticeGroups.add(noticeGroup)
                aNoticeGroupsPerTriggerRef[trigger] = existingNoticeGroups

                // A group is added once per trigger, so a group with two triggers of the same type
                // appears twice in that type's list.
                val noticesPerType = aNoticeGroupsPerType[trigger.type] ?: mutableListOf()
                noticesPerType.add(noticeGroup)
                aNoticeGroupsPerType[trigger.type] = noticesPerType
            }
        }

        val list = feedTypes.map { it.type }
        // Trigger types follow the order of the feed types
        val comparator = Comparator<String> { a, b -> list.indexOf(a).compareTo(list.indexOf(b)) }
        _sortedFeedTypes.postValue(aTriggerRefsPerType.keys.sortedWith(comparator))
        triggerRefsPerType = aTriggerRefsPerType
        noticeGroupsPerType = aNoticeGroupsPerType
        noticeGroupsPerTriggerRef = aNoticeGroupsPerTriggerRef
    }

    /**
     * Empty type means all groups. Active filters combine as a union: a group stays when any
     * filter matches it, in its original order. The group-types filter is not applied here. A
     * limit of 0 or less means no limit, and limit 5 over 3 groups returns 3 refs.
     */
    fun getGroupedNoticeRefsForType(groupTypeType: String, limit: Int = 0): List<ThingRef> {
        var filteredNoticgeGroups = (if (groupTypeType == "") {
            allGroupedNotices
        } else {
            allGroupedNotices.filter { it.group.type == groupTypeType }
        })

        activeFilters.value?.let {
            if (it.isNotEmpty()) {
                val additiveFilters = mutableSetOf<NoticeGroup>()
                it.forEach { filter ->
                    additiveFilters += filterGroups(filteredNoticgeGroups, filter)
                }
                filteredNoticgeGroups = filteredNoticgeGroups.filter { additiveFilters.contains(it) }
            }
        }

        val toTake = if (limit > 0) limit.coerceAtMost(filteredNoticgeGroups.size) else filteredNoticgeGroups.size
        return filteredNoticgeGroups.take(toTake).map { it.group }
    }

    /**
     * Walks the visible refs and returns the group whose startOfDate equals date plus the
     * following groups without a startOfDate, stopping at the next start of day; relies on
     * updateGroupedNotices setting startOfDate only on each day's first group, and matches by
     * exact Date equality.
     */
    fun getGroupedNoticeRefsForDate(date: Date): List<ThingRef> {
        val result = mutableListOf<ThingRef>()

        var foundDate = false

        groupedNoticeRefs.value?.forEach { refs ->
            if (groupedNoticesIndex[refs]?.startOfDate == null) {
                if (foundDate) {
                    result.add(refs)
                }
            } else {
                if (groupedNoticesIndex[refs]?.startOfDate == date) {
                    foundDate = true
                    result.add(refs)
                } else if (foundDate) {
                    return result
                }
            }
        }

        return result
    }

    /**
     * Defaults read the posted LiveData values; callers that have just posted a new filter pass it
     * explicitly because postValue may not have applied yet.
     */
    internal fun updateGroupedNotices(groupTypesFilter: List<String>? = _groupTypesFilter.value,
                                     activeFilters: List<NoticeFilter>? = _activeFilters.value,
                                     loadingMore: Boolean? = _loadingMore.value) {

        var filteredNoticesRefs = if (groupTypesFilter != null && groupTypesFilter.isNotEmpty()) {
            allGroupedNotices.filter { groupTypesFilter.contains(it.group.type) }
        } else {
            allGroupedNotices
        }

        // Trigger maps come from groups filtered by type only, before active filters, so the
        // filter choices cover every group of the selected types.
        updateTriggesList(filteredNoticesRefs) // should be per type or filtered by type?

        if (activeFilters != null && activeFilters.isNotEmpty()) {
            // Union of the filters: a group passes if any filter matches it, and the original
            // order is kept.
            val additiveFilters = mutableSetOf<NoticeGroup>()
            activeFilters.forEach { filter ->
                additiveFilters += filterGroups(filteredNoticesRefs, filter)
            }
            filteredNoticesRefs = filteredNoticesRefs.filter { additiveFilters.contains(it) }
        }

        // Update start of date after filtering
        var lastSeenDateString: String? = null
        // A group starts a new day when its first notice's short-date text differs from the last
        // dated group's; e.g. groups at 10:00 and 08:00 on one day then one on the day before mark
        // the first and third. Groups without a date get null and do not reset the day.
        filteredNoticesRefs.forEach { noticeGroup ->
            val date = noticeGroup.notices.firstOrNull()?.date
            if (date != null) {
                val shortDateString = Utility.formatTimestamp(date, TimestampFormat.shortDate)
                if (shortDateString != lastSeenDateString) {
                    noticeGroup.startOfDate = date
                    lastSeenDateString = shortDateString
                    return@forEach
                }
            }
            noticeGroup.startOfDate = null
        }

        val newRefs = filteredNoticesRefs.map { it.group }
        _groupedNoticeRefs.postValue(newRefs)

        // While paging the selection is left untouched; otherwise refs no longer visible are
        // dropped from it.
        if (loadingMore != true) {
            val selected = selectedGroupRefs.value?.filter { newRefs.contains(it) }?.toSet() ?: emptySet()
            _selectedGroupRefs.postValue(selected)
        }
    }

    /**
     * Returns the groups one filter matches, in input order. Trigger-type filters match on any
     * trigger's type; search matches case-insensitively against cached essentials of the triggers,
     * then of the group itself; a trigger filter matches a trigger ref equal to thingRef. Any
     * other filter, or a trigger filter with no thingRef, matches nothing.
     */
    fun filterGroups(inGroups: List<NoticeGroup>, forFilter: NoticeFilter): List<NoticeGroup> {
        val filteredGroups = mutableListOf<NoticeGroup>()

        inGroups.forEach { group ->
            when {
                forFilter.filterType == NoticeFilterType.triggerType -> {
                    if (group.triggers().any { trigger -> trigger.type == forFilter.value }) {
                        filteredGroups.add(group)
                    }
                }
                forFilter.filterType == NoticeFilterType.search -> { // Search filter
                    // Items missing from essentialItems cannot match, so a search only finds
                    // groups whose essentials are cached.
                    val triggerMatches = group.triggers().any { trigger ->
                        essentialItems[trigger]?.let { thing ->
                            thing.name.lowercase().contains(forFilter.value.lowercase()) ||
                                thing.breadcrumbs.any { breadcrumb -> breadcrumb.name.lowercase().contains(forFilter.value.lowercase()) }
                        } ?: false
                    }
                    if (triggerMatches) {
                        filteredGroups.add(group)
                        // Skips the group's own item once a trigger matched, so a group is added
                        // at most once.
                        return@forEach
                    }

                    val thing = essentialItems[group.group]
                    if (thing != null) {
                        if (thing.name.lowercase().contains(forFilter.value.lowercase())) {
                            filteredGroups.add(group)
                        } else if (thing.breadcrumbs.any { breadcrumb -> breadcrumb.name.lowercase().contains(forFilter.value.lowercase()) }) {
                            filteredGroups.add(group)
                        }
                    }
                }
                // Only reached for filters that are neither search nor trigger-type.
                forFilter.thingRef != null -> {
                    when (forFilter.filterType) {
                        NoticeFilterType.trigger -> {
                            if (group.triggers().any { trigger -> trigger == forFilter.thingRef }) {
                                filteredGroups.add(group)
                            }
                        }
                        else -> {

                        } // no op
                    }
                }
            }
        }

        return filteredGroups
    }

    /**
     * Groups notices in one pass, ordered by each group's first notice. A group already in
     * groupedNoticesIndex keeps its NoticeGroup object with its notices reset to this batch;
     * otherwise a new one is made. Groups of the old index that get no notice are dropped.
     */
    internal fun groupNotices(notices: List<Notice>) {
        val index = mutableMapOf<ThingRef, NoticeGroup>()

        val groups = mutableListOf<NoticeGroup>()
        val changedGroups = mutableSetOf<NoticeGroup>()

        // O(n) complexity for grouping in one pass using dictionary
        notices.forEach { anotice ->
            if (index[anotice.group] != null) {
                // Builds a new list with the notice appended; e.g. A(g1), B(g2), C(g1) with an
                // empty old index give [g1: A, C; g2: B].
                index[anotice.group]?.let { it.notices = it.notices + anotice }
                changedGroups.add(index[anotice.group]!!)
            } else if (groupedNoticesIndex[anotice.group] != null) {
                groupedNoticesIndex[anotice.group]?.notices = mutableListOf(anotice)
                index[anotice.group] = groupedNoticesIndex[anotice.group]!!
                groups.add(groupedNoticesIndex[anotice.group]!!)
                changedGroups.add(index[anotice.group]!!)
            } else {
                val g = NoticeGroup(anotice.group, mutableListOf(anotice))
                index[anotice.group] = g
                groups.add(g)
            }
        }

        // publishNotices runs for every reused group and every group that gained a second notice;
        // a new group with a single notice is not published.
        changedGroups.forEach { it.publishNotices() }
        // Both shared fields are replaced only at the end, so the previous index stays available
        // for reuse during the loop.
        allGroupedNotices = groups
        groupedNoticesIndex = index
    }

    /**
     * Counts groups, not notices, per group type; e.g. two thread groups and one image group give
     * {thread=2, image=1}.
     */
    internal fun findGroupTypes(noticeGroups: List<NoticeGroup>): Map<String, Int> {
        val types = mutableMapOf<String, Int>()
        noticeGroups.forEach { group ->
            val groupType = group.group.type
            val count = types[groupType] ?: 0
            types[groupType] = count + 1
        }
        return types
    }

    /**
     * With active filters the count is computed live from the filtered groups, "" standing for all
     * types. Otherwise, while a load runs, the last stored count is returned, the total falling
     * back to the current size and a type to existingGroupTypeCounts; with no load running the
     * fresh count is returned and stored.
     */
    fun cachedCount(forType: String? = null): Int {
        if ((activeFilters.value?.size ?: 0) > 0) {
            return getGroupedNoticeRefsForType(forType ?: "").size
        }

        return (
                if (forType == null) {
                    if (loading.value == true || loadingMore.value == true) {
                        cachedCountsPerType["all"]
                    } else {
                        allGroupedNotices.size.also {
                            cachedCountsPerType["all"] = it
                        }
                    } ?: allGroupedNotices.size
                } else {
                    if (loading.value == true || loadingMore.value == true) {
                        cachedCountsPerType[forType]
                            ?: (existingGroupTypeCounts.value?.get(forType) ?: 0)
                    } else {
                        (existingGroupTypeCounts.value?.get(forType) ?: 0).also {
                            cachedCountsPerType[forType] = it
                        }
                    }
                })
    }

    companion object {

        /**
         * Trigger types in a fixed priority order; the numbered comments give each entry's 1-based
         * position.
         */
        val triggerPriorities: List<String> = listOf(
            "threads", // 1
            "listitems", // 2
            "images", // 3
            "videos", //4
            "blogposts", //5
            "filepages", //6
            "uforums", //7
            "things", //8
            "companies", //9
            "people", //10
            "families", //11
            "properties", //12
            "guilds", //13
            "users", //14
            "previews", //15
            "events", //16
            "versions", //17
            "weblinks", //18
            "media", //19
            "domains", //20
            "blogs", //21
            "blogcategories", //22
            "bloggers", //23
            "geeklists", //24
            "listgroups", //25
            "parentusers", //26
            "previewitems" //27
        )
    }
}
