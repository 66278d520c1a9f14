/*
 * Lists the three kinds of filtering a notice filter can apply.
 */
package com.bellefen.app.data

enum class NoticeFilterType {
    search,
    trigger,
    triggerType
}
