/*
 * Hosts the login flow in one NavRootFragment and forwards an optional login reason from the
 * intent into the fragment's arguments on a fresh launch. On recreation the restored fragment is
 * found again by its initial-fragment argument. Back and the home button pop the fragment's child
 * stack first and finish the activity once it is empty.
 */
package com.bellefen.app

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityLoginBinding
import com.bellefen.app.util.Utility

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.makeNavTitleTappable(this) { loginFragment.scrollTopTop() }

        // Skipped on recreation so the restored fragment is not added a second time.
        if (savedInstanceState == null) {
            val bundle = bundleOf(NavRootFragment.ARG_INITIAL_FRAGMENT to InitialFragmentKey.LOGIN.name)

            // The reason key is added only when the extra exists, so without the extra the
            // fragment's arguments do not contain the key.
            intent.extras?.getString(ARG_LOGIN_REASON)?.let {
                bundle.putString(ARG_LOGIN_REASON, it)
            }

            loginFragment = NavRootFragment.newInstance(InitialFragmentKey.LOGIN, bundle)
            supportFragmentManager.commit {
                add(R.id.container, loginFragment)
            }
        }

        // After recreation this loop is what assigns loginFragment before back handling uses it.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == InitialFragmentKey.LOGIN.name) {
                loginFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        // At the root of the child stack, back leaves the activity.
        if (loginFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            loginFragment.handleBackPressed()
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
         * Used both as the caller's intent extra key and as the fragment argument key.
         */
        const val ARG_LOGIN_REASON = "loginReason"
    }
}
