/*
 * Hosts the welcome screen in a single NavRootFragment root. On first creation it passes an
 * optional update message and new-version string from the intent as the root's arguments, and
 * after recreation it finds that root again among the fragment manager's fragments. Back presses
 * and the toolbar home button pop the root's child back stack first and finish the activity once
 * that stack is empty, with no unsaved-changes check.
 */
package com.bellefen.app

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityWelcomeBinding
import com.bellefen.app.util.Utility

class WelcomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private lateinit var welcomeFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.makeNavTitleTappable(this) {
            welcomeFragment.scrollTopTop()
        }

        if (savedInstanceState == null) {
            val args = Bundle()
            args.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "WELCOME")
            intent.extras?.let {
                // Each extra is copied only when present, so the fragment sees an absent key
                // rather than a null value.
                it.getString(ARG_UPDATE_MESSAGE)?.let { updateMessage -> args.putString(ARG_UPDATE_MESSAGE, updateMessage) }
                it.getString(ARG_NEW_VERSION)?.let { newVersion -> args.putString(ARG_NEW_VERSION, newVersion) }
            }

            welcomeFragment = NavRootFragment.newInstance(InitialFragmentKey.WELCOME, args)

            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, welcomeFragment)
                commit()
            }
        }

        // Pick up the existing root fragment after the activity is recreated
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is NavRootFragment) {
                // Must match the "WELCOME" string put into ARG_INITIAL_FRAGMENT above, or
                // welcomeFragment stays unset after recreation and reading it in the back or
                // title-tap handler throws.
                if (fragment.initialFragmentArg == "WELCOME") {
                    welcomeFragment = fragment
                }
            }
        }
    }

    override fun onBackPressed() {
        if (welcomeFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            welcomeFragment.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val ARG_UPDATE_MESSAGE = "updateMessage"
        const val ARG_NEW_VERSION = "newVersion"
    }
}
