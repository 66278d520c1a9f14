package com.bellefen.app.ui.explore

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentExploreBinding
import com.bellefen.app.model.CrowdfundItemModel
import com.bellefen.app.model.FeaturedVideoModel
import com.bellefen.app.model.HeroItemModel
import com.bellefen.app.model.HomeContestModel
import com.bellefen.app.model.HomeForumReviewModel
import com.bellefen.app.model.HomeGameListsModel
import com.bellefen.app.model.HomeGeekListsModel
import com.bellefen.app.model.HomeHotImagesModel
import com.bellefen.app.model.HomeListItemModel
import com.bellefen.app.model.HomeVideosModel
import com.bellefen.app.model.HomeVideosModelFactory
import com.bellefen.app.model.SpotlightsModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Utility
import java.util.Date

/**
 * Models other than heroItemModel are kept on AppUser, so they outlive this fragment and are
 * shared by every instance of it.
 */
class ExploreFragment : NavFragment() {
    private var _binding: FragmentExploreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window, for
     * example from scrollToTop, throws.
     */
    private val binding get() = _binding!!

    private lateinit var homeVideosModel: HomeVideosModel
    private lateinit var heroItemModel: HeroItemModel
    private lateinit var crowdfundItemModel: CrowdfundItemModel
    private lateinit var featuredVideoModel: FeaturedVideoModel
    private lateinit var boardGamingNewsModel: HomeListItemModel
    private lateinit var hotDiscussionsModel: HomeListItemModel
    private lateinit var blogsModel: HomeListItemModel
    private lateinit var gameForumsModel: HomeListItemModel
    private lateinit var womenAndGamingModel: HomeListItemModel
    private lateinit var rainbowModel: HomeListItemModel
    private lateinit var homeContestModel: HomeContestModel
    private lateinit var homeForumReviewModel: HomeForumReviewModel
    private lateinit var homeGeekListsModel: HomeGeekListsModel
    private lateinit var homeHotImagesModel: HomeHotImagesModel
    private lateinit var homeGameListsModel: HomeGameListsModel
    private lateinit var spotlightsModel: SpotlightsModel

    private var exploreAdapter: ExploreAdapter? = null

    /**
     * Seconds since the epoch, set when the fragment is constructed. A new fragment therefore
     * waits an hour before reloading, even when the shared models were loaded long before.
     */
    private var lastLoad = Date().time / 1000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment's own ViewModelStore, unlike the models below, which use the
        // shared AppUser store.
        heroItemModel = ViewModelProvider(this).get(HeroItemModel::class.java)
        crowdfundItemModel = ViewModelProvider(AppUser.shared).get(CrowdfundItemModel::class.java)
        featuredVideoModel = ViewModelProvider(AppUser.shared).get(FeaturedVideoModel::class.java)
        // The factory is used only when the store has no HomeVideosModel yet; later calls return
        // the existing instance whatever the factory argument.
        homeVideosModel = ViewModelProvider(AppUser.shared, HomeVideosModelFactory(true)).get(HomeVideosModel::class.java)
        homeContestModel = ViewModelProvider(AppUser.shared).get(HomeContestModel::class.java)
        homeForumReviewModel = ViewModelProvider(AppUser.shared).get(HomeForumReviewModel::class.java)
        homeGeekListsModel = ViewModelProvider(AppUser.shared).get(HomeGeekListsModel::class.java)
        homeHotImagesModel = ViewModelProvider(AppUser.shared).get(HomeHotImagesModel::class.java)

        // Each list model is built once and cached on AppUser, so the title, URL and key given
        // here apply only on first creation.
        boardGamingNewsModel = AppUser.shared.boardGamingNewsModel
                ?: HomeListItemModel("Board Gaming News", "https://api.tabletop-portal.example/api/blogposts?news=1&partial=listing&domain=boardgame", "news", false).also {
                    AppUser.shared.boardGamingNewsModel = it
                }

        hotDiscussionsModel = AppUser.shared.hotDiscussionsModel
                ?: HomeListItemModel("Hot Discussions", "https://api.tabletop-portal.example/api/threads?partial=listing&selection=homeforums&perPage=5&domain=boardgame", "hot_discussions").also {
                    AppUser.shared.hotDiscussionsModel = it
                }

        blogsModel = AppUser.shared.blogsModel
                ?: HomeListItemModel("Blogs", "https://api.tabletop-portal.example/api/blogposts?filternews=1&partial=listing&interval=twodays&sort=hot&domain=boardgame", "blogs").also {
                    AppUser.shared.blogsModel = it
                }

        gameForumsModel = AppUser.shared.gameForumsModel
                ?: HomeListItemModel("Game Forums", "https://api.tabletop-portal.example/api/threads?partial=listing&selection=gameforums&perPage=5&domain=boardgame&homePage=1", "game_forums").also {
                    AppUser.shared.gameForumsModel = it
                }

        womenAndGamingModel = AppUser.shared.womenAndGamingModel
                ?: HomeListItemModel("Women and Gaming", "https://api.tabletop-portal.example/api/threads?partial=listing&forumuid=33&perPage=5&sort=recent&domain=boardgame", "women_and_gaming").also {
                    AppUser.shared.womenAndGamingModel = it
                }

        rainbowModel = AppUser.shared.rainbowModel
                ?: HomeListItemModel("Rainbow BGGers", "https://api.tabletop-portal.example/api/threads?partial=listing&forumuid=2185884&perPage=5&sort=recent&domain=boardgame", "rainbow_bggers").also {
                    AppUser.shared.rainbowModel = it
                }

        // loadData runs only when the instance is created here; a cached instance is reused as is
        // and refreshed only through reloadIfNeeded.
        homeGameListsModel = AppUser.shared.homeGameListsModel
                ?: HomeGameListsModel().also {
                    AppUser.shared.homeGameListsModel = it
                    it.loadData()
                }

        spotlightsModel = AppUser.shared.spotlightsModel
                ?: SpotlightsModel().also {
                    AppUser.shared.spotlightsModel = it
                    it.loadData()
                }

        AppUser.shared.boardGameHotnessModel.loadData()

        _binding = FragmentExploreBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.app_long_name))

        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "explore"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUser.shared.internetOffline.observe(viewLifecycleOwner) { offline ->
            binding.internetOfflineMessage.isVisible = offline
        }

        AppUser.shared.alertMessage.observe(viewLifecycleOwner) { message ->
            if (message == null) {
                binding.alertMessageView.isVisible = false
            } else {
                binding.alertMessageSubject.text = message.subject
                binding.alertMessageMessage.text = message.message
                binding.alertMessageView.isVisible = true
            }
        }

        AppUser.shared.recommendedUpdateMessage.observe(viewLifecycleOwner) { message ->
            if (message == null) {
                binding.updateMessageView.isVisible = false
            } else {
                binding.updateMessageSubject.text = message.subject
                binding.updateMessageMessage.text = message.message
                // The listener is set again for every non-null message; setting it replaces any
                // earlier one.
                binding.updateButton.setOnClickListener {
                    Utility.openPlayStore(requireContext())
                }
                binding.updateMessageView.isVisible = true
            }
        }

        // Each observer passes only the value that changed; updateNavIcons fills the other
        // arguments from the current LiveData values.
        AppUser.shared.loggedInLive.observe(viewLifecycleOwner) {
            updateNavIcons(loggedIn = it)
        }

        AppUser.shared.subscriptionInfo.unreadMailCount.observe(viewLifecycleOwner) {
            updateNavIcons(unreadMailCount = it)
        }

        AppUser.shared.subscriptionInfo.unreadSubscriptionCount.observe(viewLifecycleOwner) {
            updateNavIcons(unreadSubsCount = it)
        }

        // The adapter is a fragment field, so it survives onDestroyView and is reattached to each
        // new RecyclerView. It is built only once per fragment instance and holds the models
        // captured at that time.
        if (exploreAdapter == null) {
            exploreAdapter = ExploreAdapter(
                this,
                requireActivity(),
                heroItemModel,
                crowdfundItemModel,
                featuredVideoModel,
                homeVideosModel,
                boardGamingNewsModel,
                hotDiscussionsModel,
                blogsModel,
                gameForumsModel,
                womenAndGamingModel,
                rainbowModel,
                homeContestModel,
                homeForumReviewModel,
                homeGeekListsModel,
                homeGameListsModel,
                homeHotImagesModel,
                spotlightsModel
            )
        }
        binding.recyclerView.adapter = exploreAdapter
    }

    private fun updateNavIcons(
            loggedIn: Boolean? = AppUser.shared.loggedInLive.value,
            unreadSubsCount: Int? = AppUser.shared.subscriptionInfo.unreadSubscriptionCount.value,
            unreadMailCount: Int? = AppUser.shared.subscriptionInfo.unreadMailCount.value
    ) {
        // The icons are looked up on the activity, not in this fragment's view. With no activity
        // attached, nothing is updated.
        activity?.findViewById<ImageView?>(R.id.geekMailIcon)?.let { icon ->
            if (loggedIn == true && (unreadMailCount ?: 0) > 0) {
                icon.isVisible = true
                val bitmap = Utility.createGeekMenuIcon(requireContext(), unreadMailCount ?: 0)
                icon.setImageDrawable(BitmapDrawable(resources, bitmap))
                icon.setOnClickListener { pushFragment(WebBrowserFragment.newInstance("https://tabletop-site.example/geekmail")) }
            } else {
                icon.isVisible = false
            }
        }
        activity?.findViewById<ImageView?>(R.id.subscriptionsIcon)?.let { icon ->
            if (loggedIn == true) {
                icon.isVisible = true
                val bitmap = Utility.createSubsMenuIcon(requireContext(), unreadSubsCount ?: 0)
                icon.setImageDrawable(BitmapDrawable(resources, bitmap))
                icon.setOnClickListener { (activity as? MainActivity)?.gotoSubscriptions() }
            } else {
                icon.isVisible = false
            }
        }
    }

    // Reloads all home models when more than an hour has passed since the last load.
    private fun reloadIfNeeded() {
        // Strictly more than 3600 seconds is needed. If lastLoad is 1000, a resume at 4600 does
        // nothing and one at 4601 reloads.
        if (Date().time / 1000 - lastLoad > 60 * 60) {
            // The timestamp is reset before reloading, so the next hour is counted from when this
            // reload starts.
            lastLoad = Date().time / 1000
            Log.d("ExploreFragment", "ExploreFragment reloading models")
            heroItemModel.reload()
            crowdfundItemModel.reload()
            // This model is not held by the fragment, but it is still refreshed from the shared
            // AppUser on the same schedule.
            AppUser.shared.boardGameHotnessModel.reload()
            featuredVideoModel.reload()
            boardGamingNewsModel.reload()
            hotDiscussionsModel.reload()
            blogsModel.reload()
            gameForumsModel.reload()
            womenAndGamingModel.reload()
            rainbowModel.reload()
            homeContestModel.reload()
            homeForumReviewModel.reload()
            homeGeekListsModel.reload()
            homeGameListsModel.reload()
            spotlightsModel.reload()
            homeHotImagesModel.reload()
            homeVideosModel.reloadData()
        }
    }

    override fun onResume() {
        super.onResume()
        reloadIfNeeded()
        // With no arguments, all three values are read from the current LiveData state.
        updateNavIcons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
