/*
 * Enumerates posting targets, keeping notSet distinct from none.
 */
package com.bellefen.app.util

enum class PostingService {
    notSet,
    none,
    bluesky,
    twitter,
    other,
}
