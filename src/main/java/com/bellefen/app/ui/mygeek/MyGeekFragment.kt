/*
 * Builds a dashboard screen: a vertical list of menu entries shown through MyGeekAdapter alongside
 * the shared dashboard model, plus toolbar items for mail and the account. The entry list is
 * rebuilt from the login state each time AppUser.shared.loggedInLive emits, and the adapter is
 * then handed the refreshed list. The subscriptions entry carries a LiveData sub-label that
 * follows the unread subscription count. onCreateView fills menuItems before onViewCreated passes
 * that same list object to the adapter, and the view binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.bellefen.app.ui.mygeek

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentMyGeekBinding
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.UserCollectionFragment
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.ui.games.GeekListsFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility

class MyGeekFragment : NavFragment() {
    private var _binding: FragmentMyGeekBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only lifecycle code inside the
     * view's lifetime may use it.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until onCreateOptionsMenu runs; the observers use safe calls, so updates arriving
     * earlier are dropped.
     */
    private var geekMailItem: MenuItem? = null

    private lateinit var subscriptionMenuItem: MenuItemWithIcon
    private val menuItems = arrayListOf<MenuItemWithIcon>()
    private var myGeekAdapter: MyGeekAdapter? = null

    /**
     * Feeds the subscriptions entry; a null value means the entry shows no sub-label.
     */
    private val subscriptionSubLabel = MutableLiveData<String?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyGeekBinding.inflate(inflater, container, false)
        val rootView = binding.root
        val title = getString(R.string.title_my_geek)
        setTitle(title)
        setHasOptionsMenu(true)

        // Recreated on every onCreateView, so each new view gets an entry bound to this fragment's
        // sub-label LiveData.
        subscriptionMenuItem = MenuItemWithIcon(
            label = getString(R.string.label_subscriptions),
            iconResId = R.drawable.subscriptions,
            liveSubLabel = subscriptionSubLabel,
            subNextButtonAction = { button, progressBar ->
                Utility.nextButtonAction(this, null, button, progressBar)
            },
            action = View.OnClickListener { gotoSubscriptions() },
        )

        // Skips building when the list already holds entries left over from an earlier view of
        // this fragment instance.
        if (menuItems.size == 0) {
            createMenuItems(AppUser.shared.loggedIn())
        }
        AppUser.shared.dashboardModel.loadData()

        // Runs for each login state change, hiding the mail toolbar item when logged out and
        // replacing the entry list.
        AppUser.shared.loggedInLive.observe(viewLifecycleOwner) { isLoggedIn ->
            geekMailItem?.isVisible = isLoggedIn
            createMenuItems(isLoggedIn)
            myGeekAdapter?.update(menuItems)
        }
        AppUser.shared.subscriptionInfo.unreadMailCount.observe(viewLifecycleOwner) { count ->
            Utility.updateGeekMailIcon(requireContext(), geekMailItem, count)
        }
        AppUser.shared.subscriptionInfo.unreadSubscriptionCount.observe(viewLifecycleOwner) { count ->
            subscriptionSubLabel.postValue(subscriptionSubLabel(count))
        }
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "my_geek"),
        )
        return rootView
    }

    private fun subscriptionSubLabel(unreadCount: Int?): String? {
        // Null and zero are treated alike: (null ?: 0) == 0 gives null, while 2 yields "2 new".
        return if ((unreadCount ?: 0) == 0) null else "${unreadCount ?: 0} new"
    }


    /**
     * Clears and refills the same list object the adapter holds. Logged in with a known userId
     * gives six entries: profile, subscriptions, collection, fan items, lists, settings; otherwise
     * only settings.
     */
    private fun createMenuItems(loggedIn: Boolean) {
        menuItems.clear()
        if (loggedIn && AppUser.shared.userId != null) {
            menuItems += MenuItemWithIcon(
                label = getString(R.string.label_my_profile),
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.avatar_placeholder),
                loadedImage = AppUser.shared.userModel.value?.avatarImage,
                action = View.OnClickListener {
                    pushFragment(
                        UserFragment.newInstance(
                            AppUser.shared.userModel.value ?: UserModel(AppUser.shared.userId ?: 0),
                        ),
                    )
                },
            )
            menuItems += subscriptionMenuItem
            menuItems += MenuItemWithIcon(
                label = getString(R.string.label_my_collection),
                iconResId = R.drawable.ic_baseline_grid_on_24,
                action = View.OnClickListener {
                    // Does nothing when the username has not been loaded yet.
                    AppUser.shared.userModel.value?.geekUser?.value?.userName?.let { username ->
                        pushFragment(UserCollectionFragment.createInstance(username))
                    }
                },
            )
            menuItems += MenuItemWithIcon(
                label = getString(R.string.label_fan_items),
                iconResId = R.drawable.fa_heart,
                action = View.OnClickListener {
                    pushFragment(FanItemsListFragment.newInstance())
                },
            )
            menuItems += MenuItemWithIcon(
                label = getString(R.string.label_geeklists),
                iconResId = R.drawable.fa_list,
                action = View.OnClickListener {
                    pushFragment(GeekListsFragment.newInstance(AppUser.shared.userId))
                },
            )
        }
        menuItems += MenuItemWithIcon(
            label = getString(R.string.label_settings),
            iconResId = R.drawable.fa_gear,
            action = View.OnClickListener {
                pushFragment(SettingsFragment.newInstance())
            },
        )
    }

    /**
     * Pushed under a fixed name, used both by the subscriptions entry and by scrollToTop.
     */
    fun gotoSubscriptions() {
        pushFragment(
            SubscriptionOverviewFragment.createInstance(),
            name = "SubscriptionsFragment",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Receives menuItems by reference, so later createMenuItems calls change its data before
        // update is called.
        myGeekAdapter = MyGeekAdapter(
            fragment = this,
            dashboardModel = AppUser.shared.dashboardModel,
            mMenuItems = menuItems,
        )
        binding.recyclerView.adapter = myGeekAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_geek_menu, menu)
        geekMailItem = menu.findItem(R.id.menu_item_geekmail)
        // Sets the icon from the current unread count, using 0 when the LiveData has no value yet.
        Utility.updateGeekMailIcon(requireContext(), geekMailItem, AppUser.shared.subscriptionInfo.unreadMailCount.value ?: 0)
        // Matches the observer's rule: mail is only offered to logged-in users.
        geekMailItem?.isVisible = AppUser.shared.loggedIn()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_geekmail) {
            // Opens the mail page inside the app's web browser fragment instead of an external
            // app.
            pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/geekmail"))
            return true
        }
        // Logged-in users get account settings; others are sent to LoginActivity with a
        // loginReason extra holding null.
        if (item.itemId == R.id.menu_item_account) {
            if (AppUser.shared.loggedIn()) {
                pushFragment(SettingsAccountFragment.newInstance())
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putString("loginReason", null)
                intent.putExtras(bundle)
                requireActivity().startActivity(intent)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun scrollToTop() {
        // Re-tapping the tab while already at the top opens subscriptions for logged-in users;
        // otherwise the list scrolls back to its first row.
        if (AppUser.shared.loggedIn() && binding.recyclerView.computeVerticalScrollOffset() == 0)
            gotoSubscriptions()
        else
            binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Clears this preference flag every time the screen returns to the foreground.
        Preferences.setSharedPreferenceBool("showNextButton", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        fun newInstance(): MyGeekFragment {
            return MyGeekFragment()
        }
    }
}
