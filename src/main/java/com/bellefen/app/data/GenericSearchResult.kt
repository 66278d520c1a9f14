/*
 * GenericSearchResult holds one search hit, either an object or a user, and round-trips it through
 * JSON with toJsonObject and fromJsonString. The companion functions fill a list row: the label,
 * the subtitle and the row's resultId are set at once, and the image is picked from the avatar
 * URL, the search model's URL, or a placeholder followed by an async lookup. Every async callback
 * checks that binding.resultId still equals the result's uniqueId before drawing, so a recycled
 * row never shows a stale image. displayImage shares the result's loadedImage LiveData, so a
 * result that already holds a value is not loaded again.
 */
package com.bellefen.app.data

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ListItemDetailSearchResultBinding
import com.bellefen.app.model.GeekImageModel
import com.bellefen.app.model.GenericSearchModel
import com.bellefen.app.model.ThingModel
import com.bellefen.app.ui.search.SearchActiveFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringToBggObjectType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.min

/**
 * id is random per instance and is never serialized, so each parse makes a new identity. Data
 * class equality includes id and loadedImage, so two results with equal fields are still unequal.
 */
data class GenericSearchResult(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var objectType: String,
    var objectId: Int,
    var name: String,
    var userName: String? = null,
    var avatarFile: String? = null,
    var yearPublished: Int? = null,
    var repImageId: Int? = null,
    var searchType: SearchType,
    var loadedImage: MutableLiveData<LoadedImage> = MutableLiveData()
) {
    companion object {
        /**
         * Returns null if any of objectType, objectId, name or searchType is missing or the wrong
         * type. Absent optional keys become null, and the new instance gets a fresh id and an
         * empty loadedImage.
         */
        fun fromJsonString(string: String): GenericSearchResult? {
            return try {
                val objectJson = JSONObject(string)
                val objectType = objectJson.getString("objectType")
                val objectId = objectJson.getInt("objectId")
                val name = objectJson.getString("name")
                val userName =
                    if (objectJson.has("userName")) objectJson.getString("userName") else null
                val avatarFile =
                    if (objectJson.has("avatarFile")) objectJson.getString("avatarFile") else null
                val yearPublished =
                    if (objectJson.has("yearPublished")) objectJson.getInt("yearPublished") else null
                val repImageId =
                    if (objectJson.has("repImageId")) objectJson.getInt("repImageId") else null
                // valueOf throws for a name that is not a SearchType constant; the catch below
                // turns that into null.
                val searchType = SearchType.valueOf(objectJson.getString("searchType"))
                GenericSearchResult(
                    objectType = objectType,
                    objectId = objectId,
                    name = name,
                    userName = userName,
                    avatarFile = avatarFile,
                    yearPublished = yearPublished,
                    repImageId = repImageId,
                    searchType = searchType
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Binds one result into a row; overrideImageId, when given, replaces repImageId for the
         * async image lookup only.
         */
        fun displaySearchResultInBinding(
            fragment: NavFragment,
            binding: ListItemDetailSearchResultBinding,
            searchType: SearchType,
            searchModel: GenericSearchModel?,
            result: GenericSearchResult,
            overrideImageId: Int? = null
        ) {
            if (fragment is SearchActiveFragment) {
                binding.listItem.setOnClickListener { fragment.navigateToResultDetail(result) }
            }
            val context = fragment.requireContext()
            binding.label =
                styleSearchResultLabel(context, result.name, result.yearPublished, null, null)
            binding.subtitle = if (searchType == SearchType.user) "@${result.userName}" else ""
            // Stored before any async work so that later callbacks can tell whether this row still
            // shows this result.
            binding.resultId = result.uniqueId()

            if (searchType == SearchType.user && result.avatarImageUrl() != null) {
                displayUrl(fragment, searchType, result, result.avatarImageUrl(), binding)
            } else {
                // A null searchModel gives a null url here and falls through to the placeholder
                // path.
                val url = searchModel?.imageUrl(result.repImageId)
                if (url != null) {
                    displayUrl(fragment, searchType, result, url, binding)
                } else {
                    // show placeholder and request URL instead
                    displayUrl(fragment, searchType, result, null, binding)
                    // The placeholder is drawn first, so the row is never blank while the lookup
                    // runs.
                    val imageId = overrideImageId ?: result.repImageId
                    if (imageId != null) {
                        GeekImageModel(imageId).geekImage.observe(fragment.viewLifecycleOwner) { geekImage ->
                            if (geekImage.sizeSources.isNotEmpty()) {
                                // Prefers the "crop100" size, or else the first entry in the map;
                                // bestSource() of that choice is cached and shown.
                                val imageUrl = (geekImage.sizeSources["crop100"]
                                    ?: geekImage.sizeSources.values.firstOrNull())
                                if (imageUrl != null) {
                                    // Cached under imageId in searchModel's imageUrlCache.
                                    searchModel?.imageUrlCache?.put(imageId, imageUrl.bestSource())
                                }
                                if (binding.resultId == result.uniqueId()) {
                                    displayUrl(
                                        fragment,
                                        searchType,
                                        result,
                                        imageUrl?.bestSource(),
                                        binding
                                    )
                                }
                            }
                        }
                    } else {
                        // With no image id, non-thing object types are looked up through
                        // ThingModel with the type's query string; a thing keeps its placeholder.
                        val objectType = stringToBggObjectType(result.objectType)
                        if (objectType != BggObjectType.thing) {
                            ThingModel(result.objectId, objectType.queryString()).thing.observe(
                                fragment.viewLifecycleOwner
                            ) { thing ->
                                val imageUrl = thing.sizeSources["square100"] ?: thing.sizeSources.values.firstOrNull()
                                if (binding.resultId == result.uniqueId()) {
                                    displayUrl(fragment, searchType, result, imageUrl, binding)
                                }
                            }
                        }
                    }
                }
            }

            // Applies the pending label, subtitle and resultId now rather than on the next frame.
            binding.executePendingBindings()
        }

        /**
         * A null url shows the avatar or image placeholder, chosen by searchType. Otherwise the
         * bitmap is set only if the row still matches, and a null load or null image leaves the
         * current drawable.
         */
        private fun displayUrl(
            fragment: NavFragment,
            searchType: SearchType,
            result: GenericSearchResult,
            url: String?,
            binding: ListItemDetailSearchResultBinding
        ) {
            if (url == null) {
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        if (searchType == SearchType.user) R.drawable.avatar_placeholder else R.drawable.image_placeholder
                    )
                )
            } else {
                result.displayImage(
                    url,
                    result.uniqueId(),
                    fragment.lifecycleScope,
                    fragment.viewLifecycleOwner
                ) { loaded ->
                    if (binding.resultId == result.uniqueId()) {
                        loaded?.image?.let { binding.imageView.setImageBitmap(it) }
                    }
                }
            }
        }

        fun styleSearchResultLabel(
            context: Context,
            name: String,
            yearPublished: Int?,
            userName: String?,
            searchQuery: String? = null
        ): Spanned {
            val nameStr = SpannableString(name)
            var result: Spanned = nameStr
            if (searchQuery != null) {
                val normalizedName = Utility.normalizedString(name)
                val normalizedQuery = Utility.normalizedString(searchQuery)
                // The match is found in the normalized text but applied to the original name, so
                // the end is clamped to name.length and a bad fit is caught. For example, "Catan"
                // with query "tan" gives start 2 and end min(5, 5) = 5.
                val queryStart = normalizedName.indexOf(normalizedQuery, ignoreCase = true)
                if (queryStart > -1) {
                    try {
                        nameStr.setSpan(
                            StyleSpan(Typeface.BOLD),
                            queryStart,
                            min(queryStart + normalizedQuery.length, name.length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        // leave the name unhighlighted if the span doesn't fit
                    }
                }
            }
            // A year of zero or less is left off.
            if (yearPublished != null && yearPublished > 0) {
                val yearStr = SpannableString(" ($yearPublished)")
                yearStr.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondaryLabel)),
                    0,
                    yearStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // concat keeps the spans of both parts; the cast relies on a spanned input giving
                // a Spanned back.
                result = TextUtils.concat(result, yearStr) as Spanned
            }
            if (!userName.isNullOrEmpty()) {
                val usernameStr = SpannableString(" (@${userName})")
                usernameStr.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondaryLabel)),
                    0,
                    usernameStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (searchQuery != null) {
                    // The search runs over the whole " (@user)" text, so offsets include the
                    // three-character prefix. For userName "bob" and query "bo", start is 3 and
                    // end is min(5, 7) = 5.
                    val normalizedUsername = Utility.normalizedString(usernameStr.toString())
                    val normalizedQuery = Utility.normalizedString(searchQuery)
                    val queryStart = normalizedUsername.indexOf(normalizedQuery, ignoreCase = true)
                    if (queryStart > -1) {
                        usernameStr.setSpan(
                            StyleSpan(Typeface.BOLD),
                            queryStart,
                            min(queryStart + normalizedQuery.length, usernameStr.length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                result = TextUtils.concat(result, usernameStr) as Spanned
            }
            return result
        }
    }

    /**
     * putOpt skips null values, so an absent optional field stays absent and matches the has()
     * checks in fromJsonString. id and loadedImage are not written.
     */
    fun toJsonObject(): JSONObject = JSONObject().also {
        it.put("objectType", objectType)
        it.put("objectId", objectId)
        it.putOpt("userName", userName)
        it.put("searchType", searchType.name)
        it.put("name", name)
        it.putOpt("repImageId", repImageId)
        it.putOpt("yearPublished", yearPublished)
        it.putOpt("avatarFile", avatarFile)
    }

    /**
     * This is the random per-instance id, not objectId, so two results for the same object still
     * differ.
     */
    fun uniqueId(): Long = id

    fun avatarImageUrl(): String? = avatarFile?.let {
        if (it.isEmpty()) {
            null
        } else if (it.startsWith("https://")) {
            it
        } else {
            "https://cf.geekdo-static.com/avatars/$avatarFile"
        }
    }

    fun displayImage(
        url: String,
        uniqueId: Long,
        coroutineScope: CoroutineScope,
        lifecycleOwner: LifecycleOwner,
        loaded: (LoadedImage?) -> Unit
    ) {
        // If the image has already been loaded, notify immediately; if it is still loading, wait for it.
        // Otherwise start loading it and observe the result.
        loadedImage.value?.let {
            // While the load is running, the observer gets the current value once the owner is
            // active and again on each update. Each call adds another observer.
            if (it.isLoading) {
                loadedImage.observe(lifecycleOwner) { li -> loaded(li) }
            } else {
                // A finished image is delivered at once, with no new load.
                loaded(it)
            }
        } ?: run {
            // The load is started before observing, and the observer then reports the loading
            // state and the final result.
            LoadedImage(url, uniqueId).loadImage(coroutineScope, loadedImage)
            loadedImage.observe(lifecycleOwner) { loaded(it) }
        }
    }
}
