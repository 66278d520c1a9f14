/*
 * Backs an image gallery screen for one object by fetching paged image listings from the geekdo
 * images API and publishing them through LiveData. The constructor either pins a single given
 * image or calls loadData, which starts the count, first-page, thing and post-location requests;
 * viewingImageAt then requests further pages as the viewer nears the end of the list. loadDetails
 * parses each page on an IO coroutine and reuses GalleryImageModel instances from
 * galleryImagesCache, which newInstance copies into sibling models. When focusImageId is set,
 * pages are merged in tempGalleryImages and fetched in sequence until that image appears or the
 * search gives up.
 */
package com.bellefen.app.model

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.PropertyType
import com.bellefen.app.data.Thing
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Passing loadDataImmediately as false lets a caller seed counts, cache and locations before
 * calling loadData itself, as newInstance does; a non-null showOnlyGalleryImage takes precedence
 * over that flag.
 */
class GalleryModel(
        objectId: Int,
        val objectType: BggObjectType,
        selectedGallery: GalleryModelGallery = GalleryModelGallery.game,
        selectedCategory: GalleryModelCategory = GalleryModelCategory.all,
        selectedLicense: GalleryModelLicense = GalleryModelLicense.any,
        sortModeArg: GalleryModelSort = GalleryModelSort.hotAll,
        loadDataImmediately: Boolean = true,
        focusImageId: Int? = null,
        private val focusGalleryImage: GalleryImageModel? = null,
        objectName: String? = null,
        entitySubType: EntitySubType? = null,
        propertyType: PropertyType? = null,
        private val showOnlyGalleryImage: GalleryImageModel? = null) : ViewModel() {

    /**
     * Replaced by loadThing whenever loadData runs past its guards, so a value shared in by
     * newInstance only lasts until that call.
     */
    var thingModel: ThingModel? = null

    var objectId = objectId
    var selectedGallery = selectedGallery
    var selectedCategory = selectedCategory
    var selectedLicense = selectedLicense
    var focusImageId: Int? = focusImageId
    var objectName: String? = objectName
    var entitySubType: EntitySubType? = entitySubType
    var propertyType: PropertyType? = propertyType

    /**
     * Keyed by image id so reloads and later pages hand back the same model instance with whatever
     * it has already loaded; loadDetails fills it from IO threads, hence the synchronized blocks
     * on the map itself.
     */
    internal var galleryImagesCache = HashMap<Int, GalleryImageModel>()
    /**
     * Collects every page parsed while focusImageId is set, so a focus search can scan and later
     * publish all pages fetched so far at once.
     */
    internal var tempGalleryImages = java.util.ArrayList<GalleryImageModel>()
    /**
     * Pagination total taken from the first response of a focus search; it caps how far the search
     * keeps requesting pages.
     */
    internal var tempCurSelectionCount: Int? = null
    /**
     * Stays null until loadImagePostLocations succeeds, and getPostLocationDetail falls back to a
     * synthesized entry meanwhile.
     */
    internal var imagePostLocations: List<ImagePostLocation>? = null
    /**
     * Sent as perPage, so each page adds at most this many images.
     */
    private val LOAD_COUNT = 50
    private val IMAGE_SIZE = "square100@2x"
    private val _totalImageCount = MutableLiveData<Int>()
    private val _curSelectionImageCount = MutableLiveData<Int>()
    private val _galleryImages = MutableLiveData<ArrayList<GalleryImageModel>>()
    private val _galleryImagesCount = MutableLiveData<Int>()
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Filled by loadTotalImageCount with the object's unfiltered hot-sorted count, whereas
     * curSelectionImageCount tracks the pagination total of the current gallery, category and
     * license listing.
     */
    var totalImageCount: LiveData<Int> = _totalImageCount
    var curSelectionImageCount: LiveData<Int> = _curSelectionImageCount
    val galleryImages: LiveData<ArrayList<GalleryImageModel>> = _galleryImages
    val galleryImagesCount: LiveData<Int> = _galleryImagesCount
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Guards loadData against repeat requests; unloadData resets it so the next loadData fetches
     * again.
     */
    private var dataLoaded = false
    private var recommendsLoaded = false
    val galleryThumbsModel = ThumbsTipsModel()

    /**
     * Every assignment persists the enum name, which newInstance later reads back with valueOf.
     */
    var sortMode: GalleryModelSort = GalleryModelSort.hotAll
        set(value) {
            field = value
            Preferences.setSharedPreferenceString("lastImagesSort", value.name)
        }

    /**
     * Blocks viewingImageAt from starting overlapping page requests; cleared when a page response
     * or error arrives, and set again when a focus search chains another page.
     */
    internal var loadingNextPage = false
    /**
     * Counts extra pages requested during the current focus search; reset to 0 when the search
     * ends either way.
     */
    internal var autoLoadedPageCount = 0
    /**
     * Page number of the last successful response, with the unpaged first request counted as 1;
     * viewingImageAt requests the one after it.
     */
    private var lastLoadedPage = 0

    /**
     * Assigning sortMode goes through its setter, so constructing a model also stores sortModeArg
     * in preferences.
     */
    init {
        // initialize variables
        sortMode = sortModeArg
        // Seeding the cache means that, if a fetched page contains the focus id, the caller's
        // instance is reused rather than a new model being built.
        if (this.focusImageId != null) {
            focusGalleryImage?.let { g -> galleryImagesCache.set(this.focusImageId ?: 0, g) }
        }

        // Values are set synchronously with .value, and dataLoaded is marked so any later loadData
        // does nothing; only the thing details are fetched.
        if (showOnlyGalleryImage != null) {
            // show one image
            _galleryImages.value = ArrayList(listOf(showOnlyGalleryImage))
            _galleryImagesCount.value = 1
            dataLoaded = true
            _totalImageCount.value = 1
            _curSelectionImageCount.value = 1
            loadThing()
        } else {
            // load data normally
            if (loadDataImmediately) loadData()
        }
    }

    /**
     * Returns one entry per gallery image in list order, with null for any image whose bitmap has
     * not loaded yet.
     */
    fun loadedBitmaps(context: Context): List<Bitmap?> {
        val resultBitmaps = ArrayList<Bitmap?>()

        val images = galleryImages.value ?: ArrayList<GalleryImageModel>()

        images.forEach { i ->
            val bitmap = i.image.value?.image
            resultBitmaps.add(bitmap)
        }

        return resultBitmaps
    }

    /**
     * Returns early when already loaded or when objectId is 0; otherwise marks loaded first so
     * concurrent callers do not repeat the requests.
     */
    fun loadData() {
        if (dataLoaded) return
        if (objectId == 0) return
        dataLoaded = true
        // load basic data
        if (totalImageCount.value == null && objectType != BggObjectType.region) loadTotalImageCount()
        // Regions skip the count request above because its URL filters by object id.
        loadDetails()
        loadThing()

        // load image post locations if not loaded
        if (imagePostLocations == null) loadImagePostLocations()
    }

    /**
     * Requests the first page again without checking dataLoaded; since no page is given, the
     * result replaces the published list.
     */
    fun reloadData() {
        loadDetails()
    }

    /**
     * Releases each image's data, then clears the cache so the next load builds fresh models; the
     * LiveData clears are posted and take effect later on the main thread.
     */
    fun unloadData() {
        galleryImages.value?.let {
            it.forEach { galleryImageModel ->
                galleryImageModel.unloadData()
            }
        }
        _galleryImages.postValue(null)
        _galleryImagesCount.postValue(null)
        synchronized(galleryImagesCache) { galleryImagesCache.clear() }
        dataLoaded = false
    }

    /**
     * Returns the first location whose type matches; when none match or none are loaded yet, the
     * fallback uses galleryType for all three fields.
     */
    fun getPostLocationDetail(galleryType: String): ImagePostLocation {
        imagePostLocations?.let {
            it.forEach { imagePostLocation ->
                if (imagePostLocation.type == galleryType) return imagePostLocation
            }
        }
        return ImagePostLocation(galleryType, galleryType, galleryType)
    }

    /**
     * Matches by imageId rather than identity; with loaded ids [5, 9], a model with id 9 gives 1,
     * while id 7 or an unset list gives defaultIndex.
     */
    fun indexOf(galleryImageModel: GalleryImageModel, defaultIndex: Int = 0): Int {
        val imageArray = galleryImages.value
        val index = imageArray?.indexOfFirst {
            it.imageId == galleryImageModel.imageId
        }
        var resultIndex = index ?: defaultIndex
        if (resultIndex == -1) resultIndex = defaultIndex
        return resultIndex
    }

    fun galleryImageModelWithId(id: Int): GalleryImageModel? {
        val imageArray = galleryImages.value
        val index = imageArray?.indexOfFirst {
            it.imageId == id
        }
        var resultIndex = index ?: return null
        if (resultIndex == -1) return null
        return imageArray[resultIndex]
    }

    /**
     * Out-of-range and unloaded cases return an empty placeholder with id 0 instead of throwing;
     * with preload set, neighbours start loading their large images, so for size 3 and index 2
     * only index 1 is preloaded.
     */
    fun galleryImageModelAtIndex(index: Int, preload: Boolean = false): GalleryImageModel {
        val imageArray = galleryImages.value ?: return GalleryImageModel("", 0, "", "", 0, 0)
        // out-of-range index
        if (index == -1 || imageArray.size <= index) return GalleryImageModel("", 0, "", "", 0, 0)

        val result = imageArray[index]

        // preload (next/prev)
        if (preload && index > 0) {
            imageArray[index - 1].loadLargeImage()
        }
        if (preload && index < imageArray.size - 1) {
            imageArray[index + 1].loadLargeImage()
        }

        return result

    }

    fun viewingImageAt(index: Int) {
        if (loadingNextPage) return

        val pageSize = galleryImages.value?.size ?: 0
        val totalCount = curSelectionImageCount.value ?: 0
        // Fetches the next page once the viewer is within six images of the end; with 50 loaded
        // and 120 total, index 44 gives 50 and does nothing, index 45 gives 51 and requests page
        // lastLoadedPage + 1. Regions page regardless of the total.
        if ((index + 6) > pageSize && (pageSize < totalCount || objectType == BggObjectType.region)) {
            // load next page
            loadingNextPage = true
            val page = lastLoadedPage + 1
            loadDetails(page)
        }
    }

    /**
     * Runs at most once per model and sends only ids loaded so far; later pages request their own
     * status in loadDetails.
     */
    fun loadRecommendedsByUser() {
        if (recommendsLoaded) return
        recommendsLoaded = true
        val array = galleryImages.value?.map { it.imageId }
        galleryThumbsModel.loadRecommendedByUser(null, null, "images", array, null)
    }

    companion object {
        /**
         * Builds a sibling model for another gallery, category or license that keeps the stored
         * sort and reuses this model's count, image cache and post locations, so shared images
         * keep their loaded state.
         */
        fun newInstance(
                galleryModel: GalleryModel,
                selectedGallery: GalleryModelGallery,
                selectedCategory: GalleryModelCategory = GalleryModelCategory.all,
                selectedLicense: GalleryModelLicense = GalleryModelLicense.any
        ): GalleryModel {
            val sortModeString = Preferences.getSharedPreferenceString("lastImagesSort", galleryModel.sortMode.name)
            val sortMode: GalleryModelSort = GalleryModelSort.valueOf(sortModeString)

            // Passing false defers loading until the copied state below is in place.
            val newGalleryModel = GalleryModel(galleryModel.objectId, galleryModel.objectType, selectedGallery, selectedCategory, selectedLicense, sortMode, false)
            newGalleryModel._totalImageCount.postValue(galleryModel.totalImageCount.value)
            newGalleryModel.galleryImagesCache.putAll(galleryModel.galleryImagesCache)
            // A fresh list, so the two models do not share one list object.
            val copiedTempGalleryImages = galleryModel.imagePostLocations?.let { java.util.ArrayList(it) }
            newGalleryModel.imagePostLocations = copiedTempGalleryImages
            newGalleryModel.thingModel = galleryModel.thingModel
            newGalleryModel.loadData()
            return newGalleryModel
        }
    }

    private fun loadThing() {
        thingModel = ThingModel(objectId, objectType.queryString())
    }

    /**
     * Reads the boardgame gallery list, skipping null and non-object entries; on error the field
     * stays null and the next loadData asks again.
     */
    private fun loadImagePostLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            val url = "https://api.geekdo.com/api/imagegalleries?subtype=boardgame"
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    // found locations
                    val imageParsedLocations = arrayListOf<ImagePostLocation>()
                    val array = (result.data as JSONObject).optJSONArray("array")
                    val length = array?.length() ?: 0
                    for (i in 0 until length) {
                        if (!array!!.isNull(i)) {
                            val postLocationJson = array.optJSONObject(i) ?: continue
                            imageParsedLocations.add(ImagePostLocation(
                                    postLocationJson.optString("description"),
                                    postLocationJson.optString("name"),
                                    postLocationJson.optString("type")
                            ))
                        }
                    }
                    imagePostLocations = imageParsedLocations
                }
                is JsonResult.Error -> {
                    Log.d(this::class.java.name, "Error loading image galleries : ${result.exception}")
                }
            }
        }
    }

    /**
     * Requests one hot-sorted page with showcount=1 only to read config.numitems; when config is
     * missing the count stays unset.
     */
    private fun loadTotalImageCount() {
        val url = "https://api.geekdo.com/api/images?ajax=1&nosession=1&objectid=$objectId&objecttype=$objectType&showcount=1&size=$IMAGE_SIZE&sort=hot"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val config = (result.data as JSONObject).optJSONObject("config")
                    config?.let {
                        val numItems = it.getInt("numitems")
                        _totalImageCount.postValue(numItems)
                    } ?: run {
                        Log.d(this::class.java.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(this::class.java.name, "Error loading images count data: ${result.exception}")
                }
            }
        }
    }

    /**
     * Builds the listing URL from the current filters and parses the page on an IO coroutine.
     * Regions query by subtype without an object id, and users omit gallery and category filters;
     * recent sort sends no interval, while any hot sort adds its interval.
     */
    internal fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)

        val objectTypeQuery = if (objectType == BggObjectType.region) "&subtype=boardgame" else "&objecttype=$objectType"
        val objectIdQuery = if (objectType == BggObjectType.region) "" else "&objectid=$objectId"
        val sortQuery = if (sortMode == GalleryModelSort.recent) "&sort=recent" else "&sort=hot&interval=${sortMode.intervalQuery()}"
        // The first page is requested without pageid, and the response handling treats a null page
        // as page 1.
        val pageQuery = page?.let { "&pageid=$it" } ?: ""

        val url = "https://api.geekdo.com/api/images?partial=listing" +
                (if (objectType != BggObjectType.user) selectedGallery.query() + selectedCategory.query()
                else "") +
                        selectedLicense.query() +
                        objectIdQuery +
                        objectTypeQuery +
                        "&perPage=" + LOAD_COUNT +
                        sortQuery +
                        pageQuery

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val pagination = (result.data as JSONObject).optJSONObject("pagination")
                    // Null when the response has no pagination block, which the publishing steps
                    // below treat differently from a total of 0.
                    val count = pagination?.optInt("total")
                    val images = ArrayList<GalleryImageModel>()
                    val array = (result.data as JSONObject).optJSONArray("images")
                    val length = array?.length() ?: 0
                    for (i in 0 until length) {
                        if (!array!!.isNull(i)) {
                            val imageJson = array.getJSONObject(i)
                            val imageId = imageJson.getInt("id")
                            val existingModel = synchronized(galleryImagesCache) { galleryImagesCache.get(imageId) }
                            if (existingModel != null) {
                                // Image already exists, just copy over
                                images.add(existingModel)
                            } else {
                                // Image does not exist, create and load
                                val urls = imageJson.optJSONObject("images")
                                // Prefers the 2x square275 source; an image with neither source is
                                // left out of both the list and the cache.
                                var imageUrl = urls?.optJSONObject("square275")?.let { urlJson ->
                                    urlJson.stringOpt("src@2x") ?: urlJson.stringOpt("src")
                                }
                                imageUrl?.let {
                                    // Set important attributes
                                    val reactionsArray = imageJson.optJSONObject("reactions")
                                    // A missing reactions object counts as zero thumbs.
                                    val imageReactionCount = reactionsArray?.getInt("thumbs") ?: 0
                                    val imagePostCount = imageJson.getInt("numposts")
                                    val imageCaption = imageJson.getString("caption")
                                    val imageModel = GalleryImageModel(imageCaption, imageId, it, null, imagePostCount, imageReactionCount)

                                    // user
                                    val userJson = imageJson.optJSONObject("uploader")
                                    userJson?.let {
                                        imageModel.userName = userJson.optString("username")
                                        // user avatar
                                        val avatarJson = userJson.optJSONObject("avatar")
                                        avatarJson?.let {
                                            val urlsJson = avatarJson.optJSONObject("urls")
                                            urlsJson?.let {
                                                imageModel.userAvatar = true
                                                imageModel.userAvatarFile = urlsJson.getString("default")
                                            }
                                        }

                                        imageModel.userModel = UserModel(userJson.getInt("userid"), null, userJson)
                                    }

                                    // item object
                                    val sourceJson = imageJson.optJSONObject("source")
                                    sourceJson?.let { sJson ->
                                        imageModel.thingModel = ThingModel(Thing.loadThing(sJson))
                                    }

                                    synchronized(galleryImagesCache) { galleryImagesCache.set(imageId, imageModel) }
                                    images.add(imageModel)
                                }
                            }
                        }
                    }
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    // Recorded before the focus logic so a chained search request continues from
                    // the right page.
                    lastLoadedPage = page ?: 1

                    // get recommended status
                    val newImages = images.map {
                        it.imageId
                    }
                    // Recommendation status is requested per page using only the ids just parsed.
                    galleryThumbsModel.loadRecommendedByUser(null, null, "images", newImages, null)

                    // Detect focusId image and auto load
                    this@GalleryModel.focusImageId?.let { fId ->
                        // image to focus on
                        if (tempCurSelectionCount == null) tempCurSelectionCount = count

                        // Merge array
                        tempGalleryImages.addAll(images)

                        val idx = tempGalleryImages.indexOfFirst { it.imageId == fId }
                        // Keeps searching while the focus id is absent and fewer images are merged
                        // than the first total. Starting from the first page, pages 2, 3 and 4 are
                        // chained; the response for page 4 finds the counter at 3 and gives up,
                        // showing only focusGalleryImage with counts of 1.
                        if (idx == -1 && tempGalleryImages.size < (tempCurSelectionCount ?: 0)) {
                            // The image to be focus on not loaded yet, load next page
                            if (autoLoadedPageCount > 2) {
                                // Image is not found, quit searching.
                                autoLoadedPageCount = 0
                                // Holds just the caller's focus image, or stays empty when none
                                // was given.
                                val array = arrayListOf<GalleryImageModel>()
                                focusGalleryImage?.let { g -> array.add(g) }
                                _galleryImages.postValue(array)
                                _curSelectionImageCount.postValue(1)
                                _galleryImagesCount.postValue(1)
                                return@launch
                            }

                            // Haven't reached max count, continue loading
                            loadingNextPage = true
                            autoLoadedPageCount += 1
                            val p = (page ?: 1) + 1
                            Log.d("GalleryModel", "Loading page $p of images to find focusImageId")
                            // Returns without publishing, so intermediate pages appear only once
                            // the search settles.
                            loadDetails(p)
                            return@launch
                        }
                    }
                    autoLoadedPageCount = 0

                    // When a focus search ends on a later page nothing has been published yet, so
                    // the whole merged tempGalleryImages list is posted; later appends add just
                    // the new page.
                    if (page != null && page > 1) {
                        // append
                        val existing = galleryImages.value
                        val array = existing ?: ArrayList<GalleryImageModel>()
                        array.addAll(if (existing == null && this@GalleryModel.focusImageId != null) tempGalleryImages else images)
                        _galleryImages.postValue(array)
                        _galleryImagesCount.postValue(array.size)
                    } else {
                        // set new array
                        _galleryImages.postValue(images)
                        _galleryImagesCount.postValue(images.size)
                        // A total of 0 alongside a non-empty page is left unpublished unless the
                        // object is a region; in that region case the page size is posted, so 0
                        // with 12 images posts 12.
                        if (count == null || count != 0 || images.isEmpty() || objectType == BggObjectType.region) {
                            // do not override when count is 0
                            if (count == null || count != 0) _curSelectionImageCount.postValue(count)
                            else _curSelectionImageCount.postValue(images.size)
                        }
                    }
                    val curSelectionCount = curSelectionImageCount.value ?: 0
                    val imagesCount = galleryImagesCount.value ?: 0
                    // Keeps the selection count from falling below the number of loaded images,
                    // reading the current values, which may not yet include the posts above.
                    if (curSelectionCount < imagesCount) _curSelectionImageCount.postValue(galleryImagesCount.value)
                }
                is JsonResult.Error -> {
                    // Clearing the flags lets viewingImageAt retry; lastLoadedPage is unchanged,
                    // so the same page is requested next time.
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(this::class.java.name, "Error loading images data: ${result.exception}")
                }
            }
        }
    }
}
