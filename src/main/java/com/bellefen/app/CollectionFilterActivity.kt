/*
 * Hosts the collection filter screen as a NavRootFragment started at the COLLECTION_FILTER key,
 * and forwards the launching intent's filter settings to it as arguments. Toolbar title taps call
 * scrollTopTop on the root fragment. Back or home pops its child stack until the stack is empty,
 * then finishes the activity. The root is built only on a first launch; after recreation it is
 * found again among the fragment manager's fragments by its initial argument.
 */
package com.bellefen.app

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityCollectionFilterBinding
import com.bellefen.app.util.Utility

class CollectionFilterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCollectionFilterBinding

    private lateinit var collectionFilterStatusFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCollectionFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.makeNavTitleTappable(this) {
            collectionFilterStatusFragment.scrollTopTop()
        }

        if (savedInstanceState == null) {
            val args = Bundle()
            args.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "COLLECTION_FILTER")
            intent.extras?.let {
                // The three string filters are copied only when present, so a missing key stays
                // missing in the args instead of being stored as null.
                val statusFilter = it.getString(ARG_STATUS_FILTER)
                val otherFilter = it.getString(ARG_OTHER_FILTER)
                val selectedSubType = it.getString(ARG_SELECTED_SUB_TYPE)

                statusFilter?.let { filter -> args.putString(ARG_STATUS_FILTER, filter) }
                otherFilter?.let { filter -> args.putString(ARG_OTHER_FILTER, filter) }
                selectedSubType?.let { filter -> args.putString(ARG_SELECTED_SUB_TYPE, filter) }

                // The numeric and boolean values are always written once any extras exist, with 0
                // and false as defaults; with no extras at all the args hold only the initial
                // fragment key.
                args.putInt(ARG_WISHLIST_PRIORITY, it.getInt(ARG_WISHLIST_PRIORITY, 0))
                args.putBoolean(ARG_EXCLUDE_EXPANSIONS, it.getBoolean(ARG_EXCLUDE_EXPANSIONS, false))
                args.putBoolean(ARG_IS_OWN_COLLECTION, it.getBoolean(ARG_IS_OWN_COLLECTION, false))
            }

            collectionFilterStatusFragment = NavRootFragment.newInstance(InitialFragmentKey.COLLECTION_FILTER, args)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, collectionFilterStatusFragment)
                .commit()
        }

        // Re-attach to the existing root fragment after recreation
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == "COLLECTION_FILTER") {
                collectionFilterStatusFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        if (collectionFilterStatusFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            collectionFilterStatusFragment.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here; every other id falls through to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The same keys name both the incoming intent extras and the outgoing fragment arguments, so
     * each value keeps its key on the way through.
     */
    companion object {
        const val ARG_STATUS_FILTER = "statusFilter"
        const val ARG_OTHER_FILTER = "otherFilter"
        const val ARG_SELECTED_SUB_TYPE = "selectedSubType"
        const val ARG_WISHLIST_PRIORITY = "wishlistPriority"
        const val ARG_EXCLUDE_EXPANSIONS = "excludeExpansions"
        const val ARG_IS_OWN_COLLECTION = "isOwnCollection"
    }
}
