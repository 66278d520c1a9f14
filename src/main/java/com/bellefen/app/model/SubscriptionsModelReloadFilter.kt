/*
 * Matches notice groups whose markedForDeletion LiveData currently holds true; null or false does
 * not match.
 */
package com.bellefen.app.model

import com.bellefen.app.data.NoticeGroup

private val SubscriptionsModelReloadFilter = { group: NoticeGroup ->
    group.markedForDeletion.value == true
}
