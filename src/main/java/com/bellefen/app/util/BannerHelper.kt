/*
 * Shows an ad banner in a fragment's banner layout unless a subscription is active, in which case
 * the banner is hidden and cleared. displayAdBanner sizes the container from the placement, adds
 * an AdManagerAdView and, if loading fails, swaps in a tappable fallback image or hides the
 * banner. Ad views are destroyed with the fragment's view, and a subscription observer hides the
 * banner later on. BannerViewHolder reuses this path for list rows.
 */
package com.bellefen.app.util

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AdManager
import com.bellefen.app.AdPlacement
import com.bellefen.app.BelleFen
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentBannerBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import android.widget.ImageView

class BannerHelper {
    companion object {
        /**
         * Destroys every AdManagerAdView child before detaching all children; other children, such
         * as the fallback image, are only removed.
         */
        private fun clearAdContainer(container: ViewGroup) {
            for (i in 0 until container.childCount) {
                (container.getChildAt(i) as? AdManagerAdView)?.destroy()
            }
            container.removeAllViews()
        }

        /**
         * Show or hide an ad banner.
         */
        fun displayAdBanner(
            fragment: Fragment,
            binding: FragmentBannerBinding,
            placement: AdPlacement,
            topPadding: Int,
            bottomPadding: Int,
            showTopDivider: Boolean = true,
            showBottomDivider: Boolean = true,
        ) {
            // Subscribers see no banner, and any ad already placed is torn down.
            if (BelleFen.app.subscriptionManager.subscriptionActive()) {
                binding.adBanner.isVisible = false
                clearAdContainer(binding.adContainer)
            } else {
                // A non-empty container means an ad or fallback image is already in place, so
                // rebinding requests nothing; this return also skips the observer registration at
                // the end.
                if (binding.adContainer.childCount > 0) return
                // With no context, as when the fragment is detached, nothing is built, but the
                // observer below still registers.
                fragment.context?.let { context ->
                    val scale = context.resources.displayMetrics.density
                    val size = AdManager.shared.adSizeFor(placement)
                    val adView = AdManagerAdView(context).apply {
                        setAdSizes(size.adSize())
                        adUnitId = AdManager.shared.adIdFor(placement)
                    }
                    binding.adBanner.isVisible = true
                    binding.adBannerTopDivider.root.isVisible = showTopDivider
                    binding.adBannerBottomDivider.root.isVisible = showBottomDivider
                    // Heights and margins are dp values converted to pixels and truncated; for
                    // example, a height of 50 at density 2.75 gives 137 px, and a padding of 6
                    // gives 16 px.
                    binding.adContainer.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (size.size().second * scale).toInt()
                    ).apply {
                        topMargin = (topPadding * scale).toInt()
                        bottomMargin = (bottomPadding * scale).toInt()
                    }
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(adView)
                    val adRequest = AdManagerAdRequest.Builder().build()
                    adView.adListener = object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // On failure the container is cleared, which destroys the ad view, and
                            // an image of the same size takes its place; tapping it opens a fixed
                            // web page in the browser.
                            if (AdManager.shared.useFallbackBanner) {
                                clearAdContainer(binding.adContainer)
                                binding.adContainer.addView(ImageView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        (size.size().first * scale).toInt(),
                                        (size.size().second * scale).toInt()
                                    )
                                    setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            size.fallbackResource()
                                        )
                                    )
                                    setOnClickListener {
                                        Utility.viewInBrowser(
                                            fragment.activity,
                                            "https://store.example/collections/banner-sets"
                                        )
                                    }
                                })
                            } else {
                                binding.adBanner.isVisible = false
                                clearAdContainer(binding.adContainer)
                            }
                        }
                    }
                    adView.loadAd(adRequest)
                    // Ties the ad view's lifetime to the fragment view, so it is destroyed when
                    // the view lifecycle reaches ON_DESTROY.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) adView.destroy()
                    })
                }
            }

            // Runs after either branch, so a subscription bought while the banner shows hides and
            // clears it; the view check skips this once the fragment has no view.
            BelleFen.app.subscriptionManager.subscriptionActive.observe(fragment.viewLifecycleOwner) { isSubscriptionActive ->
                if (isSubscriptionActive == true && fragment.view != null) {
                    binding.adBanner.isVisible = false
                    clearAdContainer(binding.adContainer)
                }
            }
        }
    }

    /**
     * Banner row for a RecyclerView; the fragment supplies the context and view lifecycle that
     * displayAdBanner needs.
     */
    class BannerViewHolder(
        val fragment: NavFragment,
        val binding: FragmentBannerBinding,
        private val placement: AdPlacement,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(topPadding: Int = 6, bottomPadding: Int = 6) {
            displayAdBanner(fragment, binding, placement, topPadding, bottomPadding)
        }
    }
}
