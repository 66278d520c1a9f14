/*
 * Groups notices under one thing reference and exposes them through LiveData, with a deletion flag
 * that publishNotices clears and markForDeletion sets. Equality and hashing use only the group's
 * type and id. countsPerType and triggers summarize the notices currently held.
 */
package com.bellefen.app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellefen.app.model.SubscriptionsModel
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ThreadLocalRandom

class NoticeGroup(group: ThingRef, notices: List<Notice>) {
    var id: Long = ThreadLocalRandom.current().nextLong()

    private val _publishedNotices = MutableLiveData<List<Notice>>()

    var startOfDate: Date? = null

    var notices: List<Notice> = ArrayList(notices)

    var group: ThingRef = group

    fun publishNotices() {
        // Reassigning notices does not reach observers until this posts it, and postValue hands
        // the value to the main thread asynchronously.
        _publishedNotices.postValue(notices)
        _markedForDeletion.postValue(false)
    }

    var publishedNotices: LiveData<List<Notice>> = _publishedNotices

    /**
     * The value is set synchronously so the initial list is readable at once. This block runs
     * before _markedForDeletion below is initialized.
     */
    init {
        _publishedNotices.value = notices
    }

    private val _markedForDeletion = MutableLiveData<Boolean>(false)

    var markedForDeletion: LiveData<Boolean> = _markedForDeletion

    fun markForDeletion() {
        _markedForDeletion.postValue(true)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is NoticeGroup) {
            // Groups with the same type and id are equal whatever notices they hold, so they count
            // as one in sets and maps.
            other.group.type == group.type && other.group.id == group.id
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return 31 * group.type.hashCode() + group.id.hashCode()
    }

    // counts distinct item ids per item type
    fun countsPerType(): Map<String, Int> {
        // keyed by type. values keyed by ids, so we don't double count the same item
        val counts = mutableMapOf<String, MutableSet<Int>>()
        notices.forEach {
            // Two notices about item 5 of type "a" add 5 to the same set twice, giving a count of
            // 1.
            counts.getOrPut(it.item.type, { mutableSetOf() }).add(it.item.id)
        }
        return counts.mapValues { it.value.size }
    }

    // de-duped list of triggers from all notices, sorted by trigger priority
    fun triggers(): List<ThingRef> {
        // unknown trigger types are sorted last
        val triggers = mutableSetOf<ThingRef>()
        notices.forEach {
            val noticeTriggers = it.triggers.toList()
            triggers.addAll(noticeTriggers)
        }
        return triggers.toList().sortedBy { trigger ->
            var priority = SubscriptionsModel.triggerPriorities.indexOf(trigger.type)
            // Ties, including all unknown types, keep first-seen order because the set keeps
            // insertion order and the sort is stable.
            if (priority == -1) priority = 100
            priority
        }
    }
}
