/*
 * Builds the page numbers a pager shows around the current page: its neighbours, the first page
 * and, when pageCount is known, the last page.
 */
package com.bellefen.app.model

class FieldPageModel {
    // A 0 in the returned list marks a gap between page numbers
    fun getPagerIds(pageId: Int, pageCount: Int?): List<Int> {
        return if (pageCount == null) {
            val ids = mutableListOf<Int>()
            if (pageId > 1) ids += pageId - 1
            ids += pageId
            ids += pageId + 1
            // Pages before the window are listed in full when it starts at 2 or 3, otherwise
            // replaced by 1 and a gap: pageId 5 gives [1,0,4,5,6].
            if (ids[0] > 1) {
                if (ids[0] > 3) {
                    ids.add(0, 0)
                    ids.add(0, 1)
                } else {
                    for (i in 1 until ids[0]) {
                        ids.add(i - 1, i)
                    }
                }
            }
            // Without a count, a trailing 0 is added only while the window ends at page 5 or
            // lower: pageId 1 gives [1,2,0].
            if (ids.last() <= 5) {
                ids += 0
            }
            ids
        } else {
            val endId = pageCount
            val ids = mutableListOf<Int>()
            // At the last page the window reaches back two pages, and at page 1 forward two, so it
            // keeps three entries when possible.
            if (pageId == endId && endId > 2) ids += pageId - 2
            if (pageId > 1) ids += pageId - 1
            ids += pageId
            if (pageId < endId) ids += pageId + 1
            if (pageId == 1 && pageId < endId - 1) ids += pageId + 2
            if (ids[0] > 1) {
                if (ids[0] > 3) {
                    ids.add(0, 0)
                    ids.add(0, 1)
                } else {
                    for (i in 1 until ids[0]) {
                        ids.add(i - 1, i)
                    }
                }
            }
            // Pages after the window are filled up to pageCount when at most two remain, otherwise
            // a gap and pageCount follow: pageId 1 of 10 gives [1,2,3,0,10].
            if (ids.last() < endId) {
                if (ids.last() < endId - 2) {
                    ids += 0
                    ids += endId
                } else {
                    for (i in ids.last() + 1..endId) {
                        ids += i
                    }
                }
            }
            ids
        }
    }
}
