/*
 * Application subclass that, at startup, stores itself in a static field, tracks the resumed
 * activity, restores saved cookies into a java.net CookieManager installed as the process default,
 * builds the user agent, and sets up crash reporting, analytics, billing and the notification
 * channel. That one cookie manager is later saved to preferences by saveCookies, copied into the
 * WebView store by updateWebViewCookies and cleared by removeCookies, all for one fixed domain.
 * updateBadge posts or cancels a single notification carrying the unread count. Members that use
 * lateinit fields need onCreate to have run first.
 */
package com.bellefen.app

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bellefen.app.billing.BillingDataSource
import com.bellefen.app.util.Preferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.CookieHandler
import java.net.CookieManager
import java.net.URI

class BelleFen : Application() {
    private lateinit var cookieManager: CookieManager

    override fun onCreate() {
        super.onCreate()
        // Set first, so code reached during the rest of onCreate can use BelleFen.app;
        // reading it before this throws.
        app = this
        // Keeps activeActivity on the last resumed activity. On destroy it is cleared only if the
        // destroyed activity is still the stored one, so a newer activity resumed before the old
        // one is destroyed stays recorded.
        val activeActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activeActivity == activity) activeActivity = null
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                activeActivity = activity
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        }
        registerActivityLifecycleCallbacks(activeActivityLifecycleCallbacks)

        cookieManager = CookieManager()
        // The empty default means nothing is restored below when no string was saved.
        val cookieString = Preferences.getSharedPreferenceString("savedCookieString", "")
        val javaPackageInfo = try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (ignored: Throwable) {
            null
        }
        if (javaPackageInfo != null) {
            // Name and code are joined with no separator, e.g. "1.2" and 34 give
            // "BelleFen/1.234 " plus http.agent. If package info fails, the plain http.agent
            // default stays.
            userAgent = "BelleFen/" + javaPackageInfo.versionName + javaPackageInfo.versionCode + " " + System.getProperty("http.agent")
        }
        // The saved string is split on ';' and each piece is offered as a Set-Cookie header for
        // the fixed domain, so "a=1;b=2" is put as two headers.
        if (cookieString.isNotEmpty()) {
            val cookieList = cookieString.split(";")
            val headerMap = mutableMapOf<String, MutableList<String>>()
            val cookieDItem = cookieList.toMutableList()
            headerMap["Set-Cookie"] = cookieDItem
            cookieManager.put(URI.create(cookieDomain), headerMap)
        }
        // Installed as the default CookieHandler so URLConnection-based requests in this process
        // read and write this store.
        CookieHandler.setDefault(cookieManager)

        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        AnalyticsManager.shared.configure(listOf(AnalyticsSystem.firebase))

        billingDataSource = BillingDataSource.getInstance(
            applicationContext,
            INAPP_SKUS,
            SUBSCRIPTION_SKUS,
            AUTO_CONSUME_SKUS)

        // The empty forever-observer keeps the new-purchase LiveData active for the process
        // lifetime. It is never removed.
        billingDataSource?.observeNewPurchases()?.observeForever {}
        subscriptionManager = SubscriptionManager()


        // create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_long_name)
            val descriptionText = getString(R.string.new_subscriptions_and_geekmails)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(notificationChannelId, name, importance).apply {
                description = descriptionText
                // A missing badgeApp preference falls back to badgeDisplayNone, so badges start
                // hidden unless another value was saved.
                setShowBadge(Preferences.getSharedPreferenceString("badgeApp", "badgeDisplayNone") != "badgeDisplayNone")
            }
            notificationChannel = channel
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel!!)
        }

        // Reset on every process start, so the flag never carries over from an earlier run.
        Preferences.setSharedPreferenceBool("showNextButton", false)
    }

    /**
     * Asks the cookie manager for the Cookie header it would send to the domain and saves only its
     * first value. When that list is missing or empty, nothing is written, so the previously saved
     * string stays.
     */
    fun saveCookies() {
        val header = mutableMapOf<String, List<String>> ()
        header.putAll(this.cookieManager.get(URI.create(cookieDomain), header))
        val cookieList = header["Cookie"]
        if (cookieList?.isNotEmpty() == true) {
            Preferences.setSharedPreferenceString("savedCookieString", cookieList[0])
        }
    }

    /**
     * Copies each stored cookie for the domain into the WebView cookie store. HttpCookie's
     * toString gives the name=value part, and the domain and path attributes are appended.
     */
    fun updateWebViewCookies() {
        val cm = android.webkit.CookieManager.getInstance()
        val cookies = cookieManager.getCookieStore().get(URI.create(cookieDomain))
        for (c in cookies) {
            val cookieString = "$c; domain=${c.domain}; path=${c.path}"
            cm.setCookie(cookieDomain, cookieString)
        }
    }

    /**
     * Clears all three places cookies are kept: the in-memory store, the saved preference string
     * and the WebView store.
     */
    fun removeCookies() {
        cookieManager.cookieStore.removeAll()
        Preferences.setSharedPreferenceString("savedCookieString", "")
        android.webkit.CookieManager.getInstance().removeAllCookies{}
    }

    /**
     * Does nothing when notifications are disabled or below Android O. A null or zero count hides
     * the badge and cancels the notification, and any other count posts it with that number.
     */
    fun updateBadge(badgeCount: Int?) {
        val notificationManager = NotificationManagerCompat.from(this)
        if (notificationManager.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (badgeCount == null || badgeCount == 0) {
                    notificationChannel?.setShowBadge(false)
                    NotificationManagerCompat.from(this).cancel(notificationId)
                } else {
                    notificationChannel?.setShowBadge(true)
                    val builder = NotificationCompat.Builder(this, notificationChannelId)
                        .setContentTitle("New Notifications")
                        .setContentText("You have $badgeCount unread items.")
                        .setSmallIcon(R.drawable.bgg_notification_logo)
                        .setNumber(badgeCount)

                    // Tapping the notification opens MainActivity with the
                    // com.bellefen.subscriptions action. FLAG_IMMUTABLE keeps the wrapped intent
                    // from being altered by whoever fires it.
                    val intent = Intent(this, MainActivity::class.java).apply {
                        action = "com.bellefen.subscriptions"
                    }
                    val activityIntent: PendingIntent =
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

                    builder.setContentIntent(activityIntent)

                    val notification = builder.build()

                    with(NotificationManagerCompat.from(this)) {
                        // Posting under the fixed notificationId replaces an earlier badge
                        // notification rather than adding a second one.
                        notify(notificationId, notification)
                    }
                }
            }
        }
    }

    var billingDataSource: BillingDataSource? = null
    lateinit var subscriptionManager: SubscriptionManager

    /**
     * Null before the first resume, and after the recorded activity is destroyed.
     */
    var activeActivity: Activity? = null
    /**
     * Stays null below Android O, where onCreate creates no channel.
     */
    private var notificationChannel: NotificationChannel? = null

    companion object {
        lateinit var app: BelleFen
        private const val cookieDomain = "https://bellefen.com"
        /**
         * Starts as the system http.agent and is replaced in onCreate when package info is
         * readable. userAgent() returns "Android" while it is null.
         */
        private var userAgent: String? = System.getProperty("http.agent")
        fun userAgent(): String = userAgent ?: "Android"
        private const val notificationChannelId = "bggNotifications"
        private const val notificationId = 1


        /**
         * Product ids. Of these, only IAP_AD_BLOCK is listed in a SKU array below.
         */
        const val IAP_AD_BLOCK = "ad_block"
        const val IAP_OFFER_AD_BLOCK_MONTH = "ad-block-month"
        const val IAP_OFFER_AD_BLOCK_YEAR = "ad-block-year"

        // add strings to this array as needed, make sure they match what's set up in Play Console
        val INAPP_SKUS: Array<String?> = arrayOf(
        )

        /**
         * The three arrays are passed in this order to BillingDataSource.getInstance in onCreate.
         */
        val SUBSCRIPTION_SKUS: Array<String?> = arrayOf(
            IAP_AD_BLOCK,
        )

        // add strings of any skus here where you want your purchase to be auto-consumed
        val AUTO_CONSUME_SKUS: Array<String> = arrayOf(
        )
    }
}
