/*
 * Shows a maintenance screen in one NavRootFragment that the user cannot leave with back or the
 * home button. The up arrow is hidden, and any home selection is consumed without navigating.
 * onDestroy clears the shared maintenanceActivityShowing flag on AppUser.shared.
 */
package com.bellefen.app

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityMaintenanceBinding

class MaintenanceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaintenanceBinding
    private lateinit var maintenanceFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the up arrow; onOptionsItemSelected still consumes the home item if it is
        // selected.
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        if (savedInstanceState == null) {
            // No extras are forwarded; the fragment gets only its initial-fragment key.
            val bundle = bundleOf(NavRootFragment.ARG_INITIAL_FRAGMENT to InitialFragmentKey.MAINTENANCE.name)

            maintenanceFragment = NavRootFragment.newInstance(InitialFragmentKey.MAINTENANCE, bundle)
            supportFragmentManager.commit {
                add(R.id.container, maintenanceFragment)
            }
        }

        // Finds the restored fragment after recreation.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == InitialFragmentKey.MAINTENANCE.name) {
                maintenanceFragment = fragment
            }
        }
    }

    // Back navigation is blocked while maintenance is shown
    override fun onBackPressed() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the event handled and does nothing else.
            android.R.id.home -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Cleared on every destroy, before the superclass teardown runs.
        AppUser.shared.maintenanceActivityShowing = false
        super.onDestroy()
    }
}
