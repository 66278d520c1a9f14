/*
 * Converts object-type strings to enum constants, converts constants back to singular type names,
 * and marks which types support new requests. fromObjectType is the entry point for raw strings
 * and never fails, returning unknown when nothing matches; bggObjectType and supportsNewRequests
 * then work only from the resulting constant.
 */
package com.bellefen.app.util

enum class SubscriptionObjectType {
    threads,
    users,
    uforums,
    uforum,
    thing,
    things,
    person,
    company,
    property,
    version,
    videos,
    images,
    filepages,
    geeklists,
    listitems,
    guilds,
    blogposts,
    previews,
    companies,
    people,
    families,
    properties,
    metasells,
    media,
    /**
     * Fallback for any string that fromObjectType doesn't match.
     */
    unknown;

    companion object {
        fun fromObjectType(objectType: String): SubscriptionObjectType {
            // Matching is exact and case-sensitive, and both "blogs" and "blogposts" give
            // blogposts, so the mapping isn't one-to-one; "Blogs" or "blog" gives unknown.
            return when (objectType) {
                "companies" -> companies
                "company" -> company
                "threads" -> threads
                "filepages" -> filepages
                "previews" -> previews
                "guilds" -> guilds
                "listitems" -> listitems
                "images" -> images
                "metasells" -> metasells
                "property" -> property
                "people" -> people
                "person" -> person
                "properties" -> properties
                "things" -> things
                "uforum" -> uforum
                "videos" -> videos
                "uforums" -> uforums
                "blogs" -> blogposts
                "media" -> media
                "thing" -> thing
                "users" -> users
                "version" -> version
                "families" -> families
                "blogposts" -> blogposts
                "geeklists" -> geeklists
                else -> unknown
            }
        }
    }

    /**
     * Plural constants turn singular, e.g. people -> "person" and companies -> "company"; the
     * rest, such as thing, version and unknown, fall to else and return their own name.
     */
    fun bggObjectType(): String {
        return when (this) {
            threads -> "thread"
            uforums -> "uforum"
            things -> "thing"
            users -> "user"
            videos -> "video"
            geeklists -> "geeklist"
            images -> "image"
            filepages -> "filepage"
            previews -> "preview"
            metasells -> "metasell"
            listitems -> "listitem"
            blogposts -> "blogpost"
            guilds -> "guild"
            people -> "person"
            companies -> "company"
            families -> "family"
            properties -> "property"
            media -> "media"
            else -> name
        }
    }

    fun supportsNewRequests(): Boolean {
        // True for 17 plural constants; uforum, thing, person, company, property, version, media
        // and unknown give false.
        return this == threads ||
                this == users ||
                this == images ||
                this == videos ||
                this == filepages ||
                this == geeklists ||
                this == listitems ||
                this == things ||
                this == guilds ||
                this == blogposts ||
                this == previews ||
                this == companies ||
                this == uforums ||
                this == people ||
                this == families ||
                this == properties ||
                this == metasells
    }
}
