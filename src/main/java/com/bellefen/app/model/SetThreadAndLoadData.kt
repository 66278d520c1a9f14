/*
 * Stores the thread in the model's live data, and starts loadData only when loadDataImmediately is
 * set.
 */
package com.bellefen.app.model

import com.bellefen.app.data.ForumThread

fun ForumThreadModel.setThreadAndLoadData(thread: ForumThread) {
    _forumThread.value = thread
    if (loadDataImmediately)
        loadData()
}
