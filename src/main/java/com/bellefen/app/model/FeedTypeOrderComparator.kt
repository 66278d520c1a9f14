/*
 * Compares feed type strings by their index in the list; types not in it count as index 100.
 */
package com.bellefen.app.model

private fun FeedTypeOrderComparator(feedTypeTypes: List<String>): (String, String) -> Int = { type1, type2 ->
    (feedTypeTypes.indexOf(type1).let {
        if (it == -1) 100 else it
    }).compareTo(feedTypeTypes.indexOf(type2).let {
        if (it == -1) 100 else it
    })
}
