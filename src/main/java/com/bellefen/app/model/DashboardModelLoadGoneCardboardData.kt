/*
 * Loads JSON from a URL and turns each usable entry of its "items" array into a DashboardItem
 * tagged with the given list type, keeping array order. The built list goes to completion exactly
 * once on success; on a load error the function only logs and never calls completion.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadGoneCardboardDataTask(url: String, completion: (List<DashboardItem>) -> Unit, type: DashboardItemListType) {
    when (val result = loadJson(url)) {
        is JsonResult.Success -> {
            // If "items" is missing or not an array, this stays empty and completion still
            // receives an empty list.
            val items = mutableListOf<DashboardItem>()
            (result.data.optJSONArray("items"))?.let { array ->
                for (i in 0 until array.length()) {
                    if (!array.isNull(i)) {
                        val listItem = array.getJSONObject(i)
                        val parent = listItem.optJSONObject("parent")
                        if (parent != null) {
                            // An entry with a complete parent but no version object is dropped.
                            val version = listItem.optJSONObject("version")
                            if (version != null) {
                                val labelName = parent.stringOpt("name")
                                val parentId = parent.intOpt("objectid")
                                // versionId may remain null; it only fills subObjectId and does
                                // not decide whether the entry is kept.
                                val versionId = version.intOpt("objectid")
                                // Entries without a parent name or id are skipped
                                if (labelName != null && parentId != null) {
                                    val name = parent.optString("name")
                                    // optString and optInt fall back to an empty string and zero,
                                    // so a missing date, version name, objecttype or numwish still
                                    // yields an item; e.g. parent {name "Ark", objectid 5},
                                    // version {objectid 7}, numwish 3 gives title "Ark", objectId
                                    // 5, subObjectId 7, thumbs 3, source "".
                                    val subtitle = listItem.optString("date")
                                    val versionNickName = version.optString("name")
                                    val subtitle2Value = listItem.optInt("numwish")
                                    val parentType = parent.optString("objecttype")

                                    items += DashboardItem(
                                        listType = type,
                                        title = name,
                                        subtitle = subtitle,
                                        source = versionNickName,
                                        thumbs = subtitle2Value,
                                        objectName = labelName,
                                        objectId = parentId,
                                        subObjectId = versionId,
                                        objectType = parentType,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            completion(items)
        }
        is JsonResult.Error -> {
            // The tag is the class name of the receiving CoroutineScope.
            Log.d(javaClass.name, "Exception occurred loading gone cardboard data: ${result.exception}")
        }
    }
}
