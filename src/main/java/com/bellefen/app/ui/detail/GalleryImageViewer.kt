/*
 * Shows a gallery's images full screen in a swipeable, zoomable viewer and keeps a shared overlay
 * of details, stats, sharing and comment controls in step with the page on screen.
 * showGalleryImageViewer returns a GalleryImageViewer at once, but builds the real viewer in
 * processImages only when the gallery's image list is available, which may come later through an
 * observer. processImages wires the image loader, which upgrades each page from small or
 * placeholder to large to original bitmaps, and the page, zoom and dismiss listeners; each page
 * change runs updateOverlay again. toggleComments and the onOverlayClick functions switch the
 * overlay between its compact layout and an expanded comments panel, tracked by showImageThreads.
 */
package com.bellefen.app.ui.detail

import android.animation.LayoutTransition
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekImageSizeSource
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.ImageViewerOverlayBinding
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryImageSize
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.adapters.MiniImageListAdapter
import com.bellefen.app.ui.forums.CommentsAdapter
import com.bellefen.app.ui.forums.ForumArticleTappableUserAdapter
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.ThumbsTipsDetailsHelper
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import com.github.chrisbanes.photoview.PhotoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import kotlin.math.sqrt

/**
 * Holds the state of one open viewer: the underlying StfalconImageViewer, the image on screen,
 * panel flags and adapters. The companion functions read and change these fields as the user
 * pages, zooms and toggles panels.
 */
class GalleryImageViewer(
    val appearedCallback: (GalleryImageViewer) -> Unit,
    val dismissCallback: (GalleryImageViewer) -> Unit,
    val imageGallery: GalleryModel,
    val showThingLink: Boolean
) {
    /**
     * Assigned only in processImages, which may run after the gallery's images load, so public
     * methods check isInitialized before touching it.
     */
    internal lateinit var imageViewer: StfalconImageViewer<GalleryImageModel>
    /**
     * Set on every page change and read by the zoom listener to decide whether to request the
     * original-size bitmap.
     */
    private var currentGalleryImage: GalleryImageModel? = null
    /**
     * Focal point of the zoom gesture that requested the original bitmap, so setImageInView can
     * restore the zoom around the same spot once that bitmap arrives; cleared on every page
     * change.
     */
    private var lastFocus: Pair<Float, Float>? = null
    internal var miniImageListAdapter: MiniImageListAdapter? = null
    /**
     * True while the comments panel is expanded; toggleComments flips it and the layout together,
     * so it should not be set directly while the overlay is showing.
     */
    var showImageThreads: Boolean = false
    internal var commentsAdapter: CommentsAdapter? = null
    /**
     * True while the thumbs and tips details panel under the expand icon is open; reset whenever
     * the page changes.
     */
    private var showArticleDetails = false
    private var thumbsTappableUserAdapter: ForumArticleTappableUserAdapter? = null
    private var tipsTappableUserAdapter: ForumArticleTappableUserAdapter? = null
    /**
     * Passed to CommentsAdapter so that composing a reply returns its result to the owning
     * fragment.
     */
    internal var composePostActivityLauncher: ActivityResultLauncher<Intent>? = null
    // Removes the observers updateOverlay added for the image the overlay showed last.
    private val overlayObserverReleases = mutableListOf<() -> Unit>()

    /**
     * Handles the result of composing a comment on the current image: a non-zero new article id is
     * focused and the thread refreshed, and an "isSubbed" extra subscribes the user to the image
     * and then refreshes again. It reads imageViewer without a check, so it must only run after
     * the viewer exists; otherwise the lateinit access throws.
     */
    fun processActivityResult(fragment: NavFragment, imageGallery: GalleryModel?, data: Intent) {
        if (data.hasExtra("newArticleId")) {
            // Zero is the default for a missing value and is treated below as "no article to
            // focus".
            val articleId = data.getIntExtra("newArticleId", 0)
            // A gallery passed in by the caller wins over the one the viewer was built with.
            val theGallery = imageGallery ?: this.imageGallery
            val model = theGallery.galleryImageModelAtIndex(imageViewer.currentPosition())
            val forumThreadModel = model.forumThreadModel
            if (articleId != 0) {
                forumThreadModel.focusArticleId = articleId
                forumThreadModel.refresh(false)
            }
            if (data.hasExtra("isSubbed")) {
                SubscriptionHelper.subscribe(fragment, SubscriptionObjectType.images, model.imageId) {
                    forumThreadModel.refresh(false)
                }
            }
        }
    }

    /**
     * The guard matters because the viewer may still be waiting for images when the caller
     * dismisses it.
     */
    fun dismiss() {
        if (this::imageViewer.isInitialized) imageViewer.dismiss()
    }

    fun hide() {
        if (this::imageViewer.isInitialized) imageViewer.hide()
    }

    fun unhide() {
        if (this::imageViewer.isInitialized) imageViewer.unhide()
    }

    /**
     * Reports false, not hidden, while the viewer has not been built yet.
     */
    fun isHidden(): Boolean = this::imageViewer.isInitialized && imageViewer.isHidden


    companion object {
        /**
         * Minimum maximum zoom, and the multiplier applied to the bitmap-to-screen width ratio in
         * setImageInView.
         */
        private const val MAX_ZOOM_EXTRA_FACTOR = 2.0f
        private val loadedImage = MutableLiveData<LoadedImage>()

        /**
         * Wraps the activity-result registration so callers only receive the data Intent of a
         * RESULT_OK result; cancelled or empty results are dropped. AndroidX requires this
         * registration before the fragment is started, so it belongs in fragment setup.
         */
        fun createComposeImageCommentActivityLauncher(
            fragment: NavFragment,
            function: (data: Intent) -> Unit
        ): ActivityResultLauncher<Intent> {
            return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data -> function(data) }
                }
            }
        }

        /**
         * Entry point. If the gallery's image list is already loaded the viewer opens immediately;
         * otherwise the progress view is shown and the viewer opens on the first non-null
         * emission. The returned object exists at once, but its viewer-dependent methods do
         * nothing until processImages has run.
         */
        fun showGalleryImageViewer(context: Activity,
                                   fragment: NavFragment,
                                   lifecycleOwner: LifecycleOwner,
                                   imageGallery: GalleryModel,
                                   fromView: ImageView?,
                                   initialPosition: Int,
                                   initialGalleryImage: GalleryImageModel? = null,
                                   progressView: ProgressBar? = null,
                                   showThingLink: Boolean,
                                   composePostActivityLauncher: ActivityResultLauncher<Intent>? = null,
                                   onAppeared: (galleryImageViewer: GalleryImageViewer) -> Unit,
                                   onDismiss: (galleryImageViewer: GalleryImageViewer) -> Unit): GalleryImageViewer {
            val galleryImageViewer = GalleryImageViewer(onAppeared, onDismiss, imageGallery, showThingLink)
            galleryImageViewer.composePostActivityLauncher = composePostActivityLauncher
            // The comments panel starts open when the initial image has a focus article set;
            // processImages opens it once the overlay exists.
            galleryImageViewer.showImageThreads = (initialGalleryImage?.forumThreadModel?.focusArticleId != null)
            // A null value means the list has not been fetched yet; an empty list still opens the
            // viewer at once.
            val images = imageGallery.galleryImages.value
            if (images != null) {
                processImages(context, galleryImageViewer, images, fragment, lifecycleOwner, imageGallery, fromView, initialPosition, initialGalleryImage, composePostActivityLauncher)
            } else {
                progressView?.visibility = View.VISIBLE
                // The isInitialized check below stops later emissions of the list from opening a
                // second viewer.
                imageGallery.galleryImages.observe(lifecycleOwner) { loadedImages ->
                    // Open the viewer once the images have arrived.
                    if (loadedImages != null && !galleryImageViewer::imageViewer.isInitialized) {
                        progressView?.visibility = View.GONE
                        // initialPosition was counted before the images arrived, so the initial
                        // image is looked up in them by id; initialPosition stays if it is absent.
                        val position = initialGalleryImage?.let { g -> loadedImages.indexOfFirst { it.imageId == g.imageId }.takeIf { it != -1 } } ?: initialPosition
                        processImages(context, galleryImageViewer, loadedImages, fragment, lifecycleOwner, imageGallery, fromView, position, initialGalleryImage, composePostActivityLauncher)
                    }
                }
            }
            return galleryImageViewer
        }

        /**
         * Builds the overlay, fills it for the starting page, creates and shows the
         * StfalconImageViewer with its loader and listeners, then attaches the mini-image strip,
         * optionally opens the comments panel, and keeps the overlay in sync with later changes to
         * the image list.
         */
        internal fun processImages(context: Activity,
                                   galleryImageViewer: GalleryImageViewer,
                                   images: ArrayList<GalleryImageModel>,
                                   fragment: NavFragment,
                                   lifecycleOwner: LifecycleOwner,
                                   imageGallery: GalleryModel,
                                   fromView: ImageView?,
                                   initialPosition: Int,
                                   initialGalleryImage: GalleryImageModel? = null,
                                   composePostActivityLauncher: ActivityResultLauncher<Intent>? = null) {
            val overlayBinding = ImageViewerOverlayBinding.inflate(LayoutInflater.from(context))
            // Keeps the overlay clear of system bars: the top spacer takes the status bar height
            // and the details view's bottom margin takes the bottom system bar inset. API 30 and
            // later read typed insets; older releases use the single systemWindowInset values.
            overlayBinding.topInsetView.setOnApplyWindowInsetsListener { _, insets ->
                overlayBinding.topInsetView.layoutParams.height =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        insets.getInsets(WindowInsets.Type.statusBars()).top
                    else
                        insets.systemWindowInsetTop
                val layoutParams = overlayBinding.imageDetailsView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        insets.getInsets(WindowInsets.Type.systemBars()).bottom
                    else
                        insets.systemWindowInsetBottom
                insets
            }
            overlayBinding.rootItem.alpha = 0.0F

            // The overlay is filled from the gallery's model at the position, which may be a
            // different object from initialGalleryImage.
            val galleryImage = imageGallery.galleryImageModelAtIndex(initialPosition)
            updateOverlay(context, fragment, lifecycleOwner, galleryImageViewer, imageGallery, overlayBinding, initialPosition, galleryImage)

            // Show the initial gallery image's large bitmap in the view we transition from, if available.
            if (initialGalleryImage?.imageLarge?.value?.image != null) {
                fromView?.scaleType = ImageView.ScaleType.CENTER_CROP
                fromView?.setImageBitmap(initialGalleryImage.imageLarge.value?.image)
            }

            // Falls back to the list entry at the start position; getOrNull leaves this null for
            // an out-of-range position, which only turns off the zoom-triggered original load
            // until the page changes.
            galleryImageViewer.currentGalleryImage = initialGalleryImage ?: images.getOrNull(initialPosition)
            // A copy, so later changes to the gallery's list do not change what the viewer pages
            // through.
            val imageViews: List<GalleryImageModel> = ArrayList(images)
            // Called for each page the viewer binds. It shows the best bitmap already in memory
            // (original, then large, then small, then a placeholder) and observes the missing
            // sizes so the view upgrades when they arrive.
            val imageLoader = ImageLoader { view: ImageView, image: GalleryImageModel ->
                val originalBitmap = image.imageOriginal.value?.image
                if (image.imageOriginal.value != null && originalBitmap != null) {
                    // If we've already downloaded the original image, use it.
                    image.originalImageLoaded = true
                    image.originalImageLoadedReported = true
                    setImageInView(context, galleryImageViewer, view, originalBitmap, image.imageId)
                } else {
                    // Observe the original image loading to tell the user it loaded.
                    // If the original load fails, we'll just show the large image; nbd.
                    image.imageOriginal.observeUntilLoaded(lifecycleOwner) {
                        val bitmap = it.image
                        if (bitmap != null) {
                            if (!image.originalImageLoadedReported) {
                                Toast.makeText(context, "Larger image loaded\nYou can zoom in more", Toast.LENGTH_SHORT).show()
                                image.originalImageLoadedReported = true
                            }
                            setImageInView(context, galleryImageViewer, view, bitmap, image.imageId, keepScale = true)
                        }
                    }
                    val largeBitmap = image.imageLarge.value?.image
                    if (image.imageLarge.value != null && largeBitmap != null) {
                        // If we already have the large image, show it.
                        setImageInView(context, galleryImageViewer, view, largeBitmap, image.imageId)
                    } else {
                        // Otherwise, kick off the large image download, and observe it, and in the interim show the
                        // small image or a placeholder.
                        image.loadLargeImage()
                        image.image.value?.image?.let { view.setImageBitmap(it) }
                            ?: view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_placeholder))
                        // The large bitmap is applied only if no original has arrived first, so a
                        // late large image never replaces a sharper one.
                        image.imageLarge.observeUntilLoaded(lifecycleOwner) {
                            val bitmap = it.image
                            if (image.imageOriginal.value?.image == null && bitmap != null) {
                                setImageInView(context, galleryImageViewer, view, bitmap, image.imageId)
                            }
                        }
                    }
                }
            }
            // The viewer's start position and the overlay's initial fill both use initialPosition,
            // so they describe the same page.
            galleryImageViewer.imageViewer = StfalconImageViewer.Builder(context, imageViews, imageLoader)
                .withTransitionFrom(fromView)
                .withHiddenStatusBar(false)
                .withStartPosition(initialPosition)
                .withBackgroundColorResource(R.color.imageViewerBackground)
                .withOverlayView(overlayBinding.root)
                .withImageChangeListener { position: Int ->
                    if (galleryImageViewer.showImageThreads)
                        toggleComments(context, galleryImageViewer, overlayBinding)
                    if (galleryImageViewer.showArticleDetails) {
                        galleryImageViewer.showArticleDetails = false
                        ThumbsTipsDetailsHelper.updateArticleDetails(fragment, overlayBinding.imageThumbsTipsDetailsView, overlayBinding.expandIcon, null, null, false, false, null, null)
                    }
                    // preload asks the gallery to load the model at this position, and
                    // loadLargeImage starts the large bitmap before the loader binds the page.
                    val nextImage = imageGallery.galleryImageModelAtIndex(position, preload = true)
                    nextImage.loadLargeImage()
                    updateOverlay(context, fragment, lifecycleOwner, galleryImageViewer, imageGallery, overlayBinding, position, nextImage)
                    imageGallery.viewingImageAt(position)
                    galleryImageViewer.currentGalleryImage = imageGallery.galleryImageModelAtIndex(position)
                    // A focus point recorded on the previous page must not be applied to this
                    // page's original bitmap.
                    galleryImageViewer.lastFocus = null
                    galleryImageViewer.miniImageListAdapter?.updatePosition(position)
                    AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "view_image_full_screen"))
                }
                .withOverlayVisibilityChangeListener {
                    // Switches to a different background color while the overlay controls are
                    // hidden.
                    galleryImageViewer.imageViewer.setBackgroundColorResource(
                        if (it)
                            R.color.imageViewerBackground
                        else
                            R.color.imageViewerNoControlsBackground
                    )
                }
                .withZoomChangeListener { zoom, x, y ->
                    galleryImageViewer.imageViewer.hideOverlay()
                    // Zooming to 2x or more requests the original-size bitmap once per image;
                    // originalImageLoaded is set before the request, so further zooming does not
                    // repeat it, and the focal point is saved for when the bitmap arrives.
                    if (zoom >= 2.0) {
                        if (galleryImageViewer.currentGalleryImage != null && galleryImageViewer.currentGalleryImage?.originalImageLoaded != true) {
                            galleryImageViewer.currentGalleryImage?.originalImageLoaded = true
                            galleryImageViewer.currentGalleryImage?.loadLargeImage(GalleryImageSize.original)
                            galleryImageViewer.lastFocus = Pair(x, y)
                        }
                    }
                }
                .withDismissListener {
                    galleryImageViewer.dismissCallback(galleryImageViewer)
                }
                .show()
            // Runs after show(), so the callback always receives a viewer whose imageViewer is
            // initialized.
            galleryImageViewer.appearedCallback(galleryImageViewer)

            // Mini images, which may already exist.
            galleryImageViewer.miniImageListAdapter = MiniImageListAdapter(fragment, imageGallery, overlayBinding.miniImageSlider, initialPosition, lifecycleOwner) { position ->
                if (galleryImageViewer.showImageThreads)
                    toggleComments(context, galleryImageViewer, overlayBinding)
                galleryImageViewer.imageViewer.setCurrentPosition(position)
            }
            overlayBinding.miniImageSlider.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            overlayBinding.miniImageSlider.adapter = galleryImageViewer.miniImageListAdapter
            // The panel is opened as a tap on the comments button opens it, which sets the flag
            // again.
            if (galleryImageViewer.showImageThreads) {
                galleryImageViewer.showImageThreads = false
                onOverlayClick(context, galleryImageViewer, overlayBinding, galleryImage, lifecycleOwner, fragment, overlayBinding.commentsButton)
            }
            // Fires on every change to the image list, and also once at once if a list is already
            // present, redrawing the overlay for the page on screen so counts and the loading text
            // stay current.
            imageGallery.galleryImages.observe(lifecycleOwner) {
                val position = galleryImageViewer.imageViewer.currentPosition()
                updateOverlay(context, fragment, lifecycleOwner, galleryImageViewer, imageGallery, overlayBinding, position, imageGallery.galleryImageModelAtIndex(position))
            }

            AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "full_screen_image_viewer"))
            // The first event records the viewer opening and the second records the first image
            // viewed; the image change listener logs the second again for every later page.
            AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "view_image_full_screen"))

            // Make sure the image model at the initial position is loaded.
            imageGallery.galleryImageModelAtIndex(initialPosition, preload = true)

            overlayBinding.closeButton.setOnClickListener {
                galleryImageViewer.imageViewer.close()
            }
        }

        /**
         * Fills the shared overlay for one image. Because every page uses the same overlay views,
         * each call first removes the observers the previous call added, then binds text, stats,
         * buttons and click handlers for this image. Observers that see missing user or image data
         * call updateOverlay again, which replaces them in turn.
         */
        internal fun updateOverlay(context: Activity,
                                   fragment: NavFragment,
                                   lifecycleOwner: LifecycleOwner,
                                   galleryImageViewer: GalleryImageViewer,
                                   imageGallery: GalleryModel,
                                   overlayBinding: ImageViewerOverlayBinding,
                                   position: Int,
                                   galleryImageModel: GalleryImageModel) {
            // The overlay is shared by all pages, so the observers added for the image it showed
            // before are removed, and a late value for that image cannot redraw it.
            galleryImageViewer.overlayObserverReleases.forEach { it() }
            galleryImageViewer.overlayObserverReleases.clear()
            // Observers added through this helper are recorded so the next updateOverlay call can
            // remove them.
            fun <T> LiveData<T>.observeForOverlay(observer: Observer<T>) {
                observe(lifecycleOwner, observer)
                galleryImageViewer.overlayObserverReleases.add { removeObserver(observer) }
            }
            galleryImageModel.loadUnderlyingDetails(true)
            // Prefers the image's own thing name, then the gallery's thing name, then a fixed
            // label.
            overlayBinding.headerText.text = galleryImageModel.thingModel?.thing?.value?.name ?: imageGallery.thingModel?.thing?.value?.name ?: "Image"
            // Example: position 0 with 12 images gives "1 of 12"-style text. The total prefers the
            // current selection's count, then the gallery's reported count, then the size of the
            // loaded list.
            overlayBinding.subheaderText.text = context.getString(R.string.image_x_of_y).format(position + 1,
                imageGallery.curSelectionImageCount.value ?: imageGallery.galleryImagesCount.value ?: imageGallery.galleryImages.value?.size)
            overlayBinding.showThingLink = galleryImageViewer.showThingLink
            overlayBinding.titleView.setOnClickListener(OverlayTitleClickListener(galleryImageViewer, galleryImageModel, context, overlayBinding, fragment, imageGallery))

            // UI -> Binding Things stashed in the Model
            overlayBinding.description.text = galleryImageModel.caption // Description placard
            overlayBinding.numThumbs.text = Utility.formatStat(galleryImageModel.numRecommend) // Stats
            overlayBinding.numTips.text = Utility.formatTips(galleryImageModel.forumThreadModel.thumbsTipsModel.tipsAmount.value, "") // Stats
            galleryImageModel.forumThreadModel.thumbsTipsModel.displayInBindings( // Stats
                galleryImageModel.forumThreadModel,
                overlayBinding.thumbButton,
                overlayBinding.tipButton,
                null,
                fragment,
                lifecycleOwner
            )
            // With the comments panel closed, the tappable-user adapters from the previous image
            // are dropped.
            if (!galleryImageViewer.showImageThreads) {
                galleryImageViewer.thumbsTappableUserAdapter = null
                galleryImageViewer.tipsTappableUserAdapter = null
            }
            // Each time the details panel opens, fresh adapters are built for this image's thread
            // creator; when it closes, the existing adapters are passed along with the closed
            // flag.
            overlayBinding.expandIcon.setOnClickListener {
                galleryImageViewer.showArticleDetails = !galleryImageViewer.showArticleDetails
                if (galleryImageViewer.showArticleDetails) {
                    galleryImageViewer.thumbsTappableUserAdapter = ForumArticleTappableUserAdapter(fragment, emptyList(), null, galleryImageModel.forumThreadModel.forumThread.value?.creatorId)
                    galleryImageViewer.tipsTappableUserAdapter = ForumArticleTappableUserAdapter(fragment, emptyList(), emptyList(), galleryImageModel.forumThreadModel.forumThread.value?.creatorId)
                }
                ThumbsTipsDetailsHelper.updateArticleDetails(fragment, overlayBinding.imageThumbsTipsDetailsView, overlayBinding.expandIcon, galleryImageModel.forumThreadModel, null, galleryImageViewer.showArticleDetails, false, galleryImageViewer.thumbsTappableUserAdapter, galleryImageViewer.tipsTappableUserAdapter)
            }
            // Keeps the details panel visibility in line with the flag, which the image change
            // listener clears.
            overlayBinding.imageThumbsTipsDetailsView.mainView.visibility = if (galleryImageViewer.showArticleDetails) View.VISIBLE else View.GONE
            SubscriptionHelper.setupSmallSubscriptionButton(fragment, overlayBinding.subscribeButton, SubscriptionObjectType.images, galleryImageModel.imageId, galleryImageModel.subscriptionState)
            overlayBinding.commentsButton.text = Utility.formatStat(galleryImageModel.numComments) // Stats

            // Licensing
            galleryImageModel.license.observeForOverlay {
                overlayBinding.license = it
            }
            galleryImageModel.loadLicense()

            // ID View
            overlayBinding.imageId = galleryImageModel.imageId.toString()

            // Gallery Name View
            galleryImageModel.geekImageModel.geekImage.value?.let { geekImage ->
                overlayBinding.galleryName = imageGallery.getPostLocationDetail(geekImage.gallery).name
            } ?: run {
                galleryImageModel.geekImageModel.geekImage.observeForOverlay { geekImage ->
                    geekImage?.let {
                        overlayBinding.galleryName = imageGallery.getPostLocationDetail(it.gallery).name
                    }
                }
            }

            // Shows the license's long name, or a loading message if the license has not arrived
            // when tapped.
            overlayBinding.imageLicenseView.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle("License")
                    .setMessage(galleryImageModel.license.value?.longName ?: "Loading…")
                    .setPositiveButton(R.string.alert_ok_button, null)
                    .create().show()
            }
            overlayBinding.imageIdView.setOnClickListener {
                // A one-item menu; item id 0 copies the numeric image id as plain text.
                val popupMenu = PopupMenu(context, it)
                popupMenu.menu.add(0, 0, 0, "Copy ID")
                popupMenu.setOnMenuItemClickListener { item ->
                    if (item.itemId == 0) {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("ID: ${galleryImageModel.imageId}", galleryImageModel.imageId.toString())
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(context, "Copied \"${galleryImageModel.imageId}\" to clipboard", Toast.LENGTH_SHORT).show()
                    }
                    true
                }
                popupMenu.show()
            }
            Utility.setupNextButton(fragment, overlayBinding.subNextButton.itemView, galleryImageModel.imageId)
            // Menu ids: 0 shares the image page, 1 adds it to the links clipboard, 10 is a
            // disabled heading, and 11 upward are one download entry for each size the image
            // record offers.
            overlayBinding.shareButton.setOnClickListener { iv ->
                val popupMenu = PopupMenu(fragment.requireContext(), overlayBinding.shareButton)
                popupMenu.menu.add(0, 0, 0, "Share…")
                popupMenu.menu.add(0, 1, 1, "Copy to Links Clipboard")
                val sizeSources = mutableListOf<GeekImageSizeSource>()
                popupMenu.menu.add(1, 10, 10, "DOWNLOADS").isEnabled = false
                var menuIndex = 11
                // Sizes are listed in this fixed order, and missing ones are skipped, so the menu
                // ids stay contiguous.
                val sources = listOf("square", "small", "medium", "large", "original")
                sources.forEach { name ->
                    galleryImageModel.geekImageModel.geekImage.value?.sizeSources?.get(name)?.let {
                        popupMenu.menu.add(1, menuIndex, menuIndex, "$name (${it.width} x ${it.height})")
                        sizeSources.add(it)
                        // menuIndex and sizeSources grow together, so item id minus 11 is the
                        // index into sizeSources. Example: if only medium and original exist,
                        // medium gets 11 (index 0) and original gets 12 (index 1).
                        menuIndex++
                    }
                }
                MenuCompat.setGroupDividerEnabled(popupMenu.menu, true)
                popupMenu.setOnMenuItemClickListener { item ->
                    if (item.itemId == 0) {
                        Utility.shareUrl(context, galleryImageModel.bggImageUrl())
                    } else if (item.itemId == 1) {
                        val item = LinksClipboardItem(0, "imageid", galleryImageModel.imageId, null, SearchType.boardgame, "Image: ${galleryImageModel.caption}", galleryImageModel.imageId, null)
                        LinksClipboard.addItem(item)
                    } else if (item.itemId > 10) {
                        val sizeSource = sizeSources[item.itemId - 11]
                        val source = sizeSource.bestSource()
                        AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(AnalyticsParameterName.itemName to "download_image_button"))
                        Utility.downloadFile(context, fragment.lifecycleScope, overlayBinding.root, source)
                    }
                    true
                }
                popupMenu.show()
            }
            // Lets these boxes animate size changes, such as the ones toggleComments makes to
            // their layout params.
            overlayBinding.infoBoxView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            overlayBinding.actionBoxView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            overlayBinding.commentsButton.setOnClickListener(OverlayCommentsClickListener(context, galleryImageViewer, overlayBinding, galleryImageModel, lifecycleOwner, fragment))

            // The user section needs the loaded user record; until it is there, the overlay shows
            // the image's user name only and redraws when the record arrives.
            if (galleryImageModel.userModel?.geekUser?.value == null) {
                // UserModel not loaded. If there is none yet, create it from the GeekImage's uploader.
                if (galleryImageModel.userModel == null) {
                    // The uploader from the image record can build the user model at once; without
                    // it, the image record is loaded instead.
                    if (galleryImageModel.geekImageModel.geekImage.value?.uploader != null) {
                        galleryImageModel.userModel = UserModel(galleryImageModel.geekImageModel.geekImage.value!!.uploader)
                    } else {
                        galleryImageModel.geekImageModel.loadData()
                    }
                } else {
                    galleryImageModel.userModel?.loadData()
                }

                // Bindings
                overlayBinding.userWebIcon.visibility = View.GONE
                // When the user model is still null this observer is not attached, since the safe
                // call skips it.
                galleryImageModel.userModel?.geekUser?.observeForOverlay {
                    updateOverlay(context, fragment, lifecycleOwner, galleryImageViewer, imageGallery, overlayBinding, position, galleryImageModel)
                }
                overlayBinding.userFullName.text = galleryImageModel.userName ?: ""
                overlayBinding.userUsername.text = ""
            } else {
                // Bindings
                galleryImageModel.userModel?.geekUser?.value?.let { geekUser ->
                    geekUser.avatarUrl?.let { url ->
                        loadWebAvatar(overlayBinding, url)
                    }
                    galleryImageModel.geekImageModel.geekImage.value?.let { geekImage ->
                        overlayBinding.userUsername.text = "${geekUser.userName}  •  ${Utility.formatTimestamp(Utility.parseTimestampString(geekImage.postDate), TimestampFormat.dayMonthOptYear)}"
                        overlayBinding.userFullName.text = galleryImageModel.userModel?.fullName() ?: galleryImageModel.userName ?: ""
                        overlayBinding.postDateTimeText = Utility.formatTimestamp(Utility.parseTimestampString(geekImage.postDate), TimestampFormat.longTimestamp)
                    } ?: run {
                        galleryImageModel.geekImageModel.geekImage.observeForOverlay {
                            updateOverlay(context, fragment, lifecycleOwner, galleryImageViewer, imageGallery, overlayBinding, position, galleryImageModel)
                        }
                        galleryImageModel.geekImageModel.loadData()
                        overlayBinding.userFullName.text = galleryImageModel.userName ?: ""
                        overlayBinding.userUsername.text = ""
                    }
                }

                // Tapping the user area opens that user's profile only once a user model exists.
                galleryImageModel.userModel?.let { userModel ->
                    overlayBinding.userView.setOnClickListener {
                        fragment.pushFragment(UserFragment.newInstance(userModel))
                    }
                }
            }

            // Display "no images" or "loading ellipsis" if images haven't yet loaded.
            if (imageGallery.galleryImages.value == null || imageGallery.galleryImages.value?.isEmpty() == true) {
                // Fragment.getString needs an attached context and throws without one, so a
                // detached fragment stops here.
                if (fragment.context == null) return
                overlayBinding.loadingText.visibility = View.VISIBLE
                if (imageGallery.galleryImages.value == null) {
                    overlayBinding.loadingText.text = fragment.getString(R.string.images_loading_ellipsis)
                    overlayBinding.miniImageSlider.visibility = View.GONE
                } else {
                    overlayBinding.loadingText.text = fragment.getString(R.string.no_images_found)
                    overlayBinding.miniImageSlider.visibility = View.GONE
                }
            } else {
                overlayBinding.loadingText.visibility = View.GONE
                overlayBinding.miniImageSlider.visibility = View.VISIBLE
            }
        }

        /**
         * Flips showImageThreads and re-lays out the overlay to match: when the panel opens the
         * info box fills the height, margins widen, the comments view shows and the large action
         * buttons fade in while the small ones fade out; closing reverses this. Example at density
         * 3: opening sets the action box to 129 px high with 72 px side margins, closing to 87 px
         * with 36 px.
         */
        internal fun toggleComments(context: Context, galleryImageViewer: GalleryImageViewer, overlayBinding: ImageViewerOverlayBinding) {
            val density = context.resources.displayMetrics.density
            galleryImageViewer.showImageThreads = !galleryImageViewer.showImageThreads
            // Tells the thumbnail strip whether the comments panel is open.
            galleryImageViewer.miniImageListAdapter?.updateFocus(galleryImageViewer.showImageThreads)
            overlayBinding.commentsButton.background = ContextCompat.getDrawable(context,
                if (galleryImageViewer.showImageThreads)
                    R.drawable.toggle_button_small_on_background
                else
                    R.drawable.toggle_button_small_background)

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                if (galleryImageViewer.showImageThreads) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are given in dp and converted to pixels by multiplying by the screen
            // density, then truncated to whole pixels.
            layoutParams.topMargin = ((if (galleryImageViewer.showImageThreads) 6 else 12) * density).toInt()
            layoutParams.marginStart = ((if (galleryImageViewer.showImageThreads) 0 else 12) * density).toInt()
            layoutParams.marginEnd = ((if (galleryImageViewer.showImageThreads) 0 else 12) * density).toInt()
            overlayBinding.infoBoxView.layoutParams = layoutParams
            overlayBinding.infoBoxView.alpha = if (galleryImageViewer.showImageThreads) 1.0F else 0.9F

            val detailBoxLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            detailBoxLayoutParams.topMargin = ((if (galleryImageViewer.showImageThreads) 18 else 12) * density).toInt()
            detailBoxLayoutParams.marginStart = ((if (galleryImageViewer.showImageThreads) 24 else 12) * density).toInt()
            detailBoxLayoutParams.marginEnd = ((if (galleryImageViewer.showImageThreads) 24 else 12) * density).toInt()
            overlayBinding.detailBoxView.layoutParams = detailBoxLayoutParams

            val broadLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((if (galleryImageViewer.showImageThreads) 43 else 29) * density).toInt())
            broadLayoutParams.topMargin = (6 * density).toInt()
            // Top and bottom margins are equal.
            broadLayoutParams.bottomMargin = broadLayoutParams.topMargin
            broadLayoutParams.marginStart = ((if (galleryImageViewer.showImageThreads) 24 else 12) * density).toInt()
            broadLayoutParams.marginEnd = ((if (galleryImageViewer.showImageThreads) 24 else 12) * density).toInt()
            overlayBinding.actionBoxView.layoutParams = broadLayoutParams

            overlayBinding.commentsView.visibility = if (galleryImageViewer.showImageThreads) View.VISIBLE else View.GONE

            val animSmall = overlayBinding.actionButtonsSmall.animate()
            animSmall.setInterpolator(LinearInterpolator())
            animSmall.setDuration(200)
            animSmall.alpha(if (galleryImageViewer.showImageThreads) 0.0f else 1.0f)
            animSmall.start()

            overlayBinding.actionButtonsLarge.visibility = if (galleryImageViewer.showImageThreads) View.VISIBLE else View.GONE
            // The large buttons are faded in over 200 ms, but hidden at once when the panel
            // closes.
            if (galleryImageViewer.showImageThreads) {
                val animLarge = overlayBinding.actionButtonsLarge.animate()
                animLarge.setInterpolator(LinearInterpolator())
                animLarge.setDuration(200)
                animLarge.alpha(1.0f)
                animLarge.start()
            } else {
                overlayBinding.actionButtonsLarge.alpha = 0.0f
            }
        }


        /**
         * Puts a bitmap into a page view and rescales its zoom levels so larger bitmaps can be
         * zoomed further. Views that are not PhotoView are left untouched. The maximum is the
         * bitmap width divided by the displayed width in dp, times MAX_ZOOM_EXTRA_FACTOR, never
         * below that factor; the middle level is its square root.
         */
        private fun setImageInView(context: Context, galleryImageViewer: GalleryImageViewer, view: ImageView, image: Bitmap, imageId: Int, keepScale: Boolean = false) {
            (view as? PhotoView)?.let { photoView ->
                val density = context.resources.displayMetrics.density
                // The current zoom is read before the bitmap is swapped, so it can be restored
                // afterwards when keepScale is set.
                var scale = photoView.scale
                // Recorded in the crash report, so a crash while handling a large bitmap shows
                // which image and size were involved.
                FirebaseCrashlytics.getInstance().setCustomKey("BitmapSize", image.byteCount)
                FirebaseCrashlytics.getInstance().setCustomKey("ImageId", imageId)
                FirebaseCrashlytics.getInstance().setCustomKey("KeepScale", keepScale)
                view.setImageBitmap(image)
                var width = photoView.displayRect.width() / density
                // Before layout the displayed rect can be zero wide, so the screen width is used
                // instead.
                if (width == 0.0f)
                    width = context.resources.displayMetrics.widthPixels / density
                // Example: a 4000 px wide bitmap in a 1080 px view at density 2.75 (about 393 dp)
                // gives 4000 / 393 * 2 ≈ 20.4 as maximum and about 4.5 as middle level; a 300 px
                // bitmap gives about 1.5, raised to 2.
                val newMax = if (width == 0.0f) MAX_ZOOM_EXTRA_FACTOR else image.width / width * MAX_ZOOM_EXTRA_FACTOR
                val maxScale = if (newMax <= MAX_ZOOM_EXTRA_FACTOR) MAX_ZOOM_EXTRA_FACTOR else newMax
                photoView.setScaleLevels(1.0f, sqrt(maxScale), maxScale)
                if (keepScale) {
                    // The saved zoom focus point is preferred, so the view stays on the spot the
                    // user zoomed into; otherwise the previous scale is reapplied without a focal
                    // point.
                    galleryImageViewer.lastFocus?.let { focus ->
                        photoView.setScale(scale, focus.first, focus.second, false)
                    } ?: photoView.setScale(scale)
                }
            }
        }

        /**
         * Shows the avatar in a web view as a 40x40 image inside a minimal HTML page. The URL is
         * HTML-escaped so it cannot break out of the src attribute.
         */
        private fun loadWebAvatar(overlayBinding: ImageViewerOverlayBinding, url: String) {
            val data = "<html><body style=\"margin:0;\"><img src=\"${TextUtils.htmlEncode(url)}\" width=\"40\" height=\"40\"></body></html>"
            overlayBinding.userWebIcon.loadDataWithBaseURL("https://bellefen.com", data, "text/html", "UTF-8", null)
            overlayBinding.userWebIcon.visibility = View.VISIBLE
        }
    }
}

/**
 * Title tap handling: when thing links are shown it opens the image's thing, falling back to the
 * gallery's thing, and does nothing if neither URL is loaded; otherwise it only closes an open
 * comments panel.
 */
internal fun onOverlayClick(galleryImageViewer: GalleryImageViewer, galleryImageModel: GalleryImageModel, context: Activity, overlayBinding: ImageViewerOverlayBinding, fragment: NavFragment, imageGallery: GalleryModel, view: View) {
    if (galleryImageViewer.showThingLink) {
        galleryImageModel.thingModel?.thing?.value?.url?.let { url ->
            InternalLinks.linkTo(fragment, url)
        } ?: imageGallery.thingModel?.thing?.value?.url?.let { url ->
            InternalLinks.linkTo(fragment, url)
        }
    } else {
        if (galleryImageViewer.showImageThreads)
            GalleryImageViewer.toggleComments(context, galleryImageViewer, overlayBinding)
    }
}

/**
 * Comments button handling: toggles the panel, and when that opens it, loads the image's forum
 * thread, keeps the button's count in step with the thread's article count, and attaches a fresh
 * CommentsAdapter. Adding a comment requires a login first: a logged-out user is sent through
 * authentication, and the add-comment action runs only when that finishes.
 */
internal fun onOverlayClick(context: Activity, galleryImageViewer: GalleryImageViewer, overlayBinding: ImageViewerOverlayBinding, galleryImageModel: GalleryImageModel, lifecycleOwner: LifecycleOwner, fragment: NavFragment, view: View) {
    GalleryImageViewer.toggleComments(context, galleryImageViewer, overlayBinding)
    if (galleryImageViewer.showImageThreads) {
        galleryImageModel.forumThreadModel.loadData()
        galleryImageModel.forumThreadModel.articleCount.observe(lifecycleOwner) { count ->
            overlayBinding.commentsButton.text = Utility.formatStat(count)
        }
        overlayBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        galleryImageViewer.commentsAdapter = CommentsAdapter(fragment, overlayBinding.recyclerView, galleryImageModel.forumThreadModel, galleryImageViewer.composePostActivityLauncher)
        overlayBinding.recyclerView.adapter = galleryImageViewer.commentsAdapter
        overlayBinding.addCommentButton.setOnClickListener {
            val continuation: () -> Unit = {
                DoAddCommentAction(galleryImageModel, galleryImageViewer, fragment)()
            }
            if (!AppUser.shared.loggedIn()) {
                AppUser.shared.startAuthentication(fragment.requireContext(), fragment.viewLifecycleOwner, "add a comment") {
                    continuation()
                }
            } else {
                continuation()
            }
        }
    }
}
