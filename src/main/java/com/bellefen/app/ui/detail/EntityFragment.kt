/*
 * Shows the detail screen for a person or company entity: it holds an EntityModel and binds its
 * entity, header image, recommendations, image gallery, videos, forum and list counts into a
 * data-bound layout, with taps pushing sub-screens. Control runs from the companion factories,
 * which always fill the arguments bundle and may also hand over a ready model, to onCreate, which
 * builds a model from those arguments only when none was given. onViewCreated then registers
 * LiveData observers tied to the view lifecycle and calls update() whenever the entity changes.
 * The binding exists only between onCreateView and onDestroyView, while the model's data is
 * released in onDetach. The share menu derives a web path segment and a links-clipboard search
 * type from the entity type and subtype.
 */
package com.bellefen.app.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.Entity
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentEntityDetailBinding
import com.bellefen.app.databinding.ListItemVideoBinding
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BlogType
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.UserModel
import com.bellefen.app.model.VideoModel
import com.bellefen.app.model.VideosModel
import com.bellefen.app.ui.detail.adapters.ImageListAdapter
import com.bellefen.app.ui.detail.adapters.RecommendationListAdapter
import com.bellefen.app.ui.forums.ObjectForumsFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.FanHelper
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. When
 * the platform recreates the fragment it uses that constructor, so the model is absent and the
 * flags are false; onCreate then rebuilds the model from the arguments bundle.
 */
class EntityFragment(
    entityModel: EntityModel? = null,
    private var showImageBrowser: Boolean = false,
    private var showVideoBrowser: Boolean = false,
    private var isDeepLink: Boolean = false,
) : NavFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. It is null whenever no view exists.
     */
    private var _binding: FragmentEntityDetailBinding? = null
    /**
     * Throws NullPointerException if used outside the view's lifetime, for example from a callback
     * that runs after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned either by init, when a model is passed in, or by onCreate from the arguments. Every
     * later lifecycle method assumes one of the two has run.
     */
    private lateinit var entityModel: EntityModel
    private var recommendationListAdapter: RecommendationListAdapter? = null
    private var imageListAdapter: ImageListAdapter? = null
    /**
     * Built anew in each onViewCreated. The forums row click hands this same instance to the
     * forums screen, so that screen shares the thread count loaded here.
     */
    private lateinit var recentThreadsModel: ForumModel
    /**
     * While true, taps on the header image overlay are ignored, so a second gallery viewer is not
     * opened over one already showing.
     */
    internal var galleryImageViewerShowing = false

    /**
     * Leaves the lateinit field unset when no model is given, so the isInitialized check in
     * onCreate can tell the two cases apart.
     */
    init {
        if (entityModel != null) {
            this.entityModel = entityModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to id 0, an empty name, and the person/designer type pair.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        val entityType = arguments?.getString(ARG_ENTITY_TYPE) ?: EntityType.person.toString()
        // valueOf throws IllegalArgumentException for an unknown name, and runCatching turns that
        // into null and so into the default. For example, a stored "companyX" becomes
        // EntityType.person.
        val entityTypeFromString = runCatching { EntityType.valueOf(entityType) }.getOrNull() ?: EntityType.person
        val entitySubType = arguments?.getString(ARG_ENTITY_SUB_TYPE) ?: EntitySubType.designer.toString()
        val entitySubTypeFromString = runCatching { EntitySubType.valueOf(entitySubType) }.getOrNull() ?: EntitySubType.designer
        // A model passed through the constructor wins, which keeps any data it has already loaded.
        // The arguments are used only when nothing was passed.
        if (!::entityModel.isInitialized) {
            entityModel = EntityModel(Entity(objectId = objectId, name = name, entityType = entityTypeFromString, entitySubType = entitySubTypeFromString))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEntityDetailBinding.inflate(inflater, container, false)
        val rootView: View = binding.root
        // The entity may not be loaded yet, giving an empty title at first. The entity observer in
        // onViewCreated sets the title again once data arrives.
        val name = entityModel.entity.value?.name.orEmpty()
        title = name
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called, which provide
        // the share menu.
        setHasOptionsMenu(true)
        // The screen name prefers the loaded entity type and falls back to the argument type. A
        // company therefore logs as "company_detail_view".
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(
                AnalyticsParameterName.screenName to ("${entityModel.entity.value?.entityType?.name ?: entityModel.entityArg.entityType.name}_detail_view"),
                AnalyticsParameterName.itemID to entityModel.objectId,
                AnalyticsParameterName.itemName to entityModel.name
            )
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a history path built as "/", the model's relative URL base, "/" and the object
        // id.
        AppUser.shared.addHistory(lifecycleScope, "/${entityModel.entityArg.relativeUrlBase()}/${entityModel.objectId}")

        // Binds a value that is already present right away. The observer below re-runs update,
        // sets the title, and flushes bindings on each later emission.
        entityModel.entity.value?.let { update(it) }
        entityModel.entity.observe(viewLifecycleOwner) {
            title = it.name
            update(it)
            // Forces the data-bound views to reflect the new item now instead of on the next
            // frame.
            binding.executePendingBindings()
        }

        FanHelper.setupFanButton(this, binding.headerView.fanButton, entityModel)

        // Only EntityType.company subscribes as companies; every other type, including an unloaded
        // entity with a person argument, subscribes as people.
        val type = entityModel.entity.value?.entityType ?: entityModel.entityArg.entityType
        SubscriptionHelper.setupSmallSubscriptionButton(
            this,
            binding.headerView.subscribeButton,
            if (type == EntityType.company) SubscriptionObjectType.companies else SubscriptionObjectType.people,
            entityModel.objectId,
            entityModel.subscriptionState
        )

        // displayMetrics.density is the scale factor, so dividing gives the width in dp. For
        // example, 1440 px / 3.0 = 480 dp is below 700, so the layout is not wide. A zero density
        // is treated as 1 to avoid dividing by zero.
        val densityDpi = resources.displayMetrics.density
        val screenWidth = resources.displayMetrics.widthPixels / if (densityDpi == 0f) 1f else densityDpi
        binding.wideScreen = screenWidth >= 700

        // Both the box and its button open the same About overlay. Each disables itself for 500 ms
        // so a double tap cannot push the overlay twice.
        binding.infoBoxesView.aboutInfoBox.boxView.setOnClickListener {
            it.isEnabled = false
            it.postDelayed({ it.isEnabled = true }, 500L)
            overlayFragment(BoardGameAboutFragment.newInstance(entityModel.entity.value?.description))
        }
        binding.infoBoxesView.aboutInfoBox.fullDescriptionButton.setOnClickListener {
            it.isEnabled = false
            it.postDelayed({ it.isEnabled = true }, 500L)
            overlayFragment(BoardGameAboutFragment.newInstance(entityModel.entity.value?.description))
        }
        // The scroll indicator starts fully transparent.
        binding.infoBoxesView.scrollableIndicatorButton.alpha = 0f

        // Each emission recomputes visibility from recommendationCount, not from the list size. A
        // null count counts as 0, which hides the section. The safe call on the adapter tolerates
        // it not being created yet.
        entityModel.recommendations.recommendations.observe(viewLifecycleOwner) {
            binding.hasRecommendations = (entityModel.recommendations.recommendationCount ?: 0) > 0
            setRecommendationVisibility()
            recommendationListAdapter?.update(it)
            binding.topGamesHeader.buttonSeeAll.text = String.format(
                getText(R.string.button_see_all_count).toString(),
                entityModel.recommendations.recommendationCount ?: 0
            )
        }
        // Sets the initial visibility and label from whatever the model already holds, before any
        // observer emission.
        setRecommendationVisibility()
        recommendationListAdapter = RecommendationListAdapter(this, entityModel.recommendations.recommendations.value ?: arrayListOf(), viewLifecycleOwner)
        binding.gamesSliderView.recyclerView.adapter = recommendationListAdapter
        binding.topGamesHeader.buttonSeeAll.text = String.format(
            getText(R.string.button_see_all_count).toString(),
            entityModel.recommendations.recommendationCount ?: 0
        )
        // Uses the entity's own subtype for "see all", or publisher while the entity is not
        // loaded.
        binding.topGamesHeader.buttonSeeAll.setOnClickListener {
            val entitySubType = entityModel.entity.value?.entitySubType ?: EntitySubType.publisher
            linkToLinkedItemsView(entitySubType)
        }

        // Each role row opens linked items filtered to that role, whatever the entity's own
        // subtype is.
        binding.linkedAsDesignerRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.designer) }
        binding.linkedAsSolodesignerRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.solodesigner) }
        binding.linkedAsArtistRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.artist) }
        binding.linkedAsDeveloperRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.developer) }
        binding.linkedAsGraphicdesignerRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.graphicdesigner) }
        binding.linkedAsSculptorRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.sculptor) }
        binding.linkedAsEditorRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.editor) }
        binding.linkedAsWriterRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.writer) }
        binding.linkedAsInsertdesignerRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.insertdesigner) }
        binding.linkedAsIssueauthorRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.issueauthor) }
        binding.linkedAsIssueartistRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.issueartist) }
        binding.linkedAsAccessorydesignerRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.accessoryDesigner) }
        binding.linkedAsAccessoryartistRow.listItem.setOnClickListener { linkToLinkedItemsView(EntitySubType.accessoryArtist) }

        // The "see all" label shows a count only when the total is already known. The gallery
        // observer below refreshes it later.
        entityModel.imageGallery.totalImageCount.value?.let {
            binding.imagesHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), it)
        }
        entityModel.imageGallery.galleryImages.observe(viewLifecycleOwner) {
            binding.imageSliderView.loadingText.isVisible = false
            // The "no images" text shows only for a non-null empty list. A null list leaves it
            // hidden, because loading is still in progress.
            binding.imageSliderView.noImagesFoundText.isVisible = entityModel.imageGallery.galleryImages.value?.isEmpty() ?: false
            imageListAdapter?.update()
            entityModel.imageGallery.totalImageCount.value?.let {
                binding.imagesHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), it)
            }
        }
        // The loading text is shown exactly while the gallery list is still null. The observer
        // hides it on the first emission.
        binding.imageSliderView.loadingText.isVisible = entityModel.imageGallery.galleryImages.value == null
        binding.imageSliderView.noImagesFoundText.isVisible = entityModel.imageGallery.galleryImages.value?.isEmpty() ?: false
        imageListAdapter = ImageListAdapter(this, entityModel.imageGallery, viewLifecycleOwner)
        binding.imageSliderView.recyclerView.adapter = imageListAdapter
        binding.imagesHeader.buttonSeeAll.setOnClickListener {
            val model = GalleryModel.newInstance(entityModel.imageGallery, GalleryModelGallery.all)
            pushFragment(ImageGalleryFragment.newInstance(model))
        }
        // One-shot deep-link behaviour. The flag is cleared before pushing so that a later
        // onViewCreated, such as when returning to this screen, does not open the gallery again.
        if (showImageBrowser) {
            showImageBrowser = false
            val model = GalleryModel.newInstance(entityModel.imageGallery, GalleryModelGallery.all)
            pushFragment(ImageGalleryFragment.newInstance(model), isDeepLink = isDeepLink)
        }

        // Only one path runs. If the count is already known, videos are drawn once; otherwise they
        // are drawn on each count emission.
        if (entityModel.videos.videoCount.value != null) {
            displayVideos()
        } else {
            entityModel.videos.videoCount.observe(viewLifecycleOwner) { displayVideos() }
        }
        binding.videosHeader.buttonSeeAll.setOnClickListener {
            pushFragment(VideoGalleryFragment.newInstance(entityModel.objectId, entityModel.objectType))
        }
        // Same one-shot rule as the image browser: clearing the flag stops a recreated view from
        // reopening the video gallery.
        if (showVideoBrowser) {
            showVideoBrowser = false
            pushFragment(VideoGalleryFragment.newInstance(entityModel.objectId, entityModel.objectType), isDeepLink = isDeepLink)
        }

        // The forums row shows a value only after a non-null thread count arrives.
        recentThreadsModel = ForumModel(entityModel.forums.generalForum())
        recentThreadsModel.threadCount.observe(viewLifecycleOwner) { threadCount ->
            threadCount?.let {
                binding.communityRows.forumsRow.setValue("$it")
            }
        }
        // Shows a known list count immediately. Otherwise it blanks the row and fills it from the
        // observer when the count loads.
        entityModel.geekListsModel.totalListCount.value?.let {
            binding.communityRows.geekListsRow.setValue("$it")
        } ?: run {
            binding.communityRows.geekListsRow.setValue("")
            entityModel.geekListsModel.totalListCount.observe(viewLifecycleOwner) {
                binding.communityRows.geekListsRow.setValue("$it")
            }
        }
        binding.communityRows.geekListsRow.listItem.setOnClickListener {
            pushFragment(
                GameGeekListsFragment.newInstance(
                    entityModel.objectId,
                    entityModel.objectType,
                    false
                )
            )
        }
        binding.communityRows.forumsRow.listItem.setOnClickListener {
            pushFragment(
                ObjectForumsFragment.newInstance(entityModel as BggObjectModel, recentThreadsModel)
            )
        }

        binding.newsAndLinksRows.webLinksRow.listItem.setOnClickListener {
            pushFragment(WebLinksFragment.newInstance(entityModel.objectId, entityModel.objectType))
        }
        // The news and blog-post rows open the same screen and differ only in the BlogType passed.
        binding.newsAndLinksRows.bggNewsRow.listItem.setOnClickListener { pushFragment(BlogsFragment.newInstance(entityModel.objectId, entityModel.objectType, BlogType.news)) }
        binding.newsAndLinksRows.bggBlogPostsRow.listItem.setOnClickListener { pushFragment(BlogsFragment.newInstance(entityModel.objectId, entityModel.objectType, BlogType.other)) }
        binding.newsAndLinksRows.podcastsRow.listItem.setOnClickListener { pushFragment(PodcastsFragment.newInstance(entityModel.objectId, entityModel.objectType)) }

        // Flushes the bindings set above before the rows below are hidden directly on their views.
        binding.executePendingBindings()

        // These community rows are never shown on the entity screen.
        binding.communityRows.inDepthReviewsRow.isVisible = false
        binding.communityRows.filesRow.listItem.isVisible = false
        binding.communityRows.wikiRow.listItem.isVisible = false

        // Long identifiers are copied through a popup. The clip's label is the view's displayed
        // text, while the copied content is the bare numeric id.
        binding.objectIdView.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.objectIdView)
            popup.menu.add(Menu.NONE, 0, 0, "Copy ID")
            popup.setOnMenuItemClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(binding.objectIdView.text, "${entityModel.objectId}")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Copied \"${entityModel.objectId}\" to clipboard", Toast.LENGTH_SHORT).show()
                true
            }
            popup.show()
        }
    }

    /**
     * Recomputes the wide-layout flag with the same dp rule as onViewCreated. It assumes the view
     * exists, since binding throws otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val density = resources.displayMetrics.density
        val screenWidth = resources.displayMetrics.widthPixels / if (density == 0f) 1f else density
        binding.wideScreen = screenWidth >= 700
        super.onConfigurationChanged(newConfig)
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    /**
     * The pushed screen's title uses the subtype label, for example "Linked Items as " followed by
     * the artist label.
     */
    private fun linkToLinkedItemsView(entitySubType: EntitySubType) {
        pushFragment(
            LinkedItemsFragment.newInstance(
                entityModel.objectId,
                entityModel.objectType,
                entitySubType.linkedItemSubType(),
                entitySubType.filterKeys(),
                title = "Linked Items as ${entitySubType.label()}"
            )
        )
    }

    /**
     * A null or zero recommendationCount hides both the header and the slider. Any positive count
     * shows both.
     */
    private fun setRecommendationVisibility() {
        if ((entityModel.recommendations.recommendationCount ?: 0) == 0) {
            binding.topGamesHeader.layout.isGone = true
            binding.gamesSliderView.recommendationsSlider.isGone = true
        } else {
            binding.topGamesHeader.layout.isVisible = true
            binding.gamesSliderView.recommendationsSlider.isVisible = true
        }
    }

    /**
     * The "see all" label updates only when a count is present.
     */
    private fun displayVideos() {
        val videos = entityModel.videos
        videos.videoCount.value?.let {
            binding.videosHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), it)
        }
        // Picks up to two videos in a fixed priority: review, then instructional, then recent. For
        // example, with no review video, slot 1 gets instructional and slot 2 gets recent. With
        // none at all, both slots are hidden and the "no videos" text shows.
        val videoList = listOfNotNull(videos.reviewVideoModel, videos.instructionalVideoModel, videos.recentVideoModel)
        val video1 = videoList.getOrNull(0)
        val video2 = videoList.getOrNull(1)
        if (video1 != null) {
            displayVideo(videos, video1, binding.videoSliderView.videoItem1)
        } else {
            binding.videoSliderView.videoItem1.itemView.isGone = true
        }
        if (video2 != null) {
            displayVideo(videos, video2, binding.videoSliderView.videoItem2)
        } else {
            binding.videoSliderView.videoItem2.itemView.isGone = true
        }
        binding.videoSliderView.noVideosFoundText.isGone = videoList.isNotEmpty()
        binding.executePendingBindings()
    }

    /**
     * Each shown slot is made visible again, because an earlier call may have hidden it.
     */
    private fun displayVideo(videos: VideosModel, videoModel: VideoModel, videoItem: ListItemVideoBinding) {
        videoItem.itemView.isVisible = true
        videoItem.video = videoModel
        // The header and thumbnail are chosen by equality against the model's fields. `when` uses
        // equals, so if two fields hold equal models, the earlier branch wins.
        videoItem.header = when (videoModel) {
            videos.reviewVideoModel -> "Hot Review"
            videos.instructionalVideoModel -> "Hot \"How to Play\""
            else -> "Latest Video"
        }
        var image = when (videoModel) {
            videos.reviewVideoModel -> videos.reviewVideoThumbnail
            videos.instructionalVideoModel -> videos.instructionalVideoThumbnail
            else -> videos.recentVideoThumbnail
        }
        // Uses a bitmap that is already loaded. Otherwise it watches the LiveData until a loaded
        // image arrives and sets it then.
        val bitmap = image.value?.image
        if (bitmap != null) {
            videoItem.thumbnailView.setImageBitmap(bitmap)
        } else {
            image.observeUntilLoaded(viewLifecycleOwner) { loadedImage ->
                if (loadedImage.dataLoaded) {
                    loadedImage.image?.let { videoItem.thumbnailView.setImageBitmap(it) }
                }
            }
        }
        // Asks for loading only when a value exists and reports it is not loaded. A null value
        // does not trigger a load here.
        if (image.value?.dataLoaded == false) {
            videos.loadImages()
        }
    }

    /**
     * Runs for every entity emission. It rebinds the item, refreshes the recommendations flag and
     * asks the model to load details each time.
     */
    private fun update(entity: Entity) {
        binding.item = entity
        binding.hasRecommendations = (entityModel.recommendations.recommendationCount ?: 0) > 0
        entityModel.loadDetails()

        // Draws the header right away with whatever bitmap is cached, which may be null.
        update(entity, entityModel.entityImage.value?.image)
        if (entityModel.entityImage.value?.dataLoaded == false) {
            entityModel.loadImage()
        }
        // Ignores images whose linkedId differs from the currently bound item's id. If the image
        // reports not loaded, it requests a load again.
        entityModel.entityImage.observeUntilLoaded(viewLifecycleOwner) { loadedImage ->
            if (binding.item?.objectId?.toLong() == loadedImage.linkedId) {
                if (loadedImage.dataLoaded) {
                    update(entity, loadedImage.image)
                } else {
                    entityModel.loadImage()
                }
            }
        }

        // The user link button is wired only when both the special user name and id are non-null.
        entity.specialUserName?.let {
            entity.specialUserId?.let { userId ->
                binding.headerView.bggUserLinkButton.setOnClickListener { pushFragment(UserFragment.newInstance(UserModel(userId))) }
            }
        }

        // The recommendations header is formatted with the subtype label, for example "top games
        // as" followed by the designer label.
        binding.topGamesHeader.setHeader(getString(R.string.top_games_as_x).format(entity.entitySubType.label()))
    }

    /**
     * The overlay tap is wired only once a bitmap exists. It opens the viewer for the entity's
     * representative image, and does nothing if there is no repImageId.
     */
    private fun update(entity: Entity, entityImage: Bitmap?) {
        EntityModel.updateEntityImage(binding.headerView.entityImageView, entityModel.entity.value, entityImage)
        if (entityImage != null) {
            binding.headerView.overlay.setOnClickListener {
                if (galleryImageViewerShowing) return@setOnClickListener
                entityModel.entity.value?.repImageId?.let { imageId ->
                    val imageView = when (entity.entityType) {
                        EntityType.person -> binding.headerView.entityImageView.personImageView
                        else -> binding.headerView.entityImageView.companyImageView
                    }
                    // If the gallery already holds a model for the image id, the viewer opens
                    // within the gallery. Otherwise it opens by id alone with no gallery, using
                    // the Run listener variants.
                    val model = entityModel.imageGallery.galleryImageModelWithId(imageId)
                    if (model != null) {
                        showImageGalleryViewer(
                            model,
                            entityModel.imageGallery,
                            imageView,
                            binding.headerView.headerImageProgressBar,
                            showThingLink = false,
                            EntityShowGalleryImageListener(this),
                            EntityHideGalleryImageListener(this)
                        )
                    } else {
                        showImageGalleryViewer(
                            imageId,
                            null,
                            imageView,
                            binding.headerView.headerImageProgressBar,
                            showThingLink = false,
                            EntityShowGalleryImageRunListener(this),
                            EntityHideGalleryImageRunListener(this)
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the shared board-game menu, whose share item is handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.board_game_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            // Looks up the share item's view in the activity to anchor the popup. If it is not an
            // ActionMenuItemView, for example when the item sits in the overflow, no popup
            // appears, but the event is still reported as handled.
            val v = requireActivity().findViewById<View>(R.id.menu_item_share)
            val view = v as? ActionMenuItemView
            if (view != null) {
                view.let { view ->
                    val popup = PopupMenu(requireContext(), view)
                    popup.menu.add(Menu.NONE, 0, 0, "View in Browser")
                    popup.menu.add(Menu.NONE, 1, 1, "Share…")
                    popup.menu.add(Menu.NONE, 2, 2, "Copy to Links Clipboard")
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        val entityType = entityModel.entity.value?.entityType ?: entityModel.entityArg.entityType
                        val entitySubType = entityModel.entity.value?.entitySubType ?: entityModel.entityArg.entitySubType
                        // Picks the URL path segment: company gives publisher, a person with
                        // subtype artist gives artist, and every other case gives designer.
                        val entityTypeUrl = if (entityType == EntityType.company) "boardgamepublisher" else (if (entitySubType == EntitySubType.artist) "boardgameartist" else "boardgamedesigner")
                        val relativeUrl = "https://bellefen.com/$entityTypeUrl/${entityModel.objectId}"
                        if (item.itemId == 0) {
                            pushFragment(WebBrowserFragment.newInstance(relativeUrl))
                        }
                        if (item.itemId == 1) {
                            Utility.shareUrl(requireContext(), relativeUrl)
                        }
                        if (item.itemId == 2) {
                            // The search type starts as publisher and is remapped only for loaded
                            // persons. Artist-like subtypes map to boardgameartist and most others
                            // to boardgamedesigner. For example, issueartist gives boardgameartist
                            // and editor gives boardgamedesigner. An unloaded entity keeps
                            // publisher.
                            var searchType = SearchType.boardgamepublisher
                            if (entityModel.entity.value?.entityType == EntityType.person) {
                                val entitySubType = entityModel.entity.value?.entitySubType
                                if (entitySubType == EntitySubType.accessoryArtist) searchType = SearchType.boardgameartist
                                if (entitySubType == EntitySubType.accessoryDesigner) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.artist) searchType = SearchType.boardgameartist
                                if (entitySubType == EntitySubType.designer) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.developer) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.editor) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.graphicdesigner) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.insertdesigner) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.issueartist) searchType = SearchType.boardgameartist
                                if (entitySubType == EntitySubType.issueauthor) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.publisher) searchType = SearchType.boardgamepublisher
                                if (entitySubType == EntitySubType.sculptor) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.solodesigner) searchType = SearchType.boardgamedesigner
                                if (entitySubType == EntitySubType.writer) searchType = SearchType.boardgamedesigner
                            }
                            // The clipboard item records the object type name, id, search type,
                            // display name and representative image id. The image id may be null
                            // when the entity is not loaded.
                            LinksClipboard.addItem(
                                LinksClipboardItem(
                                    0L,
                                    entityModel.objectType.name,
                                    entityModel.objectId,
                                    null,
                                    searchType,
                                    entityModel.name,
                                    entityModel.entity.value?.repImageId
                                )
                            )
                        }
                        true
                    }
                    popup.show()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The model outlives view destruction, so its loaded data survives back navigation. It is
     * released only when the fragment detaches.
     */
    override fun onDetach() {
        super.onDetach()
        entityModel.unloadData()
    }

    /**
     * Drops the binding so that no views are held after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_NAME = "name"
        private const val ARG_ENTITY_TYPE = "entityType"
        private const val ARG_ENTITY_SUB_TYPE = "entitySubType"

        /**
         * Builds the fragment from plain values. The model is then created in onCreate from the
         * arguments bundle.
         */
        fun newInstance(objectId: Int, name: String, entityType: EntityType, entitySubType: EntitySubType, showImageBrowser: Boolean = false, showVideoBrowser: Boolean = false, isDeepLink: Boolean = false): EntityFragment {
            return createInstance(objectId, name, entityType, entitySubType, null, showImageBrowser, showVideoBrowser, isDeepLink)
        }

        /**
         * Reuses an existing model, and takes type and subtype from the loaded entity or else the
         * model's argument. This path always passes isDeepLink as false.
         */
        fun newInstance(entityModel: EntityModel, showImageBrowser: Boolean = false, showVideoBrowser: Boolean = false): EntityFragment {
            return createInstance(
                entityModel.objectId,
                entityModel.name,
                entityModel.entity.value?.entityType ?: entityModel.entityArg.entityType,
                entityModel.entity.value?.entitySubType ?: entityModel.entityArg.entitySubType,
                entityModel,
                showImageBrowser,
                showVideoBrowser
            )
        }

        private fun createInstance(
            objectId: Int,
            name: String,
            entityType: EntityType,
            entitySubType: EntitySubType,
            entityModel: EntityModel?,
            showImageBrowser: Boolean = false,
            showVideoBrowser: Boolean = false,
            isDeepLink: Boolean = false,
        ): EntityFragment {
            // Only the null-model path forwards isDeepLink. Both paths fill the arguments bundle,
            // so a recreated fragment can rebuild its model from it.
            val fragment = when (entityModel) {
                null -> EntityFragment(null, showImageBrowser, showVideoBrowser, isDeepLink)
                else -> EntityFragment(entityModel = entityModel, showImageBrowser = showImageBrowser, showVideoBrowser = showVideoBrowser)
            }
            fragment.arguments = Bundle().apply {
                putInt(ARG_OBJECT_ID, objectId)
                putString(ARG_NAME, name)
                putString(ARG_ENTITY_TYPE, entityType.toString())
                putString(ARG_ENTITY_SUB_TYPE, entitySubType.toString())
            }
            return fragment
        }
    }
}
