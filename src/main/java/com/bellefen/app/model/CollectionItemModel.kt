/*
 * Keeps one collection entry in two forms: a raw JSON object and a parsed CollectionItem published
 * through LiveData. Each constructor fills rawData and then runs processRawData to build the item.
 * The GeekCollectionItem path then overlays that item with the fetched fields and statuses.
 * Setters change the item in place, without reassigning the LiveData value, and write the matching
 * rawData key, so rawData carries the edits. Status flags are the exception: they reach rawData
 * only through updateRawStatus. Text fields live under textfield.<key>, each with a source value
 * and a rendered form.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellefen.app.data.BoardGameVersion
import com.bellefen.app.data.CollectionItem
import com.bellefen.app.data.CollectionStatus
import com.bellefen.app.data.GeekCollectionItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.optFloat
import com.bellefen.app.util.stringOpt

import java.util.Date

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

class CollectionItemModel : ViewModel {
    private val _observedCollectionItem = MutableLiveData<CollectionItem>()
    val observedCollectionItem: LiveData<CollectionItem> = _observedCollectionItem
    /**
     * Non-null once construction ends, because every constructor assigns the LiveData value before
     * returning.
     */
    val collectionItem: CollectionItem
        get() = observedCollectionItem.value!!
    /**
     * Working JSON form of the entry; processRawData reads only from it, and the setters and
     * updateRawStatus write into it.
     */
    internal var rawData: JSONObject

    /**
     * Holds the thumbnail image; loadImage sets it and hands it to the loader to update.
     */
    var versionImage = MutableLiveData<LoadedImage>()

    /**
     * Builds an entry for an object not yet in the collection. Collid 0 marks it unsaved, which
     * also makes processRawData skip the currency keys. Assigning the LiveData value requires the
     * main thread, as MutableLiveData.setValue does.
     */
    constructor(objectId: Int, objectType: String = "thing") {
        rawData = JSONObject()
        rawData.put("collid", 0)
        rawData.put("objectid", objectId)
        rawData.put("objecttype", objectType)
        _observedCollectionItem.value = processRawData()
    }

    /**
     * Copies ids and timestamps into fresh JSON so postDate and lastModified can read them; a
     * missing collId or bggId becomes 0. The rest of the fetched item is applied by the internal
     * constructor.
     */
    constructor(result: GeekCollectionItem) : this(JSONObject().apply {
        put("collid", result.collId ?: 0)
        put("objectid", result.bggId ?: 0)
        put("objecttype", "thing")
        put("tstamp", result.modificationDate)
        put("postdate", result.postDate)
    }, result)

    /**
     * Does nothing when the item has no thumbnail URL. Otherwise it publishes the LoadedImage,
     * keyed by collection id, before its load starts, and passes versionImage so the loader can
     * post into it.
     */
    fun loadImage(coroutineScope: CoroutineScope) {
        collectionItem.thumbImageUrl?.let { thumbImageUrl ->
            val image = LoadedImage(thumbImageUrl, collectionItem.collectionId.toLong())
            versionImage.value = image
            image.loadImage(coroutineScope, versionImage)
        }
    }

    /**
     * Does nothing when loadImage never set an image.
     */
    fun unloadData() {
        versionImage.value?.unloadData()
    }

    /**
     * Parses rawData first, then overwrites the parsed fields with the fetched item's values, so
     * those win over the JSON. A missing title gives an empty display name and a missing wishlist
     * status gives 0. That priority is also written back to rawData.
     */
    internal constructor(rawData: JSONObject, geekCollectionItem: GeekCollectionItem? = null) {
        this.rawData = rawData

        val item = processRawData()
        geekCollectionItem?.let { result ->
            item.displayName = result.title.orEmpty()
            item.customName = result.aka
            item.year = result.year
            item.thumbImageUrl = result.thumbnailUrl
            item.versionName = result.version
            item.rating = result.rating
            item.comment = result.comment
            item.wishlistPriority = result.wishlistStatus ?: 0
            rawData.put("wishlistpriority", item.wishlistPriority)

            // Accepts both own and owned, and ignores unknown strings. Flags are only ever turned
            // on here, and they reach rawData only after updateRawStatus.
            result.statuses.forEach { status ->
                if (status == "own" || status == "owned") item.statusOwned = true
                if (status == "prevowned") item.statusPrevOwn = true
                if (status == "fortrade") item.statusForTrade = true
                if (status == "want") item.statusWantInTrade = true
                if (status == "wanttobuy") item.statusWantToBuy = true
                if (status == "wanttoplay") item.statusWantToPlay = true
                if (status == "preordered") item.statusPreordered = true
                if (status == "wishlist") item.statusWishlist = true
            }
        }

        _observedCollectionItem.value = item
    }

    /**
     * Builds a fresh CollectionItem entirely from rawData. optInt yields 0 for missing numbers,
     * and stringOpt yields null for missing strings.
     */
    private fun processRawData(): CollectionItem {
        val objectId = rawData.optInt("objectid")
        val objectType = rawData.optString("objecttype")
        val collectionId = rawData.optInt("collid")
        var item = CollectionItem(objectId = objectId,
                objectType = objectType,
                collectionId = collectionId)

        item.rating = optFloat(rawData, "rating")
        // A stored rating of 0 counts as unrated.
        if (item.rating == 0.0f) item.rating = null

        item.customName = textFieldValue("customname")
        // Prefers linkedname; when both keys are absent, optString gives an empty name.
        item.displayName = stringOpt(rawData, "linkedname") ?: rawData.optString("objectname")
        item.versionName = stringOpt(rawData, "name")
        item.fullVersionName = stringOpt(rawData, "name")

        val version = rawData.optJSONObject("version")
        // A version object overrides the top-level name, and optString gives an empty name when
        // versionname is absent. A non-zero yearpublished Y turns name N into "N (Y)" and sets
        // year. A year of 0, or no year, leaves the name bare and year unset.
        version?.let { v ->
            item.versionName = v.optString("versionname")
            item.fullVersionName = v.optString("versionname")

            val year = intOpt(v, "yearpublished")
            year?.let {
                if (year != 0) {
                    item.year = year
                    item.fullVersionName = item.fullVersionName + " (" + year + ")"
                }
            }
        }

        val versionId = rawData.optJSONObject("version")
        versionId?.let { item.versionId = intOpt(it, "objectid") }

        val images = rawData.optJSONObject("images")
        images?.let { item.thumbImageUrl = stringOpt(it, "thumb") }

        item.collectionId = rawData.optInt("collid")
        // The rendered form of each text field is kept only when non-empty; otherwise the item's
        // existing value is left alone. The source form is always set, defaulting to an empty
        // string.
        val comment = textFieldRendered("comment")
        if (comment != null && comment.isNotEmpty()) {
            item.comment = comment
        }
        item.commentSource = textFieldValue("comment") ?: ""
        val wishlistComment = textFieldRendered("wishlistcomment")
        if (wishlistComment != null && wishlistComment.isNotEmpty()) {
            item.wishlistComment = wishlistComment
        }
        item.wishlistCommentSource = textFieldValue("wishlistcomment") ?: ""
        item.wishlistPriority = rawData.optInt("wishlistpriority")

        val tradeConditionComment = textFieldRendered("conditiontext")
        if (tradeConditionComment != null && tradeConditionComment.isNotEmpty()) {
            item.tradeConditionComment = tradeConditionComment
        }
        item.tradeConditionCommentSource = textFieldValue("conditiontext") ?: ""

        val wantParts = textFieldRendered("wantpartslist")
        if (wantParts != null && wantParts.isNotEmpty()) {
            item.wantsParts = wantParts
        }
        item.wantsPartsSource = textFieldValue("wantpartslist") ?: ""

        val hasParts = textFieldRendered("haspartslist")
        if (hasParts != null && hasParts.isNotEmpty()) {
            item.hasParts = hasParts
        }
        item.hasPartsSource = textFieldValue("haspartslist") ?: ""

        val privateComment = textFieldRendered("privatecomment")
        if (privateComment != null && privateComment.isNotEmpty()) {
            item.privateComment = privateComment
        }
        item.privateCommentSource = textFieldValue("privatecomment") ?: ""

        item.pricePaid = floatOpt(rawData, "pricepaid")
        // Currencies are read only for entries with a non-zero collection id; for a new entry they
        // stay unset.
        if (item.collectionId != 0) {
            item.pricePaidCurrency = stringOpt(rawData, "pp_currency")
        }
        item.currentValue = floatOpt(rawData, "currvalue")
        if (item.collectionId != 0) {
            item.currentValueCurrency = stringOpt(rawData, "cv_currency")
        }
        item.quantity = intOpt(rawData, "quantity")
        item.acquisitionDate = Utility.parseTimestampString(stringOpt(rawData, "acquisitiondate"))
        item.acquiredFrom = stringOpt(rawData, "acquiredfrom")
        item.inventoryDate = Utility.parseTimestampString(stringOpt(rawData, "invdate"))
        item.inventoryLocation = stringOpt(rawData, "invlocation")

        // A missing status object leaves every flag at the item's default; inside it, optBoolean
        // turns absent keys into false.
        val statuses = rawData.optJSONObject("status")
        statuses?.let {
            item.statusOwned = it.optBoolean("own")
            item.statusWishlist = it.optBoolean("wishlist")
            item.statusWantToPlay = it.optBoolean("wanttoplay")
            item.statusWantInTrade = it.optBoolean("want")
            item.statusForTrade = it.optBoolean("fortrade")
            item.statusPrevOwn = it.optBoolean("prevowned")
            item.statusPreordered = it.optBoolean("preordered")
            item.statusWantToBuy = it.optBoolean("wanttobuy")
        }

        return item
    }

    /**
     * Replaces the whole status object with only the flags that are true, so a cleared flag
     * disappears instead of being stored as false. Call this after changing status flags on
     * collectionItem, since no setter here writes them.
     */
    fun updateRawStatus() {
        val statuses = JSONObject()
        if (collectionItem.statusOwned) statuses.put("own", true)
        if (collectionItem.statusWishlist) statuses.put("wishlist", true)
        if (collectionItem.statusWantToPlay) statuses.put("wanttoplay", true)
        if (collectionItem.statusWantInTrade) statuses.put("want", true)
        if (collectionItem.statusForTrade) statuses.put("fortrade", true)
        if (collectionItem.statusPrevOwn) statuses.put("prevowned", true)
        if (collectionItem.statusPreordered) statuses.put("preordered", true)
        if (collectionItem.statusWantToBuy) statuses.put("wanttobuy", true)

        rawData.put("status", statuses)
    }

    /**
     * A null version writes objectid and versionid as 0. It passes the null name and year to put,
     * which in org.json removes those keys. A year above 0 is appended to the item's name,
     * matching processRawData.
     */
    fun setVersion(boardGameVersion: BoardGameVersion?) {
        val version = rawData.optJSONObject("version") ?: JSONObject()
        version.put("objectid", boardGameVersion?.objectId ?: 0)
        version.put("versionname", boardGameVersion?.versionName)
        version.put("yearpublished", boardGameVersion?.yearPublished)
        rawData.put("version", version)
        rawData.put("versionid", boardGameVersion?.objectId ?: 0)

        collectionItem.versionId = boardGameVersion?.objectId
        collectionItem.fullVersionName = boardGameVersion?.versionName
        if ((boardGameVersion?.yearPublished ?: 0) > 0) {
            collectionItem.fullVersionName += " (" + (boardGameVersion?.yearPublished ?: 0) + ")"
        }
    }

    fun setRating(rating: Float?) {
        // An unchanged rating returns early, leaving rawData untouched.
        if (collectionItem.rating == rating) return

        collectionItem.rating = rating
        var any: Any? = rating
        // Null or NaN is stored as an empty string, so the key stays present instead of being
        // removed.
        if (rating?.isNaN() == true || rating == null) any = ""

        rawData.put("rating", any)
    }

    fun setWishlistPriority(priority: Int) {
        collectionItem.wishlistPriority = priority
        rawData.put("wishlistpriority", priority)
    }

    fun setWishlistCommentSource(comment: String) {
        collectionItem.wishlistCommentSource = comment
        // Only the source value changes; the rendered form and the item's wishlistComment keep
        // their earlier text.
        setTextFieldValue(comment, "wishlistcomment")
    }

    fun setTradeConditionSource(comment: String) {
        collectionItem.tradeConditionCommentSource = comment
        setTextFieldValue(comment, "conditiontext")
    }

    fun setPublicCommentSource(comment: String) {
        collectionItem.commentSource = comment
        setTextFieldValue(comment, "comment")
    }

    fun setPrivateCommentSource(comment: String) {
        collectionItem.privateCommentSource = comment
        setTextFieldValue(comment, "privatecomment")

        // Unlike the other text fields, the private comment is also mirrored to a top-level
        // privatecomment key.
        rawData.put("privatecomment", comment)
    }

    fun setWantsPartsSource(comment: String) {
        collectionItem.wantsPartsSource = comment
        setTextFieldValue(comment, "wantpartslist")
    }

    fun setHasPartsSource(comment: String) {
        collectionItem.hasPartsSource = comment
        setTextFieldValue(comment, "haspartslist")
    }

    fun setPricePaid(price: Float?) {
        collectionItem.pricePaid = price
        // A null price reaches put as null, which removes the key rather than storing JSON null;
        // the same holds for currvalue, quantity and the dates.
        rawData.put("pricepaid", price)
    }

    fun setPricePaidCurrency(currency: String) {
        collectionItem.pricePaidCurrency = currency
        rawData.put("pp_currency", currency)
    }

    fun setCurrentValue(price: Float?) {
        collectionItem.currentValue = price
        rawData.put("currvalue", price)
    }

    fun setCurrentValueCurrency(currency: String) {
        collectionItem.currentValueCurrency = currency
        rawData.put("cv_currency", currency)
    }

    fun setQuantity(quantity: Int?) {
        collectionItem.quantity = quantity
        rawData.put("quantity", quantity)
    }

    fun setAcquisitionDate(date: Date?) {
        collectionItem.acquisitionDate = date
        // Dates are written in the shortDate format, and a null date removes the key.
        rawData.put("acquisitiondate", date?.let { Utility.formatTimestamp(it, TimestampFormat.shortDate) })
    }

    fun setAcquiredFrom(text: String) {
        collectionItem.acquiredFrom = text
        rawData.put("acquiredfrom", text)
    }

    fun setInventoryDate(date: Date?) {
        collectionItem.inventoryDate = date
        rawData.put("invdate", date?.let { Utility.formatTimestamp(it, TimestampFormat.shortDate) })
    }

    fun setInventoryLocation(text: String) {
        collectionItem.inventoryLocation = text
        rawData.put("invlocation", text)
    }

    /**
     * Collects the set flags in a fixed order, which statusString keeps.
     */
    fun statuses(): List<CollectionStatus> {
        val statuses = mutableListOf<CollectionStatus>()
        collectionItem.also {
            if (it.statusOwned) statuses += CollectionStatus.own
            if (it.statusWishlist) statuses += CollectionStatus.wishlist
            if (it.statusWantToPlay) statuses += CollectionStatus.wantToPlay
            if (it.statusWantInTrade) statuses += CollectionStatus.wantInTrade
            if (it.statusForTrade) statuses += CollectionStatus.forTrade
            if (it.statusPrevOwn) statuses += CollectionStatus.prevOwn
            if (it.statusPreordered) statuses += CollectionStatus.preordered
            if (it.statusWantToBuy) statuses += CollectionStatus.wantToBuy
        }
        return statuses
    }

    /**
     * Adds the separator only before labels after the first, so owned plus wishlist gives "<own
     * label>, <wishlist label>". No flags gives null rather than an empty string.
     */
    fun statusString():String? {
        val statuses = statuses().fold("") {list, item ->
            var newList = list
            if (newList.isNotEmpty()) newList += ", "
            newList + item.label()
        }
        if (statuses.isEmpty()) return null
        return statuses
    }

    fun postDate(): Date? {
        // Returns null when postdate is absent; the GeekCollectionItem constructor is where it
        // gets written.
        return stringOpt(rawData, "postdate")?.let { Utility.parseTimestampString(it) }
    }

    fun lastModified(): Date? {
        return stringOpt(rawData, "tstamp")?.let { Utility.parseTimestampString(it) }
    }

    fun commentDate(): Date? {
        // Returns null unless the raw JSON already held comment_tstamp; nothing in this class
        // writes it.
        return stringOpt(rawData, "comment_tstamp")?.let { Utility.parseTimestampString(it) }
    }

    fun ratingDate(): Date? {
        return stringOpt(rawData, "rating_tstamp")?.let { Utility.parseTimestampString(it) }
    }

    /**
     * Reads textfield.<key>.value and returns null if the textfield object, the key's object or
     * the value is missing.
     */
    private fun textFieldValue(key: String): String? {
        val textfield = rawData.optJSONObject("textfield")
        textfield?.let {
            val field = it.optJSONObject(key)
            return field?.let { f -> stringOpt(f, "value") }
        }
        return null
    }

    /**
     * Creates textfield and the key's object when they are missing, and replaces only value. Any
     * rendered entry stays as it was, so textFieldRendered keeps returning the old text.
     */
    private fun setTextFieldValue(value: String, key: String) {
        val textField = rawData.optJSONObject("textfield") ?: JSONObject()
        val item = textField.optJSONObject(key) ?: JSONObject()
        item.put("value", value)
        textField.put(key, item)
        rawData.put("textfield", textField)
    }

    /**
     * Same lookup as textFieldValue, but reads the rendered form.
     */
    private fun textFieldRendered(key: String): String? {
        val textfield = rawData.optJSONObject("textfield")
        textfield?.let {
            val field = it.optJSONObject(key)
            return field?.let { f -> stringOpt(f, "rendered") }
        }
        return null
    }
}
