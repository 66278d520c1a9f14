/*
 * Defines the collection-status categories a filter can target, and gives each one a display label
 * and a drawable icon. It also converts a map from category to FilterStatus to and from JSON.
 * statusFilterMapToString writes a JSON object keyed by the constant names, and
 * statusFilterMapFromString reads it back by looking up each constant's name. Renaming a constant
 * therefore silently drops any saved value for it.
 */
package com.bellefen.app.data

import com.bellefen.app.R

import org.json.JSONObject

enum class GeekCollectionStatusFilter {

    own,
    prevOwned,
    trade,
    want,
    wantToBuy,
    wantToPlay,
    preordered,
    wishlist,
    comment,
    rated,
    played,
    hasParts,
    wantParts;

    /**
     * The when has no else branch and must be exhaustive, so adding a constant fails compilation
     * until both label and imageResId handle it.
     */
    fun label(): String =
        when (this) {
            own -> "Own"
            prevOwned -> "Prev. Owned"
            trade -> "For Trade"
            want -> "Want in Trade"
            wantToBuy -> "Want to Buy"
            wantToPlay -> "Want to Play"
            preordered -> "Preordered"
            wishlist -> "Wishlist"
            comment -> "Comment"
            rated -> "Rated"
            played -> "Played"
            hasParts -> "Has Parts"
            wantParts -> "Want Parts"
        }

    fun imageResId(): Int {
        return when (this) {
            own -> R.drawable.ic_baseline_layers
            prevOwned -> R.drawable.ic_baseline_layers_clear
            trade -> R.drawable.ic_baseline_logout
            want -> R.drawable.ic_baseline_login
            wantToBuy -> R.drawable.gf_shopping_cart_fill0
            wantToPlay -> R.drawable.gf_play_arrow
            preordered -> R.drawable.gf_shopping_cart_fill1
            wishlist -> R.drawable.gf_diagnosis
            comment -> R.drawable.fa_comment_alt
            rated -> R.drawable.rating_hex
            played -> R.drawable.gf_play_fill
            hasParts -> R.drawable.gf_extension_fill
            wantParts -> R.drawable.gf_extension
        }
    }

    companion object {
        // Entries set to "any" are omitted from the serialized form
        fun statusFilterMapToString(map: Map<GeekCollectionStatusFilter, FilterStatus>): String {
            val obj = JSONObject()
            for ((key, value) in map) {
                // Because of this skip, a map holding only any entries serializes to {} and reads
                // back as an empty map.
                if (value != FilterStatus.any) {
                    obj.put(key.name, value.name)
                }
            }
            return obj.toString()
        }

        /**
         * Keys are looked up in declaration order from values(), and any JSON keys that match no
         * constant are ignored.
         */
        fun statusFilterMapFromString(string: String): MutableMap<GeekCollectionStatusFilter, FilterStatus> {
            val map = mutableMapOf<GeekCollectionStatusFilter, FilterStatus>()
            try {
                val obj = JSONObject(string)
                for (key in values()) {
                    if (obj.has(key.name)) {
                        // An unrecognized status name makes valueOf throw, and runCatching turns
                        // that into null, so only that one entry is skipped.
                        runCatching { FilterStatus.valueOf(obj.getString(key.name)) }.getOrNull()
                            ?.let { map[key] = it }
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON is logged and the map built so far is returned; if the JSONObject
                // constructor itself fails, that map is empty.
                e.printStackTrace()
            }
            return map
        }
    }
}
