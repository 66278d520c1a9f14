/*
 * Handles the result of loading the next subscription item, with all view changes posted to the
 * fragment activity's UI thread. A notice is opened as an in-app link and stores showNextButton as
 * true. No notice stores false and puts the button back.
 */
package com.bellefen.app.util

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.SubscriptionNotice

internal class NextButtonActionCallback(
    private val fragment: NavFragment,
    private val progressBar: ProgressBar,
    private val buttonView: Button,
    private val buttonLayout: View?
) : ((SubscriptionNotice?) -> Unit) {
    override operator fun invoke(subscriptionNotice: SubscriptionNotice?) {
        // If the fragment has no activity, nothing runs and the spinner and button stay as they
        // are.
        fragment.activity?.runOnUiThread { showNotice(subscriptionNotice, fragment, progressBar, buttonView, buttonLayout) }
    }

    private fun showNotice(
        subscriptionNotice: SubscriptionNotice?,
        fragment: NavFragment,
        progressBar: ProgressBar,
        next: Button,
        layout: View?
    ) {
        if (subscriptionNotice != null) {
            Preferences.setSharedPreferenceBool("showNextButton", true)
            val url = "https://bellefen.com${subscriptionNotice.href}"
            // linkTo gets the full site URL plus NextButtonFallback as its fallback; when it
            // returns false, the spinner is replaced by the button again.
            val result = InternalLinks.linkTo(fragment, url) { NextButtonFallback(progressBar, next)() }
            if (!result) {
                progressBar.isGone = true
                next.isVisible = true
            }
        } else {
            Preferences.setSharedPreferenceBool("showNextButton", false)
            progressBar.isGone = true
            next.isVisible = true
            // The optional surrounding layout is hidden only when there is no notice.
            layout?.isGone = true
        }
    }
}
