/*
 * Lists the kinds of dashboard list passed to each load request.
 */
package com.bellefen.app.model

enum class DashboardItemListType {
    announcements,
    contests,
    forum,
    forumWithThing,
    forumWithThingNoSource,
    boardgameversion,
    auction,
    geekList,
    blog,
    other
}
