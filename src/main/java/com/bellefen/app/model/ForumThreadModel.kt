/*
 * Holds the state for a screen that shows either a forum thread's articles or the comments on an
 * object, and loads that state over HTTP. The constructor picks one of five starting points: ready
 * search results, a thread, a thread id, an article id, or an object id with a type. Later loads
 * go through loadData, refresh, setPageId, jumpTo and the comment-link methods, which all lead
 * into loadArticlesOrComments and, for the first three, loadReactionsTips. Whether a thread is
 * present decides between thread endpoints and object-comment endpoints, and results are posted to
 * LiveData from IO coroutines. The companion stores reply drafts in shared preferences.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.data.ForumThread
import com.bellefen.app.data.PathItem
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility
import java.net.URL
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Only one constructor branch runs, checked in this order: searchResults, forumThread, threadId,
 * articleId, then objectId with objectType. Values that a branch does not read are kept only where
 * a field copies them.
 */
class ForumThreadModel(
        forumThread: ForumThread? = null,
        threadId: Int? = null,
        argument: String? = null,
        articleId: Int? = null,
        pageId: Int? = null,
        objectId: Int? = null,
        objectType: String? = null,
        containerObjectId: Int? = null,
        authorId: Int? = null,
        focusArticleId: Int? = null,
        var loadDataImmediately: Boolean = true,
        searchResults: List<ForumArticle>? = null,
        searchResultPageId: Int? = null,
        searchResultPerPage: Int? = null,
        searchResultTotal: Int? = null
) : ViewModel() {
    val threadId = threadId
    var objectId = objectId
    val objectType = objectType
    val containerObjectId = containerObjectId
    var authorId = authorId
    var focusArticleId = focusArticleId
    /**
     * The mutable backing fields are internal rather than private so other code in the module can
     * post to them; each one is exposed read-only below.
     */
    internal val _forumThread = MutableLiveData<ForumThread>()
    internal val _articles = MutableLiveData<List<ForumArticle>>()
    internal val _articleCount = MutableLiveData<Int?>()
    internal val _pageId = MutableLiveData<Int>()
    internal val _pathItems = MutableLiveData<List<PathItem>>()
    private val _pathString = MutableLiveData<String>()
    internal val _threadNotFound = MutableLiveData<Boolean>()
    private val _pageCount = MutableLiveData(0)
    private val _hiddenUsers = MutableLiveData<List<Int>>(emptyList())
    internal val _articlesLoaded = MutableLiveData(false)
    val forumThread: LiveData<ForumThread> = _forumThread
    val articles: LiveData<List<ForumArticle>> = _articles
    val articleCount: LiveData<Int?> = _articleCount
    val pageId: LiveData<Int> = _pageId
    val pathItems: LiveData<List<PathItem>> = _pathItems
    val pathString: LiveData<String> = _pathString
    val threadNotFound: LiveData<Boolean> = _threadNotFound
    val hiddenUsers: LiveData<List<Int>> = _hiddenUsers
    /**
     * Declared var, so a caller can swap the observed LiveData; it starts as the internal
     * _articlesLoaded.
     */
    var articlesLoaded: LiveData<Boolean> = _articlesLoaded
    val thumbsTipsModel = ThumbsTipsModel()
    /**
     * Ids of articles shown with an event state; getStateForArticle checks this list after the
     * focus check.
     */
    var eventArticleIds = emptyList<Int>()
    val subscriptionState = MutableLiveData<SubscriptionState>()
    val bookmarkState = MutableLiveData<Boolean>()
    val fieldPageModel = FieldPageModel()
    val pageCount: LiveData<Int> = _pageCount

    /**
     * Set by the first loadData call that has something to load, so later loadData calls do
     * nothing; refresh skips this guard.
     */
    private var dataLoaded = false
    var commentsLocked: Boolean? = null
    private var cachedUserModels = hashMapOf<Int, UserModel>()
    private var cachedArticleParserModels = hashMapOf<Int, ArticleParserModel>()
    /**
     * When null, getStateForArticle never marks an article unread.
     */
    internal var lastViewDate: Date? = null
    var commentLinkPrev: CommentLinkInfo? = null
    var commentLinkNext: CommentLinkInfo? = null
    var eventOnPost = false
    var isSearchResults = false
    /**
     * Page last requested. setPageId compares against it rather than pageId.value, because
     * postValue updates pageId later.
     */
    internal var loadedPageId = 0
    var perPage: Int? = null

    /**
     * Search results are shown as given and load nothing; the thread branch loads only when
     * loadDataImmediately is true.
     */
    init {
        if (searchResults != null) {
            isSearchResults = true
            _articles.value = searchResults
            _articlesLoaded.value = true
            _pageId.value = searchResultPageId ?: 1
            loadedPageId = searchResultPageId ?: 1
            perPage = searchResultPerPage
            _articleCount.value = searchResultTotal
        } else if (forumThread != null) {
            _forumThread.value = forumThread
            _pathItems.value = forumThread.pathItems
            if (forumThread.focusArticleId != null) {
                this.focusArticleId = forumThread.focusArticleId
            }
            _pageId.value = pageId ?: 1
            loadPathString()
            if (loadDataImmediately) loadData()
        } else if (threadId != null) {
            // The argument, when numeric, is the article to focus on
            val argumentArticleId = runCatching { argument?.toInt() }.getOrNull()
            _pageId.value = pageId ?: 1
            loadThread(threadId, argumentArticleId) {
                GlobalScope.launch(Dispatchers.Main) {
                    setThreadAndLoadData(it)
                }
            }
        } else if (articleId != null) {
            // The lookup yields a thread id, and the thread is then loaded with this article as
            // its focus.
            loadArticle(articleId) { thread ->
                _forumThread.postValue(thread)
                if (loadDataImmediately) loadData(thread)
            }
        } else if (this.objectId != null && objectType != null) {
            if (loadDataImmediately) loadData()
        }
    }

    /**
     * Opens directly in search-results mode; no network load starts.
     */
    constructor(objectId: Int, objectType: String, forumArticles: List<ForumArticle>, pageId: Int, perPage: Int, total: Int) :
            this(objectId = objectId, objectType = objectType, searchResults = forumArticles, searchResultPageId = pageId, searchResultPerPage = perPage, searchResultTotal = total)

    /**
     * The new page is posted first. Reloading happens only for a different page, and it drops the
     * focus and the parser cache, since parsed bodies belong to the old page.
     */
    fun setPageId(pageId: Int) {
        _pageId.postValue(pageId)
        if (pageId != loadedPageId) {
            focusArticleId = null
            cachedArticleParserModels.clear()
            loadArticlesOrComments(pageId)
        }
    }

    /**
     * Unlike setPageId, this always reloads, even when page 1 is already loaded, and it keeps the
     * parser cache. The focus id is sent with the page-1 request.
     */
    fun jumpTo(articleId: Int) {
        focusArticleId = articleId
        _pageId.postValue(1)
        loadArticlesOrComments(1)
    }

    fun getPagerIds(): List<Int> {
        return fieldPageModel.getPagerIds(pageId.value ?: 1, pageCount.value)
    }

    /**
     * Replaces the shown search page without any network call; perPage is updated for later
     * page-count math.
     */
    fun updateSearchResultArticles(forumArticles: List<ForumArticle>, pageId: Int, perPage: Int, total: Int) {
        loadedPageId = pageId
        this.perPage = perPage
        _pageId.postValue(pageId)
        _articles.postValue(forumArticles)
        _articlesLoaded.postValue(true)
        _articleCount.postValue(total)
    }

    fun updatePathItems(pathItems: List<PathItem>) {
        _pathItems.postValue(pathItems)
    }

    /**
     * Returns one shared UserModel per user id, so each article by the same author reuses it for
     * the model's lifetime.
     */
    fun userModelForId(userId: Int): UserModel {
        var model = cachedUserModels[userId]
        if (model == null) {
            model = UserModel(userId)
            cachedUserModels[userId] = model
        }
        return model
    }

    /**
     * A cached parser is reused only while its raw XML still equals the article body; an edited
     * article gets a new parser under the same id.
     */
    fun articleParserModelFor(forumArticle: ForumArticle): ArticleParserModel {
        var model = cachedArticleParserModels[forumArticle.articleId]
        if (model == null || model.rawXmlString != forumArticle.bodyXml) {
            model = ArticleParserModel(forumArticle.bodyXml, articleUrl(forumArticle))
            cachedArticleParserModels[forumArticle.articleId] = model
        }
        return model
    }

    fun threadUrl(): String {
        return "https://bellefen.com/thread/${forumThread.value?.threadId}/page/${pageId.value ?: 1}"
    }

    /**
     * A thread link points at the article and its anchor. Without a thread, a comment link uses
     * the object type minus its last character as the path segment; for example, "items" becomes
     * "item". List-item comments inside a container, and models with no object, fall back to the
     * site root.
     */
    fun articleUrl(forArticle: ForumArticle): String {
        forumThread.value?.let {
            return "https://bellefen.com/thread/${it.threadId}/article/${forArticle.articleId}#${forArticle.articleId}"
        } ?: let {
            objectId?.let { id ->
                objectType?.let { type ->
                    return if (type == "listitems" && containerObjectId != null) {
                        // List item comments link to the site root
                        "https://bellefen.com"
                    } else {
                        "https://bellefen.com/${type.dropLast(1)}/${objectId}?commentid=${forArticle.articleId}#comment${forArticle.articleId}"
                    }
                }
            }
            return "https://bellefen.com"
        }
    }

    // Thread creator when a thread is loaded, otherwise the given author
    fun getAuthorId(): Int {
        // Returns 0 when neither a thread nor authorId is present.
        forumThread.value?.let {
            return it.creatorId
        } ?: let {
            authorId?.let {
                return it
            }
        }
        return 0
    }

    /**
     * True only for the focused article when it is not the first post and the path list is
     * non-empty.
     */
    fun shouldShowPathForArticle(forumArticle: ForumArticle): Boolean {
        return focusArticleId == forumArticle.articleId && pathItems.value != null && pathItems.value?.size != 0 && !forumArticle.firstPost
    }

    /**
     * Precedence: first post during an event on the post, then focus, which becomes focusEvent
     * when the article is also an event, then event alone. Only after these are date checks done,
     * and an unparseable date counts as normal.
     */
    fun getStateForArticle(article: ForumArticle): ForumArticleState {
        if (eventOnPost && article.firstPost) {
            return ForumArticleState.focusEvent
        }
        if (focusArticleId == article.articleId) {
            return if (eventArticleIds.contains(article.articleId)) {
                ForumArticleState.focusEvent
            } else {
                ForumArticleState.focus
            }
        } else if (eventArticleIds.contains(article.articleId)) {
            return ForumArticleState.event
        }

        if (lastViewDate == null) {
            return ForumArticleState.normal
        }

        // The edit date wins over the post date when it is non-empty, so an edit after the last
        // view marks the article unread.
        val articleDate = Utility.parseTimestampString(article.editDate.ifEmpty { article.postDate })
                ?: return ForumArticleState.normal

        return if (articleDate > lastViewDate!!) {
            ForumArticleState.unread
        } else {
            ForumArticleState.normal
        }
    }

    /**
     * Ceiling division. With 45 articles and perPage 20, that is 2 full pages plus 1 for the
     * remainder of 5, so 3; 40 articles give exactly 2. A null or zero perPage, or a null count,
     * posts 0.
     */
    internal fun updatePageCount(articleCount: Int?) {
        perPage.let {
            _pageCount.postValue(if (it == null || it == 0 || articleCount == null) {
                0
            } else {
                val remainder = articleCount % it
                articleCount / it + if (remainder > 0) 1 else 0
            })
        }
    }

    /**
     * The focus is set before the request, so the thread callback already sees it; a null thread
     * from the loader never reaches result.
     */
    private fun loadThread(threadId: Int, focusArticleId: Int?, result: (ForumThread) -> Unit) {
        this.focusArticleId = focusArticleId
        loadThreadInfo(viewModelScope, threadId, ThreadLoadCallback({ it?.let(result) }, this))
    }

    /**
     * Two requests in sequence: the article lookup gives its thread id, and the thread is then
     * fetched with the article focused.
     */
    private fun loadArticle(articleId: Int, result: (ForumThread) -> Unit) {
        loadArticleInfo(viewModelScope, articleId) { threadId ->
            loadThread(threadId, articleId, ForwardThreadResult(result))
        }
    }

    /**
     * Joins path titles with " ▸ "; titles A and B give "A ▸ B", and no items gives an empty
     * string.
     */
    internal fun loadPathString() {
        var pathText = ""
        pathItems.value?.forEach {
            if (pathText.isNotEmpty()) {
                pathText += " ▸ "
            }
            pathText += it.title
        }
        _pathString.postValue(pathText)
    }

    /**
     * With no thread and no object to load, this only sets loadDataImmediately, so the article-id
     * path in init loads once its thread arrives. The newForumThread argument lets that path load
     * before the posted thread value is readable.
     */
    fun loadData(newForumThread: ForumThread? = null) {
        if (newForumThread == null && forumThread.value == null && (objectId == null || objectType == null)) {
            loadDataImmediately = true
            return
        }
        if (dataLoaded) return
        dataLoaded = true
        loadReactionsTips(false, newForumThread = newForumThread)
        loadArticlesOrComments(pageId.value ?: 1, newForumThread = newForumThread)
        loadViewDates(newForumThread)
    }

    /**
     * Bypasses the dataLoaded guard and reloads the current page with isRefresh set; view dates
     * are not reloaded.
     */
    fun refresh(resetFocusArticle: Boolean) {
        if (resetFocusArticle) focusArticleId = null
        loadReactionsTips(false)
        loadArticlesOrComments(pageId.value ?: 1, isRefresh = true)
    }

    /**
     * A thread always uses the "threads" type with the thread id; otherwise the object id and type
     * are used, and nothing is requested if either is missing.
     */
    fun loadViewDates(newForumThread: ForumThread? = null) {
        val t = newForumThread ?: forumThread.value
        val isThread = t != null
        val id = if (isThread) t?.threadId else objectId
        val type = if (isThread) "threads" else objectType
        if (id != null && type != null) {
            AppUser.shared.loadForumViewDates(viewModelScope, if (isThread) "threads" else type, listOf(id),
                    ViewDatesCallback(id, this))
        }
    }

    /**
     * Both comment-link methods do nothing without a link. They keep the current page, and the
     * link's uri replaces the built URL for object comments.
     */
    fun loadNextComments() {
        if (commentLinkNext == null) return
        loadArticlesOrComments(pageId.value ?: 1, commentLinkNext)
    }

    fun loadPrevComments() {
        if (commentLinkPrev == null) return
        loadArticlesOrComments(pageId.value ?: 1, commentLinkPrev)
    }

    /**
     * Thread mode clears the shown articles at once, while comment mode keeps them until new ones
     * arrive. The page parameter is added only past page 1. A focus id becomes articleid for
     * threads, or an inclusive commentid for comments. Comment requests ask for 20 per page.
     */
    private fun loadArticlesOrComments(pageId: Int, readMoreLink: CommentLinkInfo? = null, isRefresh: Boolean = false, newForumThread: ForumThread? = null) {
        if (newForumThread == null && forumThread.value == null && (objectId == null || objectType == null)) return
        val t = if (newForumThread == null) forumThread.value else newForumThread
        val isThread = t != null
        if (isThread) _articles.postValue(emptyList())
        loadedPageId = pageId
        _articlesLoaded.postValue(false)
        // The blocked-user list is fetched alongside the articles and posted to hiddenUsers.
        SubscriptionHelper.blockedUsers(viewModelScope) {
            _hiddenUsers.postValue(it)
        }

        val pageParam = if (pageId > 1) "&pageid=$pageId" else ""
        val focusParam = focusArticleId?.let { if (isThread) "&articleid=$focusArticleId" else "&commentid=$focusArticleId&inclusive=true" }.orEmpty()
        val url = if (isThread) {
            "https://api.geekdo.com/api/articles?threadid=${t?.threadId}${pageParam}${focusParam}"
        } else {
            "https://api.geekdo.com/api/${objectType}/${objectId}/comments?perPage=20${pageParam}${focusParam}"
        }.let {
            // The read-more link only applies to object comments; a thread request ignores it.
            if (!isThread && readMoreLink != null) "https://api.geekdo.com${readMoreLink.uri}" else it
        }
        viewModelScope.launch(Dispatchers.IO) {
            this@ForumThreadModel.loadArticlesOrComments(url, isRefresh, isThread, readMoreLink, false, t)
        }
    }

    /**
     * A thread sends posts as articles and "threads" with the thread id; an object sends them as
     * comments with its type and id.
     */
    internal fun loadRecommendedByUser(theForumThread: ForumThread?, loadingDone: (() -> Unit)? = null, posts: List<ForumArticle>? = articles.value) {
        val isThread = theForumThread != null
        thumbsTipsModel.loadRecommendedByUser(if (isThread) posts else null,
                if (isThread) null else posts,
                if (isThread) "threads" else objectType,
                if (isThread) listOfNotNull(theForumThread?.threadId) else objectId?.let { listOf(it) },
                loadingDone)
    }

    /**
     * Without details, every URL gets totalonly=1. A single articleId targets that article's or
     * comment's counts instead of the whole thread or object.
     */
    fun loadReactionsTips(details: Boolean, articleId: Int? = null, onlyIfAlreadyLoaded: Boolean = false, newForumThread: ForumThread? = null, callback: ((Int?, Int?, Int?) -> Unit)? = null) {
        if (newForumThread == null && forumThread.value == null && (objectType == null || objectId == null)) return
        val t = if (newForumThread == null) forumThread.value else newForumThread
        if (onlyIfAlreadyLoaded && !dataLoaded) return

        val isThread = t != null
        val detailParam = if (details) "" else "?totalonly=1"
        val reactionUrl: String
        val tipsUrl: String
        var commentsUrl: String? = null
        if (articleId != null) {
            if (isThread) {
                reactionUrl = "https://api.geekdo.com/api/articles/$articleId/reactions$detailParam"
                tipsUrl = "https://api.geekdo.com/api/articles/$articleId/tips$detailParam"
            } else {
                reactionUrl = "https://api.geekdo.com/api/comments/$articleId/reactions$detailParam"
                tipsUrl = "https://api.geekdo.com/api/comments/$articleId/tips$detailParam"
            }
        } else if (isThread) {
            reactionUrl = "https://api.geekdo.com/api/threads/${t?.threadId}/reactions$detailParam"
            tipsUrl = "https://api.geekdo.com/api/threads/${t?.threadId}/tips$detailParam"
        } else {
            reactionUrl = "https://api.geekdo.com/api/${objectType}/${objectId}/reactions$detailParam"
            tipsUrl = "https://api.geekdo.com/api/${objectType}/${objectId}/tips$detailParam"
            // The comment total is fetched only for object summaries; thread mode gets none here.
            if (!details) {
                commentsUrl = "https://api.geekdo.com/api/${objectType}/${objectId}/comments$detailParam"
            }
        }
        // The two or three requests run concurrently on IO, so callback may be invoked once per
        // request, in any order, with whatever counts are set at that moment.
        viewModelScope.launch(Dispatchers.IO) {
            fetchReactions(reactionUrl, details, articleId, this@ForumThreadModel, callback)
        }
        viewModelScope.launch(Dispatchers.IO) {
            fetchTips(tipsUrl, details, articleId, this@ForumThreadModel, callback)
        }
        if (commentsUrl != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // The body is read as a bare integer. A failed request or non-numeric text gives
                // null, which is stored as the comment count and, for objects, as articleCount.
                val comments = runCatching { URL(commentsUrl).readText() }.getOrNull()?.toIntOrNull()
                thumbsTipsModel.setCommentsCount(comments)
                if (!isThread) _articleCount.postValue(comments)
                callback?.invoke(thumbsTipsModel.thumbsCount.value, thumbsTipsModel.commentsCount.value, thumbsTipsModel.tipsAmount.value)
            }
        }
    }

    companion object {
        /**
         * Runs on the IO dispatcher of the given scope; the callback receives the article's thread
         * id.
         */
        fun loadArticleInfo(coroutineScope: CoroutineScope, articleId: Int, callback: (Int) -> Unit) {
            val url = "https://api.geekdo.com/api/articles/$articleId"
            coroutineScope.launch(Dispatchers.IO) {
                loadArticleInfo(url, callback)
            }
        }

        fun loadThreadInfo(coroutineScope: CoroutineScope, threadId: Int, callback: (ForumThread?, JSONObject) -> Unit) {
            val url = "https://api.geekdo.com/api/threads/${threadId}?partial=listing"
            coroutineScope.launch(Dispatchers.IO) {
                loadThreadInfo(url, callback)
            }
        }

        /**
         * Increases by one on each thread draft save, so observers can reload drafts.
         */
        var draftsUpdated = MutableLiveData(0)

        /**
         * A null thread id means key 0, the draft for a new thread, and only that draft returns
         * the saved subject. An empty or missing draft returns null even when an article id is
         * stored.
         */
        fun loadDraft(threadId: Int?): Triple<String, Int?, String?>? {
            val draftsMap = Preferences.getSharedPreferenceMap("draftsPerThread")
            val articleIdMap = Preferences.getSharedPreferenceMap("draftsPerThreadArticleId")
            val draftSubject = Preferences.getSharedPreferenceString("draftSubject", "")
            return (threadId ?: 0).let {
                val draft = draftsMap[it.toString()] as? String
                val articleId = articleIdMap[it.toString()] as? Int
                if (draft.isNullOrEmpty()) {
                    null
                } else {
                    Triple(draft, articleId, if (it != 0) null else draftSubject)
                }
            }
        }

        /**
         * Drafts are nested per object type and then per object id; only the text is returned.
         */
        fun loadDraft(objectType: String, objectId: Int): Triple<String, Int?, String?>? {
            val draftsMap = Preferences.getSharedPreferenceMap("draftsPerObjectPerType")
            val map = draftsMap[objectType] as? JSONObject
            val draft = map?.opt(objectId.toString()) as? String
            return if (draft.isNullOrEmpty()) {
                null
            } else {
                Triple(draft, null, null)
            }
        }

        /**
         * A null draft or articleId removes that key. Both maps are written back each time, and
         * the subject is saved only for a non-null new-thread draft, so clearing that draft leaves
         * the old subject stored.
         */
        fun saveDraft(threadId: Int?, draft: String?, articleId: Int?, subject: String?) {
            val threadOrDefaultId = threadId ?: 0
            val draftsMap = Preferences.getSharedPreferenceMap("draftsPerThread")
            val articleIdMap = Preferences.getSharedPreferenceMap("draftsPerThreadArticleId")
            if (draft == null) {
                draftsMap.remove(threadOrDefaultId.toString())
            } else {
                draftsMap[threadOrDefaultId.toString()] = draft
            }
            if (articleId == null) {
                articleIdMap.remove(threadOrDefaultId.toString())
            } else {
                articleIdMap[threadOrDefaultId.toString()] = articleId
            }
            Preferences.setSharedPreferenceMap("draftsPerThread", draftsMap)
            Preferences.setSharedPreferenceMap("draftsPerThreadArticleId", articleIdMap)
            if (threadOrDefaultId == 0 && draft != null) {
                Preferences.setSharedPreferenceString("draftSubject", subject ?: "")
            }
            draftsUpdated.postValue((draftsUpdated.value ?: 0) + 1)
        }

        fun saveDraft(objectType: String, objectId: Int, draft: String?) {
            val allDraftsMap = Preferences.getSharedPreferenceMap("draftsPerObjectPerType")
            // The inner JSON object is edited in place. A type with no entry
            // starts empty.
            val draftsMap = allDraftsMap[objectType] as? JSONObject ?: JSONObject()
            if (draft == null) {
                draftsMap.remove(objectId.toString())
            } else {
                draftsMap.put(objectId.toString(), draft)
            }

            // The edited inner object is stored back, which covers the case where it was newly
            // created for this type.
            allDraftsMap[objectType] = draftsMap
            Preferences.setSharedPreferenceMap("draftsPerObjectPerType", allDraftsMap)
        }
    }
}
