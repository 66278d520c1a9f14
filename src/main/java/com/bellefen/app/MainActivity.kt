/*
 * Hosts five tab root fragments in one container, keeping one shown and the rest hidden, and
 * switches between them from the bottom navigation bar. Each tab switch is committed to the
 * activity back stack under a name starting with "Tab", which lets handleBackPressed step back
 * through earlier tabs according to the back-button preference. The five fragment fields and
 * activeFragment are shared by every method, and after recreation they must be relinked to the
 * restored instances before any navigation happens. Launch and new intents either open
 * subscriptions in the MyGeek tab or route a view link into the search tab. The activity also
 * shows a required-update alert, starts the maintenance screen, sets the MyGeek badge, hides the
 * navigation bar while the keyboard is open and handles permission results.
 */
package com.bellefen.app

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityMainBinding
import com.bellefen.app.ui.mygeek.MyGeekFragment
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Set only while handleTabBackNav changes selectedItemId itself, so that the item listener's
     * handleFragmentSelected returns early instead of committing a second tab transaction.
     */
    private var ignoreNavViewSelection = false
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a recreated activity does not run
     * the launch intent a second time.
     */
    private var launchIntentHandled = false
    /**
     * Read when the save-images permission result arrives; a granted result starts a download of
     * this URL, and a null value means nothing is downloaded.
     */
    var lastDownloadUrl: String? = null

    /**
     * Fresh instances are created on every construction; after recreation onCreate replaces them
     * with the restored fragments, so these new ones are never added.
     */
    private var exploreFragment = NavRootFragment.newInstance(InitialFragmentKey.EXPLORE)
    private var myGeekFragment = NavRootFragment.newInstance(InitialFragmentKey.MY_GEEK)
    private var gamesFragment = NavRootFragment.newInstance(InitialFragmentKey.GAMES)
    private var forumsFragment = NavRootFragment.newInstance(InitialFragmentKey.FORUMS)
    private var searchFragment = NavRootFragment.newInstance(InitialFragmentKey.SEARCH)
    private val fragmentManager = supportFragmentManager
    /**
     * Starts as Explore because that is the only root left unhidden by the first transaction in
     * onCreate.
     */
    private var activeFragment = exploreFragment

    init {
        // Runs when the instance is constructed, before onCreate.
        AppUser.shared.loadAppStatus(this)
    }

    /**
     * Keeps at most one alert on screen at a time. The dismiss listener clears it, and
     * onResumeFragments shows the alert again while a message is still set, so it returns after
     * the user comes back from the store.
     */
    var requiredUpdateAlertDisplaying = false
    fun displayRequiredUpdateAlert() {
        // The check and set of the flag run on the main dispatcher, so two calls are handled one
        // after the other.
        GlobalScope.launch(Dispatchers.Main) {
            AppUser.shared.requiredUpdateMessage?.let { message ->
                if (requiredUpdateAlertDisplaying) return@let
                requiredUpdateAlertDisplaying = true
                AlertDialog.Builder(this@MainActivity)
                    .setTitle(message.subject)
                    .setMessage(message.message)
                    .setPositiveButton(R.string.alert_update_button) { _, _ -> Utility.openPlayStore(this@MainActivity) }
                    .setCancelable(false)
                    .setOnDismissListener { requiredUpdateAlertDisplaying = false }
                    .create()
                    .show()
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Called on every fragment resume, so the alert stays mandatory for as long as the message
        // is non-null.
        if (AppUser.shared.requiredUpdateMessage != null && !requiredUpdateAlertDisplaying) displayRequiredUpdateAlert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null value counts as inactive here, because of the != true test, so ads are configured
        // before the subscription state is known.
        if (BelleFen.app.subscriptionManager.subscriptionActive.value != true) {
            AdManager.shared.configure(this, listOf(AdSystem.googleMobileAds), AdPlacement.values().toList())
        }

        val navView: BottomNavigationView = binding.navView

        // The lambda reads activeFragment when the title is tapped, so it always scrolls the tab
        // showing at that moment.
        Utility.makeNavTitleTappable(this) { activeFragment.scrollTopTop() }

        AppUser.shared.bggMaintenanceMode.observe(this) {
            // The shared showing flag stops repeated true emissions from stacking extra
            // MaintenanceActivity instances.
            if (it && !AppUser.shared.maintenanceActivityShowing) {
                AppUser.shared.maintenanceActivityShowing = true
                startActivity(Intent(this, MaintenanceActivity::class.java))
            }
        }

        // On first creation all five roots go into one container in a single transaction, with
        // four hidden. The launch intent is handled in runOnCommit so the search and MyGeek roots
        // are attached before handleIntent reaches their child managers.
        if (savedInstanceState == null) {
            fragmentManager
                .beginTransaction()
                .add(R.id.container, exploreFragment)
                .add(R.id.container, myGeekFragment).hide(myGeekFragment)
                .add(R.id.container, gamesFragment).hide(gamesFragment)
                .add(R.id.container, forumsFragment).hide(forumsFragment)
                .add(R.id.container, searchFragment).hide(searchFragment)
                .runOnCommit {
                    Log.d("MainActivity", "onCreate runOnCommit")
                    handleIntent(intent)
                    launchIntentHandled = true
                }
                .commit()
        } else {
            // After recreation the framework has restored the roots, so each field is pointed back
            // at its restored instance by its argument. The visible one becomes activeFragment;
            // without this, tab switches would act on fragments that were never added.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is NavRootFragment) {
                    fragment.initialFragmentArg?.let { arg ->
                        when (arg) {
                            "MY_GEEK" -> myGeekFragment = fragment
                            "FORUMS" -> forumsFragment = fragment
                            "SEARCH" -> searchFragment = fragment
                            "EXPLORE" -> exploreFragment = fragment
                            "GAMES" -> gamesFragment = fragment
                        }
                    }
                    if (!fragment.isHidden) activeFragment = fragment
                }
            }
            Log.d("MainActivity", "onCreate relinked fragments")
            launchIntentHandled = savedInstanceState.getBoolean("launchIntentHandled", false)
            // Covers recreation that happened before the first commit's runOnCommit had handled
            // the launch intent.
            if (!launchIntentHandled) {
                handleIntent(intent)
                launchIntentHandled = true
            }
        }
        // The checked icon tint is logo red on Explore and the accent color on every other tab.
        setTabBarColors(navView, navView.selectedItemId == R.id.navigation_explore)

        navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_explore -> {
                    handleFragmentSelected(exploreFragment)
                    setTabBarColors(navView, true)
                }

                R.id.navigation_mygeek -> {
                    handleFragmentSelected(myGeekFragment)
                    setTabBarColors(navView, false)
                }

                R.id.navigation_games -> {
                    handleFragmentSelected(gamesFragment)
                    setTabBarColors(navView, false)
                }

                R.id.navigation_forums -> {
                    handleFragmentSelected(forumsFragment)
                    setTabBarColors(navView, false)
                }

                R.id.navigation_search -> {
                    handleFragmentSelected(searchFragment)
                    setTabBarColors(navView, false)
                }

                else -> return@setOnItemSelectedListener false
            }
            // Returning true accepts the selection; unknown ids return false, so the item is not
            // marked selected.
            true
        }

        AppUser.shared
            .subscriptionInfo
            .badgeMyGeekValue
            .observe(this) { badgeValue ->
                val badge = navView.getOrCreateBadge(R.id.navigation_mygeek)
                // Both null and 0 clear the number and hide the badge; any other value, negative
                // included, is shown.
                if (badgeValue != null && badgeValue != 0) {
                    badge.number = badgeValue
                } else {
                    badge.clearNumber()
                }
                // Caps the badge text at four characters, so large counts are shortened by the
                // badge.
                badge.maxCharacterCount = 4
                badge.isVisible = badgeValue != null && badgeValue != 0
                badge.backgroundColor = Color.RED
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("MainActivity", "onNewIntent: $intent")
        // Only intents with an action are handled. onNewIntent does not replace the activity's
        // stored intent, so the intent property still returns the launch intent.
        intent?.also {
            if (it.action != null) handleIntent(it)
        }
    }

    /**
     * Handles two kinds of intent; any other action, or a view intent without a scheme, is
     * ignored.
     */
    private fun handleIntent(intent: Intent) {
        val scheme = intent.scheme
        if (intent.action == "com.bellefen.subscriptions") {
            // If no activity is active nothing happens. If another activity is active, its class
            // is brought back to the front instead of opening subscriptions here.
            BelleFen.app.activeActivity?.also {
                if (it == this) gotoSubscriptions() else {
                    startActivity(Intent(this, it.javaClass).apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT })
                }
            }
        } else if (intent.action == Intent.ACTION_VIEW && scheme != null) {
            // Only the bellefen, http and https schemes yield a link; any other scheme gives null
            // and skips the block.
            when {
                scheme.compareTo("bellefen") == 0 -> intent.dataString
                scheme.compareTo("http") == 0 -> intent.dataString
                scheme.compareTo("https") == 0 -> intent.dataString
                else -> null
            }?.let { link ->
                AnalyticsManager.shared.logEvent(
                    AnalyticsEventName.appOpen,
                    mapOf(
                        AnalyticsParameterName.itemName to "universal_link",
                        AnalyticsParameterName.content to link
                    )
                )
                // Clears gallery viewers on the root and the top child, then pops the whole child
                // back stack, so the search tab is back at its root before the link replaces it.
                searchFragment.initialFragment?.apply { clearGalleryImageViewer() }

                (searchFragment.childFragmentManager.fragments.lastOrNull() as? NavFragment)?.apply { clearGalleryImageViewer() }
                searchFragment.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                (searchFragment.childFragmentManager.fragments.firstOrNull() as? NavFragment)?.also {
                    runOnUiThread {
                        // Setting the item fires the listener, which switches to the search tab
                        // through handleFragmentSelected before the link is opened.
                        binding.navView.selectedItemId = R.id.navigation_search
                        InternalLinks.linkTo(it, link, external = true, replace = true)
                    }
                }
            }
        }
    }

    /**
     * Resets the MyGeek tab to its root the same way handleIntent resets search, then asks its
     * initial fragment to open subscriptions and selects the tab.
     */
    fun gotoSubscriptions() {
        myGeekFragment.initialFragment?.apply { clearGalleryImageViewer() }

        (myGeekFragment.childFragmentManager.fragments.lastOrNull() as? NavFragment)?.apply { clearGalleryImageViewer() }
        myGeekFragment.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        (myGeekFragment.initialFragment as? MyGeekFragment)?.apply { gotoSubscriptions() }

        // Selects the item only when it is not already selected, so an active MyGeek tab is not
        // re-selected.
        if (binding.navView.selectedItemId != R.id.navigation_mygeek) binding.navView.selectedItemId = R.id.navigation_mygeek
    }

    private fun setTabBarColors(navView: BottomNavigationView, exploreActive: Boolean) {
        // The negative attribute matches the unchecked state; colors pair with states by index.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_checked),  // checked
        )

        val colors = intArrayOf(
            resources.getColor(R.color.tabBarItemInactive, null),
            resources.getColor(if (exploreActive) R.color.logoRed else R.color.AccentColor, null)
        )
        navView.itemIconTintList = ColorStateList(states, colors)
    }

    /**
     * Replaces the field that matches the fragment's argument; an unknown or null argument changes
     * nothing, and activeFragment is left as it is.
     */
    fun setRestoredFragment(fragment: NavRootFragment) {
        fragment.initialFragmentArg?.let { arg ->
            when (arg) {
                "EXPLORE" -> exploreFragment = fragment
                "MY_GEEK" -> myGeekFragment = fragment
                "FORUMS" -> forumsFragment = fragment
                "SEARCH" -> searchFragment = fragment
                "GAMES" -> gamesFragment = fragment
            }
        }
    }

    private fun handleFragmentSelected(fragment: NavRootFragment) {
        if (ignoreNavViewSelection) return
        // Tapping the current tab calls its reselect handler. Otherwise the switch is recorded as,
        // for example, "Tab_EXPLORE" when leaving Explore, so popping that entry shows Explore
        // again.
        if (activeFragment == fragment) activeFragment.navItemReselected() else {
            fragmentManager.beginTransaction()
                .hide(activeFragment)
                .show(fragment)
                .addToBackStack("Tab_" + activeFragment.initialFragmentArg)
                .commit()
            activeFragment = fragment
        }
    }

    private fun isKeyboardOpen(): Boolean {
        val visibleBounds = Rect()
        binding.root.getWindowVisibleDisplayFrame(visibleBounds)
        // The gap between the root height and the visible frame is the part covered by the
        // keyboard. For example, at density 2.75 the threshold is 495 px, so an 800 px gap counts
        // as open.
        val heightDiff: Int = binding.root.rootView.height - visibleBounds.height()
        val marginOfError = 180 * resources.displayMetrics.density
        return heightDiff > marginOfError
    }

    private fun isKeyboardClosed(): Boolean = !isKeyboardOpen()

    // Hides the bottom navigation while the soft keyboard is open
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Starts as closed; layouts that do not change the state do nothing.
        private var lastState = false

        override fun onGlobalLayout() {
            val newState = isKeyboardOpen()
            if (lastState != newState) {
                // On open the bar is removed at once. On close it is moved down by its height,
                // then after 10 ms made visible and animated back up, so it slides in.
                if (newState) binding.navView.visibility = View.GONE else {
                    with(binding) {
                        navView.translationY = navView.height.toFloat()
                        Handler(Looper.getMainLooper()).postDelayed({
                            navView.visibility = View.VISIBLE
                            navView.animate().translationY(0f)
                        }, 10)
                    }
                }
            }
            lastState = newState
        }
    }

    override fun onResume() {
        // The listener is registered only between onResume and onPause, which removes it again.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        setTabBarColors(binding.navView, binding.navView.selectedItemId == R.id.navigation_explore)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so that the restore branch of onCreate can skip the launch intent.
        outState.putBoolean("launchIntentHandled", launchIntentHandled)
    }

    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        // Cookies are saved on every pause.
        BelleFen.app.saveCookies()
        super.onPause()
    }

    override fun onBackPressed() {
        handleBackPressed(false)
    }

    /**
     * With "everyStep", system back first undoes tab switches. Otherwise the active tab handles
     * back first (it gets true for system back, false for Up). If the tab does not consume back in
     * "upInHierarchy" mode, a tab entry is popped through handleTabBackNav, and any other entry is
     * popped before the method runs again. With an empty stack, super.onBackPressed runs.
     */
    private fun handleBackPressed(preferSubNav: Boolean) {
        val prefsBackEveryStep = Preferences.getSharedPreferenceString(
            "backButtonBehavior",
            "upInHierarchy"
        ) == "everyStep"
        if (supportFragmentManager.backStackEntryCount > 0 && !preferSubNav && prefsBackEveryStep &&
            supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name?.startsWith(
                "Tab"
            ) == true
        ) {
            handleTabBackNav()
            return
        }
        if (!activeFragment.handleBackPressed(!preferSubNav)) {
            if (supportFragmentManager.backStackEntryCount > 0 && !prefsBackEveryStep) {
                if (supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name?.startsWith(
                        "Tab"
                    ) == true
                ) {
                    handleTabBackNav()
                    return
                }
                super.onBackPressed()
                handleBackPressed(preferSubNav)
            } else super.onBackPressed()
        }
    }

    /**
     * Pops the top tab transaction, then takes the root left visible as the active fragment and
     * syncs the bar with the flag set. An unknown argument keeps the current selection.
     */
    private fun handleTabBackNav() {
        super.onBackPressed()
        val navRootFragment = fragmentManager.fragments
            .firstOrNull { fragment -> fragment is NavRootFragment && fragment.isVisible } as? NavRootFragment

        navRootFragment?.let { fragment ->
            activeFragment = fragment
            ignoreNavViewSelection = true
            binding.navView.selectedItemId = when (activeFragment.initialFragmentArg) {
                "EXPLORE" -> R.id.navigation_explore
                "MY_GEEK" -> R.id.navigation_mygeek
                "FORUMS" -> R.id.navigation_forums
                "SEARCH" -> R.id.navigation_search
                "GAMES" -> R.id.navigation_games
                else -> binding.navView.selectedItemId
            }
            ignoreNavViewSelection = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                // Up is handled with preferSubNav true, so it skips the tab-first shortcut and
                // goes into the active tab's own navigation.
                handleBackPressed(true)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty permissions array returns early, before super is called; only the first result
        // is looked at.
        if (permissions.isEmpty()) return
        if (requestCode == PERMISSION_REQ_SAVE_IMAGES) {
            // Denied shows an explanation; granted downloads the remembered URL if one is set.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED)
                AlertDialog.Builder(this)
                    .setTitle("Not enough permissions")
                    .setMessage("The app does not have the necessary permissions to download files.\n\nGet App Info in the launcher and allow the \"Photos and videos permission\" to download files.")
                    .setPositiveButton(R.string.alert_cancel_button, null)
                    .create().show()
            else lastDownloadUrl?.let { download ->
                Utility.downloadFile(
                    this,
                    lifecycleScope,
                    null,
                    download
                )
            }
        }
        // Logs the result and refreshes the badges whether or not permission was granted.
        if (requestCode == PERMISSION_REQ_POST_NOTIFICATIONS) {
            Log.d(javaClass.name, "PostNotifications permission: ${grantResults[0]}")
            AppUser.shared.updateBadges()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Request codes that onRequestPermissionsResult compares against to tell the two
         * permission flows apart.
         */
        const val PERMISSION_REQ_SAVE_IMAGES = 2
        const val PERMISSION_REQ_POST_NOTIFICATIONS = 3
    }
}
