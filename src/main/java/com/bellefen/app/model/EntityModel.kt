/*
 * Holds one entity and its image as LiveData, starts from the constructor argument and then fills
 * in details from the geekitems API on a background coroutine. The API result is applied to a
 * working Entity and posted back into the same LiveData that observers read. Five child models are
 * built from the argument's object id and sub type; loadDetails triggers the loading of four of
 * them once, after the entity's own data. The companion helper draws a loaded bitmap into an
 * entity image binding, picking the person or company view by entity type.
 */
package com.bellefen.app.model

import android.graphics.Bitmap
import android.text.Html
import android.util.Log

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellefen.app.custom.RoundImage
import com.bellefen.app.data.Entity
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.EntityImageViewBinding
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt

import java.util.concurrent.ThreadLocalRandom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * id defaults to a random long and is exposed as modelId.
 */
class EntityModel(val entityArg: Entity, val loadDataImmediately: Boolean = true, val id: Long = ThreadLocalRandom.current().nextLong(),) : ViewModel(), BggObjectModel {
    private val _entity = MutableLiveData<Entity>()
    private val _entityImage = MutableLiveData<LoadedImage>()
    /**
     * Both flags are set on the first call and never reset, so loadData and loadDetails each do
     * their work at most once per model.
     */
    private var dataLoaded = false
    private var detailsLoaded = false

    init {
        // postValue hands the value to the main thread later, so entity.value can still be null
        // right after construction; the getters below fall back to entityArg for that reason.
        _entity.postValue(entityArg)
        entityArg.imageUrl?.let {
            _entityImage.postValue(LoadedImage(it, entityArg.objectId.toLong()))
        }
    }

    val entity: LiveData<Entity>
        get() = _entity
    val entityImage: LiveData<LoadedImage>
        get() = _entityImage

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true

        // doLoadData returns at once and finishes on IO; loadImage here only acts if an image was
        // already set, and the fetched image is loaded by doLoadData itself because it gets true.
        doLoadData(true)
        loadImage()
    }

    override var fanId = MutableLiveData<Int>()
    override var fanCount = MutableLiveData<Int>()
    val subscriptionState = MutableLiveData<SubscriptionState>()

    val forumsModel = ForumsModel(entityArg.objectId, entityArg.entitySubType.objectType(), false)
    /**
     * Every child except forumsModel is passed loadDataImmediately = false, so they stay empty
     * until loadDetails.
     */
    val recommendations = RecommendationsModel(entityArg.objectId, entityArg.entitySubType.objectType(), entityArg.entitySubType, loadDataImmediately = false)
    val imageGallery = GalleryModel(objectId = entityArg.objectId, objectType = entityArg.entitySubType.objectType(), loadDataImmediately = false, entitySubType = entityArg.entitySubType, objectName = entityArg.name)
    val videos = VideosModel(entityArg.objectId, entityArg.entitySubType.objectType(), false)
    val geekListsModel = GameGeekListsModel(objectId = entityArg.objectId, objectType = entityArg.entitySubType.objectType(), loadDataImmediately = false)

    /**
     * Init blocks and property initializers run in declaration order, so this runs after the child
     * models exist and after the first postValue calls.
     */
    init {
        if (loadDataImmediately) loadData()
    }

    override val forums: ForumsModel
        get() = forumsModel

    override val modelId: Long
        get() = id

    override val name: String
        get() = entity.value?.name ?: entityArg.name

    override val image: LoadedImage?
        get() = entityImage.value

    override val objectId: Int
        get() = (entity.value ?: entityArg).objectId

    override val objectType: BggObjectType
        get() = entity.value?.entitySubType?.objectType() ?: entityArg.entitySubType.objectType()

    /**
     * Reads the current entity when one has been posted, otherwise entityArg, for both the type
     * and the object id; an object id of 123 gives objectid=123 in the query.
     */
    private fun doLoadData(loadImageImmediately: Boolean = true) {
        val entityType = entity.value?.entityType ?: entityArg.entityType
        val objectId = (entity.value ?: entityArg).objectId
        val itemUrl = "https://api.geekdo.com/api/geekitems?objecttype=$entityType&objectid=$objectId&loaddynamicinfo=1"

        // Runs off the main thread, which is why every LiveData update inside uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(itemUrl)) {
                is JsonResult.Success<*> -> {
                    val item = (result.data as JSONObject).optJSONObject("item")
                    if (item != null) {
                        // When no entity has been posted yet, the fields below are written
                        // directly onto entityArg.
                        val entity = (entity.value?.copy() ?: entityArg)
                        // optString yields an empty string, not null, when the name is absent.
                        entity.name = item.optString("name")

                        // A set drops duplicate names, so the resulting list has no repeats and no
                        // guaranteed order.
                        val alternateNames = hashSetOf<String>()
                        val jsonArray = item.optJSONArray("alternatenames")
                        if (jsonArray != null) {
                            for (i in (0 until jsonArray.length())) {
                                if (!jsonArray.isNull(i)) {
                                    val name = jsonArray.getJSONObject(i).stringOpt("name")
                                    if (!name.isNullOrEmpty()) {
                                        alternateNames.add(name)
                                    }
                                }
                            }
                        }
                        entity.alternateNames = alternateNames.toList()

                        // Placeholder image ids mean the item has no real image
                        val imageId = item.intOpt("imageid")
                        // If the id is either placeholder, repImageId and imageUrl keep whatever
                        // the working entity already had.
                        if (imageId != PERSON_NO_IMAGE_ID && imageId != NO_IMAGE_ID) {
                            entity.repImageId = imageId
                            entity.imageUrl = item.stringOpt("imageurl")
                            // A non-empty previewthumb replaces imageurl.
                            item.optJSONObject("images")?.stringOpt("previewthumb")?.let { imageUrl ->
                                if (!imageUrl.isNullOrEmpty()) entity.imageUrl = imageUrl
                            }
                        }

                        item.optJSONObject("special_user")?.let { user ->
                            entity.specialUserName = user.stringOpt("username")
                            entity.specialUserId = user.intOpt("userid")
                        }

                        entity.description = item.stringOpt("description")
                        // descriptionRendered is HTML turned into plain text; when no description
                        // arrives it keeps its earlier value.
                        entity.description?.let {
                            entity.descriptionRendered = Html.fromHtml(it).toString()
                        }

                        entity.wikiHtml = item.stringOpt("wiki")

                        // Missing linkcounts leave all these counts unchanged.
                        item.optJSONObject("linkcounts")?.let { linkCounts ->
                            entity.countBoardGameArtist = linkCounts.intOpt("boardgameartist")
                            entity.countBoardGameDesigner = linkCounts.intOpt("boardgamedesigner")
                            entity.countBoardGameAccessoryArtist = linkCounts.intOpt("boardgameaccessoryartist")
                            entity.countBoardGameAccessoryDesigner = linkCounts.intOpt("boardgameaccessorydesigner")
                            entity.countBoardGameDeveloper = linkCounts.intOpt("boardgamedeveloper")
                            entity.countBoardGameEditor = linkCounts.intOpt("boardgameeditor")
                            entity.countBoardGameGraphicdesigner = linkCounts.intOpt("boardgamegraphicdesigner")
                            entity.countBoardGameInsertdesigner = linkCounts.intOpt("boardgameinsertdesigner")
                            entity.countBoardGameIssueartist = linkCounts.intOpt("boardgameissueartist")
                            entity.countBoardGameIssueauthor = linkCounts.intOpt("boardgameissueauthor")
                            entity.countBoardGameSculptor = linkCounts.intOpt("boardgamesculptor")
                            entity.countBoardGameSolodesigner = linkCounts.intOpt("boardgamesolodesigner")
                            entity.countBoardGameWriter = linkCounts.intOpt("boardgamewriter")
                        }

                        // This nested block is present because the request sets loaddynamicinfo=1;
                        // any missing level skips the four counts.
                        item.optJSONObject("dynamicinfo")?.let { dynamicInfo ->
                            dynamicInfo.optJSONObject("item")?.let { dynamicInfoItem ->
                                dynamicInfoItem.optJSONObject("relatedcounts")?.let { relatedCounts ->
                                    entity.countBlogs = relatedCounts.intOpt("blogs")
                                    entity.countNews = relatedCounts.intOpt("news")
                                    entity.countPodcasts = relatedCounts.intOpt("podcast")
                                    entity.countWebLinks = relatedCounts.intOpt("weblink")
                                }
                            }
                        }

                        // The entity is posted before its image so observers see the new details
                        // even when no image URL came back.
                        _entity.postValue(entity)
                        entity.imageUrl?.let {
                            val loadedImage = LoadedImage(it, entity.objectId.toLong())
                            _entityImage.postValue(loadedImage)
                            // The elvis branch logs only when imageUrl is null, since the let
                            // block always yields Unit.
                            if (loadImageImmediately) loadImage(loadedImage)
                        } ?: Log.d(javaClass.name, "Item not found in detail response")
                    } else {
                        Log.d(javaClass.name, "Item not found in detail response")
                    }
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred: ${result.exception}")
            }
        }
    }

    fun loadDetails() {
        // Called first so the entity request is started even if the details were never asked for;
        // after the first time it does nothing.
        loadData()
        if (detailsLoaded) return
        detailsLoaded = true

        recommendations.loadData()
        imageGallery.loadData()
        videos.loadData()
        geekListsModel.loadData()
    }

    /**
     * Unloads the same four children that loadDetails loads; detailsLoaded is not cleared, so a
     * later loadDetails will not load them again.
     */
    fun unloadData() {
        imageGallery.unloadData()
        videos.unloadData()
        recommendations.unloadData()
        geekListsModel.unloadData()
    }

    companion object {
        /**
         * doLoadData compares the item's imageid against these two values.
         */
        val PERSON_NO_IMAGE_ID = 1657690
        val NO_IMAGE_ID = 1657689

        /**
         * A null bitmap clears both the person and company views and shows the initials.
         */
        fun updateEntityImage(entityImageView: EntityImageViewBinding, entity: Entity?, entityImage: Bitmap?) {
            if (entityImage != null) {
                entityImageView.initialsView.isVisible = false
                // A person's bitmap is wrapped in RoundImage and the company view is cleared; any
                // other type only sets the company view and leaves the person view as it was.
                if (entity?.entityType == EntityType.person) {
                    val drawable = RoundImage(entityImage)
                    entityImageView.personImageView.setImageDrawable(drawable)
                    entityImageView.companyImageView.setImageDrawable(null)
                } else {
                    entityImageView.companyImageView.setImageBitmap(entityImage)
                }
            } else {
                entityImageView.personImageView.setImageDrawable(null)
                entityImageView.companyImageView.setImageDrawable(null)
                entityImageView.initialsView.isVisible = true
            }
        }
    }

    /**
     * The default is read at call time, so a call before any image is posted does nothing; the
     * work runs in viewModelScope, which is cancelled when the model is cleared.
     */
    fun loadImage(loadedImage: LoadedImage? = entityImage.value) {
        loadedImage?.loadImage(viewModelScope, _entityImage)
    }
}
