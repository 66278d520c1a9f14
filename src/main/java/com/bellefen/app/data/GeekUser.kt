/*
 * Holds one user's profile fields and derives display values from them. The constructor only
 * stores raw data, so updateFields must run after the raw fields are set to fill initial,
 * fullName, recentlyDonated, isNewUser and roleLabel. supportYears(row, maxInRow) splits the
 * support years across two display rows.
 */
package com.bellefen.app.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class GeekUser(
    var userId: Int? = null,
    var userName: String,
    var avatar: Boolean,
    var avatarFile: String? = null,
    var avatarUrl: String? = null,
    var flagImgUrl: String? = null,
    var country: String,
    var city: String,
    var state: String,
    var microBadges: List<MicroBadge>,

    var adminBoardgame: Boolean? = null,
    var adminRpg: Boolean? = null,
    var adminVideogame: Boolean? = null,
    var badgeUrls: List<String>? = null,
    var designerId: Int? = null,
    var publisherId: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var hideName: Boolean? = null,
    var hideSupport: Boolean? = null,
    var isoCountry: String? = null,
    var overText: String? = null,
    var regDate: String? = null, // YYYY-MM-DD
    var supportYears: List<Int>? = null, // YYYY
    var memorial: Pair<Int, Int>? = null,

    var fullName: String = "",
    var initial: String = "",
    var recentlyDonated: Boolean = false,
    var isNewUser: Boolean = false,
    var roleLabel: String = ""
) {
    /**
     * A null list yields an empty result. If every year fits in maxInRow, row 1 gets them all and
     * any other row gets none. Otherwise row 1 takes the larger half: 5 years give indices 0–2 to
     * row 1 and 3–4 to any other row.
     */
    fun supportYears(row: Int, maxInRow: Int): List<Int> {
        val years = ArrayList<Int>()
        supportYears?.let { s ->
            if (s.size <= maxInRow) {
                if (row == 1) years.addAll(s)
            } else {
                val half = (s.size / 2) + (s.size % 2)
                (if (row == 1) 0 else half).until(if (row == 1) half else s.size).forEach {
                    years.add(s[it])
                }
            }
        }
        return years
    }

    fun updateFields() {
        // An empty userName gives an empty initial rather than throwing.
        initial = if (userName.isNotEmpty()) userName.substring(0, 1).uppercase(Locale.ROOT) else ""
        // A hidden name, or absent or empty first and last names, falls back to "@userName". An
        // empty firstName adds no separating space.
        fullName = if (hideName == true) {
            "@$userName"
        } else {
            var result = ""
            firstName?.let {
                result += it
                if (it.isNotEmpty()) result += " "
            }
            lastName?.let {
                result += it
            }
            if (result.isEmpty()) "@$userName" else result.trim()
        }
        // This is true only when support is not hidden and includes the current or previous
        // calendar year. Null supportYears gives false.
        recentlyDonated = supportYears?.let { s ->
            if (hideSupport == true) return@let false
            val currentYear = SimpleDateFormat("yyyy").format(Date()).toInt()
            return@let s.contains(currentYear) || s.contains(currentYear - 1)
        } ?: false
        if (!regDate.isNullOrEmpty()) {
            // Registered within the last 31 days
            SimpleDateFormat("yyyy-MM-dd").parse(regDate)?.let {
                // 744 hours is 31 days × 24.
                isNewUser = Date().time - it.time < 744L * 60 * 60 * 1000
            }
        }
        // Null and zero ids both count as having no role.
        roleLabel = if ((designerId ?: 0) != 0) {
            if ((publisherId ?: 0) != 0) {
                "Designer / Publisher"
            } else {
                "Designer"
            }
        } else if ((publisherId ?: 0) != 0) {
            "Publisher"
        } else {
            ""
        }
    }
}
