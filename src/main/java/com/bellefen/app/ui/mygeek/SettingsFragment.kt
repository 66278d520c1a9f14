/*
 * Builds the settings screen. When the view is created, it reads stored preferences, login state
 * and subscription state into binding variables and sets which rows are visible. It then wires
 * each row to push a detail fragment, open login, or toggle a switch. The private name helpers
 * compute the labels once per view. onResume refreshes only the user name and the purchase data.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.mygeek

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsBinding
import com.bellefen.app.ui.forums.ContactFormFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Preferences

class SettingsFragment : NavFragment() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView
     * clears it, so only code running while the view is live may use it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val title = getString(R.string.title_settings)
        setTitle(title)
        // Logs a screen view each time the view is created, not once per fragment instance.
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "settings"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Account
        binding.activeUserName = "Not signed in"
        // When logged in but accountInfo is null, the placeholder label stays.
        if (AppUser.shared.loggedIn()) {
            AppUser.shared.accountInfo?.let { binding.activeUserName = it.userName }
        }
        binding.accountRow.listItem.setOnClickListener { _ ->
            if (AppUser.shared.loggedIn()) {
                pushFragment(SettingsAccountFragment.newInstance());
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                val extras = Bundle()
                // Puts the loginReason key with a null value, so the extra exists but carries no
                // reason.
                extras.putString("loginReason", null)
                intent.putExtras(extras)
                requireActivity().startActivity(intent)
            }
        }

        // Subscription
        binding.adBlockStatus = if (BelleFen.app.subscriptionManager.subscriptionActive()) "Active" else "Inactive"
        // The observer ignores the emitted value and re-queries subscriptionActive(). Being tied
        // to viewLifecycleOwner, it stops when the view is destroyed and so never touches a
        // cleared binding.
        BelleFen.app.subscriptionManager.subscriptionActive.observe(viewLifecycleOwner) {
            binding.adBlockStatus = if (BelleFen.app.subscriptionManager.subscriptionActive()) "Active" else "Inactive"
        }
        binding.adBlockRow.listItem.setOnClickListener { _ ->
                val fragment = SubscriptionPurchaseFragment.newInstance()
                pushFragment(fragment)
        }

        // Forum settings
        binding.activeForumTextSize = nameForTextSetting()
        binding.stickyHeadersState = Preferences.getSharedPreferenceBool("stickyHeadersInThreads", true)
        val backButtonBehaviorRawValue = Preferences.getSharedPreferenceString("backButtonBehavior", "upInHierarchy")
        // Any stored value other than everyStep, including the default upInHierarchy, shows the
        // hierarchy label.
        binding.backButtonBehavior = if (backButtonBehaviorRawValue == "everyStep") "Trace back every step" else "Go up in hierarchy"

        val playLoggingApp = Preferences.getSharedPreferenceString("playLoggingApp", SettingsPlayLoggingAppFragment.logWithAsk)
        // The ask constant gives Ask and the bgstats constant gives its own label. Every other
        // value, including the bgg constant and any unknown string, falls through to BGG.
        binding.activePlayLoggingApp = if (playLoggingApp == SettingsPlayLoggingAppFragment.logWithAsk) {
            "Ask"
        } else {
            if (playLoggingApp == SettingsPlayLoggingAppFragment.logWithBGStats) {
                "BG Stats"
            } else {
                "BGG"
            }
        }
        binding.forumTextSizeRow.listItem.setOnClickListener { _ ->
            pushFragment(SettingsTextSizeFragment.newInstance())
        }
        // The row is hidden regardless of any setting, so its listener below cannot be reached by
        // tapping while it stays GONE.
        binding.backButtonBehaviorRow.listItem.visibility = View.GONE
        binding.backButtonBehaviorRow.listItem.setOnClickListener { _ ->
            pushFragment(SettingsBackButtonBehaviorFragment.newInstance())
        }
        binding.playLoggingAppRow.listItem.setOnClickListener { _ ->
            pushFragment(SettingsPlayLoggingAppFragment.newInstance())
        }

        // Tapping the row flips the switch, which fires the checked-change listener below; only
        // that listener writes the preference.
        binding.stickyHeadersRow.listItem.setOnClickListener { _ ->
            binding.stickyHeadersRow.switchButton.isChecked = !binding.stickyHeadersRow.switchButton.isChecked
        }
        binding.stickyHeadersRow.switchButton.setOnCheckedChangeListener { _, isChecked ->
            Preferences.setSharedPreferenceBool("stickyHeadersInThreads", isChecked)
        }

        // Badge setting
        val badgeMyGeekSetting = Preferences.getSharedPreferenceString("badgeMyGeek", "badgeDisplaySubscription")
        binding.badgeMyGeekTabStatus = nameForBadgeDisplay(badgeMyGeekSetting)
        binding.badgeMyGeekRow.listItem.setOnClickListener { _ ->
            pushFragment(SettingsBadgesFragment.newInstance(false))
        }
        // Shown only on API 26 and above, though the stored value is still read and labelled on
        // older versions.
        binding.badgeAppIconRow.listItem.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
        val badgeAppSetting = Preferences.getSharedPreferenceString("badgeApp", "badgeDisplayNone")
        binding.badgeAppIconStatus = nameForBadgeDisplay(badgeAppSetting)
        binding.badgeAppIconRow.listItem.setOnClickListener { _ ->
            pushFragment(SettingsBadgesFragment.newInstance(true))
        }

        var hasPlayLoggingApp: Boolean
        // getPackageInfo throws NameNotFoundException when the package is not installed, so
        // reaching the next line means it exists. The play-logging row is shown only in that case.
        try {
            requireActivity().packageManager.getPackageInfo("nl.eerko.boardgamestats", 0)
            hasPlayLoggingApp = true
        } catch (e: PackageManager.NameNotFoundException) {
            hasPlayLoggingApp = false
        }
        binding.playLoggingAppRow.listItem.visibility = if (hasPlayLoggingApp) View.VISIBLE else View.GONE

        // Info
        binding.communityGuidelinesRow.listItem.setOnClickListener { _ ->
            pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/community_rules"))
        }
        binding.privacyRow.listItem.setOnClickListener { _ ->
            pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/privacy"))
        }
        binding.termsRow.listItem.setOnClickListener { _ ->
            pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/terms"))
        }

        // Visibility is decided once here from the login state at view creation; onResume does not
        // recompute it.
        binding.contactFormRow.listItem.visibility = if (AppUser.shared.loggedIn()) View.VISIBLE else View.GONE
        binding.contactFormRow.listItem.setOnClickListener { _ ->
            pushFragment(ContactFormFragment.newInstance())
        }

        binding.aboutThisAppRow.listItem.setOnClickListener { _ ->
                pushFragment(SettingsAboutFragment.newInstance())
        }
    }

    /**
     * Unknown values map to None, including badgeDisplayNone, which is the app-icon default above.
     */
    private fun nameForBadgeDisplay(setting: String): String {
        return when (setting) {
            "badgeDisplaySum" -> "All Notifications"
            "badgeDisplaySubscription" -> "New Subscriptions"
            "badgeDisplayGeekMail" -> "Unread GeekMail"
            else -> "None"
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    private fun nameForTextSetting(): String {
        // Size and height are stored under separate keys, each defaulting to the constants of
        // SettingsTextSizeFragment.
        val size = Preferences.getSharedPreferenceString("forumTextSize", SettingsTextSizeFragment.sizeDefault)
        val height = Preferences.getSharedPreferenceString("forumTextHeight", SettingsTextSizeFragment.heightDefault)
        // Any size matching neither constant, including an unknown string, is shown as Default.
        var theSetting = if (size == SettingsTextSizeFragment.sizeSmaller) {
            "Smaller"
        } else if (size == SettingsTextSizeFragment.sizeLarger) {
            "Larger"
        } else "Default"
        // Combines the two settings: larger plus compact gives "Larger, Compact", default plus
        // compact gives just "Compact", and any height other than compact adds nothing.
        if (height == SettingsTextSizeFragment.heightCompact) {
            if (theSetting == "Default") {
                theSetting = "Compact"
            } else {
                theSetting += ", Compact"
            }
        }
        return theSetting
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the name each time the screen resumes, such as after returning from login. When
        // logged out, the current label is left unchanged.
        if (AppUser.shared.loggedIn()) {
            AppUser.shared.accountInfo?.let { binding.activeUserName = it.userName }
        }
        // The ?. call skips the refresh when billingDataSource is null.
        BelleFen.app.billingDataSource?.refreshPurchasesAsync()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the view hierarchy can be released; binding must not be read
        // after this point.
        _binding = null
    }

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
