/*
 * Holds one user's profile for display. The data either comes from a JSON object passed at
 * construction or is fetched on an IO coroutine from api.geekdo.com by id or by username. In both
 * cases readGeekUser turns the JSON into a GeekUser, which is posted to LiveData together with an
 * avatar image, a badge image and micro badge models. The gallery, videos and play log child
 * models are keyed by userId; when a username lookup resolves the id, they get the new id and are
 * loaded. displayInBinding wires a header binding to the model, and getGeekUser lets one caller be
 * told of the loaded user or of the failure.
 */
package com.bellefen.app.model

import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.MicroBadge
import com.bellefen.app.databinding.HeaderUserDetailBinding
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Utility
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A userId of 0 means the id is not yet known, and only then is inputUserName used to look the
 * user up; a non-null userObject is parsed at once instead of fetching.
 */
class UserModel(
    var userId: Int = 0,
    private var inputUserName: String? = null,
    userObject: JSONObject? = null,
    loadDataImmediately: Boolean = true,
    val loadAvatarImmediately: Boolean = false,
) : ViewModel() {
    /**
     * Private mutable sources, written with postValue from both the init block and the IO
     * coroutine; the public properties below expose them read-only.
     */
    private val _geekUser = MutableLiveData<GeekUser>()
    private val _microBadgeModels = MutableLiveData<ArrayList<MicroBadgeModel>>()
    private val _avatarImage = MutableLiveData<LoadedImage>()
    private val _geekBadgeImage = MutableLiveData<LoadedImage>()

    val avatarImage: LiveData<LoadedImage> = _avatarImage
    val geekBadgeImage: LiveData<LoadedImage> = _geekBadgeImage

    var geekUser: LiveData<GeekUser> = _geekUser
    var microBadgeModels: LiveData<ArrayList<MicroBadgeModel>> = _microBadgeModels

    /**
     * These are built with the constructor's userId, which is 0 for a username lookup, so
     * loadDetails later sets their ids and loads them; nothing here loads them otherwise.
     */
    val imageGallery = GalleryModel(objectId = userId, objectType = BggObjectType.user, loadDataImmediately = false)
    val videos = VideosModel(objectId = userId, objectType = BggObjectType.user, false)
    var playLogModel = PlayLogModel(userId = userId, loadDataImmediately = false)

    /**
     * Set before the request starts, so loadData starts at most one fetch; it is also set when a
     * userObject was given, and it is never cleared on failure, so there is no retry.
     */
    private var dataLoaded = false

    /**
     * Only one callback is kept; each getGeekUser call replaces the previous one.
     */
    private var callback: ((GeekUser?) -> Unit)? = null
    private var loadFailure = false
    /**
     * postValue applies its value later on the main thread, so geekUser.value can still be null
     * right after construction; parsedUser lets getGeekUser answer at once anyway.
     */
    private var parsedUser: GeekUser? = null

    init {
        if (userObject != null) {
            dataLoaded = true
            val user = readGeekUser(userObject)
            parsedUser = user
            if (user.avatarUrl != null) {
                val image = LoadedImage(user.avatarUrl!!, userId.toLong())
                _avatarImage.postValue(image)
                if (loadAvatarImmediately) image.loadImage(viewModelScope, _avatarImage)
            }
            if (user.badgeUrls?.isNotEmpty() == true) {
                _geekBadgeImage.postValue(LoadedImage(user.badgeUrls!![0], userId.toLong()))
            }
            _geekUser.postValue(user)
        } else if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Passes userId 0 so that loadDetails queries by this user name instead of by id.
     */
    constructor (userName: String, loadDataImmediately: Boolean = true) : this(0, userName, null, loadDataImmediately)

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    /**
     * Unloads the data of the gallery, videos, play logs, micro badges and images
     */
    fun unloadData() {
        imageGallery.unloadData()
        videos.unloadData()
        playLogModel.unloadData()

        this.microBadgeModels.value?.forEach {
            it.unloadData()
        }
        this.avatarImage.value?.unloadData()
        this.geekBadgeImage.value?.unloadData()
    }

    /**
     * Loads the data of each micro badge
     */
    fun loadMicroBadges() {
        this.microBadgeModels.value?.forEach {
            it.loadData()
        }
    }

    /**
     * Checks failure first, then any known user, and only otherwise starts loading; if a fetch is
     * already running, loadData returns early and the stored callback fires when loadDetails
     * finishes.
     */
    fun getGeekUser(callback: ((GeekUser?) -> Unit)) {
        this.callback = callback
        if (loadFailure) {
            callback.invoke(null)
        } else if ((geekUser.value ?: parsedUser) != null) {
            callback.invoke(geekUser.value ?: parsedUser)
        } else {
            loadData()
        }
    }

    fun fullName(): String = geekUser.value?.fullName ?: ""

    fun initial(): String = geekUser.value?.initial ?: ""

    fun recentlyDonated(): Boolean = geekUser.value?.recentlyDonated == true

    /**
     * The return inside let leaves yearJoined itself, e.g. regDate "2015-03-20" gives "2015", and
     * an empty or unparsable date gives "".
     */
    fun yearJoined(): String = geekUser.value?.regDate?.let {
        if (it.isEmpty()) return ""
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date = runCatching { format.parse(it) }.getOrNull()
        if (date != null) SimpleDateFormat("yyyy").format(date) else ""
    } ?: ""

    fun isBoardgameAdmin(): Boolean = geekUser.value?.adminBoardgame == true

    fun isDesigner(): Boolean = geekUser.value?.designerId?.let { it != 0 } ?: false

    fun isPublisher() = geekUser.value?.publisherId?.let { it != 0 } ?: false

    fun roleLabel() = geekUser.value?.roleLabel ?: ""

    /**
     * memorial is a (birth year, death year) pair, and each text is just that number as a string.
     */
    fun memorialBirthText() = geekUser.value?.memorial?.let { "${it.first}" } ?: ""

    fun memorialDeathText() = geekUser.value?.memorial?.let { "${it.second}" } ?: ""

    /**
     * True when regDate lies less than 31 whole days before now; the divisions truncate, so 30
     * days and 23 hours counts as 30 and returns true. An empty or missing date returns false.
     */
    fun isNewUser(): Boolean {
        val user = geekUser.value
        if (user?.regDate != null) {
            if (user.regDate!!.isEmpty()) return false
            val regDate = user.regDate
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormatter.parse(regDate!!)
            val currentDate = Date()
            if (date != null) {
                val diffInSeconds = (currentDate.time - date.time) / 1000
                val diffInMinutes = diffInSeconds / 60
                val diffInHours = diffInMinutes / 60
                val diffInDays = diffInHours / 24
                if (diffInDays < 31) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Joins country, city and state in that order, skipping empty parts and "Unspecified". For
     * example, "Canada", "Toronto" and "Ontario" give "Canada, Toronto, Ontario", while an
     * unspecified country with city "Oslo" gives "Oslo".
     */
    fun locationString(): String {
        val user = geekUser.value ?: return ""
        var locationString = if (user.country != "Unspecified") user.country else ""
        if (user.city.isNotEmpty() && user.city != "Unspecified") {
            if (locationString.isNotEmpty()) locationString += ", "
            locationString += user.city
        }
        if (user.state.isNotEmpty() && user.state != "Unspecified") {
            if (locationString.isNotEmpty()) locationString += ", "
            locationString += user.state
        }
        return locationString
    }

    /**
     * Region names are looked up in areas first and the ISO country otherwise. For example,
     * country "Scotland" gives GB-SCT and its svg URL. An empty country, or no code from either
     * source, gives null.
     */
    private fun flagSrc(): String? {
        val user = geekUser.value ?: return null
        if (user.country.isNotEmpty()) {
            var countryCode = areas[user.country.lowercase(Locale.ROOT)] ?: user.isoCountry
            if (!countryCode.isNullOrEmpty()) {
                return "https://cf.geekdo-static.com/images/flags/svgs_v3/s/$countryCode.svg"
            }
        } else {
            return null
        }
        return null
    }

    /**
     * Does nothing until an avatar LoadedImage has been posted and applied.
     */
    fun loadAvatar() {
        avatarImage.value?.loadImage(viewModelScope, _avatarImage)
    }

    fun loadGeekBadge() {
        geekBadgeImage.value?.loadImage(viewModelScope, _geekBadgeImage)
    }

    /**
     * The username query is used only while userId is 0 and a name was given; otherwise the
     * request goes by id.
     */
    private fun loadDetails() {
        val inputUserName = this.inputUserName

        val detailUrl = if (userId == 0 && inputUserName != null)
            "https://api.geekdo.com/api/users?username=${URLEncoder.encode(inputUserName, "UTF-8")}"
        else
            "https://api.geekdo.com/api/users/$userId"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = detailUrl.loadJson()) {
                is JsonResult.Success<*> -> {
                    var jsonObject = result.data as JSONObject
                    // When the response holds an array of users, the first one is used
                    val data = jsonObject.optJSONArray("array")
                    if (data?.length() ?: 0 > 0) jsonObject = data!!.getJSONObject(0)
                    val user = readGeekUser(jsonObject)
                    // The children are loaded here only when the id came from a username lookup;
                    // the rest of this branch then keys the avatar image with the resolved id.
                    if (userId == 0 && user.userId != null) {
                        userId = user.userId!!
                        imageGallery.objectId = userId
                        imageGallery.loadData()
                        videos.objectId = userId
                        videos.loadData()
                        playLogModel.userId = userId
                        playLogModel.loadData()
                    }

                    if (user.avatarUrl != null) {
                        val image = LoadedImage(user.avatarUrl!!, userId.toLong())
                        _avatarImage.postValue(image)
                        if (loadAvatarImmediately) image.loadImage(viewModelScope, _avatarImage)
                    }
                    if (user.badgeUrls?.isNotEmpty() == true) {
                        _geekBadgeImage.postValue(LoadedImage(user.badgeUrls!![0], userId.toLong()))
                    }
                    _geekUser.postValue(user)
                    // This runs on `Dispatchers.IO`, so the stored callback is called off the main
                    // thread. On `JsonResult.Error` the failure is recorded and the callback is
                    // called with null.
                    callback?.invoke(user)
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Error loading user : ${result.exception}")
                    // Together with dataLoaded staying true, this makes later getGeekUser calls
                    // answer null at once without fetching again.
                    loadFailure = true
                    callback?.invoke(null)
                }
            }
        }
    }

    /**
     * Besides returning the user, this posts a fresh micro badge model list as a side effect.
     * Missing keys give the org.json defaults: "" for strings, 0 for ints and false for booleans.
     */
    private fun readGeekUser(userDict: JSONObject): GeekUser {
        // avatarUrl is null only when the avatar or urls object is absent; if urls lacks
        // "default", optString yields an empty string instead.
        val avatarUrl = userDict.optJSONObject("avatar")?.let { avatar ->
            avatar.optJSONObject("urls")?.optString("default")
        }

        val id = userDict.optInt("id")
        val city = userDict.optString("city")
        val country = userDict.optString("country")
        val firstName = userDict.optString("firstname")
        val isoCountry = userDict.optString("isocountry")
        val lastName = userDict.optString("lastname")
        val regDate = userDict.optString("regdate")
        val state = userDict.optString("state")
        val userName = userDict.optString("username")
        val designerId = userDict.optInt("designerid")
        val publisherId = userDict.optInt("publisherid")
        val hideName = userDict.optBoolean("hideName")
        val hideSupport = userDict.optBoolean("hideSupport")

        val flags = userDict.optJSONObject("flags")
        var flagSrc: String? = null
        if (flags != null) {
            flagSrc = flags.optString("src")
        }

        // The admin flags stay null when adminBadges is missing, but become false for any key that
        // the object lacks.
        var adminBoardgame: Boolean? = null
        var adminRpg: Boolean? = null
        var adminVideogame: Boolean? = null
        val adminBadges = userDict.optJSONObject("adminBadges")
        if (adminBadges != null) {
            adminBoardgame = adminBadges.optBoolean("boardgame")
            adminRpg = adminBadges.optBoolean("rpg")
            adminVideogame = adminBadges.optBoolean("videogame")
        }

        // Only the "default" entry is read, so this list holds at most one URL, and callers use
        // index 0.
        val badgeUrls = ArrayList<String>()
        val badgeUrlsObject = userDict.optJSONObject("badgeUrls")
        if (badgeUrlsObject != null) {
            val default = stringOpt(badgeUrlsObject, "default")
            if (default != null) {
                badgeUrls.add(default)
            }
        }

        val supportYears = ArrayList<Int>()
        var array = userDict.optJSONArray("supportYears")
        if (array != null) {
            for (i in 0 until array.length()) {
                // A non-numeric entry becomes 0 through optInt.
                supportYears.add(array.optInt(i))
            }
        }

        val microBadges = ArrayList<MicroBadge>()
        val badgeModels = ArrayList<MicroBadgeModel>()
        array = userDict.optJSONArray("userMicrobadges")
        if (array != null) {
            for (i in 0 until array.length()) {
                // Null entries are skipped, so the badge list can be shorter than the JSON array.
                if (array.isNull(i)) continue
                val badge = array.getJSONObject(i)
                val badgeId = badge.optInt("badgeid")
                val slot = badge.optInt("slot")
                // Each micro badge takes this model's `userId`, or the "id" read from `userDict`
                // while `userId` is still 0.
                val microBadge = MicroBadge(badgeId, if (userId != 0) userId else id, slot = slot)
                microBadges.add(microBadge)
                badgeModels.add(MicroBadgeModel(microBadge))
            }
        }
        // This is posted even when it is empty, replacing any earlier list.
        _microBadgeModels.postValue(badgeModels)

        val user = GeekUser(
            userName = userName,
            avatar = avatarUrl != null, avatarUrl = avatarUrl,
            flagImgUrl = flagSrc,
            country = country,
            city = city,
            state = state,
            microBadges = microBadges
        ).apply {
            this.userId = id
            this.firstName = firstName
            this.lastName = lastName
            this.isoCountry = isoCountry
            this.regDate = regDate
            this.designerId = designerId
            this.publisherId = publisherId
            this.hideName = hideName
            this.hideSupport = hideSupport
            this.supportYears = supportYears
            this.badgeUrls = badgeUrls
            this.adminBoardgame = adminBoardgame
            this.adminRpg = adminRpg
            this.adminVideogame = adminVideogame
        }
        // memorial is set only when both the birth year and the death year are present.
        userDict.optJSONObject("memorial")?.apply {
            intOpt(this, "birthyear")?.let { birthday ->
                intOpt(this, "deathyear")?.let { deathday ->
                    user.memorial = Pair(birthday, deathday)
                }
            }
        }

        user.updateFields()
        return user
    }

    /**
     * The initial view and the web icon are hidden first and shown only once a user is known. A
     * user that is already loaded is drawn at once; otherwise the binding observes geekUser.
     */
    fun displayInBinding(
        binding: HeaderUserDetailBinding,
        lifecycleOwner: LifecycleOwner,
        fragment: NavFragment,
        compactView: Boolean = false,
        horizontalView: Boolean = false,
        avatarOnly: Boolean = false,
        noAvatar: Boolean = false
    ) {
        binding.lifecycleOwner = lifecycleOwner

        binding.userModel = this
        binding.userId = this.userId
        binding.avatarInitialView.visibility = View.GONE
        binding.userWebIcon.visibility = View.GONE

        binding.compactView = compactView
        binding.horizontalView = horizontalView
        binding.noAvatar = noAvatar
        binding.avatarOnly = avatarOnly

        if (noAvatar) {
            binding.userIcon.visibility = View.GONE
            displayFlag(binding)
        } else {
            if (this.geekUser.value != null) {
                displayFlag(binding)
                val url = this.geekUser.value!!.avatarUrl
                if (url != null) loadWebAvatar(binding, url)
                setInitialView(binding, this.geekUser.value!!)
            } else {
                // A new observer is added on each call; it is tied to lifecycleOwner, so it goes
                // away with that owner.
                this.geekUser.observe(lifecycleOwner) {
                    // Only emissions for the id this binding was set up with, or for this model
                    // when that id was still 0, are applied. A binding reused for another user is
                    // not overwritten.
                    if (binding.userId == it.userId || (binding.userId == 0 && binding.userModel == this)) {
                        displayFlag(binding)
                        setInitialView(binding, it)
                        binding.userModel = this
                        if (this.geekUser.value != null) {
                            val url = this.geekUser.value!!.avatarUrl
                            if (url != null) loadWebAvatar(binding, url)
                        }
                    }
                }
            }
        }

        // Returning true consumes every touch, so the view's own touch handling does not run; the
        // user screen is pushed only on ACTION_UP.
        binding.userWebIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                fragment.pushFragment(UserFragment.newInstance(this))
            }
            true
        }
        binding.userView.setOnClickListener {
            fragment.pushFragment(UserFragment.newInstance(this))
        }
    }

    /**
     * The flag holder is hidden when flagSrc finds no code, so a stale flag from a reused binding
     * does not stay visible.
     */
    private fun displayFlag(binding: HeaderUserDetailBinding) {
        val url = flagSrc()
        if (url != null) {
            binding.flagHolder.visibility = View.VISIBLE
            binding.flagWebView.loadDataWithBaseURL(
                "https://bellefen.com",
                Utility.flagHtmlString(url),
                "text/html",
                "UTF-8",
                null
            )
        } else {
            binding.flagHolder.visibility = View.GONE
        }
    }

    private fun loadWebAvatar(binding: HeaderUserDetailBinding, url: String) {
        // The URL is HTML-encoded before it goes into the src attribute, so quotes or angle
        // brackets in it cannot break the markup; the image is fixed at 40 by 40 with no body
        // margin.
        val avatarHtml = "<html><body style=\"margin:0;\"><img src=\"${TextUtils.htmlEncode(url)}\" width=\"40\" height=\"40\"></body></html>"
        binding.userWebIcon.loadDataWithBaseURL(
            "https://bellefen.com",
            avatarHtml,
            "text/html",
            "UTF-8",
            null
        )
        binding.userWebIcon.visibility = View.VISIBLE
    }

    private fun setInitialView(binding: HeaderUserDetailBinding, geekUser: GeekUser) {
        binding.avatarInitialView.visibility = View.VISIBLE
        // The colour is derived from the user name by Utility, so the same name gets the same
        // colour.
        binding.avatarInitialView.setBackgroundColor(Utility.avatarColorFor(geekUser.userName))
    }


    /**
     * The keys are lowercase because flagSrc lowercases the country with Locale.ROOT before the
     * lookup.
     */
    companion object {
        // Flag codes for regions that are looked up by name instead of iso country
        private val areas = mapOf(
            "scotland" to "GB-SCT",
            "wales" to "GB-WLS",
            "northern ireland" to "GB-NIR",
            "england" to "GB-ENG",
            "united kingdom" to "GB-UKM",
            "bonaire" to "BQ-BO",
            "sint eustatius" to "BQ-SE",
            "saba" to "BQ-SA",
        )
    }
}
