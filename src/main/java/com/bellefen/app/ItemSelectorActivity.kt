/*
 * Hosts an item-selection flow in one NavRootFragment. On a fresh launch it copies the caller's
 * custom text and search result from the intent into the fragment's arguments. After recreation
 * the restored fragment is found again by its initial-fragment argument. Back and the toolbar home
 * button pop the fragment's child stack first, and at its root they finish the activity.
 */
package com.bellefen.app

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityPlayLoggingBinding
import com.bellefen.app.util.Utility

class ItemSelectorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlayLoggingBinding
    private lateinit var itemSelectorFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayLoggingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.makeNavTitleTappable(this) { itemSelectorFragment.scrollTopTop() }

        // Skipped on recreation, where the restored fragment already holds its arguments.
        if (savedInstanceState == null) {
            val bundle = bundleOf(NavRootFragment.ARG_INITIAL_FRAGMENT to InitialFragmentKey.ITEM_SELECTOR.name)

            intent.extras?.let { extras ->
                val customText = extras.getString(ARG_CUSTOM_TEXT).orEmpty()
                val searchResult = extras.getString(ARG_SEARCH_RESULT)
                bundle.run {
                    putString(ARG_CUSTOM_TEXT, customText)
                    putString(ARG_SEARCH_RESULT, searchResult)
                }
            }

            itemSelectorFragment = NavRootFragment.newInstance(InitialFragmentKey.ITEM_SELECTOR, bundle)
            supportFragmentManager.commit {
                add(R.id.container, itemSelectorFragment)
            }
        }

        // Reassigns the field from the fragment manager's list; after recreation this is the only
        // assignment.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == InitialFragmentKey.ITEM_SELECTOR.name) {
                itemSelectorFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        // Nothing is left to pop, so back closes the activity.
        if (itemSelectorFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            itemSelectorFragment.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * These keys serve both as intent extras from callers and as fragment argument keys.
         */
        const val ARG_CUSTOM_TEXT = "customText"
        const val ARG_SEARCH_RESULT = "searchResult"
        const val ARG_LINK_TEXT = "linkText"
    }
}
