/*
 * Lists the sort orders for forum listings: recent, top, active and hot.
 */
package com.bellefen.app.model

enum class ForumSort {
    recent, top, active, hot
}
