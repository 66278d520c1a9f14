package com.bellefen.app

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.data.AccountInfo
import com.bellefen.app.data.AppMessage
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.License
import com.bellefen.app.data.SubscriptionNotice
import com.bellefen.app.data.ThingRef
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BoardGameHotnessModel
import com.bellefen.app.model.BoardGameListModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.BoardGameToplistModel
import com.bellefen.app.model.DashboardModel
import com.bellefen.app.model.ForumsModel
import com.bellefen.app.model.HomeGameListsModel
import com.bellefen.app.model.HomeListItemModel
import com.bellefen.app.model.SpotlightsModel
import com.bellefen.app.model.SubscriptionsModel
import com.bellefen.app.model.UserModel
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.CookieHandler
import java.net.URI

/**
 * The app-wide user: session and account state, app status, unread counts and the models shared
 * between screens. The session itself is the site's cookie, kept by BelleFen's CookieManager.
 */
class AppUser private constructor() : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    // The saved account stands for the session until the next account load says otherwise.
    var accountInfo: AccountInfo? = Preferences.getSharedPreferenceObject(Preferences.loggedInAccount)?.let { accountInfoFrom(it) }
        private set
    val userId: Int? get() = accountInfo?.userId
    fun loggedIn(): Boolean = userId != null

    private val _loggedInLive = MutableLiveData(accountInfo != null)
    val loggedInLive: LiveData<Boolean> = _loggedInLive
    private val _userModel = MutableLiveData(accountInfo?.let { UserModel(it.userId, it.userName) })
    val userModel: LiveData<UserModel?> = _userModel

    private val _internetOffline = MutableLiveData(false)
    val internetOffline: LiveData<Boolean> = _internetOffline

    internal val _alertMessage = MutableLiveData<AppMessage?>()
    val alertMessage: LiveData<AppMessage?> = _alertMessage
    internal val _recommendedUpdateMessage = MutableLiveData<AppMessage?>()
    val recommendedUpdateMessage: LiveData<AppMessage?> = _recommendedUpdateMessage
    var requiredUpdateMessage: AppMessage? = null
    internal val _bggMaintenanceMode = MutableLiveData<Boolean>()
    val bggMaintenanceMode: LiveData<Boolean> = _bggMaintenanceMode
    var maintenanceActivityShowing = false

    val subscriptionInfo = SubscriptionInfo()
    private var unreadsLoadedAt = 0L
    private var _lastViewedGroupRef: ThingRef? = null
    val lastViewedGroupRef: ThingRef? get() = _lastViewedGroupRef
    fun setLastViewedGroupRef(groupRef: ThingRef) {
        _lastViewedGroupRef = groupRef
    }

    var licenses: List<License>? = null
    private val _recentItems = MutableLiveData<List<BggObjectModel>>()
    val recentItems: LiveData<List<BggObjectModel>> = _recentItems
    private val _recentGames = MutableLiveData<List<BoardGameListModel>>()
    val recentGames: LiveData<List<BoardGameListModel>> = _recentGames

    val boardGameHotnessModel by lazy { BoardGameHotnessModel(true) }
    val boardGameToplistModel by lazy { BoardGameToplistModel() }
    val forumsModel by lazy { ForumsModel(1, BggObjectType.region) }
    val dashboardModel by lazy { DashboardModel() }
    val subscriptionsModel by lazy { SubscriptionsModel() }
    var boardGamingNewsModel: HomeListItemModel? = null
    var hotDiscussionsModel: HomeListItemModel? = null
    var blogsModel: HomeListItemModel? = null
    var gameForumsModel: HomeListItemModel? = null
    var womenAndGamingModel: HomeListItemModel? = null
    var rainbowModel: HomeListItemModel? = null
    var homeGameListsModel: HomeGameListsModel? = null
    var spotlightsModel: SpotlightsModel? = null

    init {
        if (accountInfo != null) updateUser(CoroutineScope(Dispatchers.IO)) {}
    }

    fun geekAuthHeader(): String? {
        val cookies = (CookieHandler.getDefault() as? java.net.CookieManager)?.cookieStore?.get(URI.create(siteUrl)) ?: return null
        return cookies.firstOrNull { it.name == sessionCookieName }?.let { "GeekAuth ${it.value}" }
    }

    fun loginToBgg(scope: CoroutineScope, username: String, password: String, callback: (Boolean, String?) -> Unit) {
        val loginPostData = JSONObject().put("credentials", JSONObject().put("username", username).put("password", password))
        val requestHeaders = mapOf<String, String?>("origin" to siteUrl, "referer" to "$siteUrl/login")
        scope.launch(Dispatchers.IO) {
            loginToBggRequest(scope, loginPostData, requestHeaders, this@AppUser, callback, username, this)
        }
    }

    /**
     * Loads the account of the current session. A 401 or 403 ends the session; other failures
     * keep the known state. callback gets the account, or null when none could be loaded.
     */
    fun updateUser(scope: CoroutineScope, callback: (AccountInfo?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            Utility.doHttpRequest(accountInfoUrl, acceptType = "application/json, text/plain, */*", authorize = true, ignoreCache = true,
                checkLoginOnAuthError = false, isRetry = true) { code, _, body, _ ->
                val info = if (code in 200..299 && body != null) runCatching { JSONObject(body) }.getOrNull()?.let { json ->
                    accountInfoFrom(json)?.also { setAccount(it, json) }
                } else null
                if (code == 401 || code == 403) clearAccount()
                callback(info)
            }
        }
    }

    fun refreshLogin(onSuccess: () -> Unit, onFailure: (String?) -> Unit) {
        if (!loggedIn()) return onFailure("Not signed in")
        updateUser(CoroutineScope(Dispatchers.IO)) { info -> if (info != null) onSuccess() else onFailure("Sign in again") }
    }

    fun checkLogin(onSuccess: () -> Unit, onFailure: (String?) -> Unit) = refreshLogin(onSuccess, onFailure)

    fun checkBGGLogin(scope: CoroutineScope, reload: Boolean, callback: (Boolean) -> Unit) {
        if (!loggedIn()) return callback(false)
        if (!reload) return callback(true)
        updateUser(scope) { info -> callback(info != null) }
    }

    fun startAuthentication(context: Context, lifecycleOwner: LifecycleOwner, activity: String, callback: () -> Unit) {
        context.startActivity(Intent(context, LoginActivity::class.java).putExtra(LoginActivity.ARG_LOGIN_REASON, activity))
        loggedInLive.observe(lifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) return
                loggedInLive.removeObserver(this)
                callback()
            }
        })
    }

    fun signOut() {
        BelleFen.app.removeCookies()
        clearAccount()
    }

    fun setOffline(offline: Boolean) {
        _internetOffline.postValue(offline)
    }

    internal fun setAccount(info: AccountInfo, json: JSONObject) {
        val changed = info.userId != accountInfo?.userId
        accountInfo = info
        Preferences.setSharedPreferenceObject(Preferences.loggedInAccount, json)
        if (changed) _userModel.postValue(UserModel(info.userId, info.userName))
        _loggedInLive.postValue(true)
    }

    private fun clearAccount() {
        accountInfo = null
        Preferences.setSharedPreferenceString(Preferences.loggedInAccount, "")
        _userModel.postValue(null)
        _loggedInLive.postValue(false)
        subscriptionInfo.unreadSubscriptionCount.postValue(null)
        subscriptionInfo.unreadMailCount.postValue(null)
        unreadsLoadedAt = 0L
        updateBadges(0, 0)
    }

    fun loadAppStatus(mainActivity: MainActivity) {
        mainActivity.lifecycleScope.launch(Dispatchers.IO) {
            loadAppStatus(this, mainActivity, this@AppUser)
        }
        checkMaintenanceMode(mainActivity.lifecycleScope, null)
    }

    fun checkMaintenanceMode(scope: CoroutineScope, result: ((Boolean) -> Unit)?) {
        scope.launch(Dispatchers.IO) {
            checkMaintenanceModeRequest("$siteUrl/", this@AppUser, result)
        }
    }

    fun checkToLoadUnreads(scope: CoroutineScope) {
        if (!loggedIn() || System.currentTimeMillis() - unreadsLoadedAt < unreadsInterval) return
        unreadsLoadedAt = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) { loadUnreads() }
    }

    private suspend fun loadUnreads() {
        val result = loadJson("$siteUrl/geeksubscription.php?action=getunreadcounts&ajax=1", ignoreCache = true, dontCheckUnreads = true)
        if (result is JsonResult.Success) {
            val subscriptions = result.data.intOpt("subscriptions") ?: 0
            val geekMail = result.data.intOpt("geekmail") ?: 0
            subscriptionInfo.unreadSubscriptionCount.postValue(subscriptions)
            subscriptionInfo.unreadMailCount.postValue(geekMail)
            updateBadges(subscriptions, geekMail)
        }
    }

    fun updateBadges() = updateBadges(subscriptionInfo.unreadSubscriptionCount.value ?: 0, subscriptionInfo.unreadMailCount.value ?: 0)

    private fun updateBadges(subscriptions: Int, geekMail: Int) {
        fun badgeFor(setting: String): Int? = when (setting) {
            "badgeDisplaySubscription" -> subscriptions
            "badgeDisplayGeekMail" -> geekMail
            "badgeDisplaySum" -> subscriptions + geekMail
            else -> null
        }
        subscriptionInfo.badgeMyGeekValue.postValue(badgeFor(Preferences.getSharedPreferenceString("badgeMyGeek", "badgeDisplaySubscription")))
        BelleFen.app.updateBadge(badgeFor(Preferences.getSharedPreferenceString("badgeApp", "badgeDisplayNone")))
    }

    fun loadNextSubscriptionItem(scope: CoroutineScope, callback: (SubscriptionNotice?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val result = loadJson("$siteUrl/geeksubscription.php?action=getnextitem&ajax=1", ignoreCache = true, dontCheckUnreads = true)
            val notice = (result as? JsonResult.Success)?.data?.optJSONObject("item")?.let { item ->
                val href = item.stringOpt("href") ?: return@let null
                SubscriptionNotice(
                    type = item.stringOpt("type") ?: "",
                    noticeId = item.intOpt("noticeid") ?: 0,
                    name = item.stringOpt("name") ?: "",
                    href = href,
                    label = item.stringOpt("label") ?: "",
                    labelPl = item.stringOpt("labelpl") ?: "",
                    assocType = item.stringOpt("assoctype"),
                    assocId = item.intOpt("associd"),
                )
            }
            unreadsLoadedAt = 0L
            loadUnreads()
            withContext(Dispatchers.Main) { callback(notice) }
        }
    }

    fun addHistory(scope: CoroutineScope, path: String) {
        if (!loggedIn()) return
        scope.launch(Dispatchers.IO) { addHistoryRequest(siteUrl + path) }
    }

    fun loadRecentItems(scope: CoroutineScope) {
        val userId = userId ?: return
        scope.launch(Dispatchers.IO) {
            val result = loadJson("https://api.geekdo.com/api/users/$userId/history", authorize = true)
            if (result is JsonResult.Success) {
                val items = mutableListOf<BggObjectModel>()
                result.data.optJSONArray("array")?.let { array ->
                    for (i in 0 until array.length()) {
                        val item = array.optJSONObject(i) ?: continue
                        val objectId = item.intOpt("objectid") ?: continue
                        if (item.stringOpt("objecttype") == "thing") {
                            items += BoardGameModel(BoardGame(bggId = objectId, name = item.stringOpt("name") ?: ""), loadDataImmediately = false)
                        }
                    }
                }
                _recentItems.postValue(items)
                _recentGames.postValue(items.filterIsInstance<BoardGameListModel>())
            }
        }
    }

    fun loadForumViewDates(scope: CoroutineScope, objectTypes: String, objectIds: List<Int>, completion: (Map<Int, Triple<java.util.Date, List<Int>, List<Int>>>) -> Unit) {
        if (!loggedIn() || objectIds.isEmpty()) return
        val url = "https://api.geekdo.com/api/viewdates?objecttype=$objectTypes&objectids=${objectIds.joinToString(",")}"
        scope.launch(Dispatchers.IO) { loadForumViewDates(url, this@AppUser, scope, objectTypes, objectIds, completion) }
    }

    fun loadLicense(scope: CoroutineScope, objectId: Int, objectType: String, callback: (License) -> Unit) {
        scope.launch(Dispatchers.IO) {
            if (licenses == null) licenses = loadLicenses()
            loadLicense(objectType, objectId, this@AppUser, callback)
        }
    }

    private suspend fun loadLicenses(): List<License>? {
        val result = loadJson("https://api.example/api/licenses", dontCheckUnreads = true)
        val array = (result as? JsonResult.Success)?.data?.optJSONArray("array") ?: return null
        return (0 until array.length()).mapNotNull { i ->
            val json = array.optJSONObject(i) ?: return@mapNotNull null
            val cc = json.optJSONArray("cc")
            License(
                licenseId = json.intOpt("licenseid") ?: return@mapNotNull null,
                licenseType = json.optString("licensetype"),
                name = json.optString("name"),
                url = json.optString("url"),
                ccName = json.optString("ccname"),
                ccVersion = json.optString("ccversion"),
                longName = json.optString("longname"),
                linkText = json.optString("linktext"),
                ccAttribs = json.optString("ccattribs"),
                cc = (0 until (cc?.length() ?: 0)).map { cc!!.optString(it) },
            )
        }
    }

    companion object {
        val shared: AppUser by lazy { AppUser() }

        private const val siteUrl = "https://bellefen.com"
        private const val accountInfoUrl = "https://api.geekdo.com/api/accounts/current"
        private const val sessionCookieName = "SessionID"
        private const val unreadsInterval = 60_000L

        val majorUpdateMessages: Map<String, String> = mapOf()
        val minorUpdateMessages: Map<String, String> = mapOf("1.2.0" to "<p>Bug fixes and improvements.</p>")
        val patchUpdateMessages: Map<String, String> = mapOf("1.2.1" to "<p>Bug fixes and improvements.</p>")

        internal fun accountInfoFrom(json: JSONObject): AccountInfo? {
            val userId = json.intOpt("userid") ?: return null
            return AccountInfo(
                userId = userId,
                userName = json.stringOpt("username") ?: return null,
                email = json.optString("email"),
                emailVerified = json.optBoolean("emailverified"),
                tweetPlays = json.optBoolean("tweetplays"),
                bskyPlays = json.optBoolean("bskyplays"),
                showDashboardIcon = json.optBoolean("showdashboardicon"),
                adminAny = json.optBoolean("adminany"),
                adminLogin = json.optBoolean("adminlogin"),
                adBlockExpiration = json.stringOpt("adblockexpiration"),
            )
        }
    }
}

/**
 * The login answer: a 2xx holding the account, or a 2xx without "errors" followed by a good account
 * load, starts the session. Any other answer is a refusal; its "errors.message" (if any) is shown.
 */
internal fun loginToBggCallback(user: AppUser, scope: CoroutineScope, loginSuccessful: (Boolean, String?) -> Unit, username: String, coroutineScope: CoroutineScope): (Int, Map<String, List<String>>, String?, String?) -> Unit =
    { code, _, body, _ ->
        val json = body?.let { runCatching { JSONObject(it) }.getOrNull() }
        val message = json?.optJSONObject("errors")?.stringOpt("message")
        val account = json?.let { AppUser.accountInfoFrom(it) }
        if (code in 200..299 && account != null) {
            user.setAccount(account, json!!)
            scope.launch(Dispatchers.Main) { loginSuccessful(true, null) }
        } else if (code in 200..299 && json?.has("errors") != true) {
            user.updateUser(coroutineScope) { info ->
                scope.launch(Dispatchers.Main) {
                    loginSuccessful(info != null, if (info == null) "Could not load your account" else null)
                }
            }
        } else {
            scope.launch(Dispatchers.Main) { loginSuccessful(false, message) }
        }
    }
