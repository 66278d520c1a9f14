/*
 * Tracks the signed-in user's thumbs-up, hide flags and tips for a thread or strategy object as a
 * whole and for each of its articles or comments, and sends changes to the server. Per-article
 * values are kept in private mutable backing maps and published through LiveData with postValue,
 * while thread-level values sit in single LiveData fields. loadRecommendedByUser fetches the
 * user's reactions in one request, and displayInBindings copies the current values into the thumb
 * and tip button bindings and observes later changes. Button clicks lead to postRecommended or
 * giveTip, which send a PATCH or POST on the IO dispatcher, adjust local counts and ask the
 * ForumThreadModel to reload reactions and tips.
 */
package com.bellefen.app.model

import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.data.ForumThread
import com.bellefen.app.databinding.ButtonThumbBinding
import com.bellefen.app.databinding.ButtonTipBinding
import com.bellefen.app.ui.games.GiveGeekGoldDialog
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Utility
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

// View model for thumbs and tips attached to threads, articles, and strategy objects
class ThumbsTipsModel : ViewModel() {
    // user recommended (thumbs)
    var objectType: String? = null // a type of strategy object this user thumbed
    /**
     * Flag for the whole thread or object. loadRecommendedByUser posts true only when exactly one
     * object id was queried and the response marks it thumbed, and postRecommended posts the new
     * state after a successful thread-level PATCH.
     */
    internal val _threadOrObjectThumbed = MutableLiveData(false) // whether this user thumbed this thread or object or not
    val threadOrObjectThumbed: LiveData<Boolean> = _threadOrObjectThumbed // whether this user thumbed this thread or object or not
    /**
     * Replaced by a merged copy after each article load, so ids from earlier loads remain unless a
     * later load reports them again; read by hidden().
     */
    var hiddenPerArticle: MutableMap<Int, Boolean> = mutableMapOf() // hide for individual articles
    /**
     * Each queried id maps to false unless more than one id was queried and the response marks it
     * thumbed; with a single id the answer goes to threadOrObjectThumbed and that id's entry stays
     * false.
     */
    var thumbedPerObjectId: Map<Int, Boolean> = mapOf()
    private val _thumbsPerArticle: MutableLiveData<Map<Int, Int>> = MutableLiveData(mapOf())
    val thumbsPerArticle: LiveData<Map<Int, Int>> = _thumbsPerArticle
    /**
     * Only setThumbsForArticle writes this map, and it does so while holding the map's own lock.
     */
    private val thumbsPerArticleBacking = mutableMapOf<Int, Int>()
    /**
     * The !! holds because the LiveData starts as an empty map and is only ever posted non-null
     * copies of the backing map.
     */
    private val thumbsPerArticleValue: Map<Int, Int>
        get() = thumbsPerArticle.value!!

    /**
     * Article id to the ids of users who thumbed it, filled through setThumbUserIdsForArticle.
     */
    private val _thumbUserIdsPerArticle: MutableLiveData<Map<Int, List<Int>>> = MutableLiveData(mapOf())

    val thumbUserIdsPerArticle: LiveData<Map<Int, List<Int>>> = _thumbUserIdsPerArticle

    /**
     * The setter stores a list under the article id here and then posts the map.
     */
    private val thumbUserIdsPerArticleBacking = mutableMapOf<Int, List<Int>>()

    private val _tipsPerArticle: MutableLiveData<Map<Int, Int>> = MutableLiveData(mapOf())
    val tipsPerArticle: LiveData<Map<Int, Int>> = _tipsPerArticle
    private val tipsPerArticleBacking = mutableMapOf<Int, Int>()
    /**
     * Like thumbsPerArticleValue, this relies on the LiveData starting as an empty map;
     * tipsAmount(article) reads per-article amounts from it.
     */
    private val tipsPerArticleValue: Map<Int, Int>
        get() = tipsPerArticle.value!!

    private val _tipInfosPerArticle: MutableLiveData<Map<Int, List<TipInfo>>> = MutableLiveData(mapOf())
    val tipInfosPerArticle: LiveData<Map<Int, List<TipInfo>>> = _tipInfosPerArticle
    private val tipInfosPerArticleBacking = mutableMapOf<Int, List<TipInfo>>()

    /**
     * Article id to whether the current user thumbed it; written by setThumbedForArticle and by
     * loadRecommendedByUser.
     */
    internal val _thumbedPerArticle = MutableLiveData<Map<Int, Boolean>>(mapOf()) // whether this user thumbed article or not
    /**
     * Read-only view used by thumbed(), doPostRecommend and the per-article observers in
     * displayInBindings.
     */
    private val thumbedPerArticle: LiveData<Map<Int, Boolean>> = _thumbedPerArticle
    /**
     * Accumulates flags across loads and setter calls; entries are never removed.
     */
    private val thumbedPerArticleBacking = mutableMapOf<Int, Boolean>()

    // Thread-based thumbs and tips
    private val _tipsAmount = MutableLiveData<Int?>()
    /**
     * Thread-level tip amount, empty until setTipsAmount posts a value; tipsAmount(null) returns
     * it.
     */
    var tipsAmount: LiveData<Int?> = _tipsAmount

    private val _tipInfos = MutableLiveData<List<TipInfo>>(listOf())
    val tipInfos: LiveData<List<TipInfo>> = _tipInfos

    private val _thumbUserIds = MutableLiveData<List<Int>>(listOf())
    val thumbUserIds: LiveData<List<Int>> = _thumbUserIds

    /**
     * Thread-level thumb count; postRecommended moves it by one in either direction and never lets
     * it drop below zero.
     */
    internal val _thumbsCount = MutableLiveData<Int?>()
    val thumbsCount: LiveData<Int?> = _thumbsCount

    private val _commentsCount = MutableLiveData<Int?>()
    val commentsCount: LiveData<Int?> = _commentsCount

    /**
     * Example: with the backing map holding {5=2}, calling with thumbs 3 and article 7 posts {5=2,
     * 7=3}. Because postValue delivers later on the main thread, several quick calls may reach
     * observers as only the last snapshot.
     */
    fun setThumbsForArticle(thumbs: Int, articleId: Int) {
        // The LiveData holds a snapshot of the backing map, so observers on the main thread never
        // read a map that another thread is writing.
        synchronized(thumbsPerArticleBacking) {
            thumbsPerArticleBacking[articleId] = thumbs
            _thumbsPerArticle.postValue(thumbsPerArticleBacking.toMap())
        }
    }

    /**
     * Replaces any list already stored for the article rather than appending to it.
     */
    fun setThumbUserIdsForArticle(userIds: List<Int>, articleId: Int) {
        thumbUserIdsPerArticleBacking[articleId] = userIds
        _thumbUserIdsPerArticle.postValue(thumbUserIdsPerArticleBacking)
    }

    /**
     * Overwrites the article's tip amount; tipsAmount(article) and the tips button read it back.
     */
    fun setTipsForArticle(tips: Int, articleId: Int) {
        tipsPerArticleBacking[articleId] = tips
        _tipsPerArticle.postValue(tipsPerArticleBacking)
    }

    /**
     * Stores the list under the article id, replacing any list already there.
     */
    fun addTipInfosForArticle(tipInfos: List<TipInfo>, articleId: Int) {
        tipInfosPerArticleBacking[articleId] = tipInfos
        _tipInfosPerArticle.postValue(tipInfosPerArticleBacking)
    }

    /**
     * postRecommended calls this after a successful per-article PATCH.
     */
    fun setThumbedForArticle(articleId: Int, thumbed: Boolean) {
        thumbedPerArticleBacking[articleId] = thumbed
        _thumbedPerArticle.postValue(thumbedPerArticleBacking)
    }

    /**
     * These thread-level setters can be called off the main thread because postValue hands the
     * value to the main thread; a later post before delivery replaces an earlier one.
     */
    fun setTipsAmount(tips: Int?) {
        _tipsAmount.postValue(tips)
    }

    fun setTipInfos(tipInfos: List<TipInfo>) {
        _tipInfos.postValue(tipInfos)
    }

    fun setThumbUserIds(userIds: List<Int>) {
        _thumbUserIds.postValue(userIds)
    }

    fun setThumbsCount(count: Int?) {
        _thumbsCount.postValue(count)
    }

    fun setCommentsCount(count: Int?) {
        _commentsCount.postValue(count)
    }

    /**
     * Builds one query for all requested ids. Example: articles 11 and 12 plus objectType x with
     * ids 3 and 4 give ".../reactions?articles=11,12&x=3,4". On success the per-article and
     * per-object results are merged into this model and loadingDone is invoked.
     */
    fun loadRecommendedByUser(
        articles: List<ForumArticle>? = null,
        comments: List<ForumArticle>? = null,
        objectType: String? = null,
        objectIds: List<Int>? = null,
        loadingDone: (() -> Unit)? = null
    ) {

        // When the user is not logged in or has no id, nothing is requested and loadingDone is
        // never called.
        if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
            var url = "https://api.geekdo.com/api/users/${AppUser.shared.userId}/reactions?"

            var thumbed = false
            val thumbsPerObjectId = mutableMapOf<Int, Boolean>()
            val hiddenPerArticle = mutableMapOf<Int, Boolean>()
            val thumbedPerArticle = mutableMapOf<Int, Boolean>()

            // When both lists are passed, articles wins and comments is ignored.
            val posts = if (articles != null) articles else comments

            // Also names the key looked up in the response, so it must match the query parameter
            // it was sent under.
            val kind = if (articles == null) "comments" else "articles"
            if (posts != null) {
                val ids = posts.joinToString(",") { it.articleId.toString() }
                url = "$url$kind=$ids&"
            }
            // An empty id list adds no parameter, so an object-only call with no ids ends at the
            // next check.
            if (objectType != null && objectIds != null && objectIds.isNotEmpty()) {
                val ids = objectIds.joinToString(",")
                url = "$url$objectType=$ids&"
            }
            // No parameter was added, so no request is sent and loadingDone is not called.
            if (url.endsWith("?")) return

            // Removes the trailing "&" left by the last parameter appended.
            url = url.dropLast(1)

            // Network work runs on the IO dispatcher; results reach the UI only through postValue.
            viewModelScope.launch(Dispatchers.IO) {
                val result = loadJson(
                    url,
                    authorize = true
                )
                when (result) {
                    is JsonResult.Success -> {
                        if (posts != null) {
                            // The response is read as an object keyed by kind and then by id as a
                            // string; if the kind key is missing, no article flags are recorded.
                            val articlesObj = ((result.data as JSONObject).optJSONObject(kind))
                            if (articlesObj != null) {
                                for (article in posts) {
                                    val data = articlesObj.optJSONObject("${article.articleId}")
                                    // An id missing from the response is recorded as not thumbed
                                    // and not hidden, so a reload clears earlier true values for
                                    // it.
                                    if (data != null) {
                                        thumbedPerArticle[article.articleId] = data.optBoolean("thumbsup")
                                        hiddenPerArticle[article.articleId] = data.optBoolean("hide")
                                    } else {
                                        thumbedPerArticle[article.articleId] = false
                                        hiddenPerArticle[article.articleId] = false
                                    }
                                }
                            }
                        }

                        // Unlike the query step, an empty id list is not excluded here, but the
                        // loop then records nothing.
                        if (objectType != null && objectIds != null) {
                            val thumbsObj = ((result.data as JSONObject).optJSONObject(objectType))
                            if (thumbsObj != null) {
                                for (objectId in objectIds) {
                                    thumbsPerObjectId[objectId] = false
                                    val data = thumbsObj.optJSONObject("$objectId")
                                    if (data != null) {
                                        val oneThumb = data.optBoolean("thumbsup")
                                        // A single id stands for the whole object, so its result
                                        // goes to the thread-level flag instead of the per-id map.
                                        if (objectIds.size == 1) {
                                            thumbed = oneThumb
                                        } else {
                                            if (oneThumb) {
                                                thumbsPerObjectId[objectId] = true
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (objectType != null) {
                            // Switching to another object type drops the old per-id entries so ids
                            // from different types are not mixed.
                            if (this@ThumbsTipsModel.objectType != objectType) {
                                this@ThumbsTipsModel.objectType = objectType
                                this@ThumbsTipsModel.thumbedPerObjectId = emptyMap()
                            }
                            // Adding to the read-only map builds a new map, with entries from this
                            // load replacing older ones.
                            this@ThumbsTipsModel.thumbedPerObjectId += thumbsPerObjectId
                            // Posted for every object-type load, so it becomes false when the type
                            // key is missing or several ids were queried.
                            _threadOrObjectThumbed.postValue(thumbed)
                        }
                        if (posts != null) {
                            // Entries from this load override earlier ones because the right-hand
                            // map wins in Map plus.
                            this@ThumbsTipsModel.hiddenPerArticle = (this@ThumbsTipsModel.hiddenPerArticle + hiddenPerArticle).toMutableMap()
                            // Results merge into the backing map, and entries loaded now replace
                            // older ones for the same article.
                            thumbedPerArticleBacking.putAll(thumbedPerArticle)
                            _thumbedPerArticle.postValue(thumbedPerArticleBacking.toMap())
                        }
                        // Runs on the IO thread right after the posts, so observers may not yet
                        // have received the new values.
                        loadingDone?.invoke()
                    }
                    is JsonResult.Error -> {
                        // Errors are only logged; loadingDone is not called and existing values
                        // stay as they were.
                        Log.d(this::class.java.name, "Exception occurred loading user reactions data: ${result.exception}")
                    }
                }
            }

        }

    }

    /**
     * The first post stands for the thread, so its thumb shows the thread-level flag; other
     * articles default to false when not loaded.
     */
    fun thumbed(forumArticle: ForumArticle?): Boolean {
        // if the article or thread is null, then this is for the thread ("all")
        if (forumArticle == null || forumArticle.firstPost) {
            return threadOrObjectThumbed.value ?: false
        }

        return thumbedPerArticle.value?.get(forumArticle.articleId) ?: false
    }

    /**
     * Returns null when no count has been loaded for the article, which updateThumbCount styles
     * like zero.
     */
    fun thumbCount(forumArticle: ForumArticle?): Int? {
        if (forumArticle == null || forumArticle.firstPost) {
            // if the article or thread is null, then this is for the thread ("all")
            return thumbsCount.value
        }
        return thumbsPerArticleValue[forumArticle.articleId]
    }

    /**
     * Reads the plain map rather than LiveData, so callers must re-query after a load; unknown ids
     * are not hidden.
     */
    fun hidden(forumArticle: ForumArticle): Boolean {
        return hiddenPerArticle.getOrElse(forumArticle.articleId) { false }
    }

    /**
     * Only a null article means the thread here; a first post reads its own per-article amount.
     */
    fun tipsAmount(forumArticle: ForumArticle?): Int? {
        if (forumArticle == null) { // all
            return tipsAmount.value
        }
        return tipsPerArticleValue[forumArticle.articleId]
    }

    /**
     * Formats the amount through Utility.formatTips with the "Tip" label.
     */
    fun tipsAmountText(forumArticle: ForumArticle?): String {
        return Utility.formatTips(tipsAmount(forumArticle), "Tip")
    }

    /**
     * Sets the buttons from current values, then observes the matching LiveData so they refresh.
     * Each call adds new observers, which stop with the given lifecycle owner.
     */
    fun displayInBindings(
        forumThreadModel: ForumThreadModel,
        buttonThumbBinding: ButtonThumbBinding,
        buttonTipBinding: ButtonTipBinding?, // null when there's no tips button
        forumArticle: ForumArticle? = null,
        fragment: Fragment,
        lifecycleOwner: LifecycleOwner
    ) {
        // Thread-level and per-article buttons both use the compact layout.
        buttonThumbBinding.compactView = true
        buttonThumbBinding.thumbed = thumbed(forumArticle)

        updateThumbCount(buttonThumbBinding, forumArticle)

        // observe changes to my thumbs and update the count
        if (forumArticle == null || forumArticle.firstPost) { // "all"
            // A newly added observer also receives the latest value once the owner is active, so
            // the button resyncs right away.
            threadOrObjectThumbed.observe(lifecycleOwner) {
                buttonThumbBinding.thumbed = thumbed(null)
            }
            thumbsCount.observe(lifecycleOwner) {
                updateThumbCount(buttonThumbBinding, null)
            }
        } else {
            thumbedPerArticle.observe(lifecycleOwner) {
                buttonThumbBinding.thumbed = thumbed(forumArticle)
            }
            thumbsPerArticle.observe(lifecycleOwner) {
                updateThumbCount(buttonThumbBinding, forumArticle)
            }
        }

        // make button work
        buttonThumbBinding.button.setOnClickListener {
            // Logged-out users are sent through authentication first, and the same action runs in
            // its completion callback.
            if (AppUser.shared.loggedIn()) {
                doPostRecommend(forumThreadModel, forumArticle)
            } else {
                val what = if (forumArticle == null || forumArticle.firstPost) "recommend a thread" else "recommend a post"
                // This path uses the fragment's view lifecycle owner, while the tip button below
                // uses the lifecycleOwner argument.
                AppUser.shared.startAuthentication(fragment.requireContext(), fragment.viewLifecycleOwner, what) {
                    doPostRecommend(forumThreadModel, forumArticle)
                }
            }
        }

        // if there's a tips button here, update it and set up the pop-up menu
        if (buttonTipBinding != null) {
            updateTipsAmount(buttonTipBinding, forumArticle)
            // Refreshes text and style whenever the per-article tips map is posted.
            tipsPerArticle.observe(lifecycleOwner) {
                updateTipsAmount(buttonTipBinding, forumArticle)
            }

            // The clicked view becomes the menu's anchor and the target of haptic feedback after a
            // tip.
            buttonTipBinding.buttonView.setOnClickListener { view ->
                if (AppUser.shared.loggedIn()) {
                    popupTipMenu(fragment, view, forumThreadModel, forumArticle)
                } else {
                    AppUser.shared.startAuthentication(fragment.requireContext(), lifecycleOwner, "give a tip") {
                        popupTipMenu(fragment, view, forumThreadModel, forumArticle)
                    }
                }
            }
        }
    }

    // reverse the state of the thumb and send it to the server, then update the parent model(s) lists
    internal fun doPostRecommend(
        forumThreadModel: ForumThreadModel,
        forumArticle: ForumArticle?
    ) {

        // The thread-level flag starts as false, so the first tap sends true and later taps send
        // the opposite of the stored value; the callback ignores the result.
        if (forumArticle == null || forumArticle.firstPost) { // "all" thumbs for thread or object
            val newState = threadOrObjectThumbed.value == false
            postRecommended(forumThreadModel, null, newState) {
            }
        } else { // comments
            // The stored per-article flag (false when unknown) is negated when passed on to
            // postRecommended.
            val newState = thumbedPerArticle.value?.get(forumArticle.articleId) ?: false
            postRecommended(forumThreadModel, forumArticle, !newState) {
            }
        }
    }

    /**
     * Item ids hold the tip amount in hundredths of the labelled unit, so 1 means 0.01 and 500
     * means 5; the order argument fixes the display order.
     */
    internal fun popupTipMenu(fragment: Fragment, anchor: View, forumThreadModel: ForumThreadModel, forumArticle: ForumArticle?) {
        val popup = PopupMenu(fragment.requireContext(), anchor)

        // Disabled header, so its id 0 is never sent as an amount.
        popup.menu.add(0, 0, 0, "TIP WITH GEEKGOLD").isEnabled = false
        popup.menu.add(0, 1, 1, "0.01 GeekGold")
        popup.menu.add(0, 2, 2, "0.02 GeekGold")
        popup.menu.add(0, 5, 3, "0.05 GeekGold")
        popup.menu.add(0, 25, 4, "0.25 GeekGold")
        popup.menu.add(0, 100, 5, "1 GeekGold")
        popup.menu.add(0, 500, 6, "5 GeekGold")
        // Id 7 is reserved for the custom-amount dialog, which is why no preset uses 7.
        popup.menu.add(0, 7, 7, "Other Amount w/ Message")

        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == 7) { // "other w/ message"
                // The dialog receives this model and the thread model; its completion callback
                // reloads tips for the article, or for the thread when the article is null.
                val dialog = GiveGeekGoldDialog.newInstance(forumThreadModel.thumbsTipsModel, forumThreadModel, forumArticle?.articleId) {
                    // have the forum thread model re-load the tips after the dialog is done
                    Utility.performHapticFeedback(anchor)
                    forumThreadModel.loadReactionsTips(true, forumArticle?.articleId)
                }
                dialog.show(fragment.parentFragmentManager, "geekgold")
            } else {
                // Every other item's id is passed straight through as the amount.
                giveGeekGold(fragment, anchor, forumThreadModel, forumArticle, item.itemId)
            }
            // Returning true marks the click as handled.
            true
        }
        popup.show()
    }

    /**
     * Logs an analytics event, then sends the tip through the thread model's ThumbsTipsModel;
     * success reloads tips and failure shows an alert.
     */
    private fun giveGeekGold(fragment: Fragment, anchor: View, forumThreadModel: ForumThreadModel, forumArticle: ForumArticle?, amount: Int, message: String? = null) {
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.selectItem,
            mapOf(AnalyticsParameterName.itemName to "article_tip_button")
        )
        forumThreadModel.thumbsTipsModel.giveTip(
            forumThreadModel,
            forumArticle?.articleId,
            amount,
            message
        ) { success, title, message ->
            if (success) {
                // Feedback is given only after the server accepted the tip.
                Utility.performHapticFeedback(anchor)
                // have the forum thread model re-load the tips after the call is done
                forumThreadModel.loadReactionsTips(true, forumArticle?.articleId)

            } else {
                // The dialog is built on the main thread inside the fragment's lifecycle scope, so
                // it is cancelled if the fragment is destroyed. Title falls back to "Error"; the
                // message falls back to the title, then to a generic text.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(fragment.requireContext())
                        .setTitle(title ?: "Error")
                        .setMessage(message ?: title ?: "An error occurred.")
                        .setPositiveButton(R.string.alert_ok_button, null)
                        .create()
                    dialog.show()
                }
            }
        }
    }

    // helpers to update the strings and styling of the recommended and tips buttons
    private fun updateThumbCount(buttonThumbBinding: ButtonThumbBinding, forumArticle: ForumArticle?) {
        // Null and zero counts both use the light style; for example 0 gives Caption2_light and 3
        // gives Caption2_medium.
        val thumbs = thumbCount(forumArticle)
        buttonThumbBinding.thumbCountText = Utility.formatStat(thumbs)
        TextViewCompat.setTextAppearance(
            buttonThumbBinding.thumbCountView,
            if ((thumbs ?: 0) == 0) R.style.Caption2_light else R.style.Caption2_medium
        )
    }

    /**
     * Same rule for tips: a missing or zero amount is shown in the light style.
     */
    private fun updateTipsAmount(buttonTipBinding: ButtonTipBinding, forumArticle: ForumArticle?) {
        buttonTipBinding.tipsAmountText = tipsAmountText(forumArticle)
        TextViewCompat.setTextAppearance(
            buttonTipBinding.text,
            if ((tipsAmount(forumArticle) ?: 0) == 0) R.style.Caption2_light else R.style.Caption2_medium
        )
    }

    /**
     * The path depends on context: threads use threads/<threadId> or articles/<articleId>, objects
     * use <objectType>/<objectId> or comments/<articleId>. With neither a thread nor an object, it
     * returns without calling back.
     */
    fun postRecommended(forumThreadModel: ForumThreadModel, forumArticle: ForumArticle?, recommended: Boolean, callback: (Boolean) -> Unit) {
        if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
            var objectType: String? = null

            // A loaded thread takes precedence over the object fields.
            val thread: ForumThread? = forumThreadModel.forumThread.value
            if (thread != null) {
                objectType = if (forumArticle == null) {
                    "threads/${thread.threadId}"
                } else {
                    "articles/${forumArticle.articleId}"
                }
            } else if (forumThreadModel.objectType != null && forumThreadModel.objectId != null) {
                objectType = if (forumArticle == null) {
                    "${forumThreadModel.objectType}/${forumThreadModel.objectId}"
                } else {
                    "comments/${forumArticle.articleId}"
                }
            } else return


            val url = "https://api.geekdo.com/api/users/${AppUser.shared.userId}/reactions/$objectType"

            val data = JSONObject()
            // The body carries only the new thumb state, for example {"thumbsup":true}.
            data.put("thumbsup", recommended)

            viewModelScope.launch(Dispatchers.IO) {
                // The request runs on the IO dispatcher and reports back through its callback.
                Utility.doHttpRequest(
                    urlString = url,
                    method = "PATCH",
                    contentType = "application/json",
                    postData = data.toString(),
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        "origin" to "https://www.bellefen.com",
                        "referer" to "https://www.bellefen.com"
                    ),
                    authorize = true,
                    callback = { responseCode, _, _, error ->
                        if (error != null) {
                            // Only the error argument decides failure; the response code is not
                            // checked.
                            callback(false)
                        } else {
                            if (forumArticle == null || forumArticle.firstPost) {
                                // thread-based thumb counts, including strategy object thumbs
                                val thumbs = (_thumbsCount.value ?: 0) + (if (recommended) 1 else -1)
                                // Example: count 4 and an unthumb give 3; a null count with an
                                // unthumb gives -1, which is clamped to 0.
                                _thumbsCount.postValue(Math.max(0, thumbs))
                                _threadOrObjectThumbed.postValue(recommended)

                                // reload the thread model so the lists of thumbs update
                                forumThreadModel.loadReactionsTips(true, null)
                            } else {
                                // article-based thumb counts
                                val thumbs = (thumbsPerArticle.value?.get(forumArticle.articleId) ?: 0) + (if (recommended) 1 else -1)
                                // Example: article count 2 with recommended true becomes 3 and the
                                // article's flag becomes true.
                                val thumbedState = recommended
                                // Both setters update the backing maps and post them.
                                this@ThumbsTipsModel.setThumbsForArticle(Math.max(0, thumbs), forumArticle.articleId)
                                this@ThumbsTipsModel.setThumbedForArticle(forumArticle.articleId, thumbedState)

                                // Reloads reactions and tips for just this article so its lists of
                                // thumbs update.
                                forumThreadModel.loadReactionsTips(true, forumArticle.articleId)
                            }
                            // Called after the local updates and the reload request, not after the
                            // reload finishes.
                            callback(true)
                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the hide flag for one article or comment and reports success with the error text.
     * hiddenPerArticle is not changed here; it updates on the next loadRecommendedByUser.
     */
    fun reportArticle(forumThreadModel: ForumThreadModel, forumArticle: ForumArticle, report: Boolean, callback: (Boolean, String?) -> Unit) {
        if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
            var objectType: String? = null

            val thread: ForumThread? = forumThreadModel.forumThread.value
            // Inside a thread the target is articles/<id>; on an object page it is comments/<id>.
            if (thread != null) {
                objectType = "articles/${forumArticle.articleId}"
            } else if (forumThreadModel.objectType != null && forumThreadModel.objectId != null) {
                objectType = "comments/${forumArticle.articleId}"
            } else return
            val url = "https://api.geekdo.com/api/users/${AppUser.shared.userId}/reactions/$objectType"
            val data = JSONObject()
            // The body carries only the hide flag, for example {"hide":true}.
            data.put("hide", report)
            viewModelScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = "PATCH",
                    contentType = "application/json",
                    postData = data.toString(),
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        "origin" to "https://www.bellefen.com",
                        "referer" to "https://www.bellefen.com"
                    ),
                    authorize = true,
                    callback = { _, _, _, error ->
                        callback(error == null, error)
                    }
                )
            }
        }
    }

    // send a GeekGold tip for the thread, object, or article
    fun giveTip(forumThreadModel: ForumThreadModel, articleId: Int?, amount: Int, message: String? = null, callback: (Boolean, String?, String?) -> Unit) {
        // Logged-out users get no request and no callback.
        if (!AppUser.shared.loggedIn() || AppUser.shared.userId == null) {
            return
        }

        var objectType: String
        val thread: ForumThread? = forumThreadModel.forumThread.value
        // The object branch applies only when no thread is loaded, so a thread still wins as in
        // postRecommended.
        if (thread == null && forumThreadModel.objectType != null && forumThreadModel.objectId != null) {
            objectType = if (articleId == null) {
                "${forumThreadModel.objectType}/${forumThreadModel.objectId}"
            } else {
                "comments/${articleId}"
            }
        } else if (thread != null) {
            objectType = if (articleId == null) {
                "threads/${thread.threadId}"
            } else {
                "articles/${articleId}"
            }
        } else return

        // Unlike reactions, the tips endpoint is keyed by the target and not by the user.
        val url = "https://api.geekdo.com/api/$objectType/tips"

        val data = JSONObject()
        // The amount is sent as given, so the menu's hundredths reach the server unchanged; a
        // missing message becomes an empty string.
        data.put("amount", amount)
        data.put("message", message ?: "")

        viewModelScope.launch(Dispatchers.IO) {
            Utility.doHttpRequest(
                urlString = url,
                method = "POST",
                contentType = "application/json",
                acceptType = "application/json, text/plain, */*",
                postData = data.toString(),
                requestHeaders = mapOf(
                    "origin" to "https://www.bellefen.com",
                    "referer" to "https://www.bellefen.com"
                ),
                authorize = true,
                callback = { code, _, body, error ->
                    if (error == null && code == 204) {
                        // Success requires both no error and status 204; any other code is treated
                        // as failure.
                        callback(true, null, null)
                    } else {
                        // Malformed JSON in the body is caught and reported through the callback
                        // instead of crashing the IO coroutine.
                        try {
                            if (body != null) {
                                val reply = JSONObject(body)
                                // optString gives an empty string, not null, for a missing key, so
                                // these values are never null.
                                val title = reply.optString("title")
                                val message = reply.optString("detail")
                                callback(false, title, message)
                            } else {
                                // Without a body, the error text or "Empty result" becomes the
                                // message.
                                callback(false, "Request error", error ?: "Empty result")
                            }
                        } catch (e: JSONException) {
                            Log.d("GiveTip", "Json exception: $e")
                            // The parse error's message is passed as the detail under a generic
                            // title.
                            callback(false, "Request error", e.message)
                        }
                    }
                }
            )
        }
    }
}
