/*
 * Hosts one NavRootFragment started at the BROWSER key in R.id.container, and sends toolbar title
 * taps, the home button and back presses to it. The fragment is created only on a first launch.
 * After recreation the field is bound again by scanning the fragment manager for the root whose
 * initial argument is "BROWSER".
 */
package com.bellefen.app

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityBrowserBinding
import com.bellefen.app.util.Utility

class BrowserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBrowserBinding

    private lateinit var browserFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lambda reads browserFragment only when the title is tapped, so it can be registered
        // before the field is assigned further down.
        Utility.makeNavTitleTappable(this) {
            browserFragment.scrollTopTop()
        }

        if (savedInstanceState == null) {
            val args = intent.extras ?: Bundle()
            args.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "BROWSER")
            browserFragment = NavRootFragment.newInstance(InitialFragmentKey.BROWSER, args)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, browserFragment)
                .commit()
        }

        // Re-attach to the existing root fragment after recreation
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == "BROWSER") {
                browserFragment = fragment
            }
        }
    }

    /**
     * An empty child back stack means the root screen is showing, so back closes the activity;
     * otherwise the root fragment handles the press itself.
     */
    override fun onBackPressed() {
        if (browserFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            browserFragment.handleBackPressed()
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
}
