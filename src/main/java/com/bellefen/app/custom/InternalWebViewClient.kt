/*
 * Configures a WebView and intercepts its link clicks, optionally measuring page height through a
 * JavaScript bridge. The constructor enables JavaScript and DOM storage and registers this object
 * as "MyApp" when a height is needed. After each page finishes, injected script passes the body
 * height to resize, which reports it and may resize the view. Clicked links either stay in the
 * WebView or go to InternalLinks.linkTo, and firstLoadDone decides whether linkTo may be tried at
 * all.
 */
package com.bellefen.app.custom

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Utility

class InternalWebViewClient(val activity: Activity,
                            val fragment: NavFragment,
                            val webView: WebView,
                            val autoResize: Boolean,
                            val contentId: Long? = null,
                            val allowAll: Boolean = true,
                            val pageFinished: (() -> Unit)? = null,
                            val navigated: (() -> Unit)? = null,
                            val sizeCalculated: ((contentId: Long?, height: Float) -> Unit)? = null) : WebViewClient() {
    /**
     * Stays false until the first onPageFinished, so link clicks before then are never routed
     * through InternalLinks.
     */
    private var firstLoadDone: Boolean = false

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        webView.settings.blockNetworkLoads = false
        webView.settings.loadsImagesAutomatically = true
        if (autoResize || sizeCalculated != null) {
            // The bridge exists only when a height is wanted, matching the injection condition in
            // onPageFinished.
            webView.addJavascriptInterface(this, "MyApp")
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        firstLoadDone = true
        if (autoResize || sizeCalculated != null) {
            // Runs in the page and calls resize through the bridge registered in init.
            webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)")
        }
        pageFinished?.invoke()
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the string "null" here rather than an exception.
        val url = request?.url.toString()
        val preloadUrl = view?.url
        // Whether the new url belongs to the same page, paging or item as the current one
        val shouldLoadInWebView = when {
            // Apart from this when, the trailing condition also keeps a link in place if its part
            // before "?" starts the same and it ends with the current query string.
            preloadUrl == null -> false
            url.startsWith(preloadUrl) -> true
            // For example, current "a.b/t/5/page/2" and clicked "a.b/t/5/page/3" share the prefix
            // "a.b/t/5".
            preloadUrl.contains("/page/") && url.startsWith(preloadUrl.substring(0, preloadUrl.indexOf("/page/"))) -> true
            preloadUrl.contains("?page=") && url.startsWith(preloadUrl.substring(0, preloadUrl.indexOf("?page="))) -> true
            preloadUrl.contains("?itemid=") && url.startsWith(preloadUrl.substring(0, preloadUrl.indexOf("?itemid="))) -> true
            else -> {
                // Compares everything before the last slash, so "a.b/item/5" and "a.b/item/6"
                // count as the same place.
                val lastSlashIndex = preloadUrl.lastIndexOf('/')
                val newLastSlashIndex = url.lastIndexOf('/')
                if (lastSlashIndex > -1 && newLastSlashIndex > -1)
                    preloadUrl.substring(0, lastSlashIndex) == url.substring(0, newLastSlashIndex)
                else
                    false
            }
        } || preloadUrl?.contains("?") == true
                && url.contains("?")
                && url.startsWith(preloadUrl.split("?")[0])
                && url.endsWith(preloadUrl.split("?")[1])

        // Short-circuiting means linkTo runs only for foreign links after the first load, and its
        // false result falls back to handling here.
        if (shouldLoadInWebView || !firstLoadDone || !InternalLinks.linkTo(fragment, url, allowAll)) {
            when {
                // With allowAll off, even same-page links open externally.
                !allowAll -> Utility.viewInBrowser(fragment.activity, url)
                url.startsWith("http://") -> {
                    Toast.makeText(activity, "Made link secure. If it doesn't load launch external browser instead.", Toast.LENGTH_LONG).show()
                    val newUrl = "https://" + url.substring(7)
                    view?.loadUrl(newUrl)
                }
                url.startsWith("https://s3.amazonaws.com/geekdo-files.com/") -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Utility.alertNoActivity(fragment.context, url)
                    }
                }
                else -> {
                    view?.loadUrl(request?.url.toString())
                }
            }
        }
        // Returning true always stops the WebView from loading the URL by itself.
        return true
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Fires on every history change, including reloads and in-page navigations.
        navigated?.invoke()
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    @JavascriptInterface
    fun resize(height: Float) {
        sizeCalculated?.invoke(contentId, height)
        if (autoResize) {
            // The bridge call runs off the UI thread, hence runOnUiThread; CSS height 200 at
            // density 2.0 gives 400 pixels, at full screen width.
            activity.runOnUiThread { webView.layoutParams = LinearLayout.LayoutParams(activity.resources.displayMetrics.widthPixels, (height * activity.resources.displayMetrics.density).toInt()) }
        }
    }
}
