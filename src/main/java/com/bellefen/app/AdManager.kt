/*
 * Sets up ad consent and the Google Mobile Ads SDK, then maps each ad placement to its ad unit ID
 * and banner size. The caller runs configure once with an Activity. It records the systems and
 * placements and decides tablet layout from screen width. When Google Mobile Ads is listed, it
 * requests consent and starts the SDK through initializeGoogleMobileAds. Later, adIdFor and
 * adSizeFor look up values using the tablet flag that configure set.
 */
package com.bellefen.app

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class AdManager {
    companion object {
        val shared = AdManager()
    }

    /**
     * Becomes true once any ad adapter reports READY in the SDK's initialization callback, and is
     * never reset.
     */
    val isInitialized get() = initialized
    private var initialized = false
    private var isTablet = false
    private var enableAdBlock = false
    private var adSystems: List<AdSystem> = emptyList()
    private var enabledPlacements: List<AdPlacement> = emptyList()
    private lateinit var consentInformation: ConsentInformation
    /**
     * Guards MobileAds.initialize, which can be reached both from the consent callback and right
     * after the request, so the SDK starts only once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    val useFallbackBanner: Boolean = true

    fun configure(activity: Activity, systems: List<AdSystem>, placements: List<AdPlacement>) {
        this.adSystems = systems
        this.enabledPlacements = placements
        // Tablet layout starts at a smallest width of 600dp, so a 600dp device counts as a tablet
        // and a 599dp one does not.
        this.isTablet = activity.resources.configuration.smallestScreenWidthDp >= 600

        if (systems.contains(AdSystem.googleMobileAds)) {
            val params = ConsentRequestParameters
                .Builder()
                .build()
            consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // The update is asynchronous. On success, the consent form is shown only if the
            // platform requires it, and ads then start if consent allows.
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                        val message = String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message)
                        Log.w("AdManager", message)
                        if (consentInformation.canRequestAds()) {
                            initializeGoogleMobileAds(activity)
                        }
                    }
                }) { requestConsentError ->
                val message = String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)
                Log.w("AdManager", message)
            }

            // Checked right after the request so that consent kept from an earlier session can
            // start ads without waiting for the callback.
            if (consentInformation.canRequestAds()) {
                initializeGoogleMobileAds(activity)
            }
        }
    }

    private fun initializeGoogleMobileAds(activity: Activity) {
        // getAndSet returns the previous value, so only the first caller goes on to initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        MobileAds.initialize(activity) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for ((adapterName, status) in statusMap) {
                if (status?.initializationState == AdapterStatus.State.READY) {
                    // One ready adapter is enough to mark the manager initialized.
                    initialized = true
                }
                Log.d("MainActivity", "MobileAds ready for $adapterName: ${status?.initializationState == AdapterStatus.State.READY}")
            }
        }
    }

    private fun adDefinitionFor(placement: AdPlacement): GoogleAdDefinition {
        // Several placements share one definition; for example, all three leaderboard placements
        // use leaderboard. The exhaustive when needs a branch for any new placement.
        return when (placement) {
            AdPlacement.homeHero -> GoogleAdDefinition.homeHero
            AdPlacement.homeSidekick -> GoogleAdDefinition.homeSidekick
            AdPlacement.homeRepeater -> GoogleAdDefinition.homeRepeater
            AdPlacement.leaderboardGame -> GoogleAdDefinition.leaderboard
            AdPlacement.leaderboardForums -> GoogleAdDefinition.leaderboard
            AdPlacement.leaderboardSearch -> GoogleAdDefinition.leaderboard
            AdPlacement.inlinePost -> GoogleAdDefinition.appRepeater
            AdPlacement.inlineHotness -> GoogleAdDefinition.appRepeater
            AdPlacement.inlineMyGeek -> GoogleAdDefinition.appRepeater
            AdPlacement.inlineGame -> GoogleAdDefinition.appRepeater
            AdPlacement.dashboardTopRight -> GoogleAdDefinition.appRepeater
        }
    }

    fun adIdFor(placement: AdPlacement): String {
        return adDefinitionFor(placement).adId()
    }

    fun adSizeFor(placement: AdPlacement): BannerSize {
        // Until configure runs, isTablet is false, so phone sizes are returned.
        return adDefinitionFor(placement).adSize(isTablet)
    }
}
