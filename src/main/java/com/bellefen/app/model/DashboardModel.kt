/*
 * Builds and holds the state of a dashboard screen: two fixed lists, announcements and contests,
 * plus a set of lists the user chooses and arranges from a catalogue of list models, each exposed
 * through LiveData. loadDetails creates every model fresh, restores the saved order and per-list
 * counts from Preferences, starts loading each shown list, and posts the result. addDashboardList,
 * moveList and saveDashboard then edit that posted list and write the order and counts back under
 * the same two preference keys. Each list model is given a load function from this class that
 * starts a coroutine on the IO dispatcher and passes the URL, list type and completion callback to
 * a task function.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.Preferences
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passing true for loadDataImmediately starts the first load during construction. Otherwise the
 * owner must call loadData or reloadData before any LiveData here holds a value.
 */
class DashboardModel(
        loadDataImmediately: Boolean = false,
) : ViewModel() {
    /**
     * Set by the first loadData call and never cleared, so later loadData calls do nothing.
     * reloadData neither reads nor sets it.
     */
    private var dataLoaded: Boolean = false
    /**
     * Backing field for announcements. It is posted by loadDetails with a model kept apart from
     * the catalogue and the user-arranged lists, so it never shows up in missingListNames.
     */
    private val _announcements = MutableLiveData<DashboardItemListModel>()
    val announcements: LiveData<DashboardItemListModel>
        get() = _announcements

    /**
     * Backing field for contests. Like announcements, it is built and loaded on every loadDetails
     * call but never joins the catalogue.
     */
    private val _contests = MutableLiveData<DashboardItemListModel>()
    val contests: LiveData<DashboardItemListModel>
        get() = _contests

    /**
     * The lists the user has chosen, in display order. addDashboardList and moveList change the
     * posted MutableList instance in place and then post it again, so anyone holding the earlier
     * value sees the same changes.
     */
    private val _dashboardLists = MutableLiveData<MutableList<DashboardItemListModel>>()
    val dashboardLists: LiveData<MutableList<DashboardItemListModel>>
        get() = _dashboardLists

    /**
     * Catalogue of every list that can appear on the dashboard, replaced with fresh models on each
     * loadDetails call. It stays empty until the first load, so until then missingListNames
     * returns nothing and addDashboardList returns null.
     */
    private var allDashboardLists: List<DashboardItemListModel> = ArrayList()
    private var listsToUpdate: List<DashboardItemListModel> = ArrayList()

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Loads at most once per instance. A second call returns early, even while the first load's
     * background work is still running.
     */
    fun loadData() {
        if (dataLoaded) {
            return
        }

        dataLoaded = true
        loadDetails()
    }

    /**
     * Runs loadDetails unconditionally, building new models for every list and replacing both the
     * catalogue and the posted dashboard. It does not set dataLoaded, so if loadData was never
     * called, a later loadData call still loads once more.
     */
    fun reloadData() {
        loadDetails()
    }

    /**
     * Returns the titles of catalogue lists whose id is not on the dashboard, in catalogue order.
     * When dashboardLists has no value yet, the inner any yields null, the != true test passes for
     * every entry, and all catalogue titles come back. Matching here is by id, while
     * addDashboardList and loadDetails match by title.
     */
    fun missingListNames(): List<String> {
        return allDashboardLists
                .filter { model -> dashboardLists.value?.any { it.id == model.id } != true }
                .map { it.title }
    }

    /**
     * Looks up the catalogue by exact title and appends that same model instance to the dashboard,
     * then saves. It returns null without saving when no title matches. No check is made for a
     * title already on the dashboard, so such a name is appended a second time.
     */
    fun addDashboardList(named: String): DashboardItemListModel? {
        val theList = allDashboardLists.find { it.title == named }
        theList?.let { model ->
            val currentLists = dashboardLists.value ?: mutableListOf()
            // When a list was already posted, this changes it in place. saveDashboard, called just
            // below, therefore reads the new entry through dashboardLists.value even though the
            // posted value reaches observers later.
            currentLists.add(model)
            _dashboardLists.postValue(currentLists)
            // Saving also starts loading every shown list, including the one just added, which was
            // not loaded before because loadDetails loads only the lists it puts on the dashboard.
            saveDashboard()
            return model
        }
        return null
    }

    /**
     * Moves one dashboard list and saves the new order. It does nothing when no list has been
     * posted. For example, on [A, B, C] with fromPosition 0 and toPosition 2, removeAt(0) takes A
     * and leaves [B, C], and add(2, A) gives [B, C, A].
     */
    fun moveList(fromPosition: Int, toPosition: Int) {
        dashboardLists.value?.let {
            // Moves the entry and shifts those between, as the adapter showed it step by step.
            // Both positions must be valid indices or this throws IndexOutOfBoundsException.
            it.add(toPosition, it.removeAt(fromPosition))
            // Posts the same, already reordered instance again so observers are notified, then
            // saves the order and counts.
            _dashboardLists.postValue(it)
            saveDashboard()
        }
    }

    /**
     * Writes the dashboard's titles in display order and a map from title to count. loadDetails
     * reads both back under the same two keys, so the key strings must stay the same in both
     * methods. Lists are stored by title, so changing a list's title in its builder drops it from
     * a saved dashboard on the next load.
     */
    fun saveDashboard() {
        val listOrder: List<String> = dashboardLists.value?.map { it.title } ?: emptyList()
        val showCounts = mutableMapOf<String, Int>()
        dashboardLists.value?.forEach {
            // A list whose showCount holds no value is saved with 7. Duplicate titles collapse to
            // one map entry, and the last one wins.
            val count = it.showCount.value ?: 7
            showCounts[it.title] = count
            // Every shown list's loadData is called during the save, so each add, move or save
            // also starts loads for all shown lists.
            it.loadData()
        }
        Preferences.setSharedPreferenceStringList("myDashboardLists", listOrder)
        Preferences.setSharedPreferenceMap("myDashboardListShowCounts", showCounts)
    }

    /**
     * Builds all models and publishes them. Announcements and contests are posted and loaded
     * first. Then the catalogue is rebuilt, the saved title order is resolved against it, saved
     * counts are applied, and only the resolved lists are loaded and posted. The method itself
     * runs on the caller's thread and publishes only through postValue. The fetches run in the
     * coroutines started by the load functions handed to each model.
     */
    fun loadDetails() {
        // A new announcements model is created on each call, so observers receive a different
        // instance after every reloadData.
        val announcements = loadAnnouncements()
        _announcements.postValue(announcements)
        announcements.loadData()
        val contests = loadContests()
        _contests.postValue(contests)
        contests.loadData()

        // The catalogue of 21 lists. Its order is the order in which missingListNames reports
        // titles, and its titles are what the saved order and the default order below are matched
        // against.
        allDashboardLists = mutableListOf(
                loadGameForumsPlus(),
                loadGoneCardboards(),
                loadGeekBays(),
                loadGeekLists(),
                loadReviews(),
                loadForums(),
                loadSessions(),
                loadSubdomains(),
                loadBggRelated(),
                loadCommunity(),
                loadBuyingSelling(),
                loadCrowdfunding(),
                loadNews(),
                loadBlogs(),
                loadMarketplace(),
                loadGuilds(),
                loadWikis(),
                loadOffTopic(),
                loadTradeAndAuctionLists(),
                loadTradeForums(),
                loadWargamers(),
        )

        // The saved display order, by title, or these 15 defaults when nothing has been saved.
        // Names with no matching catalogue title are skipped below. Catalogue lists missing from
        // this order stay off the dashboard until added.
        val listNames = Preferences.getSharedPreferenceStringList(
                "myDashboardLists",
                listOf(
                        "Gone Cardboard",
                        "News",
                        "eBay Listings",
                        "GeekLists",
                        "Forums",
                        "Reviews",
                        "Sessions",
                        "Subdomain Forums",
                        "Game Forums+",
                        "Blogs",
                        "Crowdfunding",
                        "Marketplace",
                        "BGG Related",
                        "Community",
                        "Buying and Selling",
                )
        )
        // Map from title to stored count, as written by saveDashboard. It is read once and looked
        // up per resolved list below.
        val showCounts = Preferences.getSharedPreferenceMap("myDashboardListShowCounts")

        // Collected into a fresh list rather than the catalogue, so the dashboard order follows
        // the saved names, not the catalogue order.
        val dashboardData = mutableListOf<DashboardItemListModel>()
        // find returns the first catalogue entry with the title, so a name saved twice resolves to
        // the same model instance twice.
        listNames.forEach { name ->
            allDashboardLists.find { list -> list.title == name }?.let {
                // Stored counts that are not integers are ignored
                showCounts[it.title]?.let { count -> if (count is Int) it.setShowCount(count) }
                dashboardData.add(it)
            }
        }

        // Saved counts were applied just above, before this call, so each list's first load
        // already uses its restored count. Catalogue lists not on the dashboard are not loaded
        // here.
        dashboardData.forEach { it.loadData() }
        // Replaces the whole posted list with the new instance. Edits made earlier through
        // addDashboardList or moveList are kept only if they had been saved.
        _dashboardLists.postValue(dashboardData)
    }

    /**
     * Passed to every list model as updateItemsFunc. It only forwards to that model's own update.
     */
    internal fun updateItems(list: DashboardItemListModel) {
        list.update()
    }

    /**
     * Load function for the forum lists and announcements. It returns at once and runs
     * loadThreadListTask on the IO dispatcher. The coroutine belongs to viewModelScope, so it is
     * cancelled when this ViewModel is cleared, and a completion callback still pending at that
     * point may never run.
     */
    internal fun loadThreadList(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadThreadListTask(urlString, completion, type)
        }
    }

    /**
     * A single tab and a single URL, a show count of 20, and filter settings that are not saved.
     * The model is posted on its own by loadDetails and never placed in the catalogue.
     */
    private fun loadAnnouncements(): DashboardItemListModel {
        val tabs = listOf("All")
        val urls = listOf("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=269,112&filtergroups=&filterobjectids=&forumid=0&frontpin=1&groupid=0&hidecontrols=1&linkedforum_index=&moduleclass=bg-red&moduleid=99999999&moduletitle=Announcements&moduletype=&nosession=1&objectid=&objectids=1,42&objecttype=region&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=recent&subdomainid=&subtype=&subtypes=&version=v5")
        return DashboardItemListModel(
                title = "Announcements",
                type = DashboardItemListType.announcements,
                saveFilterSettings = false,
                filterOptions = tabs,
                showCount = 20,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekAnnouncements,
        )
    }

    /**
     * Every forum-style builder follows one pattern. The tab labels are lowercased with
     * Locale.ROOT to give the sort value, so "Active", "Recent" and "Hot" yield three URLs with
     * sort=active, sort=recent and sort=hot, in tab order. Only the sort value differs among one
     * builder's URLs.
     */
    private fun loadGameForumsPlus(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            // Locale.ROOT keeps the lowercasing independent of the device's language, so the sort
            // value is the same in every locale.
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=63,64,194,195,196,197,288&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=6&moduletitle=&moduletype=&nosession=1&objectid=0&objectids=&objecttype=thing&objecttypes=thing,company,person,family&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=boardgame,boardgameartist,boardgamedesigner,boardgamepublisher,boardgamefamily,boardgamemechanic,boardgamecategory&version=v5")
        }
        // Uses the forumWithThing item type and the default show count, since no showCount is
        // passed.
        return DashboardItemListModel(
                title = "Game Forums+",
                type = DashboardItemListType.forumWithThing,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekGameForumsPlus,
        )
    }

    /**
     * Same three-sort pattern as loadGameForumsPlus, with its own fixed query and the
     * forumWithThingNoSource item type.
     */
    private fun loadReviews(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=63&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=7&moduletitle=&moduletype=&nosession=1&objectid=0&objectids=&objecttype=thing&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=boardgame&version=v5")
        }
        return DashboardItemListModel(
                title = "Reviews",
                type = DashboardItemListType.forumWithThingNoSource,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekReviews,
        )
    }

    /**
     * Same three-sort pattern, loaded through loadThreadList, with the plain forum item type.
     */
    private fun loadForums(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=4,74,7,18,12,53,153,262,263,264,275,287&filtergroups=4,5,74,7,18,12,53&filterobjectids=&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=4&moduletitle=&moduletype=&nosession=1&objectid=1&objectids=&objecttype=region&objecttypes=&postingallowed=1&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Forums",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekForums,
        )
    }

    /**
     * Same three-sort pattern. Like loadReviews, it uses the forumWithThingNoSource item type.
     */
    private fun loadSessions(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=64&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=9&moduletitle=&moduletype=&nosession=1&objectid=0&objectids=&objecttype=thing&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=boardgame&version=v5")
        }
        return DashboardItemListModel(
                title = "Sessions",
                type = DashboardItemListType.forumWithThingNoSource,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekSessions,
        )
    }

    /**
     * Same three-sort pattern, with the forumWithThing item type.
     */
    private fun loadSubdomains(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=266,267&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=39&moduletitle=&moduletype=&nosession=1&objectid=0&objectids=&objecttype=family&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=boardgamesubdomain&version=v5")
        }
        return DashboardItemListModel(
                title = "Subdomain Forums",
                type = DashboardItemListType.forumWithThing,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekSubdomains,
        )
    }

    /**
     * Same three-sort pattern, with the plain forum item type.
     */
    private fun loadBggRelated(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=269&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=12&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=17&moduletitle=&moduletype=&nosession=1&objectid=1&objectids=&objecttype=region&objecttypes=&postingallowed=1&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "BGG Related",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekBggRelated,
        )
    }

    /**
     * Same three-sort pattern, with the plain forum item type and its own module id.
     */
    private fun loadCommunity(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=262,263,264,287&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=58&moduletitle=&moduletype=&nosession=1&objectid=1&objectids=&objecttype=region&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Community",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekCommunity,
        )
    }

    /**
     * Same three-sort pattern, with the plain forum item type. It is included in the default
     * dashboard order.
     */
    private fun loadBuyingSelling(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=53,153,74&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=22&moduletitle=&moduletype=&nosession=1&objectid=1&objectids=&objecttype=region&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Buying and Selling",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekBuyingSelling,
        )
    }

    /**
     * Same three-sort pattern, with the forumWithThing item type.
     */
    private fun loadCrowdfunding(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=288&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=62&moduletitle=&moduletype=&nosession=1&objectid=0&objectids=&objecttype=thing&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=boardgame&version=v5")
        }
        return DashboardItemListModel(
                title = "Crowdfunding",
                type = DashboardItemListType.forumWithThing,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekCrowdFunding,
        )
    }

    /**
     * Same three-sort pattern, with the forumWithThing item type. It is not among the default
     * titles, so it appears only after the user adds it.
     */
    private fun loadGuilds(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=120,121,122&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=3770&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=23&moduletitle=&moduletype=&nosession=1&objectid=0&objectids=&objecttype=guild&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Guilds",
                type = DashboardItemListType.forumWithThing,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekGuilds,
        )
    }

    /**
     * Same three-sort pattern, with the plain forum item type. It is not in the default order.
     */
    private fun loadOffTopic(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=7,8,80,152,203&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=5&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=12&moduletitle=&moduletype=&nosession=1&objectid=1&objectids=&objecttype=region&objecttypes=&postingallowed=1&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Off Topic",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekOffTopic,
        )
    }

    /**
     * Same three-sort pattern, with the plain forum item type. It is not in the default order.
     */
    private fun loadTradeForums(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=4&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=13&moduletitle=&moduletype=&nosession=1&objectid=1&objectids=&objecttype=region&objecttypes=&postingallowed=1&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Trade Forums",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekTradeForums,
        )
    }

    /**
     * Same three-sort pattern, with the plain forum item type. It is not in the default order.
     */
    private fun loadWargamers(): DashboardItemListModel {
        val tabs = listOf("Active", "Recent", "Hot")
        val urls: MutableList<String> = ArrayList()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/forum/module?ajax=1&displayforums=&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterforums=&filtergroups=&filterobjectids=&forumid=0&frontpin=&groupid=0&hidecontrols=&linkedforum_index=&moduleclass=&moduleid=59&moduletitle=&moduletype=&nosession=1&objectid=4664&objectids=&objecttype=family&objecttypes=&postingallowed=0&showbrowse=&showlinkedforums=&showobjectlink=&showsearch=&sort=$sort&subdomainid=0&subtype=&subtypes=&version=v5")
        }
        return DashboardItemListModel(
                title = "Wargamers",
                type = DashboardItemListType.forum,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadThreadList,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekWargamers,
        )
    }

    /**
     * Blog feed with only two tabs, so two URLs. It shows 5 items by default and loads through
     * loadBlogData rather than the thread loader.
     */
    private fun loadNews(): DashboardItemListModel {
        val tabs = listOf("Recent", "Hot")
        val urls = mutableListOf<String>()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/blog/module?ajax=1&blogid=0&displayblogs=1,164,3240&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterblogs=&frontpage=1&hideobjectlinks=&moduleid=50&nlink_objectid=&nlink_objecttype=&nosession=1&objectid=1&objecttype=&sort=$sort&version=v5")
        }
        return DashboardItemListModel(
                title = "News",
                type = DashboardItemListType.blog,
                filterOptions = tabs,
                showCount = 5,
                listUrls = urls,
                loadFunc = ::loadBlogData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekNews,
        )
    }

    /**
     * Same two-tab blog pattern as loadNews, but with the default show count.
     */
    private fun loadBlogs(): DashboardItemListModel {
        val tabs = listOf("Recent", "Hot")
        val urls = mutableListOf<String>()
        tabs.forEach {
            val sort = it.lowercase(Locale.ROOT)
            urls.add("https://api.geekdo.com/blog/module?ajax=1&blogid=0&displayblogs=&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&filterblogs=1,164,3240&frontpage=1&hideobjectlinks=&moduleid=51&nlink_objectid=&nlink_objecttype=&nosession=1&objectid=0&objecttype=&sort=$sort&version=v5")
        }
        return DashboardItemListModel(
                title = "Blogs",
                type = DashboardItemListType.blog,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadBlogData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekBlogs,
        )
    }

    /**
     * Load function for both blog lists. It starts loadBlogDataTask on the IO dispatcher in
     * viewModelScope and returns immediately.
     */
    internal fun loadBlogData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadBlogDataTask(urlString, completion, type)
        }
    }

    /**
     * Each tab label is placed unchanged into the URL as the selection value, and loadContestsData
     * relies on that to tell the two tabs apart. Like announcements, this model does not save
     * filter settings, is marked not browsable, and stays outside the catalogue.
     */
    private fun loadContests(): DashboardItemListModel {
        val tabs = listOf("Active", "Ended")
        val urls = mutableListOf<String>()
        tabs.forEach {
            urls.add("https://api.geekdo.com/api/geekcontest/contests?partial=home&ajax=1&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleclass=bg-blue&nosession=1&releasestatus=&version=v5&selection=$it")
        }
        return DashboardItemListModel(
                title = "Sponsored Contests",
                type = DashboardItemListType.contests,
                saveFilterSettings = false,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadContestsData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekContests,
                browsable = false,
        )
    }

    /**
     * ended is read back from the URL. The "Ended" tab's URL contains selection=Ended, giving
     * true, and the "Active" tab's URL gives false. Changing the label text in loadContests would
     * change this result.
     */
    internal fun loadContestsData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        val ended = urlString.contains("selection=Ended")
        viewModelScope.launch(Dispatchers.IO) {
            loadContestsDataTask(urlString, completion, ended, type)
        }
    }

    /**
     * Seven tabs line up by position with seven URLs. The nested loops emit released with hot,
     * releasedate and active, then unreleased with the same three, giving six. The pre-order URL
     * is appended last as the seventh, matching "Pre-Order". So "Released - Date" pairs with
     * sort=releasedate and "Released - Latest" with sort=active.
     */
    private fun loadGoneCardboards(): DashboardItemListModel {
        val tabs = listOf("Released - Hot", "Released - Date", "Released - Latest", "Unreleased - Hot", "Unreleased - Date", "Unreleased - Latest", "Pre-Order")
        val urls = mutableListOf<String>()
        listOf("released", "unreleased").forEach { releaseStatus ->
            listOf("hot", "releasedate", "active").forEach { sort ->
                urls.add("https://api.geekdo.com/item/module?ajax=1&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleid=57&nosession=1&releasestatus=$releaseStatus&sort=$sort&subtype=boardgameversion&version=v5")
            }
        }
        urls.add("https://api.geekdo.com/item/module?ajax=1&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleid=57&nosession=1&releasestatus=preorder&sort=releasedate&subtype=boardgameversion&version=v5")
        return DashboardItemListModel(
                title = "Gone Cardboard",
                type = DashboardItemListType.boardgameversion,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadGoneCardboardData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekGoneCardboard,
        )
    }

    /**
     * Load function for the list built above. It runs loadGoneCardboardDataTask on the IO
     * dispatcher.
     */
    internal fun loadGoneCardboardData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadGoneCardboardDataTask(urlString, completion, type)
        }
    }

    /**
     * Sort values are written out rather than derived from the labels, and they pair with the tabs
     * by position: "Recent" with recent, "Hot" with hot.
     */
    private fun loadMarketplace(): DashboardItemListModel {
        val tabs = listOf("Recent", "Hot")
        val urls = mutableListOf<String>()
        listOf("recent", "hot").forEach {
            urls.add("https://api.geekdo.com/marketplace/module?ajax=1&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&frontpage=1&moduleid=16&nosession=1&objectid=0&objecttype=&sort=$it&subdomainid=0&version=v5")
        }
        return DashboardItemListModel(
                title = "Marketplace",
                type = DashboardItemListType.auction,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadMarketplaceData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekMarketplace,
        )
    }

    /**
     * forHotMarketplace is true only for the URL built from hot, since only that one contains
     * sort=hot. The recent URL gives false. The flag is computed before the coroutine starts and
     * passed to the task.
     */
    internal fun loadMarketplaceData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        val forHotMarketplace = urlString.contains("sort=hot")
        viewModelScope.launch(Dispatchers.IO) {
            loadMarketplaceDataTask(urlString, completion, forHotMarketplace, type)
        }
    }

    /**
     * The labels and sort values differ and pair by position, so "Ending" maps to sort=endtime.
     */
    private fun loadGeekBays(): DashboardItemListModel {
        val tabs = listOf("Hot", "Recent", "Ending")
        val urls = mutableListOf<String>()
        listOf("hot", "recent", "endtime").forEach {
            urls.add("https://api.geekdo.com/geekbay/module?ajax=1&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleid=18&nosession=1&objectid=0&objecttype=&sort=$it&subdomainid=0&version=v5")
        }
        return DashboardItemListModel(
                title = "eBay Listings",
                type = DashboardItemListType.auction,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadGeekBaysData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekGeekBays,
        )
    }

    /**
     * Load function for the list built above. It runs loadGeekBaysDataTask on the IO dispatcher.
     */
    internal fun loadGeekBaysData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadGeekBaysDataTask(urlString, completion, type)
        }
    }

    /**
     * Four labels pair by position with four subtype values. Every URL uses sort=recent, so the
     * tabs differ only by subtype. The item type is other.
     */
    private fun loadWikis(): DashboardItemListModel {
        val tabs = listOf("Board Game", "Wiki", "Designer", "Publisher")
        val urls = mutableListOf<String>()
        listOf("boardgame", "wiki", "boardgamedesigner", "boardgamepublisher").forEach {
            urls.add("https://api.geekdo.com/api/wiki?ajax=1&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleid=21&nosession=1&sort=recent&subtype=$it")
        }
        return DashboardItemListModel(
                title = "Wiki",
                type = DashboardItemListType.other,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadWikiData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekWikis,
        )
    }

    /**
     * Load function for the wiki list. It runs loadWikiDataTask on the IO dispatcher.
     */
    internal fun loadWikiData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadWikiDataTask(urlString, completion, type)
        }
    }

    /**
     * Three tabs pair by position with hot, recent and active. The URLs carry tradelists=0.
     */
    private fun loadGeekLists(): DashboardItemListModel {
        val tabs = listOf("Hot", "Recent", "Active")
        val urls = mutableListOf<String>()
        listOf("hot", "recent", "active").forEach {
            urls.add("https://api.geekdo.com/geeklist/module?ajax=1&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleid=1&nosession=1&objectid=0&objecttype=&showcontrols=1&sort=$it&tradelists=0&version=v5")
        }
        return DashboardItemListModel(
                title = "GeekLists",
                type = DashboardItemListType.geekList,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadGeekListsData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekGeekLists,
        )
    }

    /**
     * Same URL shape as loadGeekLists, apart from its module id and tradelists=1. Both lists share
     * loadGeekListsData and the geekList item type.
     */
    private fun loadTradeAndAuctionLists(): DashboardItemListModel {
        val tabs = listOf("Hot", "Recent", "Active")
        val urls = mutableListOf<String>()
        listOf("hot", "recent", "active").forEach {
            urls.add("https://api.geekdo.com/geeklist/module?ajax=1&domain=boardgame&filter=%7B%22languagefilter%22:0,%22categoryfilter%22:0%7D&moduleid=14&nosession=1&objectid=0&objecttype=&showcontrols=1&sort=$it&tradelists=1&version=v5")
        }
        return DashboardItemListModel(
                title = "Trade and Auction Lists",
                type = DashboardItemListType.geekList,
                filterOptions = tabs,
                listUrls = urls,
                loadFunc = ::loadGeekListsData,
                updateItemsFunc = ::updateItems,
                defaultsKey = prefMyGeekTradeAndAuctionLists,
        )
    }

    /**
     * Shared load function for both list-of-lists models. It runs loadGeekListsDataTask on the IO
     * dispatcher.
     */
    internal fun loadGeekListsData(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadGeekListsDataTask(urlString, completion, type)
        }
    }

    /**
     * Keys handed to the list models as defaultsKey, one per list. Changing a value makes that
     * model use a different key from the one it used before.
     */
    companion object {
        const val prefMyGeekAnnouncements = "myGeekAnnouncements"
        const val prefMyGeekNews = "myGeekNews"
        const val prefMyGeekContests = "myGeekContests"
        const val prefMyGeekBlogs = "myGeekBlogs"
        const val prefMyGeekGoneCardboard = "myGeekGoneCardboard"
        const val prefMyGeekMarketplace = "myGeekMarketPlace"
        const val prefMyGeekGeekBays = "myGeekGeekBays"
        const val prefMyGeekGeekLists = "myGeekGeekLists"
        const val prefMyGeekTradeAndAuctionLists = "myGeekTradeAndAuctionLists"
        const val prefMyGeekReviews = "myGeekReviews"
        const val prefMyGeekForums = "myGeekForums"
        const val prefMyGeekSessions = "myGeekSessions"
        const val prefMyGeekSubdomains = "myGeekSubdomains"
        const val prefMyGeekBggRelated = "myGeekBggRelated"
        const val prefMyGeekCommunity = "myGeekCommunity"
        const val prefMyGeekBuyingSelling = "myGeekBuyingSelling"
        const val prefMyGeekCrowdFunding = "myGeekCrowdFunding"
        const val prefMyGeekGuilds = "myGeekGuilds"
        const val prefMyGeekOffTopic = "myGeekOffTopic"
        const val prefMyGeekTradeForums = "myGeekTradeForums"
        const val prefMyGeekGameForumsPlus = "myGeekGameForumsPlus"
        const val prefMyGeekWargamers = "myGeekWargamers"
        const val prefMyGeekWikis = "myGeekWikis"
    }
}
