/*
 * Fetches a list of affiliate shop offers and one Amazon text ad from a web API for a single
 * object id and type, and publishes each through LiveData. Construction starts the first load.
 * loadData runs it at most once, while reload runs it every time it is called. Each load first
 * starts the text-ad request, which may look up and cache the Amazon locale beforehand, and then
 * requests the affiliate list. Both requests run on the IO dispatcher and post their results from
 * there.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.AffiliateAdItem
import com.bellefen.app.data.AmazonTextAd
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Utility
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class AffiliateAdModel(val objectId: Int, val objectType: BggObjectType) : ViewModel() {
    /**
     * Set before the first load, so later loadData calls return at once; reload neither checks nor
     * resets it.
     */
    private var dataLoaded = false
    /**
     * Starts as an empty list, so observers get a value before any response; it is replaced only
     * when a response contains the affiliate_ads array.
     */
    private val _items = MutableLiveData<List<AffiliateAdItem>>(emptyList())
    /**
     * Has no initial value, so observers receive nothing until a text ad for the locale is found.
     */
    private val _amazonTextAd = MutableLiveData<AmazonTextAd>()

    val items: LiveData<List<AffiliateAdItem>> = _items
    val amazonTextAd: LiveData<AmazonTextAd> = _amazonTextAd
    /**
     * Cached after the first lookup, so later reloads skip the locale request; a non-null value
     * set before a load is used as is.
     */
    var amazonLocale: String? = null

    init {
        loadData()
    }

    fun reload() {
        loadDetails()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()

    }

    /**
     * Starts both requests without waiting for either, so the ad list and the text ad may arrive
     * in either order.
     */
    private fun loadDetails() {
        loadAmazonTextAd()
        val url = "https://api.gameportal.example/api/affiliateads?objectid=$objectId&objecttype=${objectType.name}&context=android"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val data = result.data as JSONObject
                    data.optJSONArray("affiliate_ads")?.let { itemsJSON ->
                        val list = mutableListOf<AffiliateAdItem>()
                        for (i in 0 until itemsJSON.length()) {
                            // Null entries are skipped, and so is any entry lacking the
                            // advertiser, imageSets or affiliatelogo objects; for example, three
                            // entries where one is null and one has no advertiser yield a one-item
                            // list.
                            if (itemsJSON.isNull(i)) continue
                            val itemJSON = itemsJSON.getJSONObject(i)
                            itemJSON.optJSONObject("advertiser")?.let { advertiserJSON ->
                                advertiserJSON.optJSONObject("imageSets")?.let { imageSetsJSON ->
                                    imageSetsJSON.optJSONObject("affiliatelogo")?.let { logoJSON ->
                                        val logoImageUrl = logoJSON.optString("src")
                                        // Falls back to the plain src when src@2x is absent; only
                                        // this resolved URL is passed on.
                                        val logoImageUrlHidpi = logoJSON.stringOpt("src@2x" ) ?: logoImageUrl
                                        val itemId = itemJSON.optInt("id")
                                        val url = itemJSON.optString("url")
                                        val redirectUrl = itemJSON.optString("redirect_url")
                                        val price = itemJSON.optString("price")
                                        val showFrom = itemJSON.optBoolean("show_from")
                                        val currencySymbol = itemJSON.optString("currency_symbol")
                                        val advertiserName = advertiserJSON.optString("name")
                                        // A fresh random Long goes first, so the same itemId gets
                                        // a different value on every load.
                                        list.add(AffiliateAdItem(
                                            ThreadLocalRandom.current().nextLong(),
                                            itemId,
                                            url,
                                            redirectUrl,
                                            price,
                                            showFrom,
                                            currencySymbol,
                                            advertiserName,
                                            logoImageUrlHidpi))

                                    }
                                }
                            }
                        }
                        // postValue is used because this runs on a background thread, where
                        // setValue is not allowed.
                        _items.postValue(list)
                    } ?: Log.d(javaClass.name, "Items not found in details response")

                }
                is JsonResult.Error -> Log.d(javaClass.name, "Error loading affiliateAd data: ${result.exception}")
            }
        }

    }

    private fun loadAmazonTextAd() {
        if (amazonLocale != null) {
            val url = "https://api.gameportal.example/api/amazon/textads?locale=$amazonLocale&objectid=$objectId&objecttype=${objectType.name}&adType=json_textad_android"
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = loadJson(url)) {
                    is JsonResult.Success -> {
                        val data = result.data as JSONObject
                        // The text ad is read from the key equal to the locale, so locale us reads
                        // data["us"].
                        data.optJSONObject(amazonLocale)?.let { textAd ->
                            val sponsorName = textAd.optString("sponsorname")
                            val supersaver = textAd.optBoolean("supersaver")
                            val prime = textAd.optBoolean("prime")
                            val title = textAd.optString("title")
                            val defaultPrice = textAd.optString("defaultprice")
                            val newPrice = textAd.optString("newprice")
                            val listPrice = textAd.stringOpt("listprice")
                            val textUrl = textAd.optString("url")
                            val sponsorUrl = textAd.optString("sponsorurl")
                            val addToCardUrl = textAd.optString("add_to_card_url")
                            val body = textAd.optString("body")
                            val ad = AmazonTextAd(sponsorName, supersaver, prime, title, defaultPrice, newPrice, listPrice, textUrl, sponsorUrl, addToCardUrl, body)
                            _amazonTextAd.postValue(ad)
                        } ?: Log.d(javaClass.name, "No AmazonTextAd found for locale $amazonLocale")

                    }
                    is JsonResult.Error -> Log.d(javaClass.name, "Error loading amazonTextAd data: ${result.exception}")
                }
            }
        } else {
            // Locale not known yet: look it up first, then load the text ad
            viewModelScope.launch(Dispatchers.IO) {
                // The locale lookup runs before any text-ad request when no locale is cached.
                Utility.doHttpRequest("https://gameportal.example/api/amazon/locale", "GET") { _, _, responseText, exception ->
                    if (exception != null) {
                        Log.d(javaClass.name, "Error loading Amazon locale, assuming 'us'")
                        amazonLocale = "us"
                    } else if (!responseText.isNullOrEmpty()) {
                        // Strips quote marks and surrounding whitespace, so a JSON string response
                        // such as "uk" becomes uk.
                        amazonLocale = responseText.replace("\"", "").trim()
                    } else {
                        Log.d(javaClass.name, "Get Amazon locale failed, assuming 'us'")
                        amazonLocale = "us"
                    }
                    // Every branch above leaves amazonLocale non-null, so this call takes the
                    // request branch instead of repeating the lookup.
                    loadAmazonTextAd()
                }
            }
        }
    }
}
