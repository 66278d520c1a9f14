/*
 * Wraps the collection web API and draws collection status chips. Every network call first checks
 * `AppUser.shared.userId` and, if it is null, calls back at once without a request. Fetches run on
 * the IO dispatcher, then switch back to Main in the same scope to parse JSON and call the
 * callback; a failed fetch logs and calls back with null. Writes treat a `collectionId` of 0 as
 * "not yet saved on the server", which decides between POST and PUT, a no-op delete, or a refused
 * rating. The remaining functions map priorities and ratings to text and rebuild a `FlexboxLayout`
 * from a status list.
 */
package com.bellefen.app.util

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.data.Collection
import com.bellefen.app.data.CollectionStatus
import com.bellefen.app.databinding.FlexItemCollectionStatusBinding
import com.bellefen.app.model.CollectionItemModel
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CollectionHelper {
    companion object {
        /**
         * Loads the signed-in user's collection entries for one object and returns them as a
         * `Collection` built from `id` and `objectType`.
         */
        fun getCollection(
            coroutineScope: CoroutineScope,
            id: Int,
            objectType: BggObjectType,
            callback: (Collection?) -> Unit
        ) {
            if (AppUser.shared.userId == null) {
                callback(null)
                return
            }

            // Example: id 13 and userId 42 give `objectid=13&objecttype=<objectType>&userid=42`,
            // where `objectType` is inserted through its string form.
            val url = "https://api.geekdo.com/api/collections?" +
                    "objectid=$id" +
                    "&objecttype=$objectType" +
                    "&userid=${AppUser.shared.userId}"
            // The same scope is kept so the Main-thread follow-up is launched in it; cancelling
            // the scope cancels both the IO work and the follow-up.
            val context = coroutineScope
            coroutineScope.launch(Dispatchers.IO) {
                when (val result = url.loadJson(true, true)) {
                    is JsonResult.Success -> {
                        context.launch(Dispatchers.Main) {
                            val collection = Collection(id, objectType)
                            // A response without an `items` array still produces a non-null, empty
                            // collection.
                            result.data.optJSONArray("items")?.let { array ->
                                for (i in 0 until array.length()) {
                                    // Null array slots are skipped instead of failing in
                                    // `getJSONObject`.
                                    if (!array.isNull(i)) {
                                        // `items` is typed as a read-only list, so the cast is
                                        // what allows entries to be appended here.
                                        val itemDict = array.getJSONObject(i)
                                        (collection.items as MutableList<CollectionItemModel>).add(CollectionItemModel(itemDict))
                                    }
                                }
                            }
                            // Runs on Main, and the collection may be empty.
                            callback(collection)
                        }
                    }
                    is JsonResult.Error -> {
                        Log.d(javaClass.name, "Error loading collection data : ${result.exception}")
                        context.launch(Dispatchers.Main) { callback(null) }
                    }
                }
            }
        }

        /**
         * Fetches a single collection entry by its server id.
         */
        fun getCollectionItem(
            coroutineScope: CoroutineScope,
            collectionId: Int,
            callback: (CollectionItemModel?) -> Unit
        ) {
            if (AppUser.shared.userId == null) {
                callback(null)
                return
            }

            val url = "https://api.geekdo.com/api/collectionitems/$collectionId"

            val context = coroutineScope
            coroutineScope.launch(Dispatchers.IO) {
                when (val result = url.loadJson(true, true)) {
                    is JsonResult.Success -> {
                        context.launch(Dispatchers.Main) {
                            // A successful response without an `item` object still reports null,
                            // the same as an error.
                            val collectionItem = result.data.optJSONObject("item")?.let {
                                CollectionItemModel(it)
                            }
                            callback(collectionItem)
                        }
                    }
                    is JsonResult.Error -> {
                        Log.d(javaClass.name, "Error loading collection data : ${result.exception}")
                        context.launch(Dispatchers.Main) { callback(null) }
                    }
                }
            }
        }

        /**
         * Creates or updates one collection entry on the server from the model's raw JSON.
         */
        fun saveCollectionItem(
            coroutineScope: CoroutineScope,
            model: CollectionItemModel,
            callback: (success: Boolean, error: String?) -> Unit
        ) {
            if (AppUser.shared.userId == null) {
                callback(false, "Not logged in")
                return
            }

            // Example: `collectionId` 0 sends a POST to the base collectionitems path, while 57
            // sends a PUT to `collectionitems/57`.
            val url = if (model.collectionItem.collectionId == 0) {
                "https://api.geekdo.com/api/collectionitems"
            } else {
                "https://api.geekdo.com/api/collectionitems/${model.collectionItem.collectionId}"
            }
            val method = if (model.collectionItem.collectionId == 0) "POST" else "PUT"
            // This must run before `postData` is built, because the body is taken from `rawData`
            // and would otherwise not include the latest status changes.
            model.updateRawStatus()
            // The body has the shape `{"item": <rawData>}`.
            val postData = JSONObject().apply {
                this.put("item", model.rawData)
            }

            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = method,
                    contentType = "application/json; utf-8",
                    postData = postData.toString(),
                    acceptType = "application/json, text/plain, */*",
                    authorize = true
                ) { _, _, response, error ->
                    if (error == null && response != null) {
                        // Success needs both a null error and a non-null response; any other
                        // combination passes `error`, which may be null, to the caller.
                        callback(true, null)
                    } else {
                        callback(false, error)
                    }
                }
            }
        }

        /**
         * Removes one collection entry from the server.
         */
        fun deleteCollectionItem(
            coroutineScope: CoroutineScope,
            model: CollectionItemModel,
            callback: (success: Boolean, error: String?) -> Unit
        ) {
            if (AppUser.shared.userId == null) {
                callback(false, "Not logged in")
                return
            }

            // An entry that was never saved has nothing to delete on the server, so it reports
            // success without making a request.
            if (model.collectionItem.collectionId == 0) {
                callback(true, null)
                return
            }
            val url = "https://api.geekdo.com/api/collectionitems/${model.collectionItem.collectionId}"

            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = "DELETE",
                    contentType = "application/json; utf-8",
                    acceptType = "application/json, text/plain, */*",
                    authorize = true
                ) { _, _, response, error ->
                    if (error == null && response != null) {
                        callback(true, null)
                    } else {
                        callback(false, error)
                    }
                }
            }
        }

        /**
         * Rates an object. When the collection has entries, the rating is stored on a collection
         * entry; otherwise it is posted to the object's ratings endpoint.
         */
        fun setRating(
            coroutineScope: CoroutineScope,
            collection: Collection,
            collectionItem: CollectionItemModel? = null,
            rating: Float,
            callback: (success: Boolean, error: String?) -> Unit
        ) {
            if (AppUser.shared.userId == null) {
                callback(false, "Not logged in")
                return
            }

            if (collection.items.size > 0) {
                // An explicitly passed entry takes priority over the one chosen by
                // `collection.ratingItem()`.
                val item = collectionItem ?: collection.ratingItem()
                if (item != null) {
                    if (item.collectionItem.collectionId == 0) {
                        // Item has not been saved yet
                        callback(false, "Item has not been saved yet")
                        return
                    }
                    // A rating of 0 is stored as null, which clears the entry's rating before it
                    // is saved.
                    item.setRating(if (rating == 0f) null else rating)
                    saveCollectionItem(coroutineScope, item) { success, error ->
                        callback(success, error)
                    }
                }
                // Once the collection has entries, the ratings endpoint is never used.
                return
            }

            // With no entries there is no stored rating to clear, so a rating of 0 succeeds
            // without a request.
            if (rating == 0f) {
                callback(true, null)
                return
            }

            // The path is built from the object type's query string and the object id, for example
            // `<type>/13/ratings`.
            val url = "https://api.geekdo.com/api/${collection.objectType.queryString()}/${collection.objectId}/ratings"

            val postData = JSONObject().apply {
                this.put("rating", rating)
            }

            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = "POST",
                    contentType = "application/json; utf-8",
                    postData = postData.toString(),
                    acceptType = "application/json, text/plain, */*",
                    authorize = true
                ) { _, _, response, error ->
                    if (error == null && response != null) {
                        callback(true, null)
                    } else {
                        callback(false, error)
                    }
                }
            }
        }

        /**
         * Only priorities 1, 2, 4 and 5 have their own names; 3 and every other value fall through
         * to "Like to have".
         */
        fun wishlistPriorityName(forPriority: Int): String {
            return when (forPriority) {
                1 -> "Must have"
                2 -> "Love to have"
                4 -> "Thinking about it"
                5 -> "Don't buy this"
                else -> "Like to have"
            }
        }

        /**
         * Each band includes its lower bound and excludes its upper bound. For example, 7.5 gives
         * "Good", 9.99 gives "Excellent", exactly 10 gives "Outstanding", any value above 10 gives
         * an empty string, and negative values give "Awful".
         */
        fun descriptionForRating(rating: Float?, divider: String = "\n"): String {
            // For an unrated value the divider is still appended, with nothing after it.
            if (rating == null || rating == 0f) return "Not rated" + divider
            return when {
                rating < 2 -> "Awful" + divider + "Defies game description"
                rating < 3 -> "Very bad" + divider + "Won’t play ever again"
                rating < 4 -> "Bad" + divider + "Likely won’t play this again"
                rating < 5 -> "Not so good" + divider + "But could play again"
                rating < 6 -> "Mediocre" + divider + "Take it or leave it"
                rating < 7 -> "Ok" + divider + "Will play if in the mood"
                rating < 8 -> "Good" + divider + "Usually willing to play"
                rating < 9 -> "Very good" + divider + "Enjoy playing and would suggest it"
                rating < 10 -> "Excellent" + divider + "Very much enjoy playing"
                rating == 10.0f -> "Outstanding" + divider + "Will always enjoy playing"
                else -> ""
            }
        }

        /**
         * Rebuilds the chips in `view`: one chip per status, or a single placeholder chip when
         * `statuses` is empty.
         */
        fun displayCollectionTags(
            view: FlexboxLayout,
            statuses: List<CollectionStatus>,
            hasNoItems: Boolean,
            isCollectionView: Boolean = false,
            isMyCollection: Boolean = true,
            showListPriority: Int? = null,
            showBoth: Boolean = false,
            textStyle: Int = R.style.Caption
        ) {
            // Clearing first stops repeated calls from adding chips on top of the old ones.
            view.removeAllViews()

            if (statuses.isNotEmpty()) {
                statuses.forEach {
                    // Passing `true` attaches each inflated chip to `view` in status order.
                    val itemView = FlexItemCollectionStatusBinding.inflate(LayoutInflater.from(view.context), view, true)
                    // `setTextAppearance(int)` exists only from API 23; older versions need the
                    // overload that takes a `Context`.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        itemView.label.setTextAppearance(textStyle)
                    } else {
                        itemView.label.setTextAppearance(view.context, textStyle)
                    }
                    itemView.icon.setImageDrawable(ContextCompat.getDrawable(view.context, it.imageResId()))
                    var statusText = it.label()
                    // Example: with priority 1, `showBoth` gives "<label> (Must have)", while
                    // without it the chip shows just "Must have".
                    if (it == CollectionStatus.wishlist && showListPriority != null) {
                        val priorityName = wishlistPriorityName(showListPriority)
                        statusText = if (showBoth) "$statusText ($priorityName)" else priorityName
                    }
                    itemView.label.text = statusText
                }
            } else {
                // The placeholder chip is always inflated, even in the branch that leaves it
                // empty.
                val itemView = FlexItemCollectionStatusBinding.inflate(LayoutInflater.from(view.context), view, true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    itemView.label.setTextAppearance(textStyle)
                } else {
                    itemView.label.setTextAppearance(view.context, textStyle)
                }
                when {
                    // When viewing another user's collection, the placeholder is left with no icon
                    // and no text.
                    isCollectionView && !isMyCollection -> Unit // show nothing
                    hasNoItems -> {
                        itemView.icon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_baseline_add))
                        itemView.label.text = view.context.getString(R.string.status_add_to_collection)
                    }
                    // This branch is reached only when `hasNoItems` is false, so it offers to add
                    // a status to an existing entry.
                    isCollectionView -> {
                        itemView.icon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_baseline_add))
                        itemView.label.text = view.context.getString(R.string.status_add_status)
                    }
                    else -> {
                        itemView.icon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_baseline_check))
                        itemView.label.text = view.context.getString(R.string.status_in_collection)
                    }
                }
                // The accent tint is applied in every placeholder branch, including the empty one.
                itemView.label.setTextColor(ContextCompat.getColor(view.context, R.color.collectionAddButton))
                itemView.icon.setColorFilter(ContextCompat.getColor(view.context, R.color.collectionAddButton))
            }
        }
    }
}
