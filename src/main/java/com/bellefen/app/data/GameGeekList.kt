/*
 * Holds one geek list's metadata and its entries, built from a parsed JSON object by readList.
 * readList fills the list fields first, then appends one GameGeekListItem per object in the
 * "items" array. unloadData forwards to every entry.
 */
package com.bellefen.app.data

import java.util.ArrayList
import java.util.concurrent.ThreadLocalRandom

import org.json.JSONObject

/**
 * Each instance draws a random id, and since id is a constructor property, data-class equality and
 * hashing include it, so two lists parsed from identical JSON compare unequal.
 */
data class GameGeekList(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var href: String,
    var lastReplyDate: String,
    var numItems: Int,
    var numRecommend: Int,
    var postDate: String,
    var title: String,
    var userName: String,
    var items: ArrayList<GameGeekListItem> = ArrayList()
) {
    fun unloadData() {
        items.forEach { it.unloadData() }
    }

    companion object {
        fun readList(listDict: JSONObject): GameGeekList {
            // Absent keys yield empty strings here and zero from optInt, so missing fields never
            // make readList fail.
            val href = listDict.optString("href")
            val lastReplyDate = listDict.optString("lastreplydate")
            // The reported count is kept as given and is not checked against how many entries the
            // items array yields.
            val numItems = listDict.optInt("numitems")
            val numRecommend = listDict.optInt("numrecommend")
            val postDate = listDict.optString("postdate")
            val title = listDict.optString("title")
            val userName = listDict.optString("username")
            val result = GameGeekList(
                href = href,
                lastReplyDate = lastReplyDate,
                numItems = numItems,
                numRecommend = numRecommend,
                postDate = postDate,
                title = title,
                userName = userName
            )
            // A missing or non-array items value leaves the list empty.
            listDict.optJSONArray("items")?.let { items ->
                for (i in 0 until items.length()) {
                    // JSON null entries are skipped, so an entry's position in the result can be
                    // lower than its array index.
                    if (!items.isNull(i)) {
                        items.getJSONObject(i)?.let { item ->
                            val itemId = item.optInt("itemid")
                            val name = item.optString("name")
                            val objectId = item.optInt("objectid")
                            val objectType = item.optString("objecttype")
                            // opt returns null when "imageurl" is absent; a non-string
                            // value such as JSON null becomes null.
                            val imageUrl = item.opt("imageurl") as? String

                            // An entry without its own href inherits the list's href passed as the
                            // optString fallback.
                            result.items.add(
                                GameGeekListItem(
                                    href = item.optString("href", href),
                                    imageUrl = imageUrl,
                                    itemId = itemId,
                                    name = name,
                                    objectId = objectId,
                                    objectType = objectType
                                )
                            )
                        }
                    }
                }
            }

            return result
        }
    }
}
