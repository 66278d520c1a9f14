/*
 * Keeps a most-recent-first list of clipboard items, stored as a JSON array in shared preferences
 * under "linksClipboard". Each add or remove reads the stored list, changes it and writes the
 * whole list back, keeping at most 15 entries.
 */
package com.bellefen.app.util

import com.bellefen.app.data.LinksClipboardItem
import org.json.JSONArray
import kotlin.math.min

class LinksClipboard {
    companion object {
        fun addItem(item: LinksClipboardItem) {
            val itemList = itemList()
            // New items go in front without removing duplicates, so with 15 already stored, the
            // oldest one is dropped when saving.
            itemList.add(0, item)
            saveItemList(itemList)
        }

        fun removeItem(item: LinksClipboardItem) {
            val itemList = itemList()
            // Matches on id and type together and removes every copy.
            itemList.removeAll { it.objectId == item.objectId && it.objectType == item.objectType }
            saveItemList(itemList)
        }

        fun itemList(): MutableList<LinksClipboardItem> {
            // A missing preference reads as an empty list.
            val itemArray = Preferences.getSharedPreferenceArray("linksClipboard") ?: JSONArray()
            val itemList = mutableListOf<LinksClipboardItem>()
            for (i in 0 until itemArray.length()) {
                if (!itemArray.isNull(i)) {
                    val obj = itemArray.getJSONObject(i)
                    val item = LinksClipboardItem.fromJsonObject(obj)
                    // Entries that come back null or have objectId -1 are left out.
                    if (item != null && item.objectId != -1) {
                        itemList.add(item)
                    }
                }
            }
            return itemList
        }

        // Only the 15 most recent items are kept
        private fun saveItemList(itemList: List<LinksClipboardItem>) {
            val savedItems = JSONArray()
            for (i in 0 until min(15, itemList.size)) {
                savedItems.put(itemList[i].toJsonObject())
            }
            Preferences.setSharedPreferenceArray("linksClipboard", savedItems)
        }
    }
}
