/*
 * Declares sixteen plain enum constants with no properties or methods; their declaration order
 * fixes each ordinal.
 */
package com.bellefen.app.custom

enum class InitialFragmentKey {
    EXPLORE,
    MY_GEEK,
    GAMES,
    FORUMS,
    SEARCH,
    LOGIN,
    WELCOME,
    MAINTENANCE,
    COLLECTION_EDIT,
    COLLECTION_FILTER,
    COMPOSE_POST,
    PLAY_LOGGING,
    BROWSER,
    GEEK_LIST_ITEM_EDIT,
    ITEM_SELECTOR,
    IMAGE_UPLOAD
}
