/*
 * Shows the detail screen for one board game: a header with image, rating and ranks, info boxes,
 * credits, image and video sliders, and rows for community, buying and related content that open
 * deeper screens. A BoardGameModel supplies the LiveData that onViewCreated observes. The model is
 * either passed in or built in onCreate from the id and name in the arguments. Each game value
 * goes through update, which binds the game and replaces the click handlers, and through doUpdate,
 * which also fetches the header image and the play count. Collection, rating and play count data
 * arrive from asynchronous helpers whose callbacks move back to the main thread before touching
 * views. The show flags make the screen push one matching sub-screen when it opens, and then they
 * are cleared.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AdPlacement
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.Collection
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.PollType
import com.bellefen.app.data.RankDisplayInfo
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentBoardGameDetailBinding
import com.bellefen.app.databinding.ListItemVideoBinding
import com.bellefen.app.model.AffiliateAdModel
import com.bellefen.app.model.BlogType
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.GeekBayModel
import com.bellefen.app.model.GeekMarketModel
import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.model.VideoModel
import com.bellefen.app.model.VideosModel
import com.bellefen.app.ui.detail.adapters.CreditListAdapter
import com.bellefen.app.ui.detail.adapters.ImageListAdapter
import com.bellefen.app.ui.detail.adapters.RecommendationListAdapter
import com.bellefen.app.ui.forums.ObjectForumsFragment
import com.bellefen.app.ui.games.AffiliateAdItemsAdapter
import com.bellefen.app.ui.games.RatingDialog
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.CollectionFragment
import com.bellefen.app.util.BannerHelper
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.FanHelper
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.PlayLoggingHelper
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When the framework recreates this fragment it uses the no-argument constructor. In that case
 * only the id and name in the arguments come back, onCreate builds a new model, and every show
 * flag starts as false.
 */
class BoardGameFragment() : NavFragment() {
    /**
     * Set by the sign-in callback in addRating. updateCollectionInfo consumes it once a collection
     * is held and then opens the rating dialog.
     */
    private var addRatingAfterLogin = false
    private var affiliateAdItemsAdapter: AffiliateAdItemsAdapter? = null
    /**
     * Created only when no subscription is active, so it stays null for subscribers and
     * updateAffiliateAds then does nothing.
     */
    private var affiliateAdModel: AffiliateAdModel? = null
    /**
     * The signed-in user's collection entry for this game, filled by loadCollectionInfo. It is
     * null while signed out, before the first load finishes, or after a load returned nothing. The
     * rating and collection screens are opened with whatever value it holds at that moment.
     */
    private var collection: Collection? = null
    /**
     * Stops loadCollectionInfo from starting a second request while one is running. onResume, the
     * sign-in observer, rating saves and updateCollectionInfo can all ask for a load.
     */
    private var collectionLoading: Boolean = false
    private var creditListAdapter: CreditListAdapter? = null
    /**
     * Set either by the secondary constructor or in onCreate. Every lifecycle method after
     * onCreate reads it without checking, so it must be initialized by then.
     */
    private lateinit var boardGameModel: BoardGameModel
    private var imageListAdapter: ImageListAdapter? = null
    private var recommendationListAdapter: RecommendationListAdapter? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Delayed and asynchronous callbacks
     * check this field instead of binding, so they can skip their work once the view is gone.
     */
    internal var _binding: FragmentBoardGameDetailBinding? = null
    /**
     * Throws if read while no view exists, so only use it from code that runs during the view's
     * lifetime.
     */
    internal val binding get() = _binding!!

    /**
     * One-shot requests. When a flag is true, the screen pushes the matching sub-screen the first
     * time it binds, then clears the flag so returning to this screen does not push it again.
     */
    private var showImageBrowser: Boolean = false
    private var showVideoBrowser: Boolean = false
    private var showGeekMarket: Boolean = false

    private var showVersions: Boolean = false
    private var showRatings: Boolean = false
    private var showFiles: Boolean = false
    private var showExpansions: Boolean = false
    private var showCollection: Boolean = false
    private var showPlays: Boolean = false
    private var showTags: Boolean = false
    private var showSleeves: Boolean = false
    private var showGeekBay: Boolean = false
    private var showCredits: Boolean = false
    private var showLinkedItems: Boolean = false
    private var showWiki: Boolean = false
    private var showGeekLists: Boolean = false
    private var showGeekTrade: Boolean = false
    private var showLinks: Boolean = false
    private var showNews: Boolean = false
    private var showBlogs: Boolean = false
    private var showPodcasts: Boolean = false
    /**
     * Passed on to pushFragment when the image browser, video browser and market flags open their
     * screens.
     */
    private var isDeepLink: Boolean = false

    /**
     * While true, the header image's click handler returns at once, so a second tap cannot open
     * another viewer. The show and hide listener objects for the viewer are built with this
     * fragment.
     */
    internal var galleryImageViewerShowing: Boolean = false

    /**
     * Copies the optional model and the one-shot flags onto the fields. The model is assigned only
     * when one is given, so the lateinit stays unset and onCreate builds a model from the
     * arguments instead.
     */
    constructor(
        boardGameModel: BoardGameModel? = null,
        showImageBrowser: Boolean = false,
        showVideoBrowser: Boolean = false,
        showGeekMarket: Boolean = false,
        showVersions: Boolean = false,
        showRatings: Boolean = false,
        showFiles: Boolean = false,
        showExpansions: Boolean = false,
        showCollection: Boolean = false,
        showPlays: Boolean = false,
        showTags: Boolean = false,
        showSleeves: Boolean = false,
        showGeekBay: Boolean = false,
        showCredits: Boolean = false,
        showLinkedItems: Boolean = false,
        showWiki: Boolean = false,
        showGeekLists: Boolean = false,
        showGeekTrade: Boolean = false,
        showLinks: Boolean = false,
        showNews: Boolean = false,
        showBlogs: Boolean = false,
        showPodcasts: Boolean = false,
        isDeepLink: Boolean = false
    ) : this() {
        boardGameModel?.let {
            this.boardGameModel = it
        }
        this.showImageBrowser = showImageBrowser
        this.showVideoBrowser = showVideoBrowser
        this.showGeekMarket = showGeekMarket
        this.showVersions = showVersions
        this.showRatings = showRatings
        this.showFiles = showFiles
        this.showExpansions = showExpansions
        this.showCollection = showCollection
        this.showPlays = showPlays
        this.showTags = showTags
        this.showSleeves = showSleeves
        this.showGeekBay = showGeekBay
        this.showCredits = showCredits
        this.showLinkedItems = showLinkedItems
        this.showWiki = showWiki
        this.showGeekLists = showGeekLists
        this.showGeekTrade = showGeekTrade
        this.showLinks = showLinks
        this.showNews = showNews
        this.showBlogs = showBlogs
        this.showPodcasts = showPodcasts
        this.isDeepLink = isDeepLink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are read every time but only used when no model was passed in. A missing bundle
        // gives id 0.
        val bggId = arguments?.getInt(ARG_BGG_ID) ?: 0
        val name = arguments?.getString(ARG_NAME) ?: ""
        // A model passed in keeps the data it already holds and is not reloaded here. Only a newly
        // built model is asked to load.
        if (!::boardGameModel.isInitialized) {
            boardGameModel = BoardGameModel(bggId, name)
            boardGameModel.loadData(true)
        }
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started. The log play buttons later launch the play logging screen through this
        // launcher.
        playLoggingActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // A result can carry share text, a play count, both or neither, and each one
                    // is handled on its own.
                    if (it.hasExtra("shareText")) {
                        it.getStringExtra("shareText")?.let { shareText ->
                            Utility.shareUrl(requireContext(), shareText)
                        }
                    }
                    if (it.hasExtra("playCount")) {
                        // Applied in a coroutine on the main thread. PlayCountResultAction
                        // receives this fragment and the returned intent.
                        lifecycleScope.launch(Dispatchers.Main) {
                            PlayCountResultAction(this@BoardGameFragment, it)()
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses which log play buttons updatePlayCount shows: zero gives the single button, any
     * other value gives the split pair with the count.
     */
    internal var playCount: Int = 0
    private lateinit var playLoggingActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBoardGameDetailBinding.inflate(inflater, container, false)
        // Uses the game name when the model already has data. Otherwise a generic title shows
        // until the observer in onViewCreated sets the real name.
        val title = boardGameModel.boardGame.value?.name ?: "Board Game"
        setTitle(title)
        setHasOptionsMenu(true)

        // Logged each time the view is created, so coming back from a sub-screen logs another
        // screen view.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "boardgame_detail_view",
                AnalyticsParameterName.itemID to boardGameModel.objectId,
                AnalyticsParameterName.itemName to boardGameModel.name
            )
        )

        return binding.root
    }

    /**
     * Sets up every observer and listener for a new view. The observers are tied to
     * viewLifecycleOwner, so they are removed when the view is destroyed and registered again here
     * the next time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the leaderboard banner and the inline banner for this view, each with its own
        // placement.
        BannerHelper.displayAdBanner(
            this,
            binding.leaderboardGameBanner,
            AdPlacement.leaderboardGame,
            6,
            6
        )
        BannerHelper.displayAdBanner(
            this,
            binding.inlineGameBanner,
            AdPlacement.inlineGame,
            6,
            6
        )
        // Records this game's path in the user's history each time the view is built.
        AppUser.shared.addHistory(lifecycleScope, "/boardgame/${boardGameModel.objectId}")
        // With data already present, doUpdate runs once directly and the observer only refreshes
        // the title and bindings. LiveData also delivers the current value to a new observer once
        // the view starts, so update can run twice at the start.
        boardGameModel.boardGame.value?.let {
            boardGameModel.boardGame.observe(viewLifecycleOwner) { game ->
                setTitle(game.name)
                update(game)
            }
            doUpdate(it)
        } ?: run {
            // With no data yet, every emission runs both update and doUpdate, so the header image
            // and play count fetches repeat for each new game value.
            boardGameModel.boardGame.observe(viewLifecycleOwner) { game ->
                setTitle(game.name)
                update(game)
                doUpdate(game)
            }
        }
        // A sign-in change refreshes the collection header and rows. That can start a collection
        // load and, through the pending flag, open the rating dialog.
        AppUser.shared.loggedInLive.observe(viewLifecycleOwner) {
            updateCollectionInfo()
        }
        // This runs before any collection load in this fragment has finished, so the comments
        // screen receives the held collection, which is null unless an earlier load completed.
        if (showRatings) {
            showRatings = false
            pushFragment(
                BoardGameCommentsFragment.newInstance(
                    boardGameModel.objectId,
                    collection
                )
            )
        }
        // The ratings counter and the comments counter open the same comments screen, filtered to
        // rated or commented entries respectively.
        binding.rankingBarView.ratingsView.setOnClickListener {
            pushFragment(
                BoardGameCommentsFragment.newInstance(
                    boardGameModel.objectId,
                    collection,
                    showRated = true
                )
            )
        }
        binding.rankingBarView.commentsView.setOnClickListener {
            pushFragment(
                BoardGameCommentsFragment.newInstance(
                    boardGameModel.objectId,
                    collection,
                    showCommented = true
                )
            )
        }

        // The fan and subscribe buttons receive the model and its subscription state and handle
        // their own taps.
        FanHelper.setupFanButton(this, binding.headerView.fanButton, boardGameModel)
        SubscriptionHelper.setupSmallSubscriptionButton(
            this,
            binding.headerView.subscribeButton,
            SubscriptionObjectType.thing,
            boardGameModel.objectId,
            boardGameModel.subscriptionState
        )

        // Dividing widthPixels by density gives the width in dp. For example, 1080 px at density
        // 2.625 is about 411 dp, which is below 700, so wideScreen is false. A density of zero is
        // replaced by 1 to avoid dividing by zero.
        val baseDpi = resources.displayMetrics.density
        val baseSpDpi = baseDpi.takeIf { it != 0f } ?: 1f
        val actualScreenWidth = resources.displayMetrics.widthPixels.toFloat() / baseSpDpi
        binding.wideScreen = actualScreenWidth >= 700

        // The stores block stays hidden until updateAffiliateAds finds ad items or a text ad to
        // show.
        binding.buyCopyRows.storesBlock.visibility = View.GONE
        // Subscribers get no affiliate model at all. For everyone else, a change in either ad
        // LiveData runs the same visibility check again.
        if (!BelleFen.app.subscriptionManager.subscriptionActive()) {
            affiliateAdModel = AffiliateAdModel(boardGameModel.objectId, BggObjectType.thing)
            affiliateAdModel?.items?.observe(viewLifecycleOwner) {
                updateAffiliateAds()
            }
            affiliateAdModel?.amazonTextAd?.observe(viewLifecycleOwner) {
                updateAffiliateAds()
            }
        }

        // Tapping the hint scrolls the info boxes 500 px to the right and fades the hint out over
        // 500 ms.
        binding.infoBoxesView.scrollableIndicatorButton.setOnClickListener {
            binding.infoBoxesView.horizontalScrollView.smoothScrollTo(500, 0)
            binding.infoBoxesView.scrollableIndicatorButton.animate().alpha(0f).setDuration(500)
        }
        // The box is disabled for half a second after a tap, so a double tap cannot stack two
        // about overlays. The long description is used when present, otherwise the short one.
        binding.infoBoxesView.aboutInfoBox.boxView.setOnClickListener { view ->
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 500)
            val description = boardGameModel.boardGame.value?.longDescription
                ?: boardGameModel.boardGame.value?.shortDescription
            overlayFragment(BoardGameAboutFragment.newInstance(description))
        }
        // Each viewButton forwards to its box's click handler, so both targets share one action.
        binding.infoBoxesView.aboutInfoBox.fullDescriptionButton.setOnClickListener {
            binding.infoBoxesView.aboutInfoBox.boxView.callOnClick()
        }
        // The players, time, age, language and type boxes each open the poll screen for this game,
        // each with its own poll type.
        binding.infoBoxesView.playersInfoBox.boxView.setOnClickListener {
            pushFragment(PollFragment.newInstance(boardGameModel.objectId, BggObjectType.thing, PollType.numplayers))
        }
        binding.infoBoxesView.playersInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.playersInfoBox.boxView.callOnClick()
        }
        binding.infoBoxesView.timeInfoBox.boxView.setOnClickListener {
            pushFragment(PollFragment.newInstance(boardGameModel.objectId, BggObjectType.thing, PollType.boardgameweight))
        }
        binding.infoBoxesView.timeInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.timeInfoBox.boxView.callOnClick()
        }
        binding.infoBoxesView.ageInfoBox.boxView.setOnClickListener {
            pushFragment(PollFragment.newInstance(boardGameModel.objectId, BggObjectType.thing, PollType.playerage))
        }
        binding.infoBoxesView.ageInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.ageInfoBox.boxView.callOnClick()
        }
        // Pushed here rather than in update, so it opens before game data arrives. The credits
        // screen receives the model itself.
        if (showCredits) {
            showCredits = false
            pushFragment(GameFullCreditsFragment.newInstance(boardGameModel))
        }
        binding.infoBoxesView.alternateNamesInfoBox.boxView.setOnClickListener {
            pushFragment(GameFullCreditsFragment.newInstance(boardGameModel))
        }
        binding.infoBoxesView.alternateNamesInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.alternateNamesInfoBox.boxView.callOnClick()
        }
        binding.infoBoxesView.languageInfoBox.boxView.setOnClickListener {
            pushFragment(
                PollFragment.newInstance(boardGameModel.objectId, BggObjectType.thing, PollType.languagedependence)
            )
        }
        binding.infoBoxesView.languageInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.languageInfoBox.boxView.callOnClick()
        }
        binding.infoBoxesView.typeInfoBox.boxView.setOnClickListener {
            pushFragment(
                PollFragment.newInstance(boardGameModel.objectId, BggObjectType.thing, PollType.boardgamesubdomain)
            )
        }
        binding.infoBoxesView.typeInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.typeInfoBox.boxView.callOnClick()
        }
        // The classification screen also receives the whole model rather than just the id.
        binding.infoBoxesView.classificationInfoBox.boxView.setOnClickListener {
            pushFragment(GameClassificationFragment.newInstance(boardGameModel))
        }
        binding.infoBoxesView.classificationInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.classificationInfoBox.boxView.callOnClick()
        }
        // Honors open the linked items screen for the honor subtype. The filter name, flag, count
        // and title are passed exactly as written here.
        binding.infoBoxesView.honorsInfoBox.boxView.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    BggObjectType.thing,
                    LinkedItemSubtype.boardgameHonor,
                    arrayOf("positionfilter"),
                    true,
                    100,
                    "Awards & Honors"
                )
            )
        }
        binding.infoBoxesView.honorsInfoBox.viewButton.setOnClickListener {
            binding.infoBoxesView.honorsInfoBox.boxView.callOnClick()
        }
        // Fades the scroll hint after five seconds. It reads _binding because the view may be gone
        // by then.
        Handler(Looper.getMainLooper()).postDelayed(
            { _binding?.infoBoxesView?.scrollableIndicatorButton?.animate()?.alpha(0f)?.setDuration(1000) },
            5000
        )
        // Hide the scroll hint right away if the info boxes are already scrolled
        Handler(Looper.getMainLooper()).postDelayed({
            if ((_binding?.infoBoxesView?.horizontalScrollView?.scrollX ?: 0) > 0) {
                _binding?.infoBoxesView?.scrollableIndicatorButton?.alpha = 0f
            }
        }, 10)
        binding.creditsHeader.buttonSeeAll.setOnClickListener {
            pushFragment(GameFullCreditsFragment.newInstance(boardGameModel))
        }
        // The observer is registered before the adapter exists and uses a safe call. The adapter
        // created next starts from the current credits list.
        boardGameModel.credits.observe(viewLifecycleOwner) {
            creditListAdapter?.update(it)
        }
        creditListAdapter = CreditListAdapter(this, boardGameModel.credits.value ?: ArrayList(), viewLifecycleOwner)
        binding.creditSliderView.recyclerView.adapter = creditListAdapter
        // The see-all count is set from the current total now and set again on every gallery
        // change.
        boardGameModel.imageGallery.totalImageCount.value?.let { count ->
            binding.imagesHeader.buttonSeeAll.text =
                String.format(getText(R.string.button_see_all_count).toString(), count)
        }
        // Any gallery emission ends the loading state. The no-images text shows only for an empty
        // list, not for a null one.
        boardGameModel.imageGallery.galleryImages.observe(viewLifecycleOwner) {
            binding.imageSliderView.loadingText.visibility = View.GONE
            binding.imageSliderView.noImagesFoundText.visibility =
                if (boardGameModel.imageGallery.galleryImages.value?.isEmpty() == true) View.VISIBLE else View.GONE
            imageListAdapter?.update()
            boardGameModel.imageGallery.totalImageCount.value?.let { count ->
                binding.imagesHeader.buttonSeeAll.text =
                    String.format(getText(R.string.button_see_all_count).toString(), count)
            }
        }
        // Initial state: a null gallery means still loading, and an empty gallery means no images
        // were found.
        binding.imageSliderView.loadingText.visibility =
            if (boardGameModel.imageGallery.galleryImages.value == null) View.VISIBLE else View.GONE
        binding.imageSliderView.noImagesFoundText.visibility =
            if (boardGameModel.imageGallery.galleryImages.value?.isEmpty() == true) View.VISIBLE else View.GONE
        imageListAdapter = ImageListAdapter(this, boardGameModel.imageGallery, viewLifecycleOwner)
        binding.imageSliderView.recyclerView.adapter = imageListAdapter
        // Both the see-all button and the image browser flag open the full gallery, built over the
        // same image gallery model.
        binding.imagesHeader.buttonSeeAll.setOnClickListener {
            val model = GalleryModel.newInstance(boardGameModel.imageGallery, GalleryModelGallery.all)
            pushFragment(ImageGalleryFragment.newInstance(model))
        }
        if (showImageBrowser) {
            showImageBrowser = false
            val model = GalleryModel.newInstance(boardGameModel.imageGallery, GalleryModelGallery.all)
            pushFragment(ImageGalleryFragment.newInstance(model), isDeepLink = isDeepLink)
        }
        val videos = boardGameModel.videos
        // displayVideos runs at once when the count is already known, otherwise each time the
        // count changes.
        if (videos.videoCount.value != null) {
            displayVideos()
        } else {
            boardGameModel.videos.videoCount.observe(viewLifecycleOwner) {
                displayVideos()
            }
        }
        binding.videosHeader.buttonSeeAll.setOnClickListener {
            pushFragment(VideoGalleryFragment.newInstance(boardGameModel.objectId, BggObjectType.thing))
        }
        if (showVideoBrowser) {
            showVideoBrowser = false
            pushFragment(
                VideoGalleryFragment.newInstance(boardGameModel.objectId, BggObjectType.thing),
                isDeepLink = isDeepLink
            )
        }
        // Visibility is set now and on every change, because the count may already be known before
        // the observer fires.
        boardGameModel.recommendations.recommendations.observe(viewLifecycleOwner) {
            setRecommendationVisibility()
            recommendationListAdapter?.update(it)
        }
        setRecommendationVisibility()
        recommendationListAdapter =
            RecommendationListAdapter(this, boardGameModel.recommendations.recommendations.value ?: ArrayList(), viewLifecycleOwner)
        binding.fansSliderView.recyclerView.adapter = recommendationListAdapter
        // Reviews, forums, files and lists are each started here. Each count is then shown from
        // the current value, or from an observer that fills the row later and leaves it blank
        // until then.
        boardGameModel.reviewsModel.loadData()
        // The label picks singular or plural: a count of 1 gives "1 Video", 3 gives "3 Videos" and
        // 0 gives "0 Videos". The text counts work the same way.
        boardGameModel.reviewsModel.videoCount.value?.let { count ->
            binding.communityRows.inDepthVideoReviewCountView.text = if (count == 1) "1 Video" else "$count Videos"
        } ?: run {
            binding.communityRows.inDepthVideoReviewCountView.text = ""
            boardGameModel.reviewsModel.videoCount.observe(viewLifecycleOwner) {
                binding.communityRows.inDepthVideoReviewCountView.text = if (it == 1) "1 Video" else "$it Videos"
            }
        }
        boardGameModel.reviewsModel.threadCount.value?.let { count ->
            binding.communityRows.inDepthTextReviewCountView.text = if (count == 1) "1 Text" else "$count Texts"
        } ?: run {
            binding.communityRows.inDepthTextReviewCountView.text = ""
            boardGameModel.reviewsModel.threadCount.observe(viewLifecycleOwner) {
                binding.communityRows.inDepthTextReviewCountView.text = if (it == 1) "1 Text" else "$it Texts"
            }
        }
        binding.communityRows.inDepthReviewsRow.setOnClickListener {
            pushFragment(ReviewsFragment.newInstance(boardGameModel))
        }
        boardGameModel.forumsModel.loadData()
        // The thread counter prefers a threads model stored on boardGameModel by an earlier view.
        // Otherwise a model for the general forum is built and stored there, and the forums row's
        // click handler reads it from there.
        boardGameModel.recentThreadsModel?.let {
            it.threadCount.value?.let { count ->
                binding.communityRows.forumsRow.setValue("$count")
            } ?: run {
                it.threadCount.observe(viewLifecycleOwner) {
                    it?.let { count ->
                        binding.communityRows.forumsRow.setValue("$count")
                    }
                }
            }
        } ?: run {
            ForumModel(boardGameModel.forums.generalForum()).also { model ->
                model.threadCount.observe(viewLifecycleOwner) {
                    it?.let { count ->
                        binding.communityRows.forumsRow.setValue("$count")
                    }
                }
                boardGameModel.recentThreadsModel = model
            }
        }
        // Opens the object forums screen with the threads model stored on boardGameModel.
        binding.communityRows.forumsRow.listItem.setOnClickListener {
            boardGameModel.recentThreadsModel?.let {
                pushFragment(ObjectForumsFragment.newInstance(boardGameModel, it))
            }
        }
        boardGameModel.filesTopModel.loadData()
        // Shown the same way as the review counts: the current value if there is one, else a blank
        // row filled in by the observer.
        boardGameModel.filesTopModel.itemCount.value?.let { count ->
            binding.communityRows.filesRow.setValue("$count")
        } ?: run {
            binding.communityRows.filesRow.setValue("")
            boardGameModel.filesTopModel.itemCount.observe(viewLifecycleOwner) {
                binding.communityRows.filesRow.setValue("$it")
            }
        }
        // Both the flag and the row open the files screen for this object id and type.
        if (showFiles) {
            showFiles = false
            pushFragment(FilesFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        binding.communityRows.filesRow.listItem.setOnClickListener {
            pushFragment(FilesFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        boardGameModel.geekListsModel.loadData()
        boardGameModel.geekListsModel.totalListCount.value?.let { count ->
            binding.communityRows.geekListsRow.setValue("$count")
        } ?: run {
            binding.communityRows.geekListsRow.setValue("")
            boardGameModel.geekListsModel.totalListCount.observe(viewLifecycleOwner) {
                binding.communityRows.geekListsRow.setValue("$it")
            }
        }
        // Both the flag and the row open the lists overview with the whole model.
        if (showGeekLists) {
            showGeekLists = false
            pushFragment(GameGeekListsOverviewFragment.newInstance(boardGameModel))
        }
        binding.communityRows.geekListsRow.listItem.setOnClickListener {
            pushFragment(GameGeekListsOverviewFragment.newInstance(boardGameModel))
        }
        // Tapping the id shows a one-item menu. Choosing it copies the numeric id to the
        // clipboard, using the id view's text as the clip label, and confirms with a toast.
        binding.objectIdView.setOnClickListener {
            PopupMenu(requireContext(), binding.objectIdView).apply {
                menu.add(0, 0, 0, "Copy ID")
                setOnMenuItemClickListener { item ->
                    (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("${binding.objectIdView.text}", "${boardGameModel.objectId}")
                    )
                    Toast.makeText(requireContext(), "Copied \"${boardGameModel.objectId}\" to clipboard", Toast.LENGTH_SHORT)
                        .show()
                    true
                }
                show()
            }
        }
    }

    /**
     * Recomputes wideScreen with the same dp rule as onViewCreated when the configuration changes
     * without the view being rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val baseDpi = resources.displayMetrics.density
        val baseSpDpi = baseDpi.takeIf { it != 0f } ?: 1f
        val actualScreenWidth = resources.displayMetrics.widthPixels.toFloat() / baseSpDpi
        binding.wideScreen = actualScreenWidth >= 700
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Scrolls the main scroll view back to the top.
     */
    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Runs for a game value: it rebinds the game and asks for a fresh load when the game's data is
     * not loaded. It also shows whatever header bitmap is cached, and requests the image when an
     * entry exists but is not yet loaded.
     */
    private fun doUpdate(boardGame: BoardGame) {
        update(boardGame)
        if (!boardGame.dataLoaded) {
            boardGameModel.loadData(true, true)
        }
        update(boardGameModel.largeGameImage.value?.image)
        // True only when an image entry exists and is not loaded. A null entry compares as null,
        // not false, so no load is requested for it here.
        if (boardGameModel.largeGameImage.value?.dataLoaded == false) {
            boardGameModel.loadImage(true)
        }
        // The linkedId check ignores images that belong to a game other than the one currently
        // bound. An entry that is not loaded triggers another load request until the observer
        // stops.
        boardGameModel.largeGameImage.observeUntilLoaded(viewLifecycleOwner) {
            if (binding.item?.bggId?.toLong() == it.linkedId) {
                if (it.dataLoaded) {
                    update(it.image)
                } else {
                    boardGameModel.loadImage(true)
                }
            }
        }

        // The play count is fetched on every call. The result is applied on the main thread, and
        // only while the view still exists.
        PlayLoggingHelper.getPlayCount(
            lifecycleScope,
            "thing",
            boardGame.bggId
        ) { count ->
            lifecycleScope.launch(Dispatchers.Main) {
                if (_binding != null) {
                    PlayCountUpdateAction(this@BoardGameFragment, count)()
                }
            }
        }
    }

    /**
     * A null recommendation count is treated as zero, which hides both the header and the slider.
     */
    private fun setRecommendationVisibility() {
        if ((boardGameModel.recommendations.recommendationCount ?: 0) == 0) {
            binding.fansAlsoLikeHeader.layout.visibility = View.GONE
            binding.fansSliderView.recommendationsSlider.visibility = View.GONE
        } else {
            binding.fansAlsoLikeHeader.layout.visibility = View.VISIBLE
            binding.fansSliderView.recommendationsSlider.visibility = View.VISIBLE
        }
    }

    /**
     * Fills up to two video slots from the review, instructional and recent videos, in that order,
     * skipping nulls. For example, with no review video, slot one shows the instructional video
     * and slot two the recent one. With no videos, both slots hide and the no-videos text appears.
     */
    private fun displayVideos() {
        val videos = boardGameModel.videos
        videos.videoCount.value?.let { count ->
            binding.videosHeader.buttonSeeAll.text = String.format(getText(R.string.button_see_all_count).toString(), count)
        }
        val nonNullVideos = listOfNotNull(videos.reviewVideoModel, videos.instructionalVideoModel, videos.recentVideoModel)
        val firstVideo = if (nonNullVideos.size > 0) nonNullVideos[0] else null
        val secondVideo = if (nonNullVideos.size > 1) nonNullVideos[1] else null
        if (firstVideo != null) {
            displayVideo(videos, firstVideo, binding.videoSliderView.videoItem1)
        } else {
            binding.videoSliderView.videoItem1.itemView.visibility = View.GONE
        }
        if (secondVideo != null) {
            displayVideo(videos, secondVideo, binding.videoSliderView.videoItem2)
        } else {
            binding.videoSliderView.videoItem2.itemView.visibility = View.GONE
        }
        binding.videoSliderView.noVideosFoundText.visibility = if (nonNullVideos.isEmpty()) View.VISIBLE else View.GONE
        // Makes the binding apply its changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Shows one slot and picks the thumbnail LiveData by comparing the given model to the review
     * and instructional models with equality. Any other model is treated as the recent video.
     */
    private fun displayVideo(
        videos: VideosModel,
        video: VideoModel,
        videoBinding: ListItemVideoBinding
    ) {
        videoBinding.itemView.visibility = View.VISIBLE
        val content = when (video) {
            videos.reviewVideoModel -> videos.reviewVideoThumbnail
            videos.instructionalVideoModel -> videos.instructionalVideoThumbnail
            else -> videos.recentVideoThumbnail
        }
        // The thumbnail passed to the video screen is the value at tap time, which may still be
        // null.
        videoBinding.itemView.setOnClickListener {
            pushFragment(
                VideoFragment.newInstance(
                    video.videoId,
                    videoThumbnail = content.value,
                    videoDuration = video.duration
                )
            )
        }
        videoBinding.setVideo(video)
        videoBinding.setHeader(
            when (video) {
                videos.reviewVideoModel -> "Hot Review"
                videos.instructionalVideoModel -> "Hot \"How to Play\""
                else -> "Latest Video"
            }
        )
        // Uses a cached bitmap if there is one, otherwise waits for a loaded value. Loading of all
        // thumbnails is requested only when the entry exists but is not loaded.
        content.value?.image?.let {
            videoBinding.thumbnailView.setImageBitmap(it)
        } ?: run {
            content.observeUntilLoaded(viewLifecycleOwner) {
                if (it.dataLoaded) {
                    it.image?.let { bitmap ->
                        videoBinding.thumbnailView.setImageBitmap(bitmap)
                    }
                }
            }
        }
        if (content.value?.dataLoaded == false) {
            videos.loadImages()
        }
    }

    /**
     * Rebinds everything that depends on the game and replaces every click listener, so calling it
     * again simply swaps them. The listeners capture the boardGame passed in, so each call points
     * them at the newest value.
     */
    private fun update(boardGame: BoardGame) {
        binding.item = boardGame

        // The rating text and its background both come from the game's presented rating.
        binding.rankingBarView.setRatingText(BoardGame.ratingText(boardGame.presentedRating()))
        binding.rankingBarView.setRatingBackground(
            ContextCompat.getDrawable(
                requireContext(),
                boardGame.ratingBackgroundResId()
            )
        )

        binding.rankingBarView.setFirstRankInfo(
            RankDisplayInfo(
                getString(R.string.overall),
                boardGame.selectedRankInfoRankText(0),
                ContextCompat.getDrawable(requireContext(), R.drawable.fa_crown)
            )
        )
        // When the game has a hotness rank, the second slot shows it with a fire icon. Otherwise
        // it shows the second selected rank category with a crown icon.
        boardGame.hotnessRank(requireActivity())?.let { _ ->
            binding.rankingBarView.setSecondRankInfo(
                RankDisplayInfo(
                    getString(R.string.hotness),
                    boardGame.hotnessRankText(requireActivity()),
                    ContextCompat.getDrawable(requireContext(), R.drawable.fa_fire)
                )
            )
        } ?: run {
            binding.rankingBarView.setSecondRankInfo(
                RankDisplayInfo(
                    boardGame.selectedRankInfoCategoryText(1),
                    boardGame.selectedRankInfoRankText(1),
                    ContextCompat.getDrawable(requireContext(), R.drawable.fa_crown)
                )
            )
        }

        // The weight value text is coloured by the game's voted weight.
        binding.infoBoxesView.timeInfoBox.valueText2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                boardGame.votedWeightColorResId()
            )
        )

        // Pushes the new item into the views before the header buttons are switched below.
        binding.executePendingBindings()

        // If either premium flag is true, the header shows a pledge button instead of the buy
        // buttons. A null flag counts as false.
        val kickstarterPlan = (boardGame.premiumKickstarter == true)
        val preOrderPlan = (boardGame.premiumPreorder == true)
        val notAPlan = !kickstarterPlan && !preOrderPlan
        if (notAPlan) {
            // Below 375 dp the compact buy button is used. For example, 720 px at density 2 is 360
            // dp, so the small button shows.
            val actualScreenWidth = resources.displayMetrics.widthPixels / resources.displayMetrics.density
            binding.headerView.pledgeButton.visibility = View.GONE
            if (actualScreenWidth < 375) {
                binding.headerView.buyButton.visibility = View.GONE
                binding.headerView.buyButtonSmall.visibility = View.VISIBLE
            } else {
                binding.headerView.buyButton.visibility = View.VISIBLE
                binding.headerView.buyButtonSmall.visibility = View.GONE
            }
            // The scroll target is the buy section anchor, plus the community section's height on
            // narrow layouts. A null wideScreen counts as narrow.
            binding.headerView.buyButton.setOnClickListener {
                val offsetY = binding.buyACopyAnchor.y.toInt() +
                        if (binding.wideScreen != true) binding.communitySection.height else 0
                binding.verticalScrollView.smoothScrollTo(0, offsetY)
            }
            binding.headerView.buyButtonSmall.setOnClickListener {
                val offsetY = binding.buyACopyAnchor.y.toInt() +
                        if (binding.wideScreen != true) binding.communitySection.height else 0
                binding.verticalScrollView.smoothScrollTo(0, offsetY)
            }
        } else {
            binding.headerView.buyButton.visibility = View.GONE
            binding.headerView.buyButtonSmall.visibility = View.GONE
            binding.headerView.pledgeButton.visibility = View.VISIBLE
            // Adds a ref parameter to the order URL, joined with & when the URL already contains ?
            // and with ? otherwise.
            binding.headerView.pledgeButton.setOnClickListener {
                Utility.viewInBrowser(
                    activity,
                    "${boardGame.baseOrderUrl}${if (boardGame.baseOrderUrl?.contains('?') == true) "&" else "?"}ref=bggpremiumbutton"
                )
            }
        }
        // Cleared only once the user is signed in. If the user is signed out, the request stays
        // and a later update call tries again.
        if (showPlays) {
            if (AppUser.shared.loggedIn()) {
                showPlays = false
                pushFragment(PlayLogsFragment.newInstance(boardGame.bggId, AppUser.shared.userId))
            }
        }
        // Refreshes the log play buttons from the current playCount on every game update.
        updatePlayCount()
        binding.headerView.logPlayButton.setOnClickListener {
            Utility.logPlay(this, boardGameModel.objectId, playLoggingActivityLauncher)
        }
        binding.headerView.logPlayButtonLeft.setOnClickListener {
            Utility.logPlay(this, boardGameModel.objectId, playLoggingActivityLauncher)
        }
        binding.headerView.logPlayButtonRight.setOnClickListener {
            pushFragment(PlayLogsFragment.newInstance(boardGame.bggId, AppUser.shared.userId))
        }
        // The rating hex, the add button and the user's own rating hex all go through addRating.
        binding.rankingBarView.ratingHex.setOnClickListener {
            addRating()
        }
        binding.rankingBarView.addRatingButton.setOnClickListener {
            addRating()
        }
        binding.rankingBarView.myRatingHex.setOnClickListener {
            addRating()
        }
        // With exactly one linked item, opens that game's detail screen directly. Otherwise it
        // opens the full linked items list.
        binding.linkedItemsView.linkedItemsList.setOnClickListener {
            if (boardGame.linkedItemCount() == 1) {
                boardGame.firstLinkedInfo()?.let {
                    pushFragment(BoardGameFragment.newInstance(BoardGameModel(it.objectId, it.name)))
                }
            } else {
                pushFragment(GameLinkedItemsFragment.newInstance(boardGameModel))
            }
        }
        // Opens the URL in any app that can handle it. If no app can, an alert shows the URL
        // instead. A null URL makes the tap do nothing.
        binding.officialLinksView.officialLinkRow.setOnClickListener {
            val uri = boardGame.websiteUrl()
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Utility.alertNoActivity(context, uri.toString())
                }
            }
        }
        binding.officialLinksView.officialLinkPreorderRow.setOnClickListener {
            val uri = boardGame.validOrderUrl()
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Utility.alertNoActivity(context, uri.toString())
                }
            }
        }
        // Hidden first. Shown only when wiki HTML exists and does not contain the notice for a
        // missing page.
        binding.communityRows.wikiRow.listItem.visibility = View.GONE
        boardGame.wikiHtml?.let { html ->
            if (showWiki) {
                showWiki = false
                pushFragment(InlineHtmlViewerFragment.newInstance(html))
            }
            if (!html.contains("This page does not exist. You can edit this page to create it.")) {
                binding.communityRows.wikiRow.listItem.visibility = View.VISIBLE
                binding.communityRows.wikiRow.listItem.setOnClickListener {
                    pushFragment(InlineHtmlViewerFragment.newInstance(html))
                }
            }
        }
        // The market summary and the listing count are fetched on every update. Their results are
        // applied on the main thread through action objects that receive this fragment.
        GeekBayModel.loadSummary(
            lifecycleScope,
            boardGameModel.objectId,
            BggObjectType.thing
        ) { geekBaySummary ->
            lifecycleScope.launch(Dispatchers.Main) {
                UpdateGeekBayAction(this@BoardGameFragment, geekBaySummary)()
            }
        }
        GeekMarketModel.loadListingCount(
            lifecycleScope,
            boardGameModel.objectId,
            BggObjectType.thing
        ) { count ->
            lifecycleScope.launch(Dispatchers.Main) {
                UpdateGeekMarketAction(this@BoardGameFragment, count)()
            }
        }
        if (showGeekBay) {
            showGeekBay = false
            pushFragment(GeekBayFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        binding.buyCopyRows.geekBayRow.setOnClickListener {
            pushFragment(GeekBayFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        binding.buyCopyRows.geekMarketRow.listItem.setOnClickListener {
            pushFragment(GeekMarketFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        if (showGeekMarket) {
            showGeekMarket = false
            pushFragment(
                GeekMarketFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType),
                isDeepLink = isDeepLink
            )
        }
        // Cleared only when the game's href is known, so the request waits for data that includes
        // it.
        if (showGeekTrade) {
            boardGame.href?.let { url ->
                showGeekTrade = false
                pushFragment(WebBrowserFragment.newInstance("https://bellefen.com$url/trading?status=fortrade"))
            }
        }
        // Without an href, the trading page path is built from the game id instead.
        binding.buyCopyRows.geekTradeRow.listItem.setOnClickListener {
            val url = if (boardGame.href == null) {
                "https://bellefen.com/boardgame/${boardGame.bggId}/name/trading?status=fortrade"
            } else {
                "https://bellefen.com${boardGame.href}/trading?status=fortrade"
            }
            pushFragment(WebBrowserFragment.newInstance(url))
        }

        //region More of This Game
        if (showExpansions) {
            // Both the flag and the row open the expansion subtype of the linked items screen with
            // the same title.
            showExpansions = false
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameExpansion,
                    null,
                    title = "Expansions"
                )
            )
        }
        binding.moreOfThisGameRows.expansionsRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameExpansion,
                    null,
                    title = "Expansions"
                )
            )
        }
        // The flag and the row push the versions screen with the same arguments.
        if (showVersions) {
            showVersions = false
            pushFragment(VersionsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType), false)
        }
        binding.moreOfThisGameRows.versionsRow.listItem.setOnClickListener {
            pushFragment(VersionsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType), false)
        }
        // Like the plays flag, this one is cleared only when signed in, and it opens the
        // collection screen with the held collection.
        if (showCollection) {
            if (AppUser.shared.loggedIn()) {
                showCollection = false
                pushFragment(CollectionFragment.newInstance(boardGameModel, collection, false))
            }
        }
        // Runs after each game update so the collection header follows the sign-in state and the
        // latest collection.
        updateCollectionInfo()
        if (showLinkedItems) {
            showLinkedItems = false
            pushFragment(LinkedItemsListFragment.newInstance(boardGameModel))
        }
        binding.moreOfThisGameRows.linkedItemsRow.listItem.setOnClickListener {
            pushFragment(LinkedItemsListFragment.newInstance(boardGameModel))
        }
        // Prefers the game's href for the sleeves path and falls back to a path built from the
        // object id.
        if (showSleeves) {
            showSleeves = false
            val sleevesUrl = boardGameModel.boardGame.value?.href?.let { url ->
                "https://bellefen.com$url/sleeves"
            } ?: "https://bellefen.com/boardgame/${boardGameModel.objectId}/name/sleeves"
            pushFragment(WebBrowserFragment.newInstance(sleevesUrl))
        }
        binding.moreOfThisGameRows.sleevesRow.listItem.setOnClickListener {
            val sleevesUrl = boardGameModel.boardGame.value?.href?.let { url ->
                "https://bellefen.com$url/sleeves"
            } ?: "https://bellefen.com/boardgame/${boardGameModel.objectId}/name/sleeves"
            pushFragment(WebBrowserFragment.newInstance(sleevesUrl))
        }
        // Cleared only when the href is known. The row's click handler, by contrast, falls back to
        // an id-based path.
        if (showTags) {
            boardGameModel.boardGame.value?.href?.let { url ->
                showTags = false
                pushFragment(WebBrowserFragment.newInstance("https://bellefen.com$url/mygames/tags"))
            }
        }
        binding.moreOfThisGameRows.communityTagsRow.listItem.setOnClickListener {
            val tagsUrl = boardGameModel.boardGame.value?.href?.let { url ->
                "https://bellefen.com$url/mygames/tags"
            } ?: "https://bellefen.com/boardgame/${boardGameModel.objectId}/name/mygames/tags"
            pushFragment(WebBrowserFragment.newInstance(tagsUrl))
        }
        //endregion
        //region News & Links
        if (showLinks) {
            showLinks = false
            pushFragment(WebLinksFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        binding.newsAndLinksRows.webLinksRow.listItem.setOnClickListener {
            pushFragment(WebLinksFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        if (showNews) {
            showNews = false
            pushFragment(BlogsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType, BlogType.news))
        }
        binding.newsAndLinksRows.bggNewsRow.listItem.setOnClickListener {
            pushFragment(BlogsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType, BlogType.news))
        }
        if (showBlogs) {
            showBlogs = false
            pushFragment(BlogsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType, BlogType.other))
        }
        binding.newsAndLinksRows.bggBlogPostsRow.listItem.setOnClickListener {
            pushFragment(BlogsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType, BlogType.other))
        }
        if (showPodcasts) {
            showPodcasts = false
            pushFragment(PodcastsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        binding.newsAndLinksRows.podcastsRow.listItem.setOnClickListener {
            pushFragment(PodcastsFragment.newInstance(boardGameModel.objectId, boardGameModel.objectType))
        }
        //endregion
    }

    /**
     * Reads _binding because play count results can arrive after the view is destroyed. Zero plays
     * shows the single log button. Any other count shows the log button with a counter; for
     * example, 3 plays sets the counter text to 3.
     */
    internal fun updatePlayCount() {
        _binding?.let {
            if (playCount == 0) {
                binding.headerView.logPlayButton.visibility = View.VISIBLE
                binding.headerView.logPlayButtonLeft.visibility = View.GONE
                binding.headerView.logPlayButtonRight.visibility = View.GONE
            } else {
                binding.headerView.logPlayButtonRight.text = playCount.toString()
                binding.headerView.logPlayButton.visibility = View.GONE
                binding.headerView.logPlayButtonLeft.visibility = View.VISIBLE
                binding.headerView.logPlayButtonRight.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns with no change while there are neither ad items nor a text ad. The adapter is
     * created once and reused on later calls, and then the stores block is shown.
     */
    private fun updateAffiliateAds() {
        affiliateAdModel?.let {
            val adItems = it.items.value
            val amazonTextAd = it.amazonTextAd.value
            if (adItems.isNullOrEmpty() && amazonTextAd == null) return

            affiliateAdItemsAdapter.let { adapter ->
                affiliateAdItemsAdapter = adapter ?: AffiliateAdItemsAdapter(this, it)
            }
            binding.buyCopyRows.affiliateAdsRecyclerView.adapter = affiliateAdItemsAdapter
            binding.buyCopyRows.storesBlock.visibility = View.VISIBLE
        }
    }

    /**
     * Signed out: starts sign-in, and on success sets a flag so the dialog opens once a collection
     * is held. Signed in but with no collection yet: the tap does nothing. After a rating is
     * saved, the collection is loaded again.
     */
    private fun addRating() {
        if (!AppUser.shared.loggedIn()) {
            AppUser.shared.startAuthentication(requireContext(), viewLifecycleOwner, "rate games") {
                addRatingAfterLogin = true
            }
        } else {
            collection?.let { RatingDialog.newInstance(boardGameModel.objectId, it) { loadCollectionInfo() }.show(parentFragmentManager, "rating") }
        }
    }

    //region Data loading
    fun updateCollectionInfo() {
        // Called from sign-in changes, game updates and load callbacks, any of which may run after
        // the view is gone.
        _binding ?: return
        var isOwn = false
        // Signed in: the collection row is shown and always opens the collection screen with the
        // collection held at tap time.
        if (AppUser.shared.loggedIn()) {
            binding.moreOfThisGameRows.myCollectionRow.listItem.visibility = View.VISIBLE
            binding.moreOfThisGameRows.myCollectionRow.listItem.setOnClickListener {
                pushFragment(CollectionFragment.newInstance(boardGameModel, collection, false))
            }
            // With a collection, this shows the header tags and the item count, and opens any
            // pending rating dialog. The header tap opens the collection screen, passing whether
            // the item list is empty.
            collection?.let { localCollection ->
                val wishlistPriority = localCollection.wishlistPriority()
                CollectionHelper.displayCollectionTags(
                    binding.headerView.collectionItemsView,
                    localCollection.statuses(),
                    localCollection.items.isEmpty(),
                    showListPriority = wishlistPriority,
                    textStyle = R.style.Caption2
                )
                binding.moreOfThisGameRows.myCollectionRow.setValue(localCollection.items.size.toString())
                binding.headerView.collectionItemsView.visibility = View.VISIBLE
                binding.headerView.collectionItemsView.setOnClickListener {
                    pushFragment(CollectionFragment.newInstance(boardGameModel, localCollection, localCollection.items.isEmpty()))
                }
                if (addRatingAfterLogin) {
                    addRatingAfterLogin = false
                    addRating()
                }
                isOwn = true
            }
            // With no collection yet, a load starts. Its callback calls this method again once a
            // collection arrives.
            if (!isOwn) {
                loadCollectionInfo()
            }
        } else {
            // Signing out drops the collection, so the next sign-in loads it again.
            collection = null
            binding.headerView.collectionItemsView.visibility = View.GONE
            binding.moreOfThisGameRows.myCollectionRow.listItem.visibility = View.GONE
        }
        var hasRating = false
        val localCollection = collection
        if (localCollection != null) {
            // The user's rating fills the personal rating hex with a matching background; for
            // example, a rating of 7 goes to both helpers as 7.0. Without a rating, the text is
            // cleared.
            localCollection.rating()?.let {
                binding.rankingBarView.setMyRatingText(BoardGame.ratingText(it.toFloat(), true))
                binding.rankingBarView.setMyRatingBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        BoardGame.ratingBackgroundResId(it.toFloat(), null)
                    )
                )
                hasRating = true
            }
        }

        if (!hasRating) {
            binding.rankingBarView.setMyRatingText("")
        }
    }

    private fun loadCollectionInfo() {
        // Only one fetch runs at a time; other calls return until the callback clears the flag.
        if (collectionLoading) return
        collectionLoading = true
        CollectionHelper.getCollection(
            lifecycleScope,
            boardGameModel.objectId,
            BggObjectType.thing
        ) { localCollection ->
            collection = localCollection
            // The result, null included, has already replaced the held collection. The flag is
            // cleared before the null check, so later calls can fetch again.
            collectionLoading = false
            // A failed load leaves the views as they are, so that updateCollectionInfo does not
            // request it again at once; the next resume tries again.
            if (localCollection == null) return@getCollection
            // Moves the view refresh onto the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                updateCollectionInfo()
            }
        }
    }
    //endregion

    private fun update(gameImage: Bitmap?) {
        // A null bitmap shows the placeholder and leaves any earlier overlay listener in place.
        if (gameImage != null) {
            binding.headerView.gameImageView.setImageBitmap(gameImage)
            binding.headerView.overlay.setOnClickListener {
                if (galleryImageViewerShowing) return@setOnClickListener
                // Opens the viewer from the gallery entry with this image id when the gallery has
                // one, passing the gallery along. Otherwise it opens the viewer by image id alone.
                // A game without an image id makes the tap do nothing.
                boardGameModel.boardGame.value?.imageId?.let { imageId ->
                    boardGameModel.imageGallery.galleryImageModelWithId(imageId)?.let { imageModel ->
                        showImageGalleryViewer(
                            imageModel,
                            boardGameModel.imageGallery,
                            binding.headerView.gameImageView,
                            binding.headerView.headerImageProgressBar,
                            showThingLink = false,
                            ShowGalleryImageListener(this),
                            HideGalleryImageListener(this))
                    } ?: showImageGalleryViewer(
                        imageId,
                        sourceView = binding.headerView.gameImageView,
                        progressView = binding.headerView.headerImageProgressBar,
                        showThingLink = false,
                        onAppear = ShowGalleryImageRunListener(this),
                        onDismiss = HideGalleryImageRunListener(this))
                }
            }
        } else {
            binding.headerView.gameImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.image_placeholder
                )
            )
        }
    }

    //region Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the share action to the menu.
        inflater.inflate(R.menu.board_game_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            // The popup is anchored to the share action's view. If that view is not found as an
            // action item, no popup appears, but the tap still counts as handled.
            val view = requireActivity().findViewById<View>(R.id.menu_item_share) as? ActionMenuItemView
            view?.let {
                PopupMenu(requireContext(), it).apply {
                    menu.add(0, 0, 0, "View in Browser")
                    menu.add(0, 1, 1, "Share…")
                    menu.add(0, 2, 2, "Copy to Links Clipboard")
                    // Item 0 opens the game page in the in-app browser, 1 shares its link, and 2
                    // adds an entry to the links clipboard.
                    setOnMenuItemClickListener { item ->
                        val heroUrl = "https://bellefen.com/boardgame/${boardGameModel.objectId}"

                        if (item.itemId == 0) {
                            pushFragment(
                                WebBrowserFragment.newInstance(
                                    heroUrl
                                )
                            )
                        }
                        if (item.itemId == 1) {
                            Utility.shareUrl(requireContext(), heroUrl)
                        }
                        if (item.itemId == 2) {
                            // The entry carries the object type name, id, name and image id, with
                            // the board game search type.
                            LinksClipboard.addItem(
                                LinksClipboardItem(
                                    objectType = boardGameModel.objectType.name,
                                    objectId = boardGameModel.objectId,
                                    searchType = SearchType.boardgame,
                                    name = boardGameModel.name,
                                    imageId = boardGameModel.boardGame.value?.imageId
                                )
                            )
                        }
                        true
                    }
                    show()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    override fun onResume() {
        super.onResume()
        // Every resume asks for the collection again, which picks up changes made on other
        // screens. The loading flag stops overlapping requests.
        loadCollectionInfo()
    }

    override fun onDetach() {
        super.onDetach()
        // Tells the model to unload its data once the fragment leaves its activity.
        boardGameModel.unloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes every _binding check in pending callbacks skip its view work.
        _binding = null
    }

    companion object {
        private const val ARG_BGG_ID = "bggId"
        private const val ARG_NAME = "name"

        /**
         * Builds the fragment from id and name alone, so onCreate creates a new model and loads
         * it.
         */
        fun newInstance(
            bggId: Int,
            name: String,
            showImageBrowser: Boolean = false,
            showVideoBrowser: Boolean = false,
            showGeekMarket: Boolean = false,
        ): BoardGameFragment {
            return createInstance(bggId, name, null, showImageBrowser, showVideoBrowser, showGeekMarket)
        }

        /**
         * Reuses a model that may already hold data, and accepts every one-shot flag.
         */
        fun newInstance(
            boardGameModel: BoardGameModel,
            showImageBrowser: Boolean = false,
            showVideoBrowser: Boolean = false,
            showGeekMarket: Boolean = false,
            showVersions: Boolean = false,
            showRatings: Boolean = false,
            showFiles: Boolean = false,
            showExpansions: Boolean = false,
            showCollection: Boolean = false,
            showPlays: Boolean = false,
            showTags: Boolean = false,
            showSleeves: Boolean = false,
            showGeekBay: Boolean = false,
            showCredits: Boolean = false,
            showLinkedItems: Boolean = false,
            showWiki: Boolean = false,
            showGeekLists: Boolean = false,
            showGeekTrade: Boolean = false,
            showLinks: Boolean = false,
            showNews: Boolean = false,
            showBlogs: Boolean = false,
            showPodcasts: Boolean = false,
            isDeepLink: Boolean = false,
        ): BoardGameFragment {
            return createInstance(
                boardGameModel.objectId,
                boardGameModel.name,
                boardGameModel,
                showImageBrowser,
                showVideoBrowser,
                showGeekMarket,
                showVersions,
                showRatings,
                showFiles,
                showExpansions,
                showCollection,
                showPlays,
                showTags,
                showSleeves,
                showGeekBay,
                showCredits,
                showLinkedItems,
                showWiki,
                showGeekLists,
                showGeekTrade,
                showLinks,
                showNews,
                showBlogs,
                showPodcasts,
                isDeepLink,
            )
        }

        /**
         * Passes the model and the flags through the constructor and puts only the id and name in
         * the arguments, so only those two values survive recreation.
         */
        private fun createInstance(
            bggId: Int,
            name: String,
            boardGameModel: BoardGameModel?,
            showImageBrowser: Boolean = false,
            showVideoBrowser: Boolean = false,
            showGeekMarket: Boolean = false,
            showVersions: Boolean = false,
            showRatings: Boolean = false,
            showFiles: Boolean = false,
            showExpansions: Boolean = false,
            showCollection: Boolean = false,
            showPlays: Boolean = false,
            showTags: Boolean = false,
            showSleeves: Boolean = false,
            showGeekBay: Boolean = false,
            showCredits: Boolean = false,
            showLinkedItems: Boolean = false,
            showWiki: Boolean = false,
            showGeekLists: Boolean = false,
            showGeekTrade: Boolean = false,
            showLinks: Boolean = false,
            showNews: Boolean = false,
            showBlogs: Boolean = false,
            showPodcasts: Boolean = false,
            isDeepLink: Boolean = false,
        ): BoardGameFragment {
            val fragment = BoardGameFragment(
                boardGameModel,
                showImageBrowser,
                showVideoBrowser,
                showGeekMarket,
                showVersions,
                showRatings,
                showFiles,
                showExpansions,
                showCollection,
                showPlays,
                showTags,
                showSleeves,
                showGeekBay,
                showCredits,
                showLinkedItems,
                showWiki,
                showGeekLists,
                showGeekTrade,
                showLinks,
                showNews,
                showBlogs,
                showPodcasts,
                isDeepLink,
            )
            return fragment.apply {
                arguments = bundleOf(ARG_BGG_ID to bggId, ARG_NAME to name)
            }
        }
    }
}
