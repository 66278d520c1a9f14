/*
 * Holds one board game's data as mutable, mostly nullable fields and turns them into display
 * strings, drawable and color resource ids, and InfoBoxStats for the game page's info boxes. Every
 * method recomputes its result from the current field values, so setting a var changes what the
 * next call returns, and no call order is required. Rating backgrounds and weight descriptions are
 * delegated to companion functions that take raw values, so they can be used without an instance.
 * The hotness rank comes from the shared AppUser model rather than from this object, and
 * presentedRating and validOrderUrl also depend on the device clock.
 */
package com.bellefen.app.data

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.util.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ThreadLocalRandom

/**
 * Only bggId and name are required. Each instance built without an explicit id gets a random Long,
 * while copy() keeps the existing one.
 */
data class BoardGame(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var bggId: Int,
        var name: String,
        var primaryName: String? = null,
        var href: String? = null,
        var alternateNames: MutableList<String> = mutableListOf(),
        var yearPublished: Int? = null,
        var shortDescription: String? = null,
        var longDescription: String? = null,
        var wikiHtml: String? = null,
        var imageUrl: String? = null,
        var largeImageUrl: String? = null,
        var rank: Int? = null,
        var rating: Float? = null,
        var ratingCount: Int? = null,
        var commentCount: Int? = null,
        var fanCount: Int? = null,
        var position: Int? = null,
        var delta: Int? = null,
        var imageId: Int? = null,
        var subType: String? = null,
        var rankInfos: List<RankInfo>? = null,
        var minAge: Int? = null,
        var minPlayers: Int? = null,
        var maxPlayers: Int? = null,
        var minPlayTime: Int? = null,
        var maxPlayTime: Int? = null,
        var votedBestMinPlayers: List<Int> = listOf(),
        var votedBestMaxPlayers: List<Int> = listOf(),
        var votedRecMinPlayers: List<Int> = listOf(),
        var votedRecMaxPlayers: List<Int> = listOf(),
        var votedMinAge: String? = null,
        var votedWeight: Float? = null,
        var languageDependence: String? = null,
        var countBlogs: Int? = null,
        var countNews: Int? = null,
        var countPodcasts: Int? = null,
        var countWebLinks: Int? = null,
        var countExpansions: Int? = null,
        var countVersions: Int? = null,
        var countAccessories: Int? = null,
        var countContains: Int? = null,
        var countContainedIn: Int? = null,
        var countReimplementations: Int? = null,
        var countReimplements: Int? = null,
        var countIntegratesWith: Int? = null,
        var countVideoGames: Int? = null,
        var countExpands: Int? = null,
        var designers: List<LinkInfo>? = null,
        var artists: List<LinkInfo>? = null,
        var developers: List<LinkInfo>? = null,
        var editors: List<LinkInfo>? = null,
        var graphicdesigners: List<LinkInfo>? = null,
        var insertdesigners: List<LinkInfo>? = null,
        var sculptors: List<LinkInfo>? = null,
        var solodesigners: List<LinkInfo>? = null,
        var writers: List<LinkInfo>? = null,
        var publishers: List<LinkInfo>? = null,
        var categories: List<LinkInfo>? = null,
        var mechanics: List<LinkInfo>? = null,
        var families: List<LinkInfo>? = null,
        var versions: List<LinkInfo>? = null,
        var expansions: List<LinkInfo>? = null,
        var integrations: List<LinkInfo>? = null,
        var accessories: List<LinkInfo>? = null,
        var honors: List<LinkInfo>? = null,
        var submdomains: List<LinkInfo>? = null,
        var commerceWebLinks: List<LinkInfo>? = null,
        var containedIn: List<LinkInfo>? = null,
        var contains: List<LinkInfo>? = null,
        var expands: List<LinkInfo>? = null,
        var reimplementations: List<LinkInfo>? = null,
        var reimplements: List<LinkInfo>? = null,
        var videoGameBg: List<LinkInfo>? = null,
        var websiteTitle: String? = null,
        var websiteUrl: String? = null,
        var orderUrl: String? = null,
        var orderType: String? = null,
        var orderStartDate: String? = null,
        var orderEndDate: String? = null,
        var baseOrderUrl: String? = null,
        var premiumKickstarter: Boolean? = null,
        var premiumPreorder: Boolean? = null
) : LoadedData() {

    // Picks a hotness drawable from delta: null gives hotness_new, 0 gives hotness_same, a
    // positive value such as 3 gives hotness_up, and a negative value gives hotness_down.
    @DrawableRes
    fun deltaResId(): Int {
        return when {
            delta == null -> R.drawable.hotness_new
            delta == 0 -> R.drawable.hotness_same
            delta ?: 0 > 0 -> R.drawable.hotness_up
            else -> R.drawable.hotness_down
        }
    }

    // A rating is only shown with enough votes or once the publication year has passed
    fun presentedRating(): Float? {
        // The current year comes from the device calendar, so the result can change when the year
        // changes.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return when {
            // Null, zero and negative ratings are never shown, whatever the vote count.
            rating == null || rating ?: 0f <= 0f -> null
            ratingCount ?: 0 >= 30 -> rating
            // With 12 votes, a game published in an earlier year shows its rating. One published
            // this year, or with no year or year 0, gets null.
            yearPublished ?: 0 > 0 && year > yearPublished ?: 0 -> rating
            else -> null
        }
    }

    fun ratingCountText(): String {
        return Utility.formatStat(ratingCount)
    }

    fun commentCountText(): String {
        return Utility.formatStat(commentCount)
    }

    fun votedWeightText(): String {
        // Formatted to two decimals using the default locale, so 2.456 becomes "2.46" and the
        // separator may be a comma; null or 0 gives an empty string.
        return if (votedWeight == null || votedWeight == 0f) "" else String.format("%.2f", votedWeight)
    }

    fun yearPublishedText(): String {
        // Both 0 and null are treated as unknown and shown as a dash.
        return if (yearPublished == null || yearPublished == 0) "-" else yearPublished.toString()
    }

    // First: the overall rank; second: the best ranked category
    fun selectedRankInfos(): Pair<RankInfo?, RankInfo?> {
        var first: RankInfo? = null
        var second: RankInfo? = null
        rankInfos?.let {
            var rankValue: Int? = null
            for (rankInfo in it) {
                // A rankObjectId of 1 marks the overall rank; if several entries have it, the last
                // one wins.
                if (rankInfo.rankObjectId == 1) {
                    first = rankInfo
                } else {
                    // Among the other entries, the lowest rank number wins and ties keep the
                    // earlier entry; e.g. ranks 120 and 45 select the 45 entry.
                    if (rankValue == null || rankInfo.rank < rankValue!!) {
                        rankValue = rankInfo.rank
                        second = rankInfo
                    }
                }
            }
        }
        return Pair(first, second)
    }

    fun selectedRankInfoCategoryText(index: Int): String {
        // Index 0 selects the overall rank and any other index selects the best category; the pair
        // is rebuilt from rankInfos on every call.
        val rankInfo = if (index == 0) selectedRankInfos().first else selectedRankInfos().second
        return rankInfo?.rankCategory ?: "--"
    }

    fun selectedRankInfoRankText(index: Int): String {
        val rankInfo = if (index == 0) selectedRankInfos().first else selectedRankInfos().second
        // A rank of 0 is shown as "--", the same as a missing entry.
        return rankInfo?.rank.takeIf { it != 0 }?.toString() ?: "--"
    }

    fun hotnessRank(activity: FragmentActivity): Int? {
        // Looks up this game in the shared hotness model, so the result is null or stale until
        // that model has data for it.
        return AppUser.shared.boardGameHotnessModel.hotnessRank(this)
    }

    fun hotnessRankText(activity: FragmentActivity): String {
        return hotnessRank(activity)?.toString() ?: "--"
    }

    fun ratingText(rating: Float?, hideZeroDecimal: Boolean = false): String {
        return when {
            rating == null -> "--"
            rating == 0f -> ""
            // With hideZeroDecimal, 7.0 gives "7" while 7.4 still gives "7.4". Unlike the
            // companion version, there is no special case near 10, so 9.96 gives "10.0".
            hideZeroDecimal && rating % 1 == 0.0f -> String.format("%.0f", rating)
            else -> String.format("%.1f", rating)
        }
    }

    @DrawableRes
    fun ratingBackgroundResId(): Int {
        // Passes both rating and ratingCount so that low vote counts can fall back to the neutral
        // hexagon.
        return Companion.ratingBackgroundResId(rating, ratingCount)
    }

    fun linkedItemCount(): Int {
        // Counts only the loaded link lists, i.e. the same six lists that firstLinkedInfo checks.
        // A null list adds 0.
        return (expands?.size ?: 0) + (reimplements?.size ?: 0) + (reimplementations?.size ?: 0) + (integrations?.size ?: 0) + (contains?.size ?: 0) + (containedIn?.size ?: 0)
    }

    fun linkedItemNames(links: List<LinkInfo>?): String {
        var output = ""
        if (links != null) {
            // Names are joined with ", ", with no separator before the first; a null or empty list
            // gives "".
            for (i in 0 until links.size) {
                if (i > 0) {
                    output += ", "
                }
                output += links[i].name
            }
        }
        return output
    }

    fun firstLinkedInfo(): LinkInfo? {
        // Lists are tried in a fixed order, so an entry in expands always takes priority over one
        // in containedIn.
        return if (expands?.isNotEmpty() == true)
            expands!!.get(0)
        else if (reimplements?.isNotEmpty() == true)
            reimplements!!.get(0)
        else if (reimplementations?.isNotEmpty() == true)
            reimplementations!!.get(0)
        else if (integrations?.isNotEmpty() == true)
            integrations!!.get(0)
        else if (contains?.isNotEmpty() == true)
            contains!!.get(0)
        else if (containedIn?.isNotEmpty() == true)
            containedIn!!.get(0)
        else null
    }

    // Examples: (2, 4, " Min") gives "2 – 4 Min", (3, 3) gives "3", and (null, 5) gives "5"; only
    // when both are null is the result "none".
    private fun minMaxString(min: Int?, max: Int?, suffix: String = ""): String {
        return when {
            min == null && max == null -> "none"
            min == null -> "$max$suffix"
            max == null -> "$min$suffix"
            min == max -> "$min$suffix"
            else -> "$min – $max$suffix"
        }
    }

    private fun multipleMinMaxString(mins: List<Int>, maxs: List<Int>): String {
        // Mins and maxs are paired by index; e.g. [2, 5] and [3, 5] give "2 – 3, 5". An empty list
        // or lists of different lengths give "none".
        return if (mins.isNullOrEmpty() || mins.size != maxs.size) {
            "none"
        } else {
            (0 until mins.size).fold("") { output, i ->
                val subResult = minMaxString(mins[i], maxs[i])
                if (output.isNotEmpty()) "$output, $subResult"
                else subResult
            }
        }
    }

    // Puts the published player range first, followed by the community poll ranges, recommended
    // before best, each formatted by multipleMinMaxString.
    fun playerStats(): InfoBoxStats {
        return InfoBoxStats(
                minMaxString(minPlayers, maxPlayers),
                "Players",
                "View poll",
                "Community",
                "Best",
                null,
                null,
                multipleMinMaxString(votedRecMinPlayers, votedRecMaxPlayers),
                multipleMinMaxString(votedBestMinPlayers, votedBestMaxPlayers))
    }

    // Combines the playing-time range in minutes with the community weight label and value, e.g.
    // "Medium" and "2.80 / 5".
    fun timeStats(): InfoBoxStats {
        return InfoBoxStats(
                minMaxString(minPlayTime, maxPlayTime, " Min"),
                "Playing time",
                "View poll",
                "Weight",
                votedWeightDescription(),
                null,
                null,
                votedWeight(),
                "")
    }

    private fun votedWeightDescription(): String {
        return Companion.votedWeightDescription(votedWeight)
    }

    private fun votedWeight(): String {
        return when {
            // Null or zero weight is treated as no votes rather than as a weight of 0.
            votedWeight == null || votedWeight == 0f -> "(no votes)"
            else -> "${String.format("%.2f", votedWeight)} / 5"
        }
    }

    @ColorRes
    fun votedWeightColorResId(): Int {
        // The color bands do not match the description bands: 3.2 is described as "Medium" but
        // colored weightLight, and 4.2 is "Medium Heavy" but colored weightHeavy.
        return when {
            votedWeight == null || votedWeight == 0f -> R.color.secondaryLabel
            votedWeight!! <= 3.0f -> R.color.weightLight
            votedWeight!! > 4.0f -> R.color.weightHeavy
            else -> R.color.weightMedium
        }
    }

    fun ageStats(): InfoBoxStats {
        return InfoBoxStats(
                ageText,
                "Age",
                "View Poll",
                "Community",
                null,
                null,
                null,
                votedMinAge ?: "-")
    }

    fun fanCountText(): String {
        return Utility.formatStat(fanCount)
    }

    private val ageText: String
        get() {
            // For example, a minAge of 10 becomes "10+"; 0 is treated as unknown.
            return if (minAge == null || minAge == 0) "-" else "${minAge}+"
        }

    fun languageStats(): InfoBoxStats {
        // Shows languageDependence text as given, with a dash when it is null.
        return InfoBoxStats(
                "Language",
                "Dependence",
                "View Poll",
                languageDependence ?: "-",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4)
    }

    fun typeStats(): InfoBoxStats {
        // Read once into a local so that all eight slots come from the same list.
        val pairs = gameTypePairs
        return InfoBoxStats(
                "Game Type",
                "Community votes",
                "View Poll",
                pairs.getOrNull(0)?.first,
                pairs.getOrNull(1)?.first,
                pairs.getOrNull(2)?.first,
                pairs.getOrNull(3)?.first,
                pairs.getOrNull(0)?.second,
                pairs.getOrNull(1)?.second,
                pairs.getOrNull(2)?.second,
                pairs.getOrNull(3)?.second,
                0,
                true)
    }

    private val gameTypePairs: List<Pair<String, String?>>
        get() {
            val pairs = mutableListOf<Pair<String, String?>>()
            rankInfos?.forEach {
                // Every non-overall rank is kept in list order with its number as text, so a rank
                // of 0 appears as "0" here even though selectedRankInfoRankText shows it as "--".
                if (it.rankObjectId != 1) pairs += Pair(it.rankCategory, it.rank.toString())
            }
            // The placeholder ensures slot 0 always has a label even when no category ranks are
            // loaded.
            if (pairs.size == 0) pairs += Pair("Uncategorized", null)
            return pairs
        }

    fun classificationStats(): InfoBoxStats {
        // Shows sizes of the loaded lists, and a null list counts as "0". These are not the count*
        // fields.
        return InfoBoxStats(
                "Classification",
                null,
                "View all",
                "Categories",
                "Mechanisms",
                "Family",
                null,
                categories?.size?.toString() ?: "0",
                mechanics?.size?.toString() ?: "0",
                families?.size?.toString() ?: "0")
    }

    fun alternateNameStats(): InfoBoxStats {
        return InfoBoxStats(
                if (alternateNames.size == 1) "Alternate Name" else "${alternateNames.size} Alternate Names",
                null,
                "View full credits",
                alternateNames.getOrNull(0),
                alternateNames.getOrNull(1),
                alternateNames.getOrNull(2),
                alternateNames.getOrNull(3))
    }

    fun honorsStats(): InfoBoxStats {
        val honorsList = honorsList
        return InfoBoxStats(
                "${honors?.size ?: 0} Awards & Honors",
                null,
                "View all",
                honorsList.getOrNull(0),
                honorsList.getOrNull(1),
                honorsList.getOrNull(2),
                honorsList.getOrNull(3))
    }

    // The last four honors, newest first
    private val honorsList: List<String>
        get() {
            val values = mutableListOf<String>()
            // reversed().take(4) takes the last four entries of honors, with the final entry
            // first.
            honors?.let { honors ->
                for (i in honors.reversed().take(4)) {
                    values.add(i.name)
                }
            }
            // The "None" placeholder keeps the first slot filled when there are no honors.
            if (values.size == 0) values.add("None")
            return values
        }

    fun websiteUrl(): Uri? {
        // A URL is only returned when a title exists too; any exception while parsing gives null.
        return if (websiteTitle != null && websiteUrl != null) {
            try {
                return Uri.parse(websiteUrl)
            } catch (e: Exception) {
            }
            null
        } else null
    }

    // The order link is only valid between its start and end dates
    fun validOrderUrl(): Uri? {
        if (orderUrl != null) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Formatting today and parsing it back drops the time of day, so a start date of
                // today is not after today and an end date of today is not before it.
                val today = dateFormat.parse(dateFormat.format(Date()))
                val start = orderStartDate?.let { dateFormat.parse(it) }
                // Unparseable dates throw into the catch below, which makes the whole result null
                // rather than ignoring the bad date.
                if (start != null && start.after(today)) return null
                val end = orderEndDate?.let { dateFormat.parse(it) }
                if (end != null && end.before(today)) return null
                // The ref parameter is appended with "&" if the URL already has a query; e.g.
                // "x?a=1" becomes "x?a=1&ref=bgggamepage", while "x" becomes "x?ref=bgggamepage".
                val separator = if (orderUrl?.contains('?') == true) "&" else "?"
                return Uri.parse("$orderUrl${separator}ref=bgggamepage")
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun orderUrlLabel(): String? {
        val orderUrl = validOrderUrl()
        // Uses the validated Uri, so expired or not-yet-open order links give no label; a Uri
        // without a host gives "()".
        return if (orderUrl == null) null else "(" + (orderUrl.host ?: "") + ")"
    }

    fun countLinkedItems(): Int {
        // Sums the count fields, and includes accessories and video games, which linkedItemCount
        // does not count; null counts add 0.
        return (countAccessories ?: 0) + (countContains ?: 0) + (countContainedIn ?: 0) + (countReimplementations ?: 0) + (countReimplements ?: 0) + (countExpands ?: 0) + (countIntegratesWith ?: 0) + (countVideoGames ?: 0)
    }

    companion object {
        fun ratingText(rating: Float?, hideZeroDecimal: Boolean = false): String {
            return when {
                rating == null -> "--"
                rating == 0f -> ""
                // With hideZeroDecimal, anything from 9.95 up shows as "10", so 9.96 gives "10"
                // rather than "10.0".
                hideZeroDecimal && rating >= 9.95f -> "10"
                hideZeroDecimal && rating % 1 == 0.0f -> String.format("%.0f", rating)
                else -> String.format("%.1f", rating)
            }
        }

        @DrawableRes
        fun ratingBackgroundResId(rating: Float?, ratingCount: Int?): Int {
            // Because && binds tighter than ||, fewer than 30 votes forces rating_hex_0, but a
            // null ratingCount does not.
            return if (rating == null || rating == 0f || ratingCount != null && ratingCount < 30) {
                R.drawable.rating_hex_0
            } else when {
                // Bands end at x.99, so 7.5 gives rating_hex_7 and 1.995 gives rating_hex_2. Any
                // positive rating below 1.99, and any negative one, gives rating_hex_1.
                rating < 1.99 -> R.drawable.rating_hex_1
                rating < 2.99 -> R.drawable.rating_hex_2
                rating < 3.99 -> R.drawable.rating_hex_3
                rating < 4.99 -> R.drawable.rating_hex_4
                rating < 5.99 -> R.drawable.rating_hex_5
                rating < 6.99 -> R.drawable.rating_hex_6
                rating < 7.99 -> R.drawable.rating_hex_7
                rating < 8.99 -> R.drawable.rating_hex_8
                rating < 9.99 -> R.drawable.rating_hex_9
                else -> R.drawable.rating_hex_10
            }
        }

        fun votedWeightDescription(votedWeight: Float?): String {
            return when {
                // A weight of 0 is treated as no votes and gives an empty label rather than
                // "Light".
                votedWeight == null || votedWeight == 0f -> ""
                // Bands are one unit wide, centred on the whole numbers, e.g. 2.8 is "Medium" and
                // 4.5 is "Heavy".
                votedWeight < 1.5 -> "Light"
                votedWeight < 2.5 -> "Medium Light"
                votedWeight < 3.5 -> "Medium"
                votedWeight < 4.5 -> "Medium Heavy"
                else -> "Heavy"
            }
        }
    }
}
