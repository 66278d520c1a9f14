/*
 * Holds one gallery image for display: its caption, counts, and three image sizes exposed as
 * LiveData, plus models for the linked thing, the uploader and the comment thread, which are
 * created when needed. The constructor posts the thumbnail URL, and the large URL if one is given.
 * When no large URL is known, loadLargeImage hands off to loadUnderlyingDetails. That method
 * observes the image details and then the uploader, each once, fills the large and original URLs,
 * and replays the size that was requested. Reaction and reply counts from the thread callback
 * overwrite numRecommend and numComments.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellefen.app.AppUser
import com.bellefen.app.data.GeekImage
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.License
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility

class GalleryImageModel(
    caption: String,
    imageId: Int,
    imageUrl: String? = null,
    imageUrlLarge: String? = null,
    numComments: Int,
    numRecommend: Int,
    geekImageModelArg: GeekImageModel? = null
) : ViewModel() {
    var caption = caption
    var imageId = imageId
    var numComments = numComments
    var numRecommend = numRecommend
    var originalImageLoaded = false
    var originalImageLoadedReported = false

    private val _image = MutableLiveData<LoadedImage>()
    private val _imageLarge = MutableLiveData<LoadedImage>()
    private val _imageOriginal = MutableLiveData<LoadedImage>()
    private val _license = MutableLiveData<License>()

    var image:LiveData<LoadedImage> = _image
    var imageLarge:LiveData<LoadedImage> = _imageLarge
    var imageOriginal:LiveData<LoadedImage> = _imageOriginal
    val license:LiveData<License> = _license

    var thingModel: ThingModel? = null
    var geekImageModel: GeekImageModel
    var userModel: UserModel? = null
    var userAvatar: Boolean? = null
    var userAvatarFile: String? = null
    var userName: String? = null
    var forumThreadModel: ForumThreadModel
    /**
     * The size asked for while image details were still missing; loadDataFromGeekImage replays it
     * once the URLs are known.
     */
    private var requestedLargeImageSize: GalleryImageSize? = null

    val subscriptionState = MutableLiveData<SubscriptionState>()

    /**
     * Takes the thumbnail from the "crop100" source and the large picture from the "large" source,
     * starts both counts at zero, and passes the image on to a new GeekImageModel.
     */
    constructor(geekImage: GeekImage):
            this(
                geekImage.caption,
                geekImage.imageId,
                geekImage.sizeSources["crop100"]?.bestSource(),
                geekImage.sizeSources["large"]?.bestSource(),
                0,0,
                GeekImageModel(geekImage.imageId, geekImage)
            )

    init {
        // postValue delivers later on the main thread, so image.value can still be null right
        // after construction, and a loadImage call at that point does nothing.
        _image.postValue(LoadedImage(imageUrl, this.imageId.toLong()))
        // Without an argument, a new GeekImageModel is built for this image id.
        geekImageModel = geekImageModelArg?:GeekImageModel(this.imageId, null, false)
        if (imageUrlLarge != null) {
            _imageLarge.postValue(LoadedImage(imageUrlLarge, this.imageId.toLong()))
        }
        forumThreadModel = ForumThreadModel(objectId = this.imageId, objectType = "images")
    }

    fun unloadData() {
        image.value?.unloadData()
        imageLarge.value?.unloadData()
        imageOriginal.value?.unloadData()
    }

    fun loadImage() {
        // Reloads only while no thumbnail data is present; if image.value is null, the safe call
        // below makes the whole branch a no-op.
        if (image.value == null || image.value?.dataLoaded == false) {
            image.value?.loadImage(viewModelScope, _image)
        }
    }

    fun loadLicense() {
        // Only license.value is checked, so a second call made before the callback posts starts
        // another request.
        if (license.value == null) {
            AppUser.shared.loadLicense(viewModelScope, imageId, "images") { license ->
                _license.postValue(license)
            }
        }
    }

    /**
     * Example: original is requested with no large URL and no details. The thumbnail load starts,
     * original is remembered, details are requested, and the method returns; later
     * loadDataFromGeekImage calls loadLargeImage(original) again.
     */
    fun loadLargeImage(size: GalleryImageSize = GalleryImageSize.large) {
        // Check to avoid reloading if we already have the data
        if ( size == GalleryImageSize.large && imageLarge.value?.dataLoaded == true ||
            size == GalleryImageSize.original && imageOriginal.value?.dataLoaded == true )
            return

        // If we don't have any large image url, take it from the geek image if loaded, otherwise load the details first
        if (imageLarge.value == null) {
            // With details present, the URLs are filled synchronously, so imageLarge.value can be
            // read again right below.
            if (geekImageModel.geekImage.value == null) {
                loadImage()
                requestedLargeImageSize = size
                loadUnderlyingDetails()
                return
            } else
                updateImageUrlLargeFromGeekImage()
        }

        // Load the requested size
        if (size == GalleryImageSize.large)
            imageLarge.value?.loadImage(viewModelScope, _imageLarge)
        if (size == GalleryImageSize.original)
            // If the details had no "original" source, imageOriginal.value is null and nothing
            // loads.
            imageOriginal.value?.loadImage(viewModelScope, _imageOriginal)
    }

    fun loadThing() {
        // The ThingModel is created only once both source id and type are known; until then it
        // stays null, and a later call tries again.
        if (thingModel == null) {
            val gi = geekImageModel.geekImage.value
            if (gi?.sourceId != null && gi.sourceType != null) {
                thingModel = ThingModel(gi.sourceId!!, gi.sourceType!!)
            }
        }
    }

    fun thingName(): String {
        // Empty until the thing model exists and its thing has loaded.
        val name = thingModel?.thing?.value?.name
        return name ?: ""
    }

    fun numRecommendFormatted(): String {
        return Utility.formatStat(numRecommend)
    }

    fun numCommentsFormatted(): String {
        return Utility.formatStat(numComments)
    }

    fun bggImageUrl(): String {
        return "https://bellefen.com/image/$imageId"
    }

    fun avatarImageUrl(): String? {
        // userAvatar only has to be non-null, even false, and the file non-empty; a value that is
        // already a full https URL is returned unchanged, and anything else is treated as a file
        // name under the avatar host.
        if (userAvatar != null && !userAvatarFile.isNullOrEmpty()) {
            if (userAvatarFile?.startsWith("https://") == true) {
                return userAvatarFile
            } else
                return "https://cf.geekdo-static.com/avatars/$userAvatarFile"
        }
        return null
    }

    /**
     * Uses .value rather than postValue, so it must run on the main thread; callers read
     * imageLarge immediately after it.
     */
    private fun updateImageUrlLargeFromGeekImage() {
        val geekImage = geekImageModel.geekImage.value
        if (geekImage != null) {
            // Prefers the "imagepagezoom" source for the large picture and falls back to "large",
            // which may yield a LoadedImage with a null URL.
            val imagePageZoom = geekImage.sizeSources["imagepagezoom"]
            if (imagePageZoom != null) {
                _imageLarge.value = LoadedImage(imagePageZoom.bestSource(), imageId.toLong())
            } else {
                val large = geekImage.sizeSources["large"]
                val larger = large?.bestSource()
                _imageLarge.value = LoadedImage(larger, imageId.toLong())
            }

            // The original picture is set only when that source exists; otherwise imageOriginal
            // keeps its earlier value.
            val original = geekImage.sizeSources["original"]
            if (original != null) {
                _imageOriginal.value = LoadedImage(original.bestSource(), imageId.toLong())
            }
        }
    }

    private var viewDatesLoaded             = false
    private var detailsLoaded               = false
    /**
     * View dates load at most once per instance; the remaining detail loading is guarded
     * separately by detailsLoaded.
     */
    fun loadUnderlyingDetails(loadViewDates: Boolean = false) {
        // Load forum view dates for this image
        if (loadViewDates && !viewDatesLoaded) {
            viewDatesLoaded = true
            forumThreadModel.loadViewDates()
        }
        if (detailsLoaded)
            return

        // Load reactions, and comment count for this image
        forumThreadModel.loadReactionsTips(false,
            callback = { reactions, replies, _ ->
                if (reactions != null) numRecommend = reactions
                if (replies != null) numComments = replies
            }
        )
        // Here detailsLoaded stays false, so each later call requests the reactions again.
        if (geekImageModel.geekImage.value != null && userModel != null)
            return
        detailsLoaded = true

        if (geekImageModel.geekImage.value == null) {
            val geekImageObserver: Observer<GeekImage> = object : Observer<GeekImage> {
                override fun onChanged(geekImage: GeekImage) {
                    // observeForever has no lifecycle to end it, so the observer removes itself
                    // and runs once.
                    geekImageModel.geekImage.removeObserver(this)

                    // Already have user detail and getting image detail
                    if (userModel != null) {
                        loadDataFromGeekImage(geekImage)
                    }

                    // Create the user model if needed and load the image data once its user is known
                    if (userModel == null) {
                        // Image data is applied only after the uploader's user record arrives.
                        userModel = UserModel(geekImage.uploader)
                        val userModelObserver = object : Observer<GeekUser> {
                            override fun onChanged(geekUser: GeekUser) {
                                userModel?.geekUser?.removeObserver(this)
                                loadDataFromGeekImage(geekImage)
                            }
                        }
                        userModel?.geekUser?.observeForever(userModelObserver)
                    }
                }
            }
            geekImageModel.geekImage.observeForever(geekImageObserver)
        }
    }

    /**
     * The image passed in is the current details value, so updateImageUrlLargeFromGeekImage always
     * sets imageLarge here. That means the replayed loadLargeImage cannot send control back into
     * loadUnderlyingDetails.
     */
    private fun loadDataFromGeekImage(geekImage:GeekImage) {
        forumThreadModel.authorId = geekImage.uploader
        updateImageUrlLargeFromGeekImage()
        if (imageLarge.value != null)
            requestedLargeImageSize?.run {
                loadLargeImage(this)
            }
    }
}
