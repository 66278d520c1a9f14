/*
 * Builds the response handler for a mark-read request. A non-null error is only logged. Any other
 * response, whatever its status code, removes the marked groups from allGroupedNotices on the main
 * dispatcher. It then republishes the group type counts and refreshes the grouped notices.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.ThingRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun markReadCallback(
    model: SubscriptionsModel,
    noticeGroupRefs: List<ThingRef>
): (Int, Map<String, List<String>>, String?, String?) -> Unit {
    return {

            statusCode, headers, data, error ->
        if (error != null) {
            Log.d(
                "SubscriptionsModel",
                "markRead: error: $error"
            )
        } else {
            model.viewModelScope.launch(Dispatchers.Main) {
                model.allGroupedNotices.removeAll {
                    noticeGroupRefs.contains(
                        it.group
                    )
                }
                model._existingGroupTypeCounts.postValue(model.findGroupTypes(model.allGroupedNotices))
                model.updateGroupedNotices()
            }
        }
    }
}
