/*
 * Holds one published edition of a board game: its metadata, artist, publisher and language links,
 * and its physical measurements, with helpers that turn raw fields into display strings. Release
 * status and date, dimensions and weight are all formatted on demand, and dates with "-00" parts
 * are shown only as precisely as they are known. Each image is kept in LiveData: a load first
 * publishes a LoadedImage object to its holder, then tells that object to load within the caller's
 * coroutine scope. unloadData later releases whatever either holder contains.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom

data class BoardGameVersion(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var objectId: Int,
    var objectType: String,
    var href: String,
    var imageUrl: String? = null,
    var name: String,
    var linkedName: String,
    var versionName: String,
    var postDate: String,
    var yearPublished: Int,
    var overrideDate: String? = null,
    var productCode: String? = null,
    var releaseDate: String? = null,
    var releaseStatus: String? = null,
    var repImageId: Int? = null,
    var itemState: String,
    var linkId: Int,
    var linkType: String,
    var dimensionInfo: DimensionInfo,
    var weight: Float? = null,
    var artists: ArrayList<BoardGameVersionLink> = arrayListOf(),
    var publishers: ArrayList<BoardGameVersionLink> = arrayListOf(),
    var languages: ArrayList<BoardGameVersionLink> = arrayListOf(),
    var versionImage: MutableLiveData<LoadedImage> = MutableLiveData(),
    var largeImage: MutableLiveData<LoadedImage> = MutableLiveData(),
) {
    val subscriptionState = MutableLiveData<SubscriptionState>()

    /**
     * A separator is added only once text exists, so names A and B give "A, B", and an empty list
     * gives "".
     */
    fun linkedNames(links: ArrayList<BoardGameVersionLink>): String {
        val result = StringBuilder()
        for (link in links) {
            if (result.isNotEmpty()) result.append(", ")
            result.append(link.name)
        }
        return result.toString()
    }

    fun releaseStatusString(): String? {
        // A null status yields null. Only the raw lowercase "released" with a real date gets the
        // date appended, as in "Released (…)".
        return releaseStatus?.replaceFirstChar { it.uppercase(Locale.ROOT) }?.let { status ->
            when {
                releaseStatus == "released" && releaseDate != null && releaseDate != "0000-00-00" ->
                    "$status (${releaseDateString()})"
                else -> status
            }
        }
    }

    fun releaseDateString(): String {
        return when {
            releaseDate == null -> ""
            releaseDate == "0000-00-00" -> ""
            // A year-only date such as "2019-00-00" shows just "2019".
            releaseDate?.endsWith("-00-00") == true -> releaseDate!!.substring(0, 4)
            // An unknown day is replaced so the date parses, as "2019-07-00" becomes "2019-07-01",
            // and only month and year are shown.
            releaseDate?.endsWith("-00") == true -> Utility.formatTimestamp(
                Utility.parseTimestampString(releaseDate!!.substring(0, 8) + "01"),
                TimestampFormat.monthYear
            )
            else -> Utility.formatTimestamp(
                Utility.parseTimestampString(releaseDate!!),
                TimestampFormat.dayMonthYear
            )
        }
    }

    fun dimensionSizeString(inCm: Boolean): String {
        // Any dimension that is null on valid info is printed as zero.
        if (!dimensionInfo.isValid()) {
            return ""
        }

        // Values are converted from inches to centimetres when requested
        val length: Number = if (inCm) (dimensionInfo.length ?: 0f) * 2.54 else dimensionInfo.length ?: 0f
        val width: Number = if (inCm) (dimensionInfo.width ?: 0f) * 2.54 else dimensionInfo.width ?: 0f
        val depth: Number = if (inCm) (dimensionInfo.depth ?: 0f) * 2.54 else dimensionInfo.depth ?: 0f
        val formatter =
            if (inCm) "%.1f" else "%.2f"
        val formattedLength = String.format(formatter, length)
        val formattedWidth = String.format(formatter, width)
        val formattedDepth = String.format(formatter, depth)
        // Inches end with a double quote, as in "12.00 x 12.00 x 3.00\"". In centimetres, 12
        // inches becomes 30.48 and prints as "30.5 cm".
        return "$formattedLength x $formattedWidth x $formattedDepth" + if (inCm) " cm" else "\""
    }

    fun weightString(inKg: Boolean): String {
        // Pounds are converted to kilograms when requested
        val weight = weight?.let {
            // 2.2046225 is pounds per kilogram, so 4.4 lbs prints as "2.0 kg". A null weight
            // returns "".
            if (inKg) it / 2.2046225f else it
        } ?: return ""
        val formatter = if (inKg) "%.1f" else "%.2f"
        val formattedWeight = String.format(formatter, weight)
        return "$formattedWeight " + if (inKg) "kg" else "lbs"
    }

    fun loadImage(coroutineScope: CoroutineScope) {
        imageUrl?.let { url ->
            LoadedImage(url, objectId.toLong()).apply {
                // The object is published before loading starts. The same holder is passed on so
                // the load can update it. With no url, nothing changes.
                this@BoardGameVersion.versionImage.value = this
            }.loadImage(coroutineScope, versionImage)
        }
    }

    /**
     * This uses the url argument, not the imageUrl field, and replaces any earlier large image.
     */
    fun loadLargeImage(imageUrl: String, coroutineScope: CoroutineScope) {
        LoadedImage(imageUrl, objectId.toLong()).apply {
            this@BoardGameVersion.largeImage.value = this
        }.loadImage(coroutineScope, largeImage)
    }

    fun unloadData() {
        // Holders that were never set are skipped.
        versionImage.value?.unloadData()
        largeImage.value?.unloadData()
    }
}
