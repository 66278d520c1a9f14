/*
 * Lays out the Explore home screen as a vertical RecyclerView whose rows are horizontal or
 * vertical inner lists, ad banners or spacers. setViewTypeList turns the subscription state, the
 * hotness list, the game lists and the spotlights into an ordered list of view-type ids. LiveData
 * observers registered in init rebuild that order and refresh every row whenever one of those
 * inputs changes. onCreateViewHolder picks a holder for each id, and onBindViewHolder binds it,
 * passing an index to the repeated game-list and spotlight rows. Each inner list's horizontal
 * offset is saved in positionList by row position, restored on rebind, and moved to the row's new
 * position when the order changes.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bellefen.app.AdPlacement
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.data.HomeGameList
import com.bellefen.app.data.HomeHotImage
import com.bellefen.app.data.Spotlight
import com.bellefen.app.databinding.ExploreItemContestsBinding
import com.bellefen.app.databinding.ExploreItemCrowdfundBinding
import com.bellefen.app.databinding.ExploreItemFeaturedvideoBinding
import com.bellefen.app.databinding.ExploreItemFooterBinding
import com.bellefen.app.databinding.ExploreItemForumReviewsBinding
import com.bellefen.app.databinding.ExploreItemGameListBinding
import com.bellefen.app.databinding.ExploreItemGeekListsBinding
import com.bellefen.app.databinding.ExploreItemHomeheroBinding
import com.bellefen.app.databinding.ExploreItemHomelistitemBinding
import com.bellefen.app.databinding.ExploreItemHotImagesBinding
import com.bellefen.app.databinding.ExploreItemHotnessBinding
import com.bellefen.app.databinding.ExploreItemPaddingBinding
import com.bellefen.app.databinding.ExploreItemSpotlightBinding
import com.bellefen.app.databinding.FragmentBannerBinding
import com.bellefen.app.databinding.HomeHotImageItemBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.CrowdfundItemModel
import com.bellefen.app.model.FeaturedVideoModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.model.HeroItemModel
import com.bellefen.app.model.HomeContestModel
import com.bellefen.app.model.HomeForumReviewModel
import com.bellefen.app.model.HomeGameListsModel
import com.bellefen.app.model.HomeGeekListsModel
import com.bellefen.app.model.HomeHotImagesModel
import com.bellefen.app.model.HomeListItemModel
import com.bellefen.app.model.HomeVideosModel
import com.bellefen.app.model.SpotlightsModel
import com.bellefen.app.ui.detail.FeaturedVideoListFragment
import com.bellefen.app.ui.detail.HomeVideosFragment
import com.bellefen.app.ui.detail.ImageGalleryFragment
import com.bellefen.app.ui.forums.ForumThreadsFragment
import com.bellefen.app.ui.games.CrowdfundListFragment
import com.bellefen.app.ui.games.GeekListsFragment
import com.bellefen.app.ui.games.HotnessFragment
import com.bellefen.app.util.AdTrackingService
import com.bellefen.app.util.BannerHelper
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

/**
 * Every `fragment as NavFragment` cast below assumes the given ExploreFragment is also a
 * NavFragment, and a cast throws when it is reached if it is not. The home-list models are read
 * when their row's holder is created, so replacing one of those vars later only reaches holders
 * created afterwards. The other models are read again on every bind.
 */
class ExploreAdapter(
    val fragment: ExploreFragment,
    val activity: FragmentActivity,
    var heroItemModel: HeroItemModel,
    var crowdfundItemModel: CrowdfundItemModel,
    var featuredVideoModel: FeaturedVideoModel,
    var homeVideosModel: HomeVideosModel,
    var boardGamingNewsModel: HomeListItemModel,
    var hotDiscussionsModel: HomeListItemModel,
    var blogsModel: HomeListItemModel,
    var gameForumsModel: HomeListItemModel,
    var womenAndGamingModel: HomeListItemModel,
    var rainbowModel: HomeListItemModel,
    var homeContestModel: HomeContestModel,
    var homeForumReviewModel: HomeForumReviewModel,
    var homeGeekListsModel: HomeGeekListsModel,
    var homeGameListsModel: HomeGameListsModel,
    var homeHotImagesModel: HomeHotImagesModel,
    var spotlightsModel: SpotlightsModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Inner adapters for the hero, hotness, crowdfund and two video rows. Each is created by the
     * first bind of its row and then reused, so a recycled or recreated holder attaches the same
     * adapter and only feeds it new data through update.
     */
    var homeHeroAdapter: HomeHeroAdapter? = null
    var homeHotnessAdapter: HomeHotnessAdapter? = null
    var crowdfundAdapter: CrowdfundAdapter? = null
    var featuredVideoAdapter: FeaturedVideoAdapter? = null
    /**
     * The hot-videos row uses the FeaturedVideoAdapter type but keeps its own instance, apart from
     * the featured row's.
     */
    var homeVideosAdapter: FeaturedVideoAdapter? = null
    /**
     * Records which view lifecycle owner already has the hero observer, so the hero row registers
     * it once per fragment view rather than once per bind.
     */
    private var heroObservedOwner: LifecycleOwner? = null

    /**
     * These ids are returned by getItemViewType, and RecyclerView keeps a separate pool of holders
     * for each id. A section that needs its own holder class or setup therefore needs a distinct
     * value, and every value in this block differs from the others.
     */
    private val viewTypeHomeHero: ViewType = 0
    private val viewTypeHotness: ViewType = 1
    private val viewTypeCrowdFund: ViewType = 2
    private val viewTypeFeaturedVideo: ViewType = 3
    private val viewTypeHomeVideos: ViewType = 4
    /**
     * The three ad ids all build a BannerViewHolder. Because they are separate ids, they never
     * share pooled holders, so a banner built for one placement is not rebound to another.
     */
    private val viewTypeAdHero: ViewType = 5
    private val viewTypeAdSidekick: ViewType = 6
    private val viewTypeAdRepeater: ViewType = 7
    private val viewTypeBoardGamingNews: ViewType = 8
    private val viewTypeHotDiscussions: ViewType = 9
    private val viewTypeBlogs: ViewType = 10
    private val viewTypeGameForums: ViewType = 11
    private val viewTypeWomenAndGaming: ViewType = 12
    private val viewTypeRainbow: ViewType = 13
    private val viewTypeContests: ViewType = 14
    private val viewTypeForumReviews: ViewType = 15
    private val viewTypeGeekLists: ViewType = 16
    private val viewTypeGameList: ViewType = 17
    private val viewTypeHotImages: ViewType = 18
    private val viewTypeSpotlight: ViewType = 19
    /**
     * A padding row follows each ad row. The footer id, like any id not matched in
     * onCreateViewHolder, gets the footer layout in a PaddingViewHolder.
     */
    private val viewTypePadding: ViewType = 98
    private val viewTypeFooter: ViewType = 99
    /**
     * Row order as view-type ids, one entry per row: its size is the item count and its entries
     * are the view types. It is assigned in init before the adapter can be queried, and
     * setViewTypeList replaces it whole.
     */
    private lateinit var viewTypeList: List<ViewType>

    /**
     * Horizontal pixel offset of each row's inner list, keyed by row position; a missing key reads
     * as 0, the start of the list. Written by ExploreViewHolder's scroll listener and by the
     * delayed restore in onBindViewHolder, and remapped when the row order changes.
     */
    private val positionList = SparseIntArray()

    init {
        // Has to run before the adapter is attached, since RecyclerView rejects a change to
        // stable-id mode once observers are registered. With it on, getItemId below supplies the
        // ids.
        setHasStableIds(true)
        // Builds a first row order from the current values, so the item count is valid before any
        // observer has fired.
        setViewTypeList()
        // Each observer passes only the value that changed, and setViewTypeList reads the rest
        // through its defaults. LiveData also delivers its current value when the view lifecycle
        // starts, so each observer causes one rebuild then. fragment.viewLifecycleOwner throws
        // while the fragment has no view, so this adapter must be built while the view exists.
        homeGameListsModel.gameLists.observe(fragment.viewLifecycleOwner) {
            setViewTypeList(gameLists = it)
            // The whole order may shift, so every row is refreshed instead of sending per-item
            // notifications.
            notifyDataSetChanged()
        }
        spotlightsModel.spotlights.observe(fragment.viewLifecycleOwner) {
            setViewTypeList(spotlights = it)
            notifyDataSetChanged()
        }
        // Whether the hotness list is empty decides whether the hotness row exists at all.
        AppUser.shared.boardGameHotnessModel.boardGameHotness.observe(fragment.viewLifecycleOwner) {
            setViewTypeList(hotness = it)
            notifyDataSetChanged()
        }
        // The subscription flag adds or removes every ad banner together with the padding row
        // after it.
        BelleFen.app.subscriptionManager.subscriptionActive.observe(fragment.viewLifecycleOwner) {
            setViewTypeList(subscriptionActive = it)
            notifyDataSetChanged()
        }
    }

    /**
     * The defaults read the live values and treat a null value as an empty list, so a caller can
     * override just the input that changed.
     */
    private fun setViewTypeList(
        subscriptionActive: Boolean = BelleFen.app.subscriptionManager.subscriptionActive(),
        hotness: List<BoardGameModel> = AppUser.shared.boardGameHotnessModel.boardGameHotness.value.orEmpty(),
        gameLists: List<HomeGameList> = homeGameListsModel.gameLists.value.orEmpty(),
        spotlights: List<Spotlight> = spotlightsModel.spotlights.value.orEmpty()
    ) {
        // Worked example with no subscription, a non-empty hotness list, 4 game lists and 2
        // spotlights gives 30 rows: AdHero, HomeHero, Hotness, CrowdFund, FeaturedVideo,
        // AdSidekick, Padding, BoardGamingNews, HotDiscussions, Contests, ForumReviews,
        // AdRepeater, Padding, GeekLists, GameList, Blogs, GameForums, HotImages, HomeVideos,
        // Spotlight, GameList, AdRepeater, Padding, WomenAndGaming, Rainbow, Spotlight, GameList,
        // GameList, AdRepeater, Padding. With a subscription the nine ad and padding rows go,
        // leaving 21.
        val list = mutableListOf<ViewType>()
        // Ad rows appear only without an active subscription.
        if (!subscriptionActive) list += viewTypeAdHero
        list += viewTypeHomeHero
        // The hotness row is left out while the hotness list is empty.
        if (hotness.isNotEmpty()) list += viewTypeHotness
        list += listOf(viewTypeCrowdFund, viewTypeFeaturedVideo)
        if (!subscriptionActive) list += listOf(viewTypeAdSidekick, viewTypePadding)
        list += listOf(
            viewTypeBoardGamingNews,
            viewTypeHotDiscussions,
            viewTypeContests,
            viewTypeForumReviews,
        )
        if (!subscriptionActive) list += listOf(viewTypeAdRepeater, viewTypePadding)
        list += listOf(viewTypeGeekLists)
        // The first game-list row appears only if at least one list exists. The nth GameList row
        // in the order shows gameLists[n] through viewTypeIndexForPosition, so this row shows
        // index 0.
        if (gameLists.size > 0) list += viewTypeGameList
        list += listOf(viewTypeBlogs, viewTypeGameForums, viewTypeHotImages, viewTypeHomeVideos)
        // The first spotlight row, index 0, needs at least one spotlight.
        if (spotlights.size > 0) list += viewTypeSpotlight
        // The second game-list row, index 1, needs at least two lists.
        if (gameLists.size > 1) list += viewTypeGameList
        if (!subscriptionActive) list += listOf(viewTypeAdRepeater, viewTypePadding)
        list += listOf(viewTypeWomenAndGaming, viewTypeRainbow)
        // remaining game lists, with a further spotlight before every second one
        for (i in 2 until gameLists.size) {
            // A spotlight goes before lists 2, 4, 6 and so on only while enough spotlights exist:
            // before list i it needs more than i / 2, so list 2 needs 2 spotlights and list 4
            // needs 3. Spotlight rows take indices in order, so the row added here shows spotlight
            // i / 2.
            if (i % 2 == 0 && spotlights.size > i / 2) list += viewTypeSpotlight
            // Adds the row for game list i; every list from index 2 on comes after the rainbow
            // row.
            if (gameLists.size > i) list += viewTypeGameList
        }
        // A last ad and padding row close the list when there is no subscription.
        if (!subscriptionActive) list += listOf(viewTypeAdRepeater, viewTypePadding)
        // Offsets are remapped before the new order replaces the old one, because the remap needs
        // both orders. The first call, from init, has nothing to remap.
        if (::viewTypeList.isInitialized) remapScrollOffsets(viewTypeList, list)
        viewTypeList = list
    }

    /**
     * Moves each stored offset from its old position to the position the same section occupies
     * in the new row order, dropping offsets whose section is gone.
     */
    private fun remapScrollOffsets(oldList: List<ViewType>, newList: List<ViewType>) {
        // Works from a copy so that offsets can be read by old position and written by new
        // position without overwriting one another.
        val old = positionList.clone()
        positionList.clear()
        for (i in 0 until old.size()) {
            val oldPos = old.keyAt(i)
            // An offset stored for a position past the end of the old order is dropped.
            val type = oldList.getOrNull(oldPos) ?: continue
            // Which occurrence of its type this row was: 0 for the first GameList, 1 for the
            // second, and so on. Matching by occurrence keeps repeated rows of the same type
            // apart.
            val occurrence = (0 until oldPos).count { oldList[it] == type }
            // Finds the same occurrence in the new order. Example: when the hero ad is removed, a
            // CrowdFund offset stored at position 3 moves to 2. If the new order has fewer rows of
            // that type, the offset is dropped.
            val newPos = newList.indices.filter { newList[it] == type }.getOrNull(occurrence) ?: continue
            // The pixel offset is kept as it is; only its key moves.
            positionList.put(newPos, old.valueAt(i))
        }
    }

    /**
     * Counts the rows of the given type before position, which gives the index into gameLists or
     * spotlights that this row shows. In the 30-row example, the GameList at position 20 gets 1
     * and the one at 27 gets 3. The scan starts from 0 each time.
     */
    private fun viewTypeIndexForPosition(position: Int, viewType: ViewType): Int {
        var count = 0
        for (index in 0 until position) {
            if (viewTypeList[index] == viewType) count++
        }
        return count
    }

    /**
     * The row type picks the holder class and its layout. The list-item rows also receive their
     * model and optional See-all action here, and keep them for the holder's lifetime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: ViewType): RecyclerView.ViewHolder = when (viewType) {
        viewTypeHomeHero -> {
            HomeHeroViewHolder(
                ExploreItemHomeheroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        viewTypeHotness -> {
            HotnessViewHolder(
                ExploreItemHotnessBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        viewTypeCrowdFund -> {
            CrowdfundViewHolder(
                ExploreItemCrowdfundBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        // true marks the featured row; the same holder class with false serves the hot-videos row.
        viewTypeFeaturedVideo -> {
            FeaturedVideoViewHolder(
                ExploreItemFeaturedvideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), true
            )
        }
        viewTypeHomeVideos -> {
            FeaturedVideoViewHolder(
                ExploreItemFeaturedvideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), false
            )
        }
        // No See-all action is passed, so the holder hides the See-all button for this row, as it
        // does for blogs and game forums.
        viewTypeBoardGamingNews -> {
            HomeListItemViewHolder(
                ExploreItemHomelistitemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), boardGamingNewsModel
            )
        }
        // The See-all action opens a thread list for a forum that genericForum builds for all
        // forums, sorted hot.
        viewTypeHotDiscussions -> {
            HomeListItemViewHolder(
                ExploreItemHomelistitemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                hotDiscussionsModel,
                allButtonAction = {
                    (fragment as NavFragment).pushFragment(
                        ForumThreadsFragment.newInstance(
                            ForumModel(
                                genericForum(
                                    title = "Hot Discussions",
                                    description = "Most recommended threads in the last days",
                                    forumType = ForumModel.FORUM_ID_ALL_FORUMS
                                ),
                                ForumSort.hot
                            ), false, false
                        )
                    )
                })
        }
        viewTypeBlogs -> {
            HomeListItemViewHolder(
                ExploreItemHomelistitemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), blogsModel
            )
        }
        viewTypeGameForums -> {
            HomeListItemViewHolder(
                ExploreItemHomelistitemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), gameForumsModel
            )
        }
        // The source is hidden. The trailing lambda is passed positionally as allButtonAction and
        // opens the forum looked up by a fixed id, sorted by activity.
        viewTypeWomenAndGaming -> {
            HomeListItemViewHolder(
                ExploreItemHomelistitemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), womenAndGamingModel, showSource = false, {
                    (fragment as NavFragment).pushFragment(
                        ForumThreadsFragment.newInstance(
                            ForumModel(
                                AppUser.shared.forumsModel.forumInfoForId(
                                    forumId = 33
                                ), ForumSort.active, true
                            )
                        )
                    )
                })
        }
        // Same as the previous row, with its own model and a different fixed forum id.
        viewTypeRainbow -> {
            HomeListItemViewHolder(
                ExploreItemHomelistitemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), rainbowModel, showSource = false, {
                    (fragment as NavFragment).pushFragment(
                        ForumThreadsFragment.newInstance(
                            ForumModel(
                                AppUser.shared.forumsModel.forumInfoForId(
                                    forumId = 2185884
                                ), ForumSort.active, true
                            )
                        )
                    )
                })
        }
        // The placement follows from which of the three ad ids was requested.
        viewTypeAdHero, viewTypeAdSidekick, viewTypeAdRepeater -> {
            BannerHelper.BannerViewHolder(
                fragment = fragment as NavFragment,
                binding = FragmentBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                placement = when (viewType) {
                    viewTypeAdHero -> AdPlacement.homeHero
                    viewTypeAdSidekick -> AdPlacement.homeSidekick
                    else -> AdPlacement.homeRepeater
                }
            )
        }
        viewTypeContests -> {
            ContestViewHolder(
                ExploreItemContestsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        viewTypeForumReviews -> {
            ForumReviewViewHolder(
                ExploreItemForumReviewsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        viewTypeGeekLists -> {
            GeekListsViewHolder(
                ExploreItemGeekListsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        // One holder class serves every game-list row; the index passed in at bind time decides
        // which list it shows.
        viewTypeGameList -> {
            GameListViewHolder(
                ExploreItemGameListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        // As with game lists, the index passed at bind time picks the spotlight.
        viewTypeSpotlight -> {
            SpotlightViewHolder(
                ExploreItemSpotlightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        viewTypeHotImages -> {
            HotImagesViewHolder(
                ExploreItemHotImagesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        // Padding rows inflate their own layout and bind nothing.
        viewTypePadding -> {
            PaddingViewHolder(
                ExploreItemPaddingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        else -> {
            // Any other id, the footer included, gets the footer layout in a holder that binds
            // nothing.
            PaddingViewHolder(
                ExploreItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Builds a ForumInfo by hand rather than looking one up by id as the women-and-gaming and
     * rainbow rows do. The forum id is the given type, and posting is switched off.
     */
    private fun genericForum(title: String, description: String, forumType: Int) = ForumInfo(
        title = title, objectId = 1, objectType = BggObjectType.region,
        forumId = forumType, description = description,
        numThreads = 0,
        postingPermitted = false, parentForumUid = 0
    )

    /**
     * Every holder built above is either an ExploreViewHolder or a BannerViewHolder, and only the
     * former carries a saved scroll offset.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExploreViewHolder) {
            // Only the repeated rows need an index, found by counting the earlier rows of the same
            // type.
            val index = when (holder) {
                is GameListViewHolder -> viewTypeIndexForPosition(position, viewTypeGameList)
                is SpotlightViewHolder -> viewTypeIndexForPosition(position, viewTypeSpotlight)
                else -> 0
            }
            holder.bind(index)
            // scroll to the last scroll position
            val scrollPos = positionList[position]
            // Resets the holder's running offset to the saved value, or to 0 when none is saved.
            // Without this, a recycled holder would carry the previous row's offset into the
            // listener's sums.
            holder.horScrollPos = scrollPos
            // An offset of 0 needs no scrolling.
            if (scrollPos > 0) {
                // first scroll to the start, then to the saved position after a short delay
                holder.recyclerView?.scrollToPosition(0)
                // scrollBy is relative, so starting from item 0 makes the saved pixel count land
                // in the same place. The delayed call is posted on the fragment's view and is
                // skipped when that view is gone.
                fragment.view?.postDelayed({
                    // holder.recyclerView is set by the scroll listener, so this reaches only an
                    // inner list that has already reported a scroll.
                    holder.recyclerView?.scrollBy(scrollPos, 0)
                    // During scrollBy the listener adds each dx to horScrollPos and writes the sum
                    // to positionList, so both are reset to the saved value here. Example: with
                    // 300 saved, the listener would end at 600 without these two lines.
                    holder.horScrollPos = scrollPos
                    positionList.put(position, scrollPos)
                }, 150L)
            }
        } else if (holder is BannerHelper.BannerViewHolder) {
            // Banner rows bind without an index or a scroll offset.
            holder.bind()
        }
    }

    /**
     * One row for each entry in the current order.
     */
    override fun getItemCount() = viewTypeList.size

    override fun getItemViewType(position: Int): ViewType = viewTypeList[position]

    /**
     * The id is the row position, so a section's id changes whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Base for every content row. It owns a horizontal layout manager and a scroll listener, and
     * subclasses that use them attach both to their inner list in bind. The activity and adapter
     * arguments serve only to build these two.
     */
    abstract class ExploreViewHolder(
        activity: FragmentActivity,
        adapter: ExploreAdapter,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        // itemIndex stays 0 except on game-list and spotlight rows, where it selects the entry to
        // show.
        abstract fun bind(itemIndex: Int = 0)

        // The inner list that last reported a scroll; null until the first scroll arrives.
        var recyclerView: RecyclerView? = null
        // Running horizontal pixel offset: the sum of every dx seen since onBindViewHolder last
        // reset it.
        var horScrollPos: Int = 0
        // One LinearLayoutManager per holder, because a layout manager can be attached to only one
        // RecyclerView at a time. Each holder attaches it to the single inner list in its own
        // layout.
        var layoutManager: LinearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Adds up dx and stores the total in the adapter's positionList; this is how positionList
        // learns each row's offset.
        var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(scrolledRecyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView = scrolledRecyclerView
                horScrollPos += dx
                // adapterPosition is read at each scroll, so the offset is filed under the
                // position where the row sits now.
                adapter.positionList.put(adapterPosition, horScrollPos)
                super.onScrolled(scrolledRecyclerView, dx, dy)
            }
        }
    }

    /**
     * Hero carousel row. Its adapter and its observer are kept on ExploreAdapter rather than on
     * the holder.
     */
    inner class HomeHeroViewHolder(val binding: ExploreItemHomeheroBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            binding.homeHeroRecyclerView.layoutManager = layoutManager
            // Removing the listener first keeps exactly one listener attached when the same holder
            // is bound again; every horizontal row below does the same.
            binding.homeHeroRecyclerView.removeOnScrollListener(scrollListener)
            binding.homeHeroRecyclerView.addOnScrollListener(scrollListener)
            // Created once and kept on ExploreAdapter, so a rebound hero row reuses the same
            // adapter; later data arrives through update.
            if (homeHeroAdapter == null) homeHeroAdapter = HomeHeroAdapter(
                fragment as NavFragment,
                heroItemModel.heroItems.value.orEmpty(),
                heroItemModel.viewModelScope
            )
            // Registers the hero observer once for each view lifecycle owner. When the fragment
            // gets a new view, the owner changes and the observer is registered again for it.
            if (heroObservedOwner != fragment.viewLifecycleOwner) {
                heroObservedOwner = fragment.viewLifecycleOwner
                heroItemModel.heroItems.observe(fragment.viewLifecycleOwner) {
                    homeHeroAdapter?.update(it)
                }
            }
            // Set after the adapter exists, so the first bind attaches the adapter just created.
            binding.homeHeroRecyclerView.adapter = homeHeroAdapter
        }
    }

    inner class HotnessViewHolder(val binding: ExploreItemHotnessBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            binding.hotnessRecyclerView.layoutManager = layoutManager
            binding.hotnessRecyclerView.removeOnScrollListener(scrollListener)
            binding.hotnessRecyclerView.addOnScrollListener(scrollListener)
            // The hotness adapter is kept on ExploreAdapter and starts with the current list. Each
            // bind also registers an observer that pushes later lists into it through update.
            val userHotness = AppUser.shared.boardGameHotnessModel.boardGameHotness
            if (homeHotnessAdapter == null) homeHotnessAdapter = HomeHotnessAdapter(
                fragment as NavFragment,
                userHotness.value.orEmpty(),
                fragment.viewLifecycleOwner
            )
            userHotness.observe(fragment.viewLifecycleOwner) {
                homeHotnessAdapter?.update(it)
            }
            binding.hotnessRecyclerView.adapter = homeHotnessAdapter
            // See-all opens the full hotness screen.
            binding.seeAllHotnessButton.setOnClickListener {
                (fragment as NavFragment).pushFragment(HotnessFragment.newInstance())
            }
        }
    }

    inner class CrowdfundViewHolder(val binding: ExploreItemCrowdfundBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            binding.crowdfundingRecyclerView.layoutManager = layoutManager
            binding.crowdfundingRecyclerView.removeOnScrollListener(scrollListener)
            binding.crowdfundingRecyclerView.addOnScrollListener(scrollListener)
            // Starts from the current items, or from an empty list while none have loaded. The
            // adapter receives the home-page ad-tracking location.
            if (crowdfundAdapter == null) crowdfundAdapter = CrowdfundAdapter(
                fragment as NavFragment,
                crowdfundItemModel.crowdfundItems.value ?: listOf(),
                AdTrackingService.AdTrackingLocation.homePage,
                0,
                crowdfundItemModel.viewModelScope
            )
            crowdfundItemModel.crowdfundItems.observe(fragment.viewLifecycleOwner) {
                crowdfundAdapter?.update(it)
            }
            binding.crowdfundingRecyclerView.adapter = crowdfundAdapter
            binding.seeAllCrowdfundingButton.setOnClickListener {
                (fragment as NavFragment).pushFragment(CrowdfundListFragment.newInstance())
            }
        }
    }

    /**
     * One layout serves both video rows. isFeaturedVideos picks the title, model, cached adapter
     * and See-all target; the featured row passes showVideoDetails false, the hot-videos row true.
     */
    inner class FeaturedVideoViewHolder(val binding: ExploreItemFeaturedvideoBinding, val isFeaturedVideos: Boolean) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            // Only the title text differs between the two rows before the branch.
            binding.titleText.text = if (isFeaturedVideos) "Featured Videos" else "Hot Videos"
            binding.featuredVideosRecyclerView.layoutManager = layoutManager
            binding.featuredVideosRecyclerView.removeOnScrollListener(scrollListener)
            binding.featuredVideosRecyclerView.addOnScrollListener(scrollListener)
            if (isFeaturedVideos) {
                // Each bind asks the featured model to load, and the observer below passes its
                // results to the cached adapter.
                featuredVideoModel.loadData()
                if (featuredVideoAdapter == null) featuredVideoAdapter = FeaturedVideoAdapter(
                    fragment as NavFragment,
                    featuredVideoModel.featuredVideos.value.orEmpty(),
                    featuredVideoModel.viewModelScope,
                    false
                )
                featuredVideoModel.featuredVideos.observe(fragment.viewLifecycleOwner) {
                    featuredVideoAdapter?.update(it)
                }
                binding.featuredVideosRecyclerView.adapter = featuredVideoAdapter
                // See-all passes this row's featured model to the list screen.
                binding.seeAllFeaturedVideosButton.setOnClickListener {
                    (fragment as NavFragment).pushFragment(FeaturedVideoListFragment.newInstance(featuredVideoModel))
                }
            } else {
                // The hot-videos branch follows the featured one, with its own model, cached
                // adapter and list screen.
                homeVideosModel.loadData()
                if (homeVideosAdapter == null) homeVideosAdapter = FeaturedVideoAdapter(
                    fragment as NavFragment,
                    homeVideosModel.videos.value.orEmpty(),
                    homeVideosModel.viewModelScope,
                    showVideoDetails = true
                )
                homeVideosModel.videos.observe(fragment.viewLifecycleOwner) {
                    homeVideosAdapter?.update(it)
                }
                binding.featuredVideosRecyclerView.adapter = homeVideosAdapter
                binding.seeAllFeaturedVideosButton.setOnClickListener {
                    (fragment as NavFragment).pushFragment(HomeVideosFragment.newInstance())
                }
            }
        }
    }

    /**
     * Vertical list row used by the news, discussions, blogs, game-forum and the two fixed-forum
     * rows. Its model, source flag and See-all action are fixed when the holder is created.
     */
    inner class HomeListItemViewHolder(
        val binding: ExploreItemHomelistitemBinding,
        val homeListItemsModel: HomeListItemModel,
        val showSource: Boolean = true,
        val allButtonAction: (() -> Unit)? = null
    ) : ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            binding.titleText.text = homeListItemsModel.title
            val homeListItemsRecyclerView = binding.homeListItemsRecyclerView
            // Builds a new vertical layout manager on every bind instead of using the shared
            // horizontal one, and attaches no scroll listener, so these rows never record an
            // offset in positionList.
            homeListItemsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            homeListItemsModel.loadData()
            // The adapter is kept on the model, which can outlive the fragment. It is rebuilt only
            // when missing or when it was made for a different fragment, so it always holds the
            // current one.
            if (homeListItemsModel.homeListItemAdapter?.fragment != fragment) homeListItemsModel.homeListItemAdapter =
                HomeListItemAdapter(
                    fragment as NavFragment,
                    homeListItemsModel.homeListItems.value.orEmpty(),
                    homeListItemsModel.viewModelScope,
                    showSource = showSource
                )
            // Each new list goes to whichever adapter the model holds when the data arrives.
            homeListItemsModel.homeListItems.observe(fragment.viewLifecycleOwner) {
                homeListItemsModel.homeListItemAdapter?.update(it)
            }
            binding.homeListItemsRecyclerView.adapter = homeListItemsModel.homeListItemAdapter
            // A row without an action hides See-all; the click listener below is still set but
            // does nothing in that case.
            binding.seeAllButton.visibility = if (allButtonAction == null) View.GONE else View.VISIBLE
            binding.seeAllButton.setOnClickListener {
                allButtonAction?.invoke()
            }
        }
    }

    inner class ContestViewHolder(val binding: ExploreItemContestsBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            // Loading is requested before the adapter check, so an adapter may start from an empty
            // list and be filled later by the observer.
            homeContestModel.loadData()
            binding.contestsRecyclerView.layoutManager = layoutManager
            binding.contestsRecyclerView.removeOnScrollListener(scrollListener)
            binding.contestsRecyclerView.addOnScrollListener(scrollListener)
            // Same model-held adapter rule as the list rows: rebuilt only when missing or made for
            // another fragment.
            if (homeContestModel.homeContestAdapter?.fragment != fragment) homeContestModel.homeContestAdapter = HomeContestAdapter(
                fragment as NavFragment,
                homeContestModel.homeContests.value.orEmpty(),
                homeContestModel.viewModelScope
            )
            homeContestModel.homeContests.observe(fragment.viewLifecycleOwner) {
                homeContestModel.homeContestAdapter?.update(it)
            }
            binding.contestsRecyclerView.adapter = homeContestModel.homeContestAdapter
        }
    }

    inner class ForumReviewViewHolder(val binding: ExploreItemForumReviewsBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            homeForumReviewModel.loadData()
            binding.forumReviewsRecyclerView.layoutManager = layoutManager
            binding.forumReviewsRecyclerView.removeOnScrollListener(scrollListener)
            binding.forumReviewsRecyclerView.addOnScrollListener(scrollListener)
            // Same rule again: the adapter lives on the review model and is rebuilt only for a
            // different fragment.
            if (homeForumReviewModel.homeForumReviewAdapter?.fragment != fragment) homeForumReviewModel.homeForumReviewAdapter =
                HomeForumReviewAdapter(
                    fragment as NavFragment,
                    homeForumReviewModel.homeForumReviews.value.orEmpty(),
                    homeForumReviewModel.viewModelScope
                )
            homeForumReviewModel.homeForumReviews.observe(fragment.viewLifecycleOwner) {
                homeForumReviewModel.homeForumReviewAdapter?.update(it)
            }
            binding.forumReviewsRecyclerView.adapter = homeForumReviewModel.homeForumReviewAdapter
        }
    }

    inner class GeekListsViewHolder(val binding: ExploreItemGeekListsBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            homeGeekListsModel.loadData()
            binding.geekListsRecyclerView.layoutManager = layoutManager
            binding.geekListsRecyclerView.removeOnScrollListener(scrollListener)
            binding.geekListsRecyclerView.addOnScrollListener(scrollListener)
            // The geek-list adapter follows the same model-held rule.
            if (homeGeekListsModel.homeGeekListsAdapter?.fragment != fragment) homeGeekListsModel.homeGeekListsAdapter =
                HomeGeekListsAdapter(
                    fragment as NavFragment,
                    homeGeekListsModel.homeGeekLists.value.orEmpty(),
                    homeGeekListsModel.viewModelScope
                )
            homeGeekListsModel.homeGeekLists.observe(fragment.viewLifecycleOwner) {
                homeGeekListsModel.homeGeekListsAdapter?.update(it)
            }
            binding.geekListsRecyclerView.adapter = homeGeekListsModel.homeGeekListsAdapter
            // See-all opens the geek lists screen.
            binding.seeAllButton.setOnClickListener {
                (fragment as NavFragment).pushFragment(GeekListsFragment.newInstance())
            }
        }
    }

    inner class GameListViewHolder(val binding: ExploreItemGameListBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            // itemIndex comes from viewTypeIndexForPosition. If that list no longer exists,
            // gameList is null: both header texts are cleared and no observer is added.
            val gameList = homeGameListsModel.gameLists.value.orEmpty().getOrNull(itemIndex)
            val title = gameList?.title
            binding.homeHeaderTitle2.text = title
            binding.homeHeaderSubtitle2.text = gameList?.description
            // One adapter per game-list index is kept on the model, so each occurrence reuses its
            // own adapter across recycles; a new fragment gets new adapters.
            if (homeGameListsModel.homeGameListsAdapters.get(itemIndex)?.fragment != fragment) homeGameListsModel.homeGameListsAdapters.put(
                itemIndex,
                HomeGameListsAdapter(
                    fragment as NavFragment,
                    gameList?.items?.value.orEmpty(),
                    homeGameListsModel.viewModelScope
                )
            )
            // The adapter is read by index inside the observer, so new items reach whichever
            // adapter is stored for that index at that time.
            gameList?.items?.observe(fragment.viewLifecycleOwner) {
                homeGameListsModel.homeGameListsAdapters.get(itemIndex)?.update(it)
            }
            binding.recyclerView.adapter = homeGameListsModel.homeGameListsAdapters.get(itemIndex)
        }
    }

    inner class SpotlightViewHolder(val binding: ExploreItemSpotlightBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            // When no spotlight exists at the index, only the clipping at the end is applied.
            val spotlight = spotlightsModel.spotlights.value.orEmpty().getOrNull(itemIndex)
            if (spotlight != null) {
                // binding.spotlight is the data-binding variable; the image callback below
                // compares against it to tell which spotlight the row shows now.
                binding.spotlight = spotlight
                binding.viewChannelButton.setOnClickListener {
                    // Does nothing when the channel or its link is missing. Site-relative paths
                    // and links under the site's own https address open inside the app, and any
                    // other link opens in the browser.
                    val href = spotlight.videoChannel?.href ?: return@setOnClickListener
                    if (href.startsWith("/") || href.startsWith("https://bellefen.com/")) {
                        InternalLinks.linkTo(fragment as NavFragment, href)
                    } else {
                        Utility.viewInBrowser(fragment.activity, href)
                    }
                }
                // Shows an image already loaded at once, or hides the view until one arrives.
                update(spotlight.videoChannel?.loadedImage?.value?.image)
                // Starts a load only when the image is not yet loaded, in the fragment's lifecycle
                // scope.
                if (spotlight.videoChannel?.loadedImage?.value?.dataLoaded != true) spotlight.videoChannel?.loadImage(
                    fragment.lifecycleScope
                )
                spotlight.videoChannel?.loadedImage?.observeUntilLoaded(fragment.viewLifecycleOwner) {
                    // A recycled holder may show another spotlight by the time the image arrives,
                    // so the image is applied only while its linked id matches the bound channel.
                    if (binding.spotlight?.videoChannel?.id == it.linkedId) {
                        update(it.image)
                    }
                }
                // One SpotlightAdapter per index is kept on the model, rebuilt only when missing
                // or made for another fragment, as with game lists.
                if (spotlightsModel.spotlightAdapters.get(itemIndex)?.fragment != fragment) spotlightsModel.spotlightAdapters.put(
                    itemIndex,
                    SpotlightAdapter(
                        fragment as NavFragment,
                        spotlight.videos.value.orEmpty(),
                        spotlightsModel.viewModelScope
                    )
                )
                spotlight.videos.observe(fragment.viewLifecycleOwner) {
                    spotlightsModel.spotlightAdapters.get(itemIndex)?.update(it)
                }
                binding.recyclerView.adapter = spotlightsModel.spotlightAdapters.get(itemIndex)
            }
            // Applied on every bind, whether or not a spotlight was found.
            Utility.clipToOutline(binding.imageContainer, 6f)
        }

        /**
         * A null image makes the view transparent. A loaded image fades in only from full
         * transparency, so swapping one loaded image for another does not animate.
         */
        private fun update(image: Bitmap?) {
            if (image != null) {
                binding.spotlightImageView.setImageBitmap(image)
                if (binding.spotlightImageView.alpha == 0f) binding.spotlightImageView.animate().alpha(1f)
            } else {
                binding.spotlightImageView.alpha = 0f
            }
        }
    }

    inner class HotImagesViewHolder(val binding: ExploreItemHotImagesBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            // Draws the images present now, then again each time the list changes.
            homeHotImagesModel.loadData()
            updateImages(homeHotImagesModel.images.value.orEmpty())
            homeHotImagesModel.images.observe(fragment.viewLifecycleOwner) {
                updateImages(it)
            }
            // See-all opens the full image gallery sorted by today's hotness.
            binding.seeAllButton.setOnClickListener {
                (fragment as NavFragment).pushFragment(
                    ImageGalleryFragment.newInstance(
                        GalleryModel(
                            1,
                            BggObjectType.region,
                            GalleryModelGallery.all,
                            sortModeArg = GalleryModelSort.hotToday
                        )
                    )
                )
            }
        }

        /**
         * Fills 25 fixed slots in the layout by index. Slots 5, 12 and 24 ask for the mediacard
         * size and the rest for square200. Images past index 24 are not shown.
         */
        fun updateImages(images: List<HomeHotImage>) {
            updateImage(images, 0, "square200", binding.image0)
            updateImage(images, 1, "square200", binding.image1)
            updateImage(images, 2, "square200", binding.image2)
            updateImage(images, 3, "square200", binding.image3)
            updateImage(images, 4, "square200", binding.image4)
            updateImage(images, 5, "mediacard", binding.image5)
            updateImage(images, 6, "square200", binding.image6)
            updateImage(images, 7, "square200", binding.image7)
            updateImage(images, 8, "square200", binding.image8)
            updateImage(images, 9, "square200", binding.image9)
            updateImage(images, 10, "square200", binding.image10)
            updateImage(images, 11, "square200", binding.image11)
            updateImage(images, 12, "mediacard", binding.image12)
            updateImage(images, 13, "square200", binding.image13)
            updateImage(images, 14, "square200", binding.image14)
            updateImage(images, 15, "square200", binding.image15)
            updateImage(images, 16, "square200", binding.image16)
            updateImage(images, 17, "square200", binding.image17)
            updateImage(images, 18, "square200", binding.image18)
            updateImage(images, 19, "square200", binding.image19)
            updateImage(images, 20, "square200", binding.image20)
            updateImage(images, 21, "square200", binding.image21)
            updateImage(images, 22, "square200", binding.image22)
            updateImage(images, 23, "square200", binding.image23)
            updateImage(images, 24, "mediacard", binding.image24)
        }

        private fun updateImage(
            images: List<HomeHotImage>, index: Int, size: String, hotImageBinding: HomeHotImageItemBinding
        ) {
            // Clipping runs even for empty slots, since it comes before the early return.
            Utility.clipToOutline(hotImageBinding.imageView, 6f, true)
            // With no image for this slot, the view is left as it is.
            val hotImage = images.getOrNull(index) ?: return
            // Requests this slot's size, loading in the fragment's lifecycle scope.
            hotImage.loadImage(fragment.lifecycleScope, size)
            // The observer stops once the image reports loaded, and shows it.
            hotImage.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                update(it.image, hotImageBinding.imageView)
            }
            // Shows any image that is already loaded; a null value keeps the view transparent
            // until the observer delivers one.
            update(hotImage.loadedImage.value?.image, hotImageBinding.imageView)
            hotImageBinding.itemView.setOnClickListener {
                // The image is looked up by id in the hot-images gallery when clicked. If found,
                // the gallery viewer opens at its index with this image view passed along;
                // otherwise the image's link is followed inside the app.
                val gallery = homeHotImagesModel.hotImagesGallery
                val model = gallery.galleryImageModelWithId(hotImage.imageId)
                if (model != null) {
                    (fragment as NavFragment).showImageGalleryViewer(
                        gallery, gallery.indexOf(model), hotImageBinding.imageView
                    )
                } else {
                    InternalLinks.linkTo(fragment as NavFragment, hotImage.href)
                }
            }
        }

        /**
         * Same fade rule as SpotlightViewHolder.update, applied to the given view.
         */
        private fun update(image: Bitmap?, imageView: ImageView) {
            if (image != null) {
                imageView.setImageBitmap(image)
                if (imageView.alpha == 0f) imageView.animate().alpha(1f)
            } else {
                imageView.alpha = 0f
            }
        }
    }

    /**
     * Used for padding rows and, through the else branch, for the footer and any unknown id. Its
     * scroll listener is never attached, so it records no offset.
     */
    inner class PaddingViewHolder(val binding: ViewBinding) :
        ExploreViewHolder(activity, this@ExploreAdapter, binding.root) {
        override fun bind(itemIndex: Int) {
            // do nothing
        }
    }
}
