/*
 * Shows the account settings screen: the signed-in user's name and user name or a signed-out
 * placeholder, sign-in, sign-out and change-password actions, the ad-block subscription status,
 * and an overflow menu that leads to account deletion. updateView reads AppUser.shared and
 * rebuilds the labels and buttons. It runs when the view is created, on resume, after sign-out,
 * and whenever the sign-in LiveData or the user's profile LiveData emits. The first sign-in value
 * is remembered, and any later change to it closes the screen. The binding exists only between
 * onCreateView and onDestroyView, so every method that touches it must run inside that window.
 */
package com.bellefen.app.ui.mygeek

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsAccountBinding
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Utility

class SettingsAccountFragment : NavFragment() {
    private var _binding: FragmentSettingsAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until loggedInLive first emits, then holds the sign-in state the screen opened
     * with.
     */
    private var loggedIn: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsAccountBinding.inflate(inflater, container, false)
        val rootView = binding.root
        setTitle(getString(R.string.title_account))
        setHasOptionsMenu(true)

        // Tied to the view lifecycle, so the observer stops once the view is destroyed and never
        // touches a cleared binding.
        AppUser.shared.loggedInLive.observe(viewLifecycleOwner) { loggedInNow ->
            updateView()
            if (loggedInNow) {
                // While signed in, the profile LiveData is also watched so the name refreshes once
                // the profile loads or changes.
                AppUser.shared.userModel.value?.geekUser?.observe(viewLifecycleOwner) { updateView() }
            }
            // Leave this screen once the sign-in state changes after the first value
            if (loggedIn == null) {
                // The first emission only records the starting state and never navigates.
                loggedIn = loggedInNow
            } else {
                // For example, a screen opened signed in records true; a later sign-out emits
                // false, which differs, so back is pressed.
                if (loggedInNow != loggedIn) {
                    activity?.onBackPressed()
                }
            }
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        // The account info row only displays details and does not react to taps.
        binding.accountInfoButton.listItem.isClickable = false

        // Set at once from the current state, then recomputed by calling subscriptionActive() each
        // time the subscription LiveData emits.
        binding.adBlockStatus = if (BelleFen.app.subscriptionManager.subscriptionActive()) "Active" else "Inactive"
        BelleFen.app.subscriptionManager.subscriptionActive.observe(viewLifecycleOwner) {
            binding.adBlockStatus = if (BelleFen.app.subscriptionManager.subscriptionActive()) "Active" else "Inactive"
        }
        binding.adBlockButton.listItem.setOnClickListener {
            pushFragment(SubscriptionPurchaseFragment.newInstance())
        }
    }

    fun updateView() {
        // Placeholders are written first, so they stay if the user is signed out, the profile is
        // null, or accountInfo is null.
        binding.fullName = "BGG Account"
        binding.userName = "Not signed in"

        if (AppUser.shared.loggedIn()) {
            AppUser.shared.userModel.value?.let {
                binding.fullName = it.fullName()
                AppUser.shared.accountInfo?.let { accountInfo ->
                    binding.userName = accountInfo.userName
                }
            }

            binding.signOutButton.visibility = View.VISIBLE
            binding.signOutButton.setOnClickListener {
                AppUser.shared.signOut()
                // Refreshes straight away so the buttons switch without waiting for an observer.
                updateView()
            }

            binding.signInOrCreateAccountButton.visibility = View.GONE

            binding.changePasswordButton.visibility = View.VISIBLE
            binding.changePasswordButton.setOnClickListener {
                pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/geekaccount.php?action=editpassword"))
            }
        } else {
            binding.signOutButton.visibility = View.GONE

            binding.signInOrCreateAccountButton.visibility = View.VISIBLE
            binding.signInOrCreateAccountButton.setOnClickListener {
                val intent = Intent(requireActivity(), LoginActivity::class.java).apply {
                    // The loginReason extra is passed explicitly as null.
                    putExtras(bundleOf("loginReason" to null))
                }
                requireActivity().startActivity(intent)
            }

            binding.changePasswordButton.visibility = View.GONE
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_account_settings -> {
                (requireActivity().findViewById<View>(R.id.menu_item_account_settings) as? ActionMenuItemView)?.let {
                    val popup = PopupMenu(requireContext(), it)
                    // The popup has a single entry with id 0, which the click listener below
                    // matches.
                    popup.menu.add(0, 0, 0, Utility.warningText("Delete Your Account\u2026"))
                    popup.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            0 -> {
                                // Confirms first. Only the positive button opens the deletion
                                // request page in the in-app browser, and the negative button just
                                // dismisses.
                                AlertDialog.Builder(context)
                                    .setTitle("Delete Account")
                                    .setMessage("Deleting your account will delete it from the BelleFen website. Are you very sure?")
                                    .setPositiveButton(
                                        Utility.warningText(getString(R.string.request_account_deletion))
                                    ) { _, _ ->
                                        pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/geekaccount.php?action=requestdeletion"))
                                    }
                                    .setNegativeButton(R.string.alert_cancel_button, null)
                                    .create()
                                    .show()
                            }
                        }
                        // Any popup item counts as handled.
                        true
                    }
                    popup.show()
                }
                return true
            }
        }
        // Items other than account settings fall through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        updateView()
        // Asks the billing data source, when it exists, to refresh purchases each time the screen
        // returns.
        BelleFen.app.billingDataSource?.refreshPurchasesAsync()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance() = SettingsAccountFragment()
    }
}
