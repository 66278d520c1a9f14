/*
 * Holds the state of one property item for the UI: it publishes the passed-in Property at once,
 * then fetches fuller details from the geekitems JSON API on a background coroutine and
 * republishes an enriched copy plus its image. Observers read the property and propertyImage
 * LiveData, while the BggObjectModel overrides fall back to the constructor argument until a
 * posted value is available. Child models for forums, recommendations, gallery, videos and geek
 * lists are built up front. loadData runs the fetch once, and loadDetails first makes sure of
 * that, then loads recommendations, gallery and videos once.
 */
package com.bellefen.app.model

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.R
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.Property
import com.bellefen.app.data.PropertyType
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance gets a random id unless one is passed in, and that id is exposed as modelId. With
 * loadDataImmediately false, nothing is fetched until loadData or loadDetails is called.
 */
class PropertyModel(val propertyArg: Property, val loadDataImmediately: Boolean = true, val id: Long = ThreadLocalRandom.current().nextLong()) : ViewModel(), BggObjectModel {
    private val _property: MutableLiveData<Property> = MutableLiveData()
    private val _propertyImage: MutableLiveData<LoadedImage> = MutableLiveData()
    val property: LiveData<Property> = _property
    val propertyImage: LiveData<LoadedImage> = _propertyImage

    override var fanId: MutableLiveData<Int> = MutableLiveData()
    override var fanCount: MutableLiveData<Int> = MutableLiveData()
    val subscriptionState: MutableLiveData<SubscriptionState> = MutableLiveData()

    /**
     * These flags are never reset, so loadData and loadDetails each do their work at most once per
     * instance.
     */
    private var dataLoaded = false
    private var detailsLoaded = false
    val forumsModel: ForumsModel
    val recommendations: RecommendationsModel
    val imageGallery: GalleryModel
    val videos: VideosModel
    val geekListsModel: GameGeekListsModel

    init {
        // Seeds observers with the argument so the UI has a name, and possibly an image, before
        // the network reply arrives.
        _property.postValue(propertyArg)
        propertyArg.imageUrl?.let { _propertyImage.postValue(LoadedImage(it, propertyArg.objectId.toLong())) }
        val objectType = propertyArg.bggObjectType()
        // Each child model gets this item's object id and type; recommendations, gallery and geek
        // lists are created with loadDataImmediately = false.
        forumsModel = ForumsModel(propertyArg.objectId, objectType, false)
        recommendations = RecommendationsModel(propertyArg.objectId, objectType, propertyType = propertyArg.propertyType, loadDataImmediately = false)
        imageGallery = GalleryModel(objectId = propertyArg.objectId, objectType = objectType, loadDataImmediately = false, objectName = propertyArg.name, propertyType = propertyArg.propertyType)
        videos = VideosModel(propertyArg.objectId, objectType, true)
        geekListsModel = GameGeekListsModel(propertyArg.objectId, objectType, loadDataImmediately = false)

        if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        if (dataLoaded) return
        // The flag is set before the request is launched, so a second call made while the request
        // is still running also returns early.
        dataLoaded = true
        doLoadData()
        // This loads whatever image is current right now; the fetch later posts and loads its own
        // image if the reply carries a URL.
        loadImage()
    }

    fun loadDetails() {
        // Details depend on the base item, so that load is requested first, and its own guard
        // keeps it from repeating.
        loadData()
        if (detailsLoaded) return
        detailsLoaded = true
        recommendations.loadData()
        imageGallery.loadData()
        videos.loadData()
    }

    fun unloadData() {
        imageGallery.unloadData()
        videos.unloadData()
        recommendations.unloadData()
    }

    /**
     * Prefers the latest posted Property and falls back to the constructor argument while no value
     * is set; objectId and objectType below follow the same rule.
     */
    override val name: String
        get() = property.value?.name ?: propertyArg.name

    override val forums: ForumsModel
        get() = forumsModel

    override val image: LoadedImage?
        get() = propertyImage.value

    override val modelId: Long
        get() = id

    override val objectId: Int
        get() = property.value?.objectId ?: propertyArg.objectId

    override val objectType: BggObjectType
        get() = property.value?.bggObjectType() ?: propertyArg.bggObjectType()

    private fun doLoadData(loadImageImmediately: Boolean = true) {
        val type = property.value ?: propertyArg
        val url = "https://api.geekdo.com/api/geekitems?objecttype=${type.bggObjectType().objectTypeString()}&subtype=${type.objectSubtypeString()}&objectid=${type.objectId}"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(jsonUrl = url)) {
                is JsonResult.Success -> {
                    val stats = result.data.optJSONObject("item")
                    if (stats != null) {
                        // Edits a copy of the current value so the published object is not changed
                        // in place; if no value is set yet, the argument itself is edited.
                        val p = property.value?.copy() ?: propertyArg
                        p.name = stats.optString("name")
                        // Falls back to primaryname.name when the top-level name is missing or
                        // empty.
                        if (p.name.isNullOrEmpty()) {
                            val primaryNameObject = stats.optJSONObject("primaryname")
                            if (primaryNameObject != null) {
                                p.name = primaryNameObject.optString("name")
                            }
                        }
                        // A HashSet drops repeated alternate names, so the resulting list has no
                        // duplicates and no fixed order; null entries and empty names are skipped.
                        val alternateNames = hashSetOf<String>()
                        val alternateNamesArray = stats.optJSONArray("alternatenames")
                        if (alternateNamesArray != null) {
                            for (i in 0 until alternateNamesArray.length()) {
                                if (!alternateNamesArray.isNull(i)) {
                                    val jsonObj = alternateNamesArray.getJSONObject(i)
                                    val name = jsonObj.stringOpt("name")
                                    if (name != null && name.isNotEmpty()) {
                                        alternateNames += name
                                    }
                                }
                            }
                        }
                        p.alternateNames = alternateNames.toList()
                        p.imageId = stats.intOpt("imageid")
                        // Placeholder image ids mean there is no real image to show
                        if (p.imageId == null || p.imageId != PERSON_NO_IMAGE_ID) {
                            if (p.imageId == null || p.imageId != NO_IMAGE_ID) {
                                p.imageUrl = stats.stringOpt("imageurl")
                                val imagesObject = stats.optJSONObject("images")
                                if (imagesObject != null) {
                                    val newUrl: String? = imagesObject.stringOpt("previewthumb")
                                    if (newUrl != null && newUrl.isNotEmpty()) {
                                        p.imageUrl = newUrl
                                    }
                                }
                            }
                        }
                        p.description = stats.stringOpt("description")
                        if (p.description != null) {
                            // descriptionRendered is the HTML description converted to plain text;
                            // without a description, the rendered text carried over from the copy
                            // stays.
                            p.descriptionRendered = Html.fromHtml(p.description).toString()
                        }
                        p.wikiHtml = stats.stringOpt("wiki")

                        val linkCounts = stats.optJSONObject("linkcounts")
                        if (linkCounts != null) {
                            // countBoardGame is only updated when linkcounts is present in the
                            // reply.
                            p.countBoardGame = linkCounts.intOpt("boardgame")
                        }
                        // postValue is used because this code runs on the IO dispatcher rather
                        // than the main thread.
                        _property.postValue(p)
                        if (p.imageUrl != null) {
                            val loadedImage = LoadedImage(p.imageUrl!!, p.objectId.toLong())
                            _propertyImage.postValue(loadedImage)
                            // loadImageImmediately defaults to true, so the loadData path loads
                            // the new image right away.
                            if (loadImageImmediately) loadImage(loadedImage)
                        } else {
                            Log.d(javaClass.name, "Item not found in detail response")
                        }
                    } else {
                        Log.d(javaClass.name, "Item not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    // Network and parse failures are only logged, and the seeded Property stays
                    // published.
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }

    /**
     * Called without an argument, it reloads the current image; a null image does nothing.
     * Otherwise it hands viewModelScope and _propertyImage to LoadedImage.loadImage.
     */
    fun loadImage(loadedImage: LoadedImage? = propertyImage.value) {
        loadedImage?.loadImage(viewModelScope, _propertyImage)
    }

    companion object {
        /**
         * Fallback icon for a property with no image: category and mechanism get their own icons,
         * and every other type shares one.
         */
        fun propertyDefaultImageResId(propertyType: PropertyType): Int = when (propertyType) {
            PropertyType.category -> R.drawable.fa_tag
            PropertyType.mechanism -> R.drawable.fa_gear
            else -> R.drawable.gf_workspaces_outline
        }

        /**
         * Shows the bitmap when there is one, otherwise the drawable for defaultResId.
         */
        fun updatePropertyImageView(context: Context, imageView: ImageView, defaultResId: Int, propertyImage: Bitmap?) {
            if (propertyImage != null) {
                imageView.setImageBitmap(propertyImage)
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, defaultResId))
            }
        }

        /**
         * doLoadData compares the reply's imageid with these ids to decide whether to read its
         * image URLs.
         */
        val PERSON_NO_IMAGE_ID = 1657690
        val NO_IMAGE_ID = 1657689
    }
}
