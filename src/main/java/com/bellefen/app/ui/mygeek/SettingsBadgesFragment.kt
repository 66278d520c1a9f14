/*
 * Edits which count a badge shows, for the notification bar when forApp is true or for the My Geek
 * tab otherwise. The choices are none, subscriptions, mail, or their sum. forApp comes from the
 * arguments set by newInstance, and it selects the preference key, the default, the title and
 * whether the permission note is visible. Each radio button saves its value when it becomes
 * checked. setPreference then may request the notification permission and always asks AppUser to
 * update the badges.
 */
package com.bellefen.app.ui.mygeek

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bellefen.app.AppUser
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsBadgesBinding
import com.bellefen.app.util.Preferences

class SettingsBadgesFragment : NavFragment() {
    /**
     * Missing arguments give false, which means the tab badge.
     */
    val forApp: Boolean get() = arguments?.getBoolean(ARG_FOR_APP) ?: false
    private var _binding: FragmentSettingsBadgesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBadgesBinding.inflate(inflater, container, false)
        val rootView = binding.root
        setTitle(if (forApp) "Notification bar" else "Badge on My Geek tab")
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The defaults differ by target: the notification bar starts at none and the tab starts at
        // subscriptions.
        val setting = Preferences.getSharedPreferenceString(
            if (forApp) "badgeApp" else "badgeMyGeek",
            if (forApp) "badgeDisplayNone" else "badgeDisplaySubscription"
        )

        // A stored value that matches none of the four strings leaves every button unchecked.
        binding.badgeNone.isChecked = setting == "badgeDisplayNone"
        binding.badgeSubscriptions.isChecked = setting == "badgeDisplaySubscription"
        binding.badgeGeekMail.isChecked = setting == "badgeDisplayGeekMail"
        binding.badgeAll.isChecked = setting == "badgeDisplaySum"

        // The permission note is shown only for the notification bar.
        binding.permissionExplanation.visibility =
            if (forApp) View.VISIBLE else View.GONE

        // Only the button that becomes checked saves. The unchecked event from the previously
        // selected button is ignored.
        binding.badgeNone.setOnCheckedChangeListener { _, checked ->
            if (checked) setPreference("badgeDisplayNone")
        }
        binding.badgeSubscriptions.setOnCheckedChangeListener { _, checked ->
            if (checked) setPreference("badgeDisplaySubscription")
        }
        binding.badgeGeekMail.setOnCheckedChangeListener { _, checked ->
            if (checked) setPreference("badgeDisplayGeekMail")
        }
        binding.badgeAll.setOnCheckedChangeListener { _, checked ->
            if (checked) setPreference("badgeDisplaySum")
        }
    }

    private fun setPreference(setting: String) {
        // The choice is saved before any permission check, so it persists even if the permission
        // is later refused.
        Preferences.setSharedPreferenceString(if (forApp) "badgeApp" else "badgeMyGeek", setting)
        // The notification bar badge needs the notification permission on Android 13 and later
        if (forApp &&
            setting != "badgeDisplayNone" &&
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        ) {
            // Reached only for the notification bar, with a setting other than none, on API 33 or
            // later, while notifications are disabled and the permission is not granted.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                3
            )
        }
        // Runs after every change, including a change to none, so the shown badges follow the new
        // setting.
        AppUser.shared.updateBadges()
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_FOR_APP = "forApp"

        /**
         * The flag is kept in the arguments Bundle, so it is restored when the system recreates
         * the fragment.
         */
        fun newInstance(forApp: Boolean) = SettingsBadgesFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_FOR_APP, forApp) }
        }

        const val logWithBgg = "bgg"
        const val logWithBGStats = "bgstats"
        const val logWithAsk = "ask"
    }
}
