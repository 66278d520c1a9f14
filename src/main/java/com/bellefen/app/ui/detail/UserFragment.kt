/*
 * Shows a user's profile screen: a header with avatar, geek badge, country flag, microbadges and
 * patron years, plus image and video previews, a play count and rows that open the collection and
 * lists. It takes a UserModel from the constructor. When the fragment is re-created, it builds one
 * from the user id stored in the arguments bundle. The view is then filled from that model's
 * LiveData as each piece arrives. Subscribe, block and hide state come back through
 * SubscriptionHelper callbacks into nullable fields, and every callback re-runs
 * updateMoreButtonVisibility so the header's more button matches the latest known state. The
 * binding exists only between onCreateView and onDestroyView, so work that can finish later checks
 * _binding before touching views.
 */
package com.bellefen.app.ui.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.MicroBadge
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentUserDetailBinding
import com.bellefen.app.databinding.ListItemVideoBinding
import com.bellefen.app.databinding.UserDetailPatronYearBinding
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.MicroBadgeModel
import com.bellefen.app.model.UserModel
import com.bellefen.app.model.VideoModel
import com.bellefen.app.model.VideosModel
import com.bellefen.app.ui.detail.adapters.ImageListAdapter
import com.bellefen.app.ui.games.GeekListsFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.HiddenUsersListFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserFragment : NavFragment {
    /**
     * Holds the inflated layout; it is null before onCreateView and again after onDestroyView.
     */
    private var _binding: FragmentUserDetailBinding? = null
    /**
     * Throws a NullPointerException whenever _binding is null, so callbacks that may run after the
     * view is gone must test _binding instead of using this.
     */
    private val binding get() = _binding!!

    /**
     * Set either by the secondary constructor or in onCreate; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userModel: UserModel
    /**
     * Null means SubscriptionHelper has not answered yet; every reader compares with == true, so
     * null acts like false in the menu and in the button's visibility.
     */
    internal var subscribed: Boolean? = null
    internal var blocked: Boolean? = null
    internal var postsHidden: Boolean? = null
    /**
     * True when the blocked-users list from SubscriptionHelper is non-empty; it adds the "List
     * Hidden Users" menu entry and can show the more button on your own profile.
     */
    private var hasHiddenUsers: Boolean? = null

    /**
     * One-shot flags: onViewCreated clears each one after pushing its gallery, so a later
     * onViewCreated on the same instance does not push it again.
     */
    private var showImageBrowser: Boolean = false
    private var showVideoBrowser: Boolean = false
    /**
     * Passed to pushFragment only for the automatic gallery pushes, not for taps the user makes.
     */
    private var isDeepLink: Boolean = false
    private var imageListAdapter: ImageListAdapter? = null

    // Required empty constructor for the fragment manager to re-create as necessary
    constructor() : super()

    /**
     * A null userModel leaves the lateinit unset, and onCreate then builds one from the argument
     * id. These values are kept only in fields, not in the arguments bundle, so a fragment
     * re-created through the empty constructor opens no gallery and is not a deep link.
     */
    constructor(userModel: UserModel? = null, showImageBrowser: Boolean = false, showVideoBrowser: Boolean = false, isDeepLink: Boolean = false) : this() {
        if (userModel != null) {
            this.userModel = userModel
        }
        this.showImageBrowser = showImageBrowser
        this.showVideoBrowser = showVideoBrowser
        this.isDeepLink = isDeepLink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, and the elvis covers a null bundle, so the id
        // falls back to 0.
        val userId = arguments?.getInt(ARG_USER_ID) ?: 0
        // A passed-in model is reloaded here. A freshly built one is left for onViewCreated, which
        // calls loadData when the model has no user yet.
        if (!::userModel.isInitialized)
            userModel = UserModel(userId)
        else
            userModel.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserDetailBinding.inflate(inflater, container, false)
        val view = binding.root

        // The title may be empty until the user loads; update sets it again from the loaded name.
        setTitle(userModel.geekUser.value?.userName ?: "")
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(
                AnalyticsParameterName.screenName to "user_detail_view"
            )
        )

        // These three lookups run on every view creation. Their callbacks can fire after the view
        // is destroyed, which updateMoreButtonVisibility tolerates by checking _binding.
        SubscriptionHelper.isSubscribed(this, SubscriptionObjectType.users, userModel.userId) {
            subscribed = it
            updateMoreButtonVisibility()
        }
        SubscriptionHelper.isBlocked(this, SubscriptionObjectType.users, userModel.userId) {
            blocked = it
            updateMoreButtonVisibility()
        }
        // Example: a list of [42, 7] while viewing user 7 gives postsHidden true and
        // hasHiddenUsers true; an empty list sets both to false.
        SubscriptionHelper.blockedUsers(lifecycleScope) {
            postsHidden = it.contains(userModel.userId)
            hasHiddenUsers = it.isNotEmpty()
            updateMoreButtonVisibility()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data-binding expressions the model before anything has loaded.
        binding.userModel = userModel
        // LiveData delivers its current value to a new observer once the view lifecycle is
        // started. A user that is already loaded is therefore rendered here and again by the
        // observer below, and each pass calls loadMicroBadges.
        val geekUser = userModel.geekUser.value
        if (geekUser != null) {
            userModel.loadMicroBadges()
            update(geekUser)
        } else {
            userModel.loadData()
        }
        userModel.geekUser.observe(viewLifecycleOwner) {
            userModel.loadMicroBadges()
            update(it)
            binding.executePendingBindings()
        }

        // Image Gallery
        val totalCount = userModel.imageGallery.totalImageCount.value
        // Uses any total already known; the gallery observer below rewrites the label whenever the
        // images change.
        if (totalCount != null) {
            binding.imagesHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), totalCount)
        }
        userModel.imageGallery.galleryImages.observe(viewLifecycleOwner) {
            // Any emission ends the loading state. The "no images" text needs a non-null, empty
            // list, so a null list shows neither text.
            binding.imageSliderView.loadingText.isGone = true
            binding.imageSliderView.noImagesFoundText.isVisible = (userModel.imageGallery.galleryImages.value?.isEmpty() == true)
            imageListAdapter?.update()

            val totalCount = userModel.imageGallery.totalImageCount.value
            if (totalCount != null) {
                binding.imagesHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), totalCount)
            }
        }
        // Runs even when images are cached, so every view creation refreshes the gallery.
        userModel.imageGallery.loadData() // Always load data
        // Loading text stays up only while no list has been published yet.
        binding.imageSliderView.loadingText.isVisible = (userModel.imageGallery.galleryImages.value == null)
        binding.imageSliderView.noImagesFoundText.isVisible = (userModel.imageGallery.galleryImages.value?.isEmpty() == true)
        // A new adapter is built for each view and replaces the reference the gallery observer
        // calls update on.
        imageListAdapter = ImageListAdapter(this, userModel.imageGallery, viewLifecycleOwner)
        binding.imageSliderView.recyclerView.adapter = imageListAdapter
        binding.imagesHeader.buttonSeeAll.setOnClickListener {
            val imageGalleryFragment = ImageGalleryFragment(
                GalleryModel.newInstance(
                    userModel.imageGallery,
                    GalleryModelGallery.all
                )
            )
            pushFragment(imageGalleryFragment)
        }
        // Opened automatically once for a model created with showImageBrowser, on top of this
        // screen.
        if (showImageBrowser) {
            showImageBrowser = false
            val imageGalleryFragment = ImageGalleryFragment(
                GalleryModel.newInstance(
                    userModel.imageGallery,
                    GalleryModelGallery.all
                )
            )
            pushFragment(imageGalleryFragment, isDeepLink = isDeepLink)
        }
        if (showVideoBrowser) {
            showVideoBrowser = false
            pushFragment(VideoGalleryFragment.newInstance(userModel.userId, BggObjectType.user), isDeepLink = isDeepLink)
        }

        // Videos
        if (userModel.videos.videoCount.value != null) {
            displayVideos()
        } else {
            userModel.videos.videoCount.observe(viewLifecycleOwner) {
                displayVideos()
            }
        }
        // Called in both branches, so the videos reload even when a count is already known.
        userModel.videos.loadData()

        // On first creation the state fields are usually still null, so the button starts visible
        // only for a logged-in user viewing someone else.
        updateMoreButtonVisibility()

        //More button display the menu
        binding.headerView.moreButton.setOnClickListener {
            // Logged-out users get no menu even if the button is visible.
            if (!AppUser.shared.loggedIn()) return@setOnClickListener

            // Item ids 0 to 8 also serve as sort order and are matched in the listener below.
            // Subscribe, Block and Hide are left out on your own profile, while the undo entries
            // appear whenever their flag is true.
            val menu = PopupMenu(requireContext(), binding.headerView.moreButton)
            // Example: for another user with subscribed, blocked and postsHidden all false and no
            // hidden users, the menu shows Subscribe (2), Block (5) and Hide User's Posts (7).
            if (subscribed == true) {
                menu.menu.add(
                    0,
                    0,
                    0,
                    "Unsubscribe"
                )
                menu.menu.add(
                    0,
                    1,
                    1,
                    "Edit subscription…"
                )
            } else {
                if (AppUser.shared.userId != userModel.userId) {
                    menu.menu.add(
                        0,
                        2,
                        2,
                        "Subscribe"
                    )
                }
            }
            if (blocked == true) {
                menu.menu.add(
                    0,
                    3,
                    3,
                    "Unblock"
                )
                menu.menu.add(
                    0,
                    4,
                    4,
                    "Edit Block…"
                )
            } else {
                if (AppUser.shared.userId != userModel.userId) {
                    menu.menu.add(
                        0,
                        5,
                        5,
                        "Block"
                    )
                }
            }
            if (postsHidden == true) {
                menu.menu.add(
                    0,
                    6,
                    6,
                    "Unhide User's Posts"
                )
            } else {
                if (AppUser.shared.userId != userModel.userId) {
                    menu.menu.add(
                        0,
                        7,
                        7,
                        "Hide User's Posts"
                    )
                }
            }
            if (hasHiddenUsers == true) {
                menu.menu.add(
                    0,
                    8,
                    8,
                    "List Hidden Users"
                )
            }
            // Each action flips its local flag only inside the helper's completion callback, then
            // refreshes the button. The edit actions (1 and 4) leave the flags unchanged.
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    0 -> {
                        SubscriptionHelper.unsubscribe(this, SubscriptionObjectType.users, userModel.userId) {
                            subscribed = false
                            updateMoreButtonVisibility()
                        }
                    }
                    1 -> {
                        SubscriptionHelper.editSubscription(this, SubscriptionObjectType.users, userModel.userId)
                    }
                    2 -> {
                        SubscriptionHelper.subscribe(this, SubscriptionObjectType.users, userModel.userId) {
                            subscribed = true
                            updateMoreButtonVisibility()
                        }
                    }
                    3 -> {
                        SubscriptionHelper.unblock(this, SubscriptionObjectType.users, userModel.userId) {
                            blocked = false
                            updateMoreButtonVisibility()
                        }
                    }
                    4 -> {
                        SubscriptionHelper.editBlock(this, SubscriptionObjectType.users, userModel.userId)
                    }
                    5 -> {
                        SubscriptionHelper.block(this, SubscriptionObjectType.users, userModel.userId) {
                            blocked = true
                            updateMoreButtonVisibility()
                        }
                    }
                    6 -> {
                        SubscriptionHelper.unhideUser(this, userModel.userId) {
                            postsHidden = false
                            updateMoreButtonVisibility()
                        }
                    }
                    7 -> {
                        SubscriptionHelper.hideUser(this, userModel.userId) {
                            postsHidden = true
                            updateMoreButtonVisibility()
                        }
                    }
                    8 -> {
                        pushFragment(HiddenUsersListFragment.newInstance())
                    }
                }
                // Returning true marks every click as handled, including ids with no branch.
                true
            }
            menu.show()
        }

        // Your own profile forces reloadData; anyone else's uses loadData.
        if (userModel.geekUser.value?.userName == AppUser.shared.userModel.value?.geekUser?.value?.userName) {
            userModel.playLogModel.reloadData()
        } else {
            userModel.playLogModel.loadData()
        }
        userModel.playLogModel.totalListCount.observe(viewLifecycleOwner) { count ->
            binding.playSessionsRow.listItem.visibility = View.VISIBLE
            binding.playSessionsRow.setValue(count.toString())
        }
        // Shows the row straight away when a count was cached; otherwise it stays hidden and its
        // value is the empty string.
        binding.playSessionsRow.listItem.isVisible = userModel.playLogModel.totalListCount.value != null
        binding.playSessionsRow.setValue((userModel.playLogModel.totalListCount.value ?: "").toString())
        binding.playSessionsRow.listItem.setOnClickListener {
            pushFragment(PlayLogsFragment.newInstance(userModel.playLogModel))
        }
        binding.userCollectionRow.listItem.setOnClickListener {
            // The collection row does nothing until the user's name has loaded.
            userModel.geekUser.value?.userName?.let {
                pushFragment(UserCollectionFragment.createInstance(it))
            }
        }
        binding.geekListsRow.listItem.setOnClickListener {
            pushFragment(GeekListsFragment.newInstance(userModel.userId, true))
        }
        // Applies the bindings set above now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Runs on the main dispatcher through the fragment's lifecycleScope, so any helper callback
     * can call it. That scope outlives the view, hence the _binding check. Example: on your own
     * profile with every flag false or null the button hides, and any single true flag shows it
     * again.
     */
    private fun updateMoreButtonVisibility() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (_binding == null) return@launch
            // Shown for other users, or for yourself when there is something to undo or list
            binding.headerView.moreButton.isVisible = (AppUser.shared.loggedIn() &&
                    (userModel.userId != AppUser.shared.userId ||
                    subscribed == true ||
                    blocked == true ||
                    postsHidden == true ||
                    hasHiddenUsers == true))
        }
    }

    /**
     * Touches the binding, so this works only while the view exists.
     */
    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Fills two preview slots with the first two non-null models in the order review,
     * instructional, recent. Example: review null with instructional and recent present puts
     * instructional in slot 1 and recent in slot 2. A slot without a model is hidden, and the "no
     * videos" text appears only when all three are null.
     */
    private fun displayVideos() {
        val videos = userModel.videos
        val videoCount = videos.videoCount.value
        if (videoCount != null) {
            binding.videosHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), videoCount)
        }
        // Videos
        val videoModels = listOf(videos.reviewVideoModel, videos.instructionalVideoModel, videos.recentVideoModel).filterNotNull()
        val videoModel1 = if (videoModels.isNotEmpty()) videoModels[0] else null
        val videoModel2 = if (videoModels.size > 1) videoModels[1] else null
        if (videoModel1 != null) {
            displayVideo(videos, videoModel1, binding.videoSliderView.videoItem1)
        } else {
            binding.videoSliderView.videoItem1.itemView.isVisible = false
        }
        if (videoModel2 != null) {
            displayVideo(videos, videoModel2, binding.videoSliderView.videoItem2)
        } else {
            binding.videoSliderView.videoItem2.itemView.isVisible = false
        }
        binding.videoSliderView.noVideosFoundText.isVisible = videoModels.isEmpty()

        // Reassigned on every call; only the latest listener applies.
        binding.videosHeader.buttonSeeAll.setOnClickListener {
            pushFragment(VideoGalleryFragment.newInstance(userModel.userId, BggObjectType.user))
        }
        binding.executePendingBindings()
    }

    /**
     * Binds one preview slot and loads its thumbnail, starting an image load if needed.
     */
    private fun displayVideo(
        videos: VideosModel,
        videoModel: VideoModel,
        videoItem: ListItemVideoBinding
    ) {
        // A when with a subject compares by equality. A model equal to neither the review nor the
        // instructional model gets the recent thumbnail, and if those two are equal the review
        // branch wins.
        val videoThumbnail = when (videoModel) {
            videos.reviewVideoModel -> {
                videos.reviewVideoThumbnail
            }
            videos.instructionalVideoModel -> {
                videos.instructionalVideoThumbnail
            }
            else -> {
                videos.recentVideoThumbnail
            }
        }
        videoItem.itemView.isVisible = true
        // The thumbnail value is read inside the listener, so the tap passes whatever has loaded
        // by then, possibly null.
        videoItem.itemView.setOnClickListener {
            pushFragment(
                VideoFragment.newInstance(
                    videoModel.videoId,
                    videoThumbnail = videoThumbnail.value,
                    videoDuration = videoModel.duration
                )
            )
        }
        videoItem.setVideo(videoModel)
        videoItem.setHeader("")
        // A ready bitmap is set at once; otherwise the slot waits on the thumbnail LiveData and
        // sets the image only from a value marked dataLoaded.
        videoThumbnail.value?.image?.let {
            videoItem.thumbnailView.setImageBitmap(it)
        } ?: run {
            videoThumbnail.observeUntilLoaded(viewLifecycleOwner) {
                if (it.dataLoaded) {
                    it.image?.let { bitmap -> videoItem.thumbnailView.setImageBitmap(bitmap) }
                }
            }
        }
        // Starts loading only when a value exists and is not yet loaded; a null value starts
        // nothing here.
        if (videoThumbnail.value?.dataLoaded == false) {
            videos.loadImages()
        }
    }

    /**
     * Same pattern as the video thumbnail, plus the observer calls loadImage for any value that is
     * neither loaded nor loading. Pass null as loadImage when another call already loads the same
     * LiveData.
     */
    private fun updateImage(imageLoader: LiveData<LoadedImage>, imageView: ImageView, loadImage: (() -> Unit)?) {
        val imageBitmap = imageLoader.value?.image
        if (imageLoader.value != null && imageBitmap != null) {
            imageView.setImageBitmap(imageBitmap)
        } else {
            imageLoader.observeUntilLoaded(viewLifecycleOwner) {
                if (it.dataLoaded) {
                    it.image?.let { bitmap -> imageView.setImageBitmap(bitmap) }
                } else if (!it.isLoading) {
                    loadImage?.let { load -> load() }
                }
            }
        }
        // Also asks for a load directly when the current value reports it is not loaded.
        if (imageLoader.value?.dataLoaded == false) {
            loadImage?.let { it() }
        }
    }

    /**
     * The header icon and the detail image share one badgeImage LiveData, and only the first call
     * passes a loader, so each badge image is requested through one view. The section container is
     * shown as soon as any badge renders, and a null badge leaves the detail text null.
     */
    private fun updateMicroBadgeDetails(
        microBadgeModel: MicroBadgeModel,
        microBadge: MicroBadge?,
        microBadgeView: ImageView,
        microBadgeDetailView: LinearLayout,
        microBadgeDetailImageView: ImageView,
        microBadgeDetailTextView: TextView
    ) {
        updateImage(microBadgeModel.badgeImage, microBadgeView, LoadMicroBadgeImageAction(microBadgeModel))
        updateImage(microBadgeModel.badgeImage, microBadgeDetailImageView, null)
        binding.microbadgesView.microbadgesViewContainer.visibility = View.VISIBLE
        microBadgeDetailView.visibility = View.VISIBLE
        microBadgeDetailTextView.text = microBadge?.mouseOver
    }

    /**
     * Rebinds the whole header from the given user; it can run several times per view, so each
     * section resets what an earlier pass set.
     */
    private fun update(geekUser: GeekUser) {
        binding.userModel = userModel
        binding.geekUser = geekUser

        setTitle(userModel.geekUser.value?.userName ?: "")

        updateImage(userModel.avatarImage, binding.headerView.avatarView, LoadAvatarAction(userModel))

        // Geek Badge
        if (!geekUser.badgeUrls.isNullOrEmpty()) {
            binding.headerView.geekBadgeView.visibility = View.VISIBLE
            binding.headerView.geekBadgeAltView.visibility = View.GONE
            updateImage(userModel.geekBadgeImage, binding.headerView.geekBadgeView, LoadGeekBadgeAction(userModel))
        }

        // Hides all five detail slots and the container first; each badge that renders below shows
        // them again.
        binding.microbadgesView.microbadgesViewContainer.visibility = View.GONE
        binding.microbadgesView.microBadge1.visibility = View.GONE
        binding.microbadgesView.microBadge2.visibility = View.GONE
        binding.microbadgesView.microBadge3.visibility = View.GONE
        binding.microbadgesView.microBadge4.visibility = View.GONE
        binding.microbadgesView.microBadge5.visibility = View.GONE

        val moreMicroBadgeViews = listOf(binding.headerView.microBadgeView1, binding.headerView.microBadgeView2, binding.headerView.microBadgeView3, binding.headerView.microBadgeView4, binding.headerView.microBadgeView5)
        val moreMicroBadgeDetailViews = listOf(binding.microbadgesView.microBadgeView1, binding.microbadgesView.microBadgeView2, binding.microbadgesView.microBadgeView3, binding.microbadgesView.microBadgeView4, binding.microbadgesView.microBadgeView5)
        val microBadgeDetailViews = listOf(binding.microbadgesView.microBadge1, binding.microbadgesView.microBadge2, binding.microbadgesView.microBadge3, binding.microbadgesView.microBadge4, binding.microbadgesView.microBadge5)
        val microBadgeDetailTextViews = listOf(binding.microbadgesView.microBadgeText1, binding.microbadgesView.microBadgeText2, binding.microbadgesView.microBadgeText3, binding.microbadgesView.microBadgeText4, binding.microbadgesView.microBadgeText5)
        val microBadgeModels = userModel.microBadgeModels.value
        if (microBadgeModels != null) {
            // Five fixed slots. Example: with 3 models, slots 0 to 2 are filled and header views 3
            // and 4 are hidden. A null list leaves the header views as they were.
            for (pos in 0..4) {
                if (microBadgeModels.size > pos) {
                    val microBadgeModel = microBadgeModels[pos]

                    // A badge that already has a name is drawn at once. Otherwise it is loaded and
                    // observed, and each further update pass adds another observer for a badge
                    // still without a name.
                    if (microBadgeModel.microBadge.value != null && microBadgeModel.microBadge.value?.name != null) {
                        updateMicroBadgeDetails(microBadgeModel, microBadgeModel.microBadge.value, moreMicroBadgeViews[pos], microBadgeDetailViews[pos], moreMicroBadgeDetailViews[pos], microBadgeDetailTextViews[pos])
                    } else {
                        microBadgeModel.loadData()
                        microBadgeModel.microBadge.observe(viewLifecycleOwner) { microBadge ->
                            updateMicroBadgeDetails(microBadgeModel, microBadge, moreMicroBadgeViews[pos], microBadgeDetailViews[pos], moreMicroBadgeDetailViews[pos], microBadgeDetailTextViews[pos])
                        }
                    }
                } else {
                    moreMicroBadgeViews[pos].visibility = View.GONE
                }
            }
        }

        // Flag
        val isoCountry = geekUser.isoCountry
        // Uri.encode escapes the country code before it is placed in the image path; without a
        // code the flag view is hidden.
        if (isoCountry != null && isoCountry.isNotEmpty()) {
            binding.headerView.flagWebView.visibility = View.VISIBLE
            val html = "<html><body><img src=\"https://cdn.static.example/images/flags/svgs_v1/" + Uri.encode(isoCountry) + ".svg\" width=20></body></html>"
            val data = Utility.htmlStringSimple(html)
            binding.headerView.flagWebView.loadDataWithBaseURL("https://www.portal.example", data, "text/html", "UTF-8", null)
        } else {
            binding.headerView.flagWebView.visibility = View.GONE
        }

        // Boardgame badges
        if (geekUser.memorial != null) {
            // The listener is set only when memorial data exists; a listener from an earlier pass
            // is not removed.
            binding.headerView.memorialBadge.setOnClickListener {
                pushFragment(WebBrowserFragment.newInstance("https://www.portal.example/user/" + geekUser.userName + "/memorial"))
            }
        }
        if (geekUser.designerId != null) {
            // The id is read once, outside the listener, so a tap uses the value present when
            // update ran.
            val designerId = geekUser.designerId!!.toInt()
            binding.headerView.designerBadge.setOnClickListener {
                pushFragment(
                    EntityFragment.newInstance(
                        designerId,
                        geekUser.userName,
                        EntityType.person,
                        EntitySubType.designer
                    )
                )
            }
        }
        if (geekUser.publisherId != null) {
            val publisherId = geekUser.publisherId!!.toInt()
            binding.headerView.publisherBadge.setOnClickListener {
                pushFragment(
                    EntityFragment.newInstance(
                        publisherId,
                        geekUser.userName,
                        EntityType.company,
                        EntitySubType.publisher
                    )
                )
            }
        }

        // Hidden when the user hides support or has no support years.
        if (geekUser.hideSupport == true || geekUser.supportYears.isNullOrEmpty()) {
            binding.patronView.patronViewContainer.visibility = View.GONE
        } else {
            binding.patronView.patronViewContainer.visibility = View.VISIBLE
            // Keeps child 0 of each row and removes every later child, so repeated update calls do
            // not stack duplicate year cells.
            for (i in binding.patronView.patronRow1.childCount - 1 downTo 1) {
                binding.patronView.patronRow1.removeViewAt(i)
            }
            for (i in binding.patronView.patronRow2.childCount - 1 downTo 1) {
                binding.patronView.patronRow2.removeViewAt(i)
            }
            // Screen width minus 100 dp, divided by 20 dp per year. Example: 1080 px at density
            // 2.75 gives 1080 − 275 = 805, and 805 / 55 = 14.6, which truncates to 14 years per
            // row.
            val availableSpace = resources.displayMetrics.widthPixels - 100 * resources.displayMetrics.density
            val maxYearsPerRow = (availableSpace / (20 * resources.displayMetrics.density)).toInt()

            val yearRows1 = geekUser.supportYears(1, maxYearsPerRow)
            addPatronYears(yearRows1, binding.patronView.patronRow1)

            // Row 2 is hidden when the model gives it no years.
            val yearRows2 = geekUser.supportYears(2, maxYearsPerRow)
            if (yearRows2.isEmpty()) {
                binding.patronView.patronRow2.visibility = View.GONE
            } else {
                binding.patronView.patronRow2.visibility = View.VISIBLE
                addPatronYears(yearRows2, binding.patronView.patronRow2)
            }
        }
        binding.executePendingBindings()
    }

    /**
     * Each year shows its last two digits, zero-padded, with colours from Utility for that year;
     * for example 2007 shows "07".
     */
    private fun addPatronYears(years: List<Int>, layoutRow: LinearLayout) {
        for (year in years) {
            val patronYearView = UserDetailPatronYearBinding.inflate(LayoutInflater.from(context), layoutRow, false)
            layoutRow.addView(patronYearView.root)
            patronYearView.textView.text = String.format("%02d", year % 100)
            patronYearView.textView.setTextColor(Utility.patronFgColor(year))
            patronYearView.textView.setBackgroundColor(Utility.patronBgColor(year))
        }
    }

    /**
     * Adds the share action from user_menu to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_share) {
            // The popup is anchored to the share action's view. If that view cannot be found, no
            // popup appears, yet the selection is still consumed by returning true.
            val menuItemView: ActionMenuItemView? = requireActivity().findViewById<View?>(R.id.menu_item_share) as? ActionMenuItemView
            if (menuItemView != null) {
                val menu = PopupMenu(requireContext(), menuItemView)
                menu.menu.add(
                    0,
                    0,
                    0,
                    "View in Browser"
                )
                menu.menu.add(
                    0,
                    1,
                    1,
                    "Share…"
                )
                menu.menu.add(
                    0,
                    2,
                    2,
                    "Copy to Links Clipboard"
                )
                menu.setOnMenuItemClickListener { menuItem ->
                    val username = userModel.geekUser.value?.userName ?: ""
                    val url = "https://www.portal.example/user/$username"
                    if (menuItem.itemId == 0) {
                        pushFragment(
                            WebBrowserFragment.newInstance(
                                url
                            )
                        )
                    }
                    if (menuItem.itemId == 1) {
                        Utility.shareUrl(requireContext(), url)
                    }
                    if (menuItem.itemId == 2) {
                        // avatarFile falls back to the last path segment of avatarUrl; for example
                        // ".../avatars/abc.png" gives "abc.png".
                        LinksClipboard.addItem(
                            LinksClipboardItem(
                            objectType = "user",
                            objectId = userModel.userId,
                            userName = userModel.geekUser.value?.userName,
                            searchType = SearchType.user,
                            name = userModel.fullName(),
                            avatarFile = (userModel.geekUser.value?.avatarFile ?:
                                userModel.geekUser.value?.avatarUrl?.split("/")?.lastOrNull())
                            )
                        )
                    }
                    true
                }
                menu.show()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the model's data when the fragment detaches from its activity, which is later
        // than the view's destruction.
        userModel.unloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be collected; late callbacks then see null.
        _binding = null
    }

    companion object {
        private const val ARG_USER_ID = "userId"

        /**
         * Only the user id goes into the arguments bundle; the model and the flags live in fields
         * and are lost if the fragment is re-created.
         */
        fun newInstance(userModel: UserModel, showImageBrowser: Boolean = false, showVideoBrowser: Boolean = false, isDeepLink: Boolean = false) =
            createInstance(userModel, showImageBrowser, showVideoBrowser, isDeepLink)

        private fun createInstance(userModel: UserModel, showImageBrowser: Boolean = false, showVideoBrowser: Boolean = false, isDeepLink: Boolean = false): UserFragment {
            val fragment = UserFragment(userModel, showImageBrowser, showVideoBrowser, isDeepLink)
            val bundle = Bundle()
            bundle.putInt(ARG_USER_ID, userModel.userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
