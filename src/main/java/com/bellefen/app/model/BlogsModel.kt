/*
 * Loads blog or news posts for one object from a remote JSON endpoint, page by page, and exposes
 * them along with the reported total and a loading flag as LiveData. loadData runs the first fetch
 * only once, optionally from init. reloadData fetches again without a page number.
 * viewingItemAtIndex asks for the next page as the viewer nears the end of the list. loadDetails
 * builds the URL, fetches on the IO dispatcher, parses each post with readBlogPost, and then
 * replaces or extends the posted list.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BlogPost
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class BlogsModel(
        var objectId: Int,
        val objectType: BggObjectType,
        val blogType: BlogType,
        var sortMode: GalleryModelSort = GalleryModelSort.hot,
        val loadDataImmediately: Boolean = true
) : ViewModel() {
    /**
     * The backing holders are internal, so code in the same module can post to them directly.
     */
    internal val _totalListCount = MutableLiveData<Int>()
    internal val _items = MutableLiveData<List<BlogPost>>()
    internal val _isLoading = MutableLiveData<Boolean>()

    val totalListCount: LiveData<Int> = _totalListCount
    var items: LiveData<List<BlogPost>> = _items
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Page size, sent as showcount and also used to work out the next page number.
     */
    private val loadCount = 25

    /**
     * Guards loadData only; reloadData goes straight to loadDetails and ignores this flag.
     */
    private var dataLoaded = false
    internal var loadingNextPage = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        if (!dataLoaded) {
            dataLoaded = true
            loadDetails(null)
        }
    }

    fun reloadData() {
        loadDetails(null)
    }

    /**
     * Requests another page when index is within six of the loaded end and fewer items than the
     * total are loaded. Example: with 25 loaded and a total of 60, index 19 gives 25, which is not
     * greater than 25, so nothing happens; index 20 gives 26, which requests page 2.
     */
    fun viewingItemAtIndex(index: Int) {
        // Blocks a second page request while one is in flight; the flag is cleared once the
        // request completes, whether or not it succeeds.
        if (loadingNextPage) {
            return
        }

        val currentItems = items.value?.count() ?: return
        if (index + 6 > currentItems) {
            // If no total has been posted yet it counts as 0, so no further page is requested.
            val totalCount = totalListCount.value ?: 0

            if (currentItems < totalCount) {
                loadingNextPage = true

                // compute next page
                val loadPage = currentItems / loadCount + 1

                loadDetails(loadPage)
            }
        }
    }

    private fun loadDetails(page: Int?) {
        _isLoading.postValue(true)

        // A null page, from the first load or a reload, leaves pageid out of the URL.
        val pageFragment = page?.let { return@let "&pageid=$it" } ?: ""
        // Any sort mode other than hot is sent as recent.
        val sortString = if (sortMode == GalleryModelSort.hot) "hot" else "recent"

        // news uses blogid 1, blogs use blogid 0 with blog filtering
        val newsFragment = "&blogid=1"
        val blogsFragment = "&blogid=0&filterblogs=1"

        // add the countfragment
        val countFragment = "&showcount=$loadCount"

        val fullURLString = "https://api.geekdo.com/api/blogs/posts?ajax=1" +
                (if (blogType == BlogType.news) newsFragment else blogsFragment) +
                "&interval=alltime&objectid=" + objectId +
                "&objecttype=" + objectType.objectTypeString() +
                "&sort=" + sortString +
                pageFragment +
                countFragment

        // Put actual API call in background
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(fullURLString)) {
                is JsonResult.Success -> {
                    // unpack main sections
                    val config = result.data.optJSONObject("config")

                    // unpack config
                    if (config == null) {
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        Log.d(javaClass.name, "config not found in detail response")
                        return@launch
                    }

                    // optInt gives 0 when numitems is absent.
                    val totalCount = config.optInt("numitems")
                    val updatedItems = mutableListOf<BlogPost>()

                    result.data.optJSONArray("posts")?.let { list ->
                        for (i in 0 until list.length()) {
                            // Null entries in the posts array are skipped rather than parsed.
                            if (!list.isNull(i)) {
                                updatedItems += readBlogPost(list.getJSONObject(i))
                            }
                        }
                    }

                    loadingNextPage = false
                    _isLoading.postValue(false)

                    // Pages above 1 are appended to the current list; a null page or page 1
                    // replaces the list.
                    if (page != null && page > 1) {
                        //* append items
                        val combinedItems = items.value?.toMutableList() ?: mutableListOf()
                        combinedItems.addAll(updatedItems)
                        _items.postValue(combinedItems)
                    } else {
                        // bind items
                        _items.postValue(updatedItems)

                        // only set totalListCount on initial data downloads so that load more doesn't mess up total item count
                        if (totalListCount.value == null) {
                            _totalListCount.postValue(totalCount)
                        }
                    }
                }
                is JsonResult.Error -> {
                    loadingNextPage = false
                    _isLoading.postValue(false)
                    Log.d(javaClass.name, "Exception occurred loading Blogpost data: ${result.exception}")
                }
            }
        }
    }

    /**
     * Builds one BlogPost. A missing user object gives an empty username, and missing fields fall
     * back to the opt defaults: 0 for numbers and an empty string for text.
     */
    internal fun readBlogPost(itemDict: JSONObject): BlogPost {
        //unpack user
        val userDict = itemDict.optJSONObject("user")
        val username = userDict?.optString("username") ?: ""

        // unpack rest
        val blogPostID = itemDict.optInt("postid")
        val title = itemDict.optString("title")
        val commentCount = itemDict.optInt("numcomments")
        val numPositive = itemDict.optInt("numpositive")
        val publishDate = itemDict.optString("publishdate")

        return BlogPost(
                postId = blogPostID,
                title = title,
                numComments = commentCount,
                numPositive = numPositive,
                publishDate = publishDate,
                userName = username
        )
    }
}
