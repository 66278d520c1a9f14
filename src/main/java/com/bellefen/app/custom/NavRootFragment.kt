/*
 * Hosts one navigation tab: it reads an initial-screen key from its arguments, builds the matching
 * screen and keeps every later screen of that tab on its own child fragment back stack.
 * `newInstance` writes the key into the arguments bundle, and `onCreateView` reads it back through
 * `initialFragmentArg` to pick and commit the root screen. `navItemReselected`,
 * `handleBackPressed` and `onHiddenChanged` all act on that child stack, so the host activity must
 * route tab reselection, back presses and show/hide through this fragment. `isDirty` is only
 * declared here.
 */
package com.bellefen.app.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bellefen.app.R
import com.bellefen.app.databinding.FragmentMainBinding
import com.bellefen.app.ui.explore.ExploreFragment
import com.bellefen.app.ui.forums.ComposePostFragment
import com.bellefen.app.ui.forums.ForumsFragment
import com.bellefen.app.ui.games.GamesFragment
import com.bellefen.app.ui.games.GeekListItemEditFragment
import com.bellefen.app.ui.games.ItemSelectorFragment
import com.bellefen.app.ui.main.AuthenticationFragment
import com.bellefen.app.ui.main.MaintenanceFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.main.WelcomeFragment
import com.bellefen.app.ui.mygeek.CollectionEditFragment
import com.bellefen.app.ui.mygeek.CollectionFilterFragment
import com.bellefen.app.ui.mygeek.ImageUploadFragment
import com.bellefen.app.ui.mygeek.MyGeekFragment
import com.bellefen.app.ui.mygeek.PlayLoggingFragment
import com.bellefen.app.ui.search.SearchFragment

class NavRootFragment : Fragment() {
    /**
     * Filled in `onCreate` from the arguments bundle, so it is still null when `onCreateView` runs
     * if no key was given.
     */
    var initialFragmentArg: String? = null
    private var _binding: FragmentMainBinding? = null
    /**
     * Throws `IllegalStateException` if it is read between `onDestroyView` and the next
     * `onCreateView`, because `_binding` is null then.
     */
    private val binding get() = checkNotNull(_binding)

    var isDirty = false
    var initialFragment: NavFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialFragmentArg = arguments?.getString(ARG_INITIAL_FRAGMENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // On a fresh start the root screen is built and committed; after a restore, the child
        // FragmentManager has already recreated its fragments, so the screen is only looked up
        // again.
        if (savedInstanceState == null) {
            // Screens that need extra data get the whole arguments bundle, which `newInstance` may
            // have filled with `bundleArg`; a null or unknown key falls back to Explore.
            initialFragment = when {
                initialFragmentArg == InitialFragmentKey.EXPLORE.name -> ExploreFragment()
                initialFragmentArg == InitialFragmentKey.MY_GEEK.name -> MyGeekFragment()
                initialFragmentArg == InitialFragmentKey.GAMES.name -> GamesFragment.newInstance()
                initialFragmentArg == InitialFragmentKey.FORUMS.name -> ForumsFragment.newInstance()
                initialFragmentArg == InitialFragmentKey.SEARCH.name -> SearchFragment.newInstance()
                initialFragmentArg == InitialFragmentKey.LOGIN.name -> AuthenticationFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.WELCOME.name -> WelcomeFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.MAINTENANCE.name -> MaintenanceFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.COLLECTION_EDIT.name -> CollectionEditFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.COLLECTION_FILTER.name -> CollectionFilterFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.COMPOSE_POST.name -> ComposePostFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.PLAY_LOGGING.name -> PlayLoggingFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.BROWSER.name -> WebBrowserFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.GEEK_LIST_ITEM_EDIT.name -> GeekListItemEditFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.ITEM_SELECTOR.name -> ItemSelectorFragment.newInstance(arguments)
                initialFragmentArg == InitialFragmentKey.IMAGE_UPLOAD.name -> ImageUploadFragment.newInstance(arguments)
                else -> ExploreFragment()
            }
            initialFragment?.rootFragment = this
            initialFragment?.let {
                // The "Root" tag and the missing `addToBackStack` keep the root screen off the
                // back stack, so `backStackEntryCount` counts only screens pushed above it.
                childFragmentManager.beginTransaction()
                    .replace(R.id.tabContainer, it, "Root")
                    .commit()
            }
        } else {
            initialFragment = childFragmentManager.fragments.firstOrNull() as? NavFragment
        }

        return rootView
    }

    fun scrollTopTop() {
        val fragment = childFragmentManager.fragments.firstOrNull() as? NavFragment ?: return
        fragment.scrollToTop()
    }

    fun navItemReselected() {
        // With nothing pushed, reselecting the tab scrolls the root screen; otherwise the stack is
        // unwound.
        if (childFragmentManager.backStackEntryCount == 0) {
            (childFragmentManager.fragments.firstOrNull() as? NavFragment)?.scrollToTop()
        } else {
            initialFragment?.clearGalleryImageViewer()
            // return to the subscriptions screen if it is on the stack, otherwise to the root
            for (i in 0 until childFragmentManager.backStackEntryCount - 1) {
                val entry = childFragmentManager.getBackStackEntryAt(i)
                if (entry.name == "SubscriptionsFragment") {
                    childFragmentManager.popBackStack("SubscriptionsFragment", 0)
                    return
                }
            }
            // A null name with the inclusive flag pops every entry, leaving only the root screen.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return

        val currentFragment = (childFragmentManager.fragments.lastOrNull()) as? NavFragment
        currentFragment?.run {
            updateTitle()
            // The child's `onResume` is called directly because showing a hidden fragment does not
            // resume it again.
            onResume()
        }
    }

    /**
     * Returns false when this tab has nothing to pop, so the caller can handle the back press
     * itself; true means a screen was popped.
     */
    fun handleBackPressed(exitForDeepLink: Boolean = false): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false

        // Pops the parent stack too when its top entry is not a tab switch (its name is null or
        // does not start with "Tab").
        if (parentFragmentManager.backStackEntryCount > 0 &&
            parentFragmentManager.getBackStackEntryAt(parentFragmentManager.backStackEntryCount - 1).name?.startsWith("Tab") != true
        ) {
            parentFragmentManager.popBackStack()
        }
        childFragmentManager.popBackStack()
        // `popBackStack` only queues the pop, so the count here still includes the entry being
        // popped; if that entry is named "DEEPLINK", the whole stack is cleared and the task is
        // sent to the background.
        if (exitForDeepLink && childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).name == "DEEPLINK") {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity?.moveTaskToBack(true)
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Declared `val` rather than `const`, so it is read through the companion object's getter.
         */
        val ARG_INITIAL_FRAGMENT = "initialFragment"

        fun newInstance(arg: InitialFragmentKey, bundleArg: Bundle? = null): NavRootFragment {
            // A caller's bundle is not copied: the key is written into that same object, and it
            // then serves as the arguments for both this fragment and the root screen.
            val bundle = bundleArg ?: Bundle()
            bundle.putString(ARG_INITIAL_FRAGMENT, arg.name)
            return NavRootFragment().apply {
                arguments = bundle
            }
        }
    }
}
