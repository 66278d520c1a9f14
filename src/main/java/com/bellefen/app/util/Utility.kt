/*
 * Shared helpers for the app: loose JSON field coercion, observing LiveData until it has loaded,
 * height animation, formatting of counts, money, sizes and times, HTML pages for web views, recent
 * searches, list swipe and drag, menu badge bitmaps and the subscription next button. Persistent
 * choices go through Preferences keys such as recentSearches, showNextButton and playLoggingApp.
 * Network calls funnel through doHttpRequest; randomGameId and firstUnreadArticleUrl use it with
 * HEAD and redirects off to read a Location header. The next button runs from setupNextButton
 * through doSetupNextButton or doSetupSubInfoButton to nextButtonAction, which hands each loaded
 * notice to NextButtonActionCallback.
 */
package com.bellefen.app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.PlayLoggingActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LoadedData
import com.bellefen.app.data.ThingRef
import com.bellefen.app.ui.mygeek.SubscriptionOverviewFragment
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.text.DateFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Singular and plural spellings map to the same type. Any string not listed falls back to thing,
 * so this never fails.
 */
fun stringToBggObjectType(string: String): BggObjectType {
    return when (string) {
        "person", "people" -> BggObjectType.person
        "company", "companies" -> BggObjectType.company
        "region", "regions" -> BggObjectType.region
        "user", "users" -> BggObjectType.user
        "guild", "guilds" -> BggObjectType.guild
        "family", "families" -> BggObjectType.family
        "property", "properties" -> BggObjectType.property
        else -> BggObjectType.thing
    }
}

/**
 * Forwards every emitted value to observer until one reports dataLoaded, then detaches, so the
 * loaded value itself is still delivered exactly once. If the current value is already loaded,
 * nothing is registered and observer is never called, so callers must read value themselves in
 * that case.
 */
fun <T : LoadedData> LiveData<T>.observeUntilLoaded(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    if (value?.dataLoaded == true) return
    this.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            if (t.dataLoaded) {
                // The wrapper is removed before forwarding, so observer sees the loaded value but
                // nothing emitted after it.
                this@observeUntilLoaded.removeObserver(this)
            }
            observer.onChanged(t)
        }
    })
}

/**
 * Coerces whatever is stored under name into an Int. Doubles are truncated toward zero (3.9 gives
 * 3) and strings are parsed strictly ("42" gives 42, "4.5" gives null). A missing key, JSON null,
 * booleans, nested objects and any other type all give null.
 */
fun JSONObject.intOpt(name: String): Int? {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is Int -> obj
            is Double -> obj.toInt()
            is String -> obj.toIntOrNull()
            else -> null
        }
    } else null
}

/**
 * Same coercion as floatOpt but never null: a missing key, an unparsable string or an unsupported
 * type all give 0f. Callers therefore cannot tell a stored zero from an absent value.
 */
fun JSONObject.optFloat(name: String): Float {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is Double -> obj.toFloat()
            is Int -> obj.toFloat()
            is String -> obj.toFloatOrNull() ?: 0f
            else -> 0f
        }
    } else 0f
}

/**
 * Nullable float coercion: ints and doubles convert directly, "2.5" gives 2.5f, "abc" gives null,
 * and a missing key or any other type also gives null.
 */
fun JSONObject.floatOpt(name: String): Float? {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is Double -> obj.toFloat()
            is Int -> obj.toFloat()
            is String -> obj.toFloatOrNull()
            else -> null
        }
    } else null
}

/**
 * Strings pass through except the literal text "null", which counts as absent. Ints and doubles
 * become their Kotlin text (7 gives "7", 2.0 gives "2.0"). JSON null, booleans and nested values
 * give null.
 */
fun JSONObject.stringOpt(name: String): String? {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is String -> {
                if (obj == "null") null else obj
            }
            is Int -> obj.toString()
            is Double -> obj.toString()
            else -> null
        }
    } else null
}

/**
 * The all-zero placeholder timestamp is reported as no value; parseTimestampString applies the
 * same rule to the same text.
 */
fun JSONObject.timestampStringOpt(name: String): String? {
    val s = this.stringOpt(name)
    return if (s == "0000-00-00 00:00:00") null else s
}

/**
 * These top-level wrappers would compile to the same JVM signatures as the extension functions
 * above, for example intOpt(JSONObject, String). The JvmName annotations give them distinct names
 * so both forms can exist and be called from Java.
 */
@JvmName("stringToBggObjectTypeOf")
fun String.stringToBggObjectType(): BggObjectType = stringToBggObjectType(this)

@JvmName("observeUntilLoadedOf")
fun <T : LoadedData> observeUntilLoaded(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) = liveData.observeUntilLoaded(lifecycleOwner, observer)

@JvmName("intOptOf")
fun intOpt(json: JSONObject, name: String): Int? = json.intOpt(name)

@JvmName("optFloatOf")
fun optFloat(json: JSONObject, name: String): Float = json.optFloat(name)

@JvmName("floatOptOf")
fun floatOpt(json: JSONObject, name: String): Float? = json.floatOpt(name)

@JvmName("stringOptOf")
fun stringOpt(json: JSONObject, name: String): String? = json.stringOpt(name)

/**
 * Animates the layout's height between its current state and expectedHeight (given in dp) over 300
 * ms. While expanding, it can also move a ScrollView along. At the end, a collapse sets GONE and
 * an expansion switches the height back to WRAP_CONTENT, so the fixed pixel height used during the
 * animation does not persist. onEnd runs from onAnimationEnd.
 */
fun LinearLayout.animateVisibility(
    toVisible: Boolean,
    expectedHeight: Int,
    scrollViewToBottom: ScrollView? = null,
    headerToKeepVisible: View? = null,
    onEnd: (() -> Unit)? = null
) {
    // expectedHeight is in dp and measuredHeight in px, so they are compared after dividing by
    // density. For example, measuredHeight 300 at density 3 is 100 dp, which matches an
    // expectedHeight of 100. A gap over 1 dp is only logged and changes nothing.
    val density = resources.displayMetrics.density
    if (!toVisible && abs(expectedHeight - (measuredHeight / density)) > 1) Log.d("AnimateVisibility", "Expected height $expectedHeight differs from layout height: ${measuredHeight / density}")

    val visible = (visibility == View.VISIBLE)
    val oldWidthParam: Int = layoutParams.width
    // Values are pixels: the start is 0 when hidden, otherwise measuredHeight. The end is 0 when
    // collapsing, otherwise expectedHeight times density, so 100 dp at density 2.5 animates toward
    // 250 px.
    val anim = ValueAnimator.ofInt(
        if (!visible) 0 else measuredHeight,
        if (!toVisible) 0 else (expectedHeight * density).toInt()
    )
    // Read once so each frame sets the scroll position from this fixed base plus the height grown
    // so far, rather than adding up per-frame changes.
    val scrollYStart = scrollViewToBottom?.scrollY ?: 0
    if (!visible) {
        // A hidden layout is set to height 0 before becoming VISIBLE so it does not appear at full
        // size before the first animation frame.
        updateLayoutParams { height = 0 }
        visibility = View.VISIBLE
    }
    anim.interpolator = AccelerateDecelerateInterpolator()
    anim.addUpdateListener { v ->
        updateLayoutParams { height = v.animatedValue as Int }
        if (toVisible) {
            // Stop scrolling once the header would scroll out of view
            if (headerToKeepVisible != null && headerToKeepVisible.top <= (scrollViewToBottom?.scrollY ?: 0) + 30) return@addUpdateListener
            // The scroll offset follows the grown height: with a starting scrollY of 400 and an
            // animated value of 120, scrollY becomes 520.
            scrollViewToBottom?.scrollY = scrollYStart + (v.animatedValue as Int)
        }
    }
    anim.addListener(object: Animator.AnimatorListener{
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            if (!toVisible) {
                visibility = View.GONE
            } else {
                // New params are built from the saved width and WRAP_CONTENT height; no other
                // field of the previous params is copied over.
                layoutParams = LinearLayout.LayoutParams(oldWidthParam, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            onEnd?.invoke()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    })
    anim.duration = 300
    anim.start()
}


class Utility {
    companion object {
        /**
         * Palette for avatarColorHexFor. Its 26 entries are the modulus there, so adding, removing
         * or reordering entries changes the color of existing names.
         */
        private val avatarColors = arrayOf(
            "#5E8ACA",  //Blue
            "#D86565",  //Red
            "#C67448",  //Brown/Orange
            "#B07F3A",  //Dark yellow
            "#8D8C2E",  //Light yellow
            "#7C9140",
            "#559933",  //Green
            "#559933",
            "#339A6E",
            "#33978B",
            "#3695A2",
            "#478FC2",
            "#6688CB",
            "#7474DB",
            "#9774DB",
            "#B369D8",
            "#D353D3",
            "#D55AAE",
            "#D66189",
            "#D36872",
            "#6F84DA",  // blue gray
            "#C1763E",  // brown/orange
            "#958A34",  // light yellow
            "#898989",
            "#646464",
            "#333333",
        )

        /**
         * Background colors indexed by year offset in patronColor. This array and patronFgColors
         * each hold 21 entries and pair up by position.
         */
        private val patronBgColors = arrayOf(
            "#313198", "#cb3100", "#006400", "#640098", "#fe6500",
            "#0c0d0d", "#f6ff00", "#00befe", "#ff39d6", "#ffffff",
            "#09d100", "#e0c492", "#323d77", "#ff0000", "#ffce00",
            "#42b0a3", "#ff7062", "#ad114c", "#88f2cb", "#3504c9",
            "#9a48a8"
        )

        /**
         * Text color for the background at the same index; keep both arrays the same length and
         * order.
         */
        private val patronFgColors = arrayOf(
            "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff",
            "#ffffff", "#000000", "#000000", "#000000", "#000000",
            "#000000", "#000000", "#ffffff", "#ffffff", "#000000",
            "#000000", "#ffffff", "#ffffff", "#000000", "#ffffff",
            "#ffffff"
        )

        // returns an empty string if it could not read from the url
        suspend fun readDataFromUrl(url: String): String {
            // The blocking read runs on the IO dispatcher. Only IOException, which includes
            // malformed URLs, becomes the empty result; other exceptions reach the caller. The
            // top-level readDataFromUrl with the same name returns null on failure instead.
            return withContext(Dispatchers.IO) {
                try {
                    URL(url).readText()
                } catch (e: IOException) {
                    ""
                }
            }
        }

        fun alertNotImplemented(context: Context?) {
            if (context == null) return
            // A null context skips the toast silently.
            Toast.makeText(context, context.getString(R.string.alert_not_implemented_text), Toast.LENGTH_SHORT).show()
        }

        /**
         * Does nothing when either argument is null. If no installed app handles ACTION_VIEW for
         * the URL, an alert dialog is shown instead of letting ActivityNotFoundException escape.
         */
        fun viewInBrowser(activity: Activity?, url: String?) {
            if (url == null || activity == null) return
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                activity.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                activity.runOnUiThread { alertNoActivity(activity, url) }
            }
        }

        /**
         * A plain dialog whose OK button only dismisses it; with a null context, no alert is
         * shown.
         */
        fun alertNoActivity(context: Context?, url: String) {
            if (context == null) return
            AlertDialog.Builder(context)
                .setTitle("Could not launch browser")
                .setMessage("No app found that could handle the url: $url")
                .setPositiveButton(R.string.alert_ok_button, null)
                .create()
                .show()
        }

        /**
         * Abbreviates counts. Below 1000 the number prints as is. From 1000 to 9999 it shows one
         * decimal: 1234 becomes 1.23, then "1.2K". From 10000 up there are no decimals: 12345
         * becomes 12.35, then "12K". Null gives "-". String.format uses the default locale, so the
         * decimal separator may be a comma.
         */
        fun formatStat(stat: Int?): String {
            return when {
                stat == null -> "-"
                stat >= 10000 -> String.format("%.0fK", BigDecimal(stat).divide(BigDecimal(1000), 2, RoundingMode.HALF_UP).toDouble())
                stat >= 1000 -> String.format("%.1fK", BigDecimal(stat).divide(BigDecimal(1000), 2, RoundingMode.HALF_UP).toDouble())
                else -> stat.toString()
            }
        }

        /**
         * amount is in hundredths, and its trailing zero digits choose the precision: 500 gives
         * "5", 250 gives "2.5", 125 gives "1.25". Null or 0 returns noTipsString unchanged.
         */
        fun formatTips(amount: Int?, noTipsString: String): String {
            if (amount == null || amount == 0) return noTipsString
            val bigDecimal = BigDecimal(amount).divide(BigDecimal(100), 3, BigDecimal.ROUND_HALF_UP)
            return when {
                amount % 100 == 0 -> String.format("%.0f", bigDecimal.toFloat())
                amount % 10 == 0 -> String.format("%.1f", bigDecimal.toFloat())
                else -> String.format("%.2f", bigDecimal.toFloat())
            }
        }

        /**
         * Decimal units. Sizes above 1,000,000 bytes show one decimal in MB, so 2,500,000 gives
         * "2.5MB". Everything else shows whole KB: 1,500 gives "2KB", 400 gives "0KB". Exactly
         * 1,000,000 stays in the KB branch as "1000KB". Null gives an empty string.
         */
        fun formatFileSize(size: Int?): String {
            if (size == null) return ""
            return if (size > 1000000) {
                String.format("%.1fMB", BigDecimal(size).divide(BigDecimal(1000000), 2, RoundingMode.HALF_UP).toFloat())
            } else {
                String.format("%.0fKB", BigDecimal(size).divide(BigDecimal(1000), 2, RoundingMode.HALF_UP).toFloat())
            }
        }

        fun formatCurrency(amount: Float, amountCurrency: String?): String {
            // Currency.getInstance throws for a null or unknown code. runCatching turns that into
            // the fallback of a plain number with no symbol; a known ISO code gets a currency
            // format in the default locale.
            val format = runCatching { Currency.getInstance(amountCurrency) }
                .fold({ NumberFormat.getCurrencyInstance().also { format -> format.currency = it } },
                    { NumberFormat.getNumberInstance() })
            // Both formats are forced to exactly two decimals with half-up rounding, so 3.456f
            // prints as 3.46 and 3f as 3.00.
            format.minimumFractionDigits = 2
            format.maximumFractionDigits = 2
            format.roundingMode = RoundingMode.HALF_UP
            return format.format(amount)
        }

        /**
         * Flips every sign of timeSince, so parts of a future date come out positive and parts of
         * a past date negative.
         */
        fun timeUntil(timestamp: Date): HashMap<Int, Int> {
            return timeSince(timestamp, true)
        }

        /**
         * Splits the time between timestamp and now into years, months, days, hours, minutes and
         * seconds, keyed by Calendar field constants. For each unit in turn, a calendar starting
         * at timestamp is stepped one unit at a time toward now until it passes now, then stepped
         * back once, so the remainder carries to the next smaller unit. A timestamp 2 days, 5
         * hours and 10.5 minutes ago gives DAY_OF_MONTH 2, HOUR 5, MINUTE 10. Past dates give
         * non-negative counts and future dates non-positive ones; revert flips every sign.
         */
        fun timeSince(timestamp: Date, revert: Boolean = false): HashMap<Int, Int> {
            val nowcal = Calendar.getInstance()

            val cal = Calendar.getInstance()
            cal.time = timestamp

            val countdown = nowcal.before(cal)

            val result = HashMap<Int, Int>()
            val components = listOf(
                Calendar.YEAR,
                Calendar.MONTH,
                Calendar.DAY_OF_MONTH,
                Calendar.HOUR,
                Calendar.MINUTE,
                Calendar.SECOND
            )

            for (component in components) {
                var count = 0
                // The direction flips with countdown: a past date is stepped forward while it is
                // before now, and a future date is stepped backward while it is after now.
                while (if (countdown) cal.after(nowcal) else cal.before(nowcal)) {
                    cal.add(component, if (countdown) -1 else 1)
                    count++
                }
                // Undoing the step that crossed now keeps the leftover, smaller than one unit, for
                // the smaller fields that follow.
                cal.add(component, if (countdown) 1 else -1)
                count = max(0, count - 1)
                // A future timestamp gets negative counts, and revert multiplies every count by -1
                // again.
                result[component] = count * (if (countdown) -1 else 1) * (if (revert) -1 else 1)
            }

            return result
        }

        /**
         * A null timestamp returns emptyDateString. The relative formats measure elapsed time with
         * timeSince and return rounded phrases early. The fixed formats either return a locale
         * DateFormat result directly or set the SimpleDateFormat pattern s, which is applied at
         * the end.
         */
        fun formatTimestamp(
            timestamp: Date?,
            format: TimestampFormat,
            emptyDateString: String = ""
        ): String {
            if (timestamp == null) return emptyDateString
            val s: String
            when (format) {
                TimestampFormat.relative, TimestampFormat.forumRelative, TimestampFormat.forumRelativeTime, TimestampFormat.relativeCompact -> {
                    val since = timeSince(timestamp)
                    var years = since[Calendar.YEAR] ?: 0
                    var months = since[Calendar.MONTH] ?: 0
                    var days = since[Calendar.DAY_OF_MONTH] ?: 0
                    var hours = since[Calendar.HOUR] ?: 0
                    var minutes = since[Calendar.MINUTE] ?: 0
                    val seconds = since[Calendar.SECOND] ?: 0
                    // Only relativeCompact omits the " ago" suffix; the forum formats never print
                    // the day, month or year phrases that use it.
                    val ago = when (format) {
                        TimestampFormat.relativeCompact -> ""
                        else -> " ago"
                    }
                    var t: String
                    // relative and relativeCompact name only the largest non-zero unit, rounding
                    // up with the next one. 1 year 7 months gives "2 years ago", 3 months 15 days
                    // gives "4 months ago", and 2 days 12 hours gives "3 days ago".
                    if (format == TimestampFormat.relative || format == TimestampFormat.relativeCompact) {
                        if (years >= 1) {
                            if (months >= 6) years++
                            t = if (years == 1) "1 year" else "$years years"
                            t += ago
                            return t
                        } else if (months >= 1) {
                            if (days >= 15) months++
                            t = if (months == 1) "1 month" else "$months months"
                            t += ago
                            return t
                        } else if (days >= 1) {
                            if (hours >= 12) days++
                            t = if (days == 1) "1 day" else "$days days"
                            t += ago
                            return t
                        }
                    } else {
                        // Forum formats compare calendar days by formatting both dates as
                        // yyyy-MM-dd in the default zone. A timestamp on an earlier calendar day
                        // that rounds to at most one day reads "Yesterday", with forumRelativeTime
                        // adding the short time. Older ones are handed to dayMonthOptYear or
                        // dayMonthOptYearTime.
                        val dayFormat = SimpleDateFormat("yyyy-MM-dd")
                        val differentDay = dayFormat.format(timestamp) != dayFormat.format(Date())
                        if (days != 0 || (differentDay && (hours > 0 || days > 0 || months > 0 || years > 0))) {
                            // Rounding cascades upward: 30 or more seconds adds a minute, 30 or
                            // more minutes an hour, and 12 or more hours a day. For example, 11 h
                            // 29 min 45 s becomes 30 min, then 12 h, then 1 day. The rounded
                            // values only decide between "Yesterday" and a full date.
                            val roundedMinutes = if (seconds >= 30) minutes + 1 else minutes
                            val roundedHours = if (roundedMinutes >= 30) hours + 1 else hours
                            val roundedDays = if (roundedHours >= 12) days + 1 else days
                            if (years == 0 && months == 0 && roundedDays <= 1 && differentDay) {
                                return if (format == TimestampFormat.forumRelativeTime)
                                    "Yesterday at " + DateFormat.getTimeInstance(DateFormat.SHORT).format(timestamp)
                                else
                                    "Yesterday"
                            }
                            val dayMonthOpYearTimeFormat = if (format == TimestampFormat.forumRelativeTime) TimestampFormat.dayMonthOptYearTime else TimestampFormat.dayMonthOptYear
                            return formatTimestamp(timestamp, dayMonthOpYearTimeFormat, emptyDateString)
                        }
                    }
                    // Same-day forumRelativeTime always reads "Today at" plus the short time.
                    // Everything else under a day falls through to hours, minutes or "just now".
                    if (format == TimestampFormat.forumRelativeTime)
                        return "Today at " + DateFormat.getTimeInstance(DateFormat.SHORT).format(timestamp)
                    else if (hours >= 1 || (hours == 0 && minutes == 59 && seconds >= 30)) {
                        if (minutes >= 30) hours++
                        return if (hours == 1) "1 hour$ago" else "$hours hours$ago"
                    }
                    if (minutes >= 1) {
                        // 30 or more seconds rounds up, so 4 min 45 s gives "5 minutes ago".
                        // Anything under a minute reaches "just now".
                        if (seconds >= 30) minutes++
                        return if (minutes == 1) "1 minute$ago" else "$minutes minutes$ago"
                    }
                    return "just now"
                }
                TimestampFormat.monthYear -> s = "MMM yyyy"
                TimestampFormat.shortDate -> s = "yyyy-MM-dd"
                // shortTimestamp and longTimestamp differ only in the date style; both show
                // seconds because the time style is MEDIUM.
                TimestampFormat.shortTimestamp -> return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(timestamp)
                TimestampFormat.longTimestamp -> return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(timestamp)
                TimestampFormat.dayMonthYear -> return DateFormat.getDateInstance(DateFormat.MEDIUM).format(timestamp)
                TimestampFormat.dayMonthOptYear -> {
                    // The year is left out when it equals the current calendar year: the pattern
                    // is MMM d in that case and MMM d, yyyy otherwise.
                    val then = Calendar.getInstance()
                    val now = Calendar.getInstance()
                    then.time = timestamp
                    s =
                        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) "MMM d"
                        else "MMM d, yyyy"
                }
                TimestampFormat.dayMonthOptYearTime -> {
                    val then = Calendar.getInstance()
                    val now = Calendar.getInstance()
                    then.time = timestamp
                    // Same-year dates get the month and day, a literal " at ", then the locale's
                    // short time. Other years fall back to the date-only pattern without any time.
                    if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                        val dateTime = SimpleDateFormat("MMM d 'at' ")
                        return dateTime.format(timestamp) + DateFormat.getTimeInstance(
                            DateFormat.SHORT
                        ).format(timestamp)
                    } else s = "MMM d, yyyy"
                }
                else -> return DateFormat.getDateInstance(DateFormat.SHORT).format(timestamp)
            }

            // SimpleDateFormat uses the default locale and time zone, so month abbreviations
            // follow the device language.
            return SimpleDateFormat(s).format(timestamp)
        }

        /**
         * Chooses a pattern from the string's shape. Strings containing T use the millisecond ISO
         * pattern if they have a dot and end in Z, the literal-Z pattern if they are 20 characters
         * long, and the offset pattern otherwise. Strings without T are date-only if they are 10
         * characters long; anything else is read as a space-separated date-time in a fixed named
         * zone. The all-zero placeholder and null give null before any parsing.
         */
        fun parseTimestampString(timestampString: String?): Date? {
            if (timestampString == null || timestampString == "0000-00-00 00:00:00") return null
            val sdf = when {
                timestampString.contains("T") -> when {
                    timestampString.contains(".") && timestampString.endsWith("Z") -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX") // like 2022-03-10T12:00:37.904Z or 2020-11-12T03:17:52.740Z
                    timestampString.length == 20 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'") // EX: 2013-08-21T12:03:43Z
                    else -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX") // EX: 2013-08-21T12:03:43-05:00
                }
                timestampString.length == 10 -> SimpleDateFormat("yyyy-MM-dd") // EX: 2013-08-21
                else -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("America/Chicago") } // EX: 2013-08-21 12:00:00
            }
            // SimpleDateFormat.parse throws on text that does not match; the exception is logged
            // at debug level and becomes null, so callers only see a missing date.
            return try {
                sdf.parse(timestampString)
            } catch (e: Exception) {
                Log.d("Utility.parseTimestamp", e.localizedMessage ?: e.toString())
                null
            }
        }

        /**
         * Turns an ISO 8601 duration into colon-separated parts padded to two digits: PT1H2M3S
         * gives "01:02:03" and PT4M5S gives "04:05". Units that are absent are not filled in, so
         * PT1H5S gives "01:05".
         */
        fun videoDurationToString(input: String): String {
            var videoDuration = ""
            // Hours and minutes markers become colons and the seconds marker is dropped, so the
            // parts split cleanly on ":".
            val timeParts = input.replace("PT", "")
                .replace("H", ":")
                .replace("M", ":")
                .replace("S", "")
                .split(":")
            for (part in timeParts) {
                videoDuration += if (videoDuration.isNotEmpty()) ":" else ""
                videoDuration += if (part.length < 2) "0$part" else part
            }
            return videoDuration
        }

        /**
         * Wraps an HTML fragment in a minimal page with a device-width, non-zoomable viewport and
         * zero body padding and margin. bodyStyle is appended verbatim to the body's inline style,
         * so it must be CSS declarations.
         */
        fun htmlStringSimple(html: String, bodyStyle: String = ""): String {
            return "<HTML><HEAD>" +
                    "<meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1'>" +
                    "</HEAD><BODY style=\"padding:0; margin:0; $bodyStyle\">" +
                    html +
                    "</BODY></HTML>"
        }

        /**
         * Draws a 16 by 12 flag image inside a div. Its ::before layer blends a diagonal shading
         * gradient over the image and its ::after layer adds a faint border above it.
         */
        fun flagHtmlString(flagSrc: String): String {
            return "<html><head>" +
                    "<meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1'>" +
                    "<style>.flag::before, .flag::after { content: \"\";   position: absolute; top: 0px; right: 0px; bottom: 0px; left: 0px; } " +
                    ".flag::after { z-index: 10; border: 1px solid #00000014; mix-blend-mode: multiply; } " +
                    ".flag::before { opacity: .9; mix-blend-mode: overlay; background-image: linear-gradient( 45deg, rgba(0, 0, 0, 0.2) 0, rgba(39, 39, 39, 0.22) 11%,     rgba(255, 255, 255, 0.3) 27%, rgba(0, 0, 0, 0.24) 41%, rgba(0, 0, 0, 0.55) 52%, rgba(255, 255, 255, 0.26) 63%, rgba(0, 0, 0, 0.27) 74%, rgba(255, 255, 255, 0.3) 100% ); } " +
                    "</style></head><body style=\"padding:0; margin:0;\">" +
                    "<div class=\"flag\" style=\"width: 16px; height: 12px;\"><img src=\"$flagSrc\" width=16></div>" +
                    "</body></html>"
        }

        /**
         * Builds body CSS from two stored preferences. forumTextSize picks 14, 16 or 18 px, with
         * 16 for any other value. sizeChange is added and the sum is multiplied by the system font
         * scale, so "larger" with sizeChange -2 at font scale 1.5 gives 24.0px. forumTextHeight
         * "compact" gives 125% line height; anything else gives 150%.
         */
        fun htmlBodyStyle(fragment: Fragment, sizeChange: Int = 0): String {
            val textSize =
                Preferences.getSharedPreferenceString("forumTextSize", "default")
            val textHeight = Preferences.getSharedPreferenceString(
                "forumTextHeight",
                "default"
            )

            val pixels = when (textSize) {
                "smaller" -> 14.0
                "larger" -> 18.0
                else -> 16.0
            }
            val scaledSize = (pixels + sizeChange) * fragment.resources.configuration.fontScale
            val space = if (textHeight == "compact") "125%" else "150%"

            return "font-family: sans-serif; font-size: ${scaledSize}px; line-height: $space;"
        }

        /**
         * Builds a complete HTML document for a web view. It contains a stylesheet, small scripts
         * for lazy images, spoilers and dice rolls, and the given HTML inside
         * div#heightCalcWrapper in a body of class bg. bodyStyle defaults to htmlBodyStyle, so
         * text size follows the stored preferences.
         */
        fun htmlString(
            fragment: Fragment,
            html: String,
            horizontalPadding: Int = 8,
            margin: Int = 8,
            bodyStyle: String = htmlBodyStyle(fragment),
            backgroundColor: String = "white",
            darkModeBackgroundColor: String = "rgb(18,18,13)",
        ): String {
            val marginStyle = "margin: ${margin}px; "
            // Light colors come first and dark variants sit inside the prefers-color-scheme media
            // query, so the page follows the scheme the web view reports. bodyStyle is applied
            // both to body and to p and td.
            val style = "<style>:root { color-scheme: dark light; } " +
                    "body { $bodyStyle; $marginStyle" +
                    "padding-left: ${horizontalPadding}px; " +
                    "padding-right: ${horizontalPadding}px; " +
                    "word-break: break-word; word-wrap: break-word; } " +
                    "p, td { $bodyStyle; } " +
                    "a { text-decoration: none; color: blue } " +
                    "a.invalidLink { color: black } " +
                    ".bg { background-color: $backgroundColor } " +
                    ".roll { text-decoration: underline; text-decoration-color: #DDD; } " +
                    ".roll .result { color: blue; font-weight:bold; } " +
                    ".border {border:1px solid #d1d4d7} " +
                    ".darkgreytext {color:#585f65;} " +
                    ".quoteBg {background-color:#fff;} " +
                    ".quoteBg.level1 {background-color:#f7f7f8;} " +
                    ".quoteBg.level2 {background-color:#fafafa;} " +
                    ".quoteBg.level3 {background-color:#fcfcfd;} " +
                    ".highlight {font-weight:bold;} " +
                    "img.emoji, img.emoticon {height: 1.467em; width: 1.467em; margin: 0 .1em 0 .075em!important; vertical-align: -.35em;} " +
                    "img.emoticon {width: auto;} " +
                    ".spoiler {background-color:#212426; padding: 0 4px; line-height: 1.2; transition: all .2s ease-in-out;} " +
                    ".spoiler.revealed {background-color: rgba(33,36,38,.1)} " +
                    "code {white-space: pre; display: inline-block; max-width: 100%; overflow: auto; font-size: 90%; line-height: 1.42; vertical-align: middle; padding: 2px 3px 3px 3px;} " +
                    "@media (prefers-color-scheme: dark) {" +
                    "body {background-color: rgb(18,18,13);} " +
                    ".hasbgcolor {color: $darkModeBackgroundColor;} " +
                    "a {color: #6699ff} " +
                    "a.invalidLink { color: white } " +
                    ".bg {background-color: $darkModeBackgroundColor;} " +
                    ".roll { text-decoration: underline; text-decoration-color: #444; } " +
                    ".roll .result { color: #6699ff; font-weight:bold; } " +
                    ".border {border:1px solid #414447} " +
                    ".darkgreytext {color:#888f95;} " +
                    ".quoteBg {background-color:#111;} " +
                    ".quoteBg.level1 {background-color:#171716;} " +
                    ".quoteBg.level2 {background-color:#141414;} " +
                    ".quoteBg.level3 {background-color:#121212;} " +
                    ".spoiler {background-color:#494E53} " +
                    ".spoiler.revealed {background-color: rgba(255,255,255,.25)}" +
                    "}" +
                    "</style>"
            // Night mode is read from the activity configuration's night bits. It only matters on
            // SDK S_V2 and below, where the head swaps the media-query stylesheet for a fixed dark
            // one with white text and a dark body. Rules such as .highlight, emoji sizing and
            // spoilers are written out in both stylesheets.
            val isDarkMode = (fragment.requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // lzld copies data-frz-src into src, clears the attribute so the copy happens only
            // once, and appends "#" plus the image's alt text to the parent link's href.
            // toggleSpoiler flips the revealed class and the matching span's visibility by id.
            // toggleRoll shows or hides the element with id rollExpanded followed by the given id.
            // The head ends by opening the wrapper div that the return closes.
            val header =
                "<!DOCTYPE html><html lang='en'><head><meta charset='UTF-8'>" +
                        "<meta name='color-scheme' content='dark light'>" +
                        "<meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1'>" +
                        (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && isDarkMode)
                            "<style>:root { color-scheme: dark light; } " +
                                    "body { $bodyStyle; $marginStyle" +
                                    "padding-left: ${horizontalPadding}px; " +
                                    "padding-right: ${horizontalPadding}px; " +
                                    "word-break: break-word; word-wrap: break-word; " +
                                    "color: white; background-color: rgb(18,18,13);} " +
                                    "p, td { $bodyStyle; } " +
                                    ".hasbgcolor {color: $darkModeBackgroundColor;} " +
                                    "a { text-decoration: none; color: #6699ff } " +
                                    "a.invalidLink { color: white } " +
                                    ".bg { background-color: $darkModeBackgroundColor } " +
                                    ".border {border:1px solid #414447} " +
                                    ".darkgreytext {color:#888f95;} " +
                                    ".quoteBg {background-color:#111;} " +
                                    ".quoteBg.level1 {background-color:#171716;} " +
                                    ".quoteBg.level2 {background-color:#141414;} " +
                                    ".quoteBg.level3 {background-color:#121212;} " +
                                    ".highlight {font-weight:bold;} " +
                                    "img.emoji, img.emoticon {height: 1.467em; width: 1.467em; margin: 0 .1em 0 .075em!important; vertical-align: -.35em;} " +
                                    "img.emoticon {width: auto;} " +
                                    ".spoiler {background-color:#494E53; padding: 0 4px; line-height: 1.2; transition: all .2s ease-in-out;} " +
                                    ".spoiler.revealed {background-color: rgba(255,255,255,.25)} " +
                                    "code {white-space: pre}" +
                                    "</style>"
                        else
                            style) +
                        "<script>" +
                        "function lzld(f) { if (f.getAttribute('data-frz-src') != '') { f.setAttribute('src', f.getAttribute('data-frz-src')); " +
                        "f.setAttribute('data-frz-src', ''); f.parentNode.setAttribute('href', f.parentNode.getAttribute('href') + '#' + f.getAttribute('alt'));}} " +
                        "function toggleSpoiler(id) {" +
                        "if (document.getElementById('spoilerDiv' + id).classList.contains('revealed')) { " +
                        "document.getElementById('spoilerDiv' + id).classList.remove('revealed'); " +
                        "document.getElementById('spoilerSpan' + id).style.visibility='hidden';" +
                        "} else {" +
                        "if (true || confirm('Reveal this spoiler?')) {" +
                        "document.getElementById('spoilerDiv' + id).classList.add('revealed'); " +
                        "document.getElementById('spoilerSpan' + id).style.visibility='visible';" +
                        "}" +
                        "}" +
                        "} " +
                        "function toggleRoll(id) {" +
                        "if (document.getElementById('rollExpanded'+id).style.display=='none') { " +
                        "document.getElementById('rollExpanded'+id).style.display='' " +
                        "} else { " +
                        "document.getElementById('rollExpanded'+id).style.display='none' " +
                        "}" +
                        "}" +
                        "</script>" +
                        "</head><body class='bg'><div id='heightCalcWrapper'>"
            // Removes only this exact inline onclick text for opening in a new window; any other
            // spelling of that handler stays in the body.
            val body = html.replace("onclick=\"window.open(this.href, '_blank'); return false;\"", "")
            return "$header$body</div></body></html>"
        }

        fun decodeHtml(html: String?): String? {
            // Only these three entities are decoded; others such as &quot; pass through unchanged.
            // Null stays null.
            return html?.replace("&amp;", "&")?.replace("&lt;", "<")?.replace("&gt;", ">")
        }

        /**
         * Keeps searches newest first without duplicates: an equal entry is removed, then the text
         * is inserted at index 0, so [b, a, c] plus "a" becomes [a, b, c]. Matching is exact and
         * case-sensitive, each domain key holds its own list, and the list has no length cap here.
         */
        fun addRecentSearch(searchText: String, domain: String = "recentSearches") {
            val searches = loadRecentSearches(domain).toMutableList()
            searches.removeAll { it == searchText }
            searches.add(0, searchText)
            Preferences.setSharedPreferenceStringList(domain, searches)
        }

        fun loadRecentSearches(domain: String = "recentSearches"): List<String> {
            // filterNotNull drops any null entries the stored list may contain.
            return Preferences.getSharedPreferenceStringList(domain).filterNotNull()
        }

        /**
         * Removes every exact match; the order of the remaining entries is kept.
         */
        fun deleteRecentSearch(searchText: String, domain: String = "recentSearches") {
            val searches = loadRecentSearches(domain).toMutableList()
            searches.removeAll { it == searchText }
            Preferences.setSharedPreferenceStringList(domain, searches)
        }

        fun clearRecentSearches(domain: String = "recentSearches") {
            // Stores an empty list under the key rather than removing the key.
            Preferences.setSharedPreferenceStringList(domain, mutableListOf())
        }


        /**
         * Receives swipes from addSwipeListenerToRecyclerView: the swiped methods run once a swipe
         * completes, and swipeAllowed returning false turns off swiping for that row.
         */
        interface SwipeActionListener {
            fun swipedLeft(viewHolder: RecyclerView.ViewHolder)
            fun swipedRight(viewHolder: RecyclerView.ViewHolder)

            /** OPTIONAL: Override to disallow some swipes */
            fun swipeAllowed(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }

        /**
         * move runs for each position step during a drag, moveStarted when a drag begins, and
         * moveDone from clearView when the interaction ends. clearView also runs after swipes, so
         * moveDone can be called without a drag.
         */
        interface MoveActionsListener {
            fun move(adapterPosition: Int, targetAdapterPosition: Int)
            fun moveStarted(viewHolder: RecyclerView.ViewHolder)
            fun moveDone(viewHolder: RecyclerView.ViewHolder)

            /** OPTIONAL: Override to disallow long-press drags */
            fun moveWithLongPressAllowed(): Boolean = true
        }

        /**
         * Creates and attaches an ItemTouchHelper. Dragging up and down is enabled only with a
         * moveListener. Swiping left is enabled only when swipeLeftColorId is non-zero, and right
         * only when swipeRightColorId is non-zero. The color parameters are used directly as ARGB
         * paint colors, not resource ids. While swiping, the exposed strip is painted in that
         * color with an optional icon centered vertically.
         */
        fun addSwipeListenerToRecyclerView(
            activity: Activity?,
            recyclerView: RecyclerView?,
            rowHeight: Float = 0f,
            swipeLeftColorId: Int = 0,
            swipeLeftIconId: Int = 0,
            swipeRightColorId: Int = 0,
            swipeRightIconId: ((viewHolder: RecyclerView.ViewHolder) -> Int)? = null,
            listener: SwipeActionListener? = null,
            moveListener: MoveActionsListener? = null,
            maxLeftIconHeight: Int? = null,
            maxRightIconHeight: Int? = null,
        ): ItemTouchHelper {
            // A single Paint is shared by every draw call and recolored for each frame.
            val paint = Paint()

            val itemTouchHelperCallback = object : ItemTouchHelper.SimpleCallback(
                (if (moveListener != null) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0),
                (if (swipeLeftColorId != 0) ItemTouchHelper.LEFT else 0) or (if (swipeRightColorId != 0) ItemTouchHelper.RIGHT else 0)
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Every step of a drag is forwarded with adapter positions; returning true
                    // tells ItemTouchHelper the move took place, which only happens when a
                    // moveListener exists.
                    moveListener?.move(viewHolder.adapterPosition, target.adapterPosition)
                    return moveListener != null
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Any direction other than LEFT is handled as a right swipe; only LEFT and
                    // RIGHT can be enabled here.
                    if (direction == ItemTouchHelper.LEFT) {
                        listener?.swipedLeft(viewHolder)
                    } else {
                        listener?.swipedRight(viewHolder)
                    }
                }

                override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // A row refused by swipeAllowed reports no swipe directions at all; other rows
                    // keep the directions set in the constructor.
                    if (listener?.swipeAllowed(viewHolder) == false) return 0
                    return super.getSwipeDirs(recyclerView, viewHolder)
                }

                override fun isLongPressDragEnabled(): Boolean {
                    // Long-press drags start only when a moveListener exists and allows them;
                    // without one this is false.
                    return moveListener?.moveWithLongPressAllowed() ?: false
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    // Only the start of a drag is reported; swipe selections and releases pass
                    // through without a listener call.
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                        moveListener?.moveStarted(viewHolder)
                    }
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    // The super call restores the row's drawing state before the listener is told
                    // the interaction has ended.
                    moveListener?.moveDone(viewHolder)
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    // The colored band is drawn only during a swipe with a non-zero offset, before
                    // the super call translates the row by dX over it.
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
                        val itemView = viewHolder.itemView
                        val top = itemView.top.toFloat()
                        // A positive rowHeight replaces the view's height both for the band and
                        // for centering the icon.
                        val height = if (rowHeight > 0f) rowHeight else itemView.height.toFloat()
                        val swipingRight = dX > 0
                        // colored background behind the swiped row
                        paint.color = if (swipingRight) swipeRightColorId else swipeLeftColorId
                        if (swipingRight) {
                            // Swiping right fills from the row's left edge to left plus dX.
                            // Swiping left has a negative dX, so the band runs from right plus dX
                            // to the right edge.
                            c.drawRect(itemView.left.toFloat(), top, itemView.left + dX, top + height, paint)
                        } else {
                            c.drawRect(itemView.right + dX, top, itemView.right.toFloat(), top + height, paint)
                        }
                        // The right icon comes from a per-row function and the left icon from one
                        // fixed id. A 0 id or a null activity means no icon is drawn.
                        val iconId = if (swipingRight) swipeRightIconId?.invoke(viewHolder) ?: 0 else swipeLeftIconId
                        val icon = if (iconId != 0 && activity != null) ContextCompat.getDrawable(activity, iconId) else null
                        if (icon != null) {
                            val maxIconHeight = if (swipingRight) maxRightIconHeight else maxLeftIconHeight
                            // The icon shrinks to the optional max height and keeps its aspect
                            // ratio in integer math: a 48 by 24 icon with max 12 gets height 12
                            // and width 48 × 12 / 24 = 24. max(…, 1) avoids dividing by zero for
                            // drawables without an intrinsic height.
                            val iconHeight = min(icon.intrinsicHeight, maxIconHeight ?: icon.intrinsicHeight)
                            val iconWidth = icon.intrinsicWidth * iconHeight / max(icon.intrinsicHeight, 1)
                            // The vertical gap above the icon is reused as its inset from the row
                            // edge: a row 80 high with a 24-high icon puts the icon 28 px in from
                            // the edge.
                            val iconMargin = ((height - iconHeight) / 2).toInt()
                            val iconTop = (top + iconMargin).toInt()
                            if (swipingRight) {
                                icon.setBounds(itemView.left + iconMargin, iconTop, itemView.left + iconMargin + iconWidth, iconTop + iconHeight)
                            } else {
                                icon.setBounds(itemView.right - iconMargin - iconWidth, iconTop, itemView.right - iconMargin, iconTop + iconHeight)
                            }
                            icon.draw(c)
                        }
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }

            val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)

            return itemTouchHelper
        }

        /**
         * Parses the hex chosen by avatarColorHexFor into a color int.
         */
        fun avatarColorFor(name: String): Int {
            return Color.parseColor(avatarColorHexFor(name))
        }

        /**
         * The same name always maps to the same color: the character codes are summed into one
         * Char, which wraps at 16 bits, then taken modulo the palette size. For example, "ab"
         * gives 97 + 98 = 195, and 195 % 26 = 13 selects "#7474DB". A one-character name uses its
         * own code.
         */
        fun avatarColorHexFor(name: String): String {
            return if (name.isEmpty()) {
                // set a constant color for empty names
                avatarColors[0]
            } else {
                val intValue = name.reduceIndexed { _, c1, c2 -> (c1.code + c2.code).toChar() }.code
                avatarColors[intValue % avatarColors.size]
            }
        }

        fun patronBgColor(year: Int): Int {
            // Years outside the table get a fixed fallback background color.
            return patronColor(
                year,
                patronBgColors,
                Color.parseColor("#878C76")
            )
        }

        fun patronFgColor(year: Int): Int {
            // Years outside the table get white text.
            return patronColor(year, patronFgColors, Color.WHITE)
        }

        private fun patronColor(year: Int, array: Array<String>, defaultColor: Int): Int {
            // The index is the year minus 2004, so the offset year itself reads entry 0 and each
            // following year the next entry. A negative index or one past the 21 entries returns
            // defaultColor.
            val patronYear = year - 2004
            return if (patronYear in array.indices) Color.parseColor(array[patronYear]) else defaultColor
        }

        suspend fun randomGameId(result: (gameId: Int?) -> Unit) {
            // HEAD with redirects off keeps the redirect's Location header visible. The id is the
            // first digit run after /boardgame/, so a Location of /boardgame/123/name gives 123.
            // No Location, no match, a number too large for Int, or a failed request gives null.
            doHttpRequest(
                "https://bellefen.com/boardgame/random",
                method = "HEAD",
                followRedirects = false,
                callback = { _, responseHeaders, _, _ ->
                    // the random game is named in the redirect target
                    val location = responseHeaders["Location"]?.firstOrNull()
                        ?: responseHeaders["location"]?.firstOrNull()
                    val gameId = location?.let {
                        Regex("/boardgame/(\\d+)").find(it)?.groupValues?.get(1)?.toIntOrNull()
                    }
                    result(gameId)
                }
            )
        }


        /**
         * Sends one request on the IO dispatcher and reports through callback(code, headers, body,
         * error). requestHeaders are copied first; authorize then sets authorization, and the
         * keep-authorization and no-cache flags add their headers. The merged map is applied after
         * Content-Type, Content-Encoding, Accept and Accept-Encoding, so its entries replace those
         * values. Outcomes are chosen from the response code in order: http-to-https redirect, 401
         * handling, error, then success.
         */
        suspend fun doHttpRequest(
            urlString: String,
            method: String = "GET",
            contentType: String? = null,
            postData: String? = null,
            contentEncoding: String? = null,
            acceptType: String = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8",
            acceptEncoding: String = "gzip",
            requestHeaders: Map<String, String>? = null,
            authorize: Boolean = false,
            ignoreCache: Boolean = false,
            ignoreLocalCache: Boolean = false,
            keepAuthorization: Boolean = false,
            checkLoginOnAuthError: Boolean = true,
            isRetry: Boolean = false,
            followRedirects: Boolean = true,
            callback: (response: Int, responseHeaders: Map<String, List<String>>, responseBody: String?, errorMessage: String?) -> Unit,
        ) {
            val headers = LinkedHashMap<String, String>()
            requestHeaders?.let { headers.putAll(it) }
            if (authorize) {
                AppUser.shared.geekAuthHeader()?.let { headers["authorization"] = it }
            }
            if (keepAuthorization) {
                headers["keep-authorization"] = "1"
            }
            if (ignoreCache) {
                headers["Cache-Control"] = "no-cache"
            }

            try {
                withContext(Dispatchers.IO) {
                    var returnedHeaders = mapOf<String, List<String>>()
                    val url = URL(urlString)

                    var urlC = url.openConnection() as HttpURLConnection
                    urlC.requestMethod = method
                    urlC.instanceFollowRedirects = followRedirects
                    // ignoreLocalCache turns off the connection's local cache use, while
                    // ignoreCache sends a no-cache header to the server; the two are independent.
                    urlC.useCaches = !ignoreLocalCache

                    contentType?.let {
                        urlC.setRequestProperty("Content-Type", it)
                    }

                    contentEncoding?.let {
                        urlC.setRequestProperty("Content-Encoding", it)
                    }

                    if (acceptType.isNotBlank()) {
                        urlC.setRequestProperty(
                            "Accept",
                            acceptType
                        )
                    }

                    if (acceptEncoding.isNotBlank()) {
                        urlC.setRequestProperty(
                            "Accept-Encoding",
                            acceptEncoding
                        )
                    }

                    headers.forEach {
                        urlC.setRequestProperty(it.key, it.value)
                    }

                    // A body is written only for POST, PUT or PATCH, so postData passed with GET
                    // is ignored. doOutput has to be set before the output stream is requested.
                    if (postData != null && (method == "POST" || method == "PUT" || method == "PATCH")) {
                        urlC.doOutput = true
                        val outputStream = urlC.outputStream
                        val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                        writer.write(postData)
                        writer.flush()
                    }

                    // Response headers go into a case-insensitive map, skipping the null key that
                    // HttpURLConnection uses for the status line, so "location" and "Location"
                    // find the same entry.
                    urlC.connect()
                    returnedHeaders = java.util.TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply { urlC.headerFields.forEach { (k, v) -> if (k != null) put(k, v) } }

                    val responseCode = urlC.responseCode
                    val responseMessage = urlC.responseMessage

                    // A 301 on a plain http URL with redirects enabled repeats the whole request
                    // over https, using the same parameters and callback, inside this call.
                    if (responseCode == 301 && followRedirects && urlString.startsWith("http://")) {
                        doHttpRequest(urlString.replaceFirst("http://", "https://"), method, contentType, postData, contentEncoding, acceptType, acceptEncoding,
                            requestHeaders, authorize, ignoreCache, ignoreLocalCache, keepAuthorization, checkLoginOnAuthError, isRetry, followRedirects, callback)
                    } else if (responseCode == 401 && isRetry) {
                        // A 401 on a retry is returned as it is, so the refresh-and-retry path
                        // runs at most once per request.
                        callback(responseCode, returnedHeaders, null, responseMessage)
                    } else if (responseCode == 401 && headers.containsKey("authorization")) {
                        // A 401 after sending an authorization header triggers refreshLogin. On
                        // success the request is repeated with authorize on, isRetry on and login
                        // checks off. The retry is launched in a separate CoroutineScope, so it is
                        // not tied to the caller's scope and its callback can fire after this call
                        // returns. On failure, the refresh error is appended to the response
                        // message.
                        AppUser.shared.refreshLogin(
                            onSuccess = {
                                CoroutineScope(Dispatchers.IO).launch {
                                    doHttpRequest(
                                        urlString,
                                        method,
                                        contentType,
                                        postData,
                                        contentEncoding,
                                        acceptType,
                                        acceptEncoding,
                                        requestHeaders,
                                        true,
                                        ignoreCache,
                                        ignoreLocalCache,
                                        keepAuthorization,
                                        checkLoginOnAuthError = false,
                                        isRetry = true,
                                        followRedirects = followRedirects,
                                        callback = callback
                                    )
                                }
                            },
                            onFailure = { failureMessage ->
                                callback(
                                    responseCode,
                                    returnedHeaders,
                                    null,
                                    "$responseMessage $failureMessage"
                                )
                            },
                        )
                    } else if (responseCode == 401 && checkLoginOnAuthError) {
                        // Other 401s, with login checks enabled, call back through checkLogin.
                        // Both outcomes report the 401 with no body; only a failure appends its
                        // message.
                        AppUser.shared.checkLogin(
                            onSuccess = { callback(responseCode, returnedHeaders, null, responseMessage) },
                            onFailure = { failureMessage ->
                                callback(
                                    responseCode,
                                    returnedHeaders,
                                    null,
                                    "$responseMessage $failureMessage"
                                )
                            },
                        )
                    } else if (responseCode >= 400) {
                        // Error responses never read the body; the callback gets the code, headers
                        // and status message.
                        callback(responseCode, returnedHeaders, null, responseMessage)
                    } else {
                        // The response body is read only for codes below 400 and outside the 401
                        // branches.
                        var body: String? = null
                        try {
                            // Only a gzip Content-Encoding is unwrapped; any other encoding is
                            // read as plain text. A read failure is logged and the callback still
                            // runs, with a null body and no error message.
                            val stream = if (urlC.contentEncoding == "gzip") GZIPInputStream(urlC.inputStream) else urlC.inputStream
                            body = stream.bufferedReader().use { it.readText() }
                        } catch (e: Exception) {
                            Log.d("doHttpRequest", "Decode content error (code=$responseCode): " + e.localizedMessage)
                        }
                        callback(responseCode, returnedHeaders, body, null)
                    }
                }
            } catch (e: Exception) {
                // possible exceptions:
                // - UnknownHostException: if the host cannot be resolved
                // - MalformedURLException, SocketTimeoutException
                AppUser.shared.setOffline(true)
                Log.d("doHttpRequest", "Connection dispatcher exception: $e")
                // Any exception in the block, such as an unknown host, a timeout or a malformed
                // URL, marks the user offline and is reported as code 0 with empty headers.
                callback(0, emptyMap(), null, e.localizedMessage)
            }
        }

        /**
         * Opens the system chooser with the URL as plain text and no chooser title.
         */
        fun shareUrl(context: Context, url: String) {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(intent, null))
        }

        /**
         * Averages a filtered 40 by 40 downscale instead of every pixel, which caps the work at
         * 1,600 pixels. Alpha is ignored, channel averages are truncated, and the result is fully
         * opaque.
         */
        fun getAverageColor(bitmap: Bitmap): Int {
            val size = 40
            val newBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true)
            var redBucket: Long = 0
            var greenBucket: Long = 0
            var blueBucket: Long = 0
            var pixelCount: Long = 0

            for (y in 0 until newBitmap.height) {
                for (x in 0 until newBitmap.width) {
                    val c: Int = newBitmap.getPixel(x, y)
                    pixelCount++
                    redBucket += Color.red(c)
                    greenBucket += Color.green(c)
                    blueBucket += Color.blue(c)
                }
            }

            return Color.argb(
                255,
                (redBucket / pixelCount).toInt(),
                (greenBucket / pixelCount).toInt(),
                (blueBucket / pixelCount).toInt()
            )
        }

        /**
         * Tries the market: scheme first, then the web store page, and shows alertNoActivity if
         * neither can be opened.
         */
        fun openPlayStore(context: Context) {
            val appPackageName = context.packageName
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                )
            } catch (exception: ActivityNotFoundException) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                } catch (exception2: ActivityNotFoundException) {
                    alertNoActivity(context, "https://play.google.com/store")
                }
            }
        }

        /**
         * Describes an end time using timeUntil, which makes future parts positive and past parts
         * negative. An end three or more days ahead, or with any months or years ahead, reads
         * "Ends" plus month and day. Otherwise more than 30 minutes rounds the hours up and more
         * than 12 hours rounds the days up: 1 day 14 h gives "Ends in 2 days", and 0 days 13 h
         * gives "Ends tomorrow". An unparsable date gives an empty string.
         */
        fun endsInText(endDate: String): String {
            val expiresTimestamp = Utility.parseTimestampString(endDate) ?: return ""
            val ends = Utility.timeUntil(expiresTimestamp)
            val years = ends[Calendar.YEAR] ?: 0
            val months = ends[Calendar.MONTH] ?: 0
            var days = ends[Calendar.DAY_OF_MONTH] ?: 0
            var hours = ends[Calendar.HOUR] ?: 0
            val minutes = ends[Calendar.MINUTE] ?: 0
            val seconds = ends[Calendar.SECOND] ?: 0
            return if (years > 0 || months > 0 || days >= 3) {
                val expirationDate =
                    SimpleDateFormat("MMM d", Locale.getDefault()).format(expiresTimestamp)
                "Ends $expirationDate"
            } else {
                if (minutes > 30) hours++
                if (hours > 12) days++

                when {
                    days > 1 -> "Ends in $days days"
                    days == 1 -> "Ends tomorrow"
                    hours >= 1 -> "Ends in $hours ${if (hours == 1) "hour" else "hours"}"
                    minutes >= 1 -> "Ends in $minutes ${if (minutes == 1) "minute" else "minutes"}"
                    // Less than a minute ahead, with at least one second left, reads "Ending now".
                    seconds >= 1 -> "Ending now"
                    // The past side tests negative values. Three or more days ago, or any negative
                    // month or year, shows the date. -2 days reads "Ended 2 days ago" and -5 hours
                    // reads "Ended 5 hours ago". Rounding up only applies to positive values, so
                    // past times are not rounded.
                    days <= -3 || years < 0 || months < 0 -> "Ended " + SimpleDateFormat(
                        "MMM d",
                        Locale.getDefault()
                    ).format(expiresTimestamp)

                    days < -1 -> "Ended ${days * -1} days ago"
                    days == -1 -> "Ended yesterday"
                    hours <= -1 -> "Ended ${hours * -1} ${if (hours == -1) "hour" else "hours"} ago"
                    minutes <= -1 -> "Ended ${minutes * -1} ${if (minutes == -1) "minute" else "minutes"} ago"
                    else -> "Just ended"
                }
            }
        }

        /**
         * Uses reflection to reach the action bar view's private mTitleTextView and sets a click
         * listener on it. Any failure, such as a missing id, a renamed field or an absent view, is
         * swallowed, and the title simply stays untappable.
         */
        fun makeNavTitleTappable(activity: Activity, tapped: () -> Unit) {
            try {
                val actionBarId = activity.resources
                    .getIdentifier(
                        "action_bar",
                        "id",
                        activity.window.context.packageName
                    )
                val actionBarField = activity.window
                    .findViewById<View>(actionBarId)
                    .javaClass
                    .getDeclaredField("mTitleTextView")
                actionBarField.isAccessible = true
                val actionBarTitleView = actionBarField[activity.window
                    .findViewById<View>(actionBarId)] as? TextView
                actionBarTitleView?.setOnClickListener {
                    tapped()
                }
            } catch (ignored: Exception) {
            }
        }

        fun performHapticFeedback(view: View) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // CONTEXT_CLICK needs API 23; earlier versions use VIRTUAL_KEY.
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }

        /**
         * Sends a HEAD to the thread's new-posts address without following redirects and passes on
         * the Location header, or null if there is none. The callback runs on the thread
         * doHttpRequest calls back from; nothing here moves it to the main thread.
         */
        fun firstUnreadArticleUrl(coroutineScope: CoroutineScope, threadId: Int, callback: (String?) -> Unit) {
            val oldestUnreadArticleUrl = "https://bellefen.com/thread/$threadId/new"
            coroutineScope.launch(Dispatchers.IO) {
                doHttpRequest(oldestUnreadArticleUrl, method = "HEAD", followRedirects = false) { _, responseHeaders, _, _ ->
                    callback(responseHeaders["Location"]?.firstOrNull())
                }
            }
        }

        fun warningText(string: String): Spannable {
            val result = SpannableString(string)
            // The red span covers the whole text from 0 to its length.
            result.setSpan(ForegroundColorSpan(Color.RED), 0, result.length, 0)
            return result
        }

        fun hideKeyboard(context: Context?, view: View?) {
            // Either argument may be null: a missing context or service skips the call, and a null
            // view passes a null window token.
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        @JvmStatic
        @BindingAdapter("strikethrough")
        fun strikethrough(view: TextView, show: Boolean) {
            // Binding adapter for the strikethrough attribute: only the strike-through flag is set
            // or cleared, and the other paint flags are kept.
            view.paintFlags =
                if (show) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        /**
         * Users who are not logged in go through authentication, and logPlay runs again
         * afterwards. If the external stats package checked below is installed, the stored
         * playLoggingApp value picks the path: "ask" shows a dialog that saves the choice and
         * calls logPlay again, "bgstats" opens that app's addPlay link, and any other value falls
         * through. Without that package, or after falling through, PlayLoggingActivity is
         * launched.
         */
        fun logPlay(
            fragment: NavFragment,
            objectId: Int,
            playLoggingActivityLauncher: ActivityResultLauncher<Intent>
        ) {
            if (!AppUser.shared.loggedIn()) {
                AppUser.shared.startAuthentication(
                    fragment.requireContext(),
                    fragment.viewLifecycleOwner,
                    "log a play"
                ) {
                    logPlay(fragment, objectId, playLoggingActivityLauncher)
                }
                return
            }

            val pm = fragment.requireActivity().packageManager
            // getPackageInfo throws NameNotFoundException when the package is absent; the
            // exception is the only signal used.
            val bgStatsInstalled = try {
                pm.getPackageInfo("nl.eerko.boardgamestats", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            if (bgStatsInstalled) {
                val app = Preferences.getSharedPreferenceString("playLoggingApp", "ask")

                when (app) {
                    "ask" -> {
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("How do you want to log your play?")
                            .setMessage("Saved as default for next time. Changeable in Settings.")
                            .setPositiveButton("Log Play with BG Stats") { _, _ ->
                                Preferences.setSharedPreferenceString("playLoggingApp", "bgstats")
                                logPlay(fragment, objectId, playLoggingActivityLauncher)
                            }
                            .setNegativeButton("Log Play with BGG") { _, _ ->
                                Preferences.setSharedPreferenceString("playLoggingApp", "bgg")
                                logPlay(fragment, objectId, playLoggingActivityLauncher)
                            }
                            .setNeutralButton("Cancel", null)
                            .create()
                            .show()
                        return
                    }
                    "bgstats" -> {
                        val bgstatsScheme = "bgstats://app.bgstatsapp.com/addPlay.html?gameId=$objectId"
                        // The custom scheme is tried first. If no app handles it, an analytics
                        // event is logged and the web address is tried, and if that also fails an
                        // alert is shown.
                        try {
                            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bgstatsScheme)))
                        } catch (e: ActivityNotFoundException) {
                            AnalyticsManager.shared.logEvent(
                                AnalyticsEventName.share,
                                mapOf(AnalyticsParameterName.itemName to "log_play_bgstats")
                            )
                            val bgstatsLink =
                                "https://app.bgstatsapp.com/addPlay.html?gameId=$objectId"
                            try {
                                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bgstatsLink)))
                            } catch (e2: android.content.ActivityNotFoundException) {
                                Log.d("BGStats", "No application can handle this request.")
                                alertNoActivity(fragment.context, "https://app.bgstatsapp.com/addPlay.html")
                            }
                        }
                        return
                    }
                    // if app == "bgg", fall through below
                }
            }
            AnalyticsManager.shared.logEvent(
                AnalyticsEventName.share,
                mapOf(AnalyticsParameterName.itemName to "log_play_bgg")
            )
            // The extras carry playId 0 and bggId set to objectId. Launching through the supplied
            // launcher sends the activity's result back to the callback the caller registered.
            val intent = Intent(fragment.requireContext(), PlayLoggingActivity::class.java)
            val b = Bundle()
            b.putInt("playId", 0)
            b.putInt("bggId", objectId)
            intent.putExtras(b)
            playLoggingActivityLauncher.launch(intent)
        }

        /**
         * Sets up the next-button menu item. A fragment with showSubInfoButtonForGroupRef, other
         * than SubscriptionOverviewFragment, gets the sub-info variant. Otherwise the item is
         * visible only when showNextButton is stored true or forceShowNext is set, and there are
         * unread subscription items. A menu without the item is left unchanged.
         */
        fun setupNextButton(fragment: NavFragment, menu: Menu, forceShowNext: Boolean = false) {
            val nextButtonMenuItem = menu.findItem(R.id.menu_next_button)
            nextButtonMenuItem?.let {
                if (fragment.showSubInfoButtonForGroupRef != null && fragment !is SubscriptionOverviewFragment) {
                    fragment.showSubInfoButtonForGroupRef?.let { groupRef ->
                        it.isVisible = true
                        val buttonLayout = it.actionView
                        buttonLayout?.let { buttonView ->
                            doSetupSubInfoButton(fragment, buttonView, groupRef)
                        }
                    }
                } else if (Preferences.getSharedPreferenceBool(
                        "showNextButton",
                        false
                    ) || forceShowNext
                ) {
                    // Elvis binds tighter than comparison, so this reads as (value ?: 0) > 0, and
                    // a null count counts as zero.
                    if (AppUser.shared.subscriptionInfo.unreadSubscriptionCount.value ?: 0 > 0) {
                        it.isVisible = true
                        val buttonLayout = it.actionView
                        buttonLayout?.let { buttonView ->
                            doSetupNextButton(fragment, buttonView)
                        }
                        return
                    }
                    it.isVisible = false
                } else {
                    it.isVisible = false
                }
            }
        }

        /**
         * Variant for a layout tied to one image. When the group ref points at this image (type
         * "images" and a matching id), the sub-info button is shown. With a group ref for anything
         * else, the next button appears only if unread items remain, and otherwise visibility is
         * not changed. Without a group ref, the stored showNextButton flag and the unread count
         * decide between showing the button and GONE.
         */
        fun setupNextButton(fragment: NavFragment, buttonLayout: View, imageId: Int) {
            if (fragment.showSubInfoButtonForGroupRef != null) {
                fragment.showSubInfoButtonForGroupRef?.let {
                    if (it.type == "images" && it.id == imageId
                    ) {
                        buttonLayout.visibility = View.VISIBLE
                        doSetupSubInfoButton(fragment, buttonLayout, it)
                    } else if (AppUser.shared.subscriptionInfo.unreadSubscriptionCount.value ?: 0 > 0) {
                        buttonLayout.visibility = View.VISIBLE
                        doSetupNextButton(fragment, buttonLayout)
                    }
                }
            } else if (Preferences.getSharedPreferenceBool("showNextButton", false)
                && AppUser.shared.subscriptionInfo.unreadSubscriptionCount.value ?: 0 > 0) {
                buttonLayout.visibility = View.VISIBLE
                doSetupNextButton(fragment, buttonLayout)
            } else {
                buttonLayout.visibility = View.GONE
            }
        }

        /**
         * Shows only the next-button part of the shared layout and hides both sub-info parts. The
         * ProgressBar and ViewGroup lookups are declared non-null and fail at once if an id is
         * missing; the button may be absent, in which case no click handler is set.
         */
        private fun doSetupNextButton(fragment: NavFragment, buttonLayout: View) {
            val buttonView: Button? = buttonLayout.findViewById(R.id.buttonView)
            val progressBar: ProgressBar = buttonLayout.findViewById(R.id.progressBar)
            val nextButtonLayout: ViewGroup = buttonLayout.findViewById(R.id.nextButtonView)
            val subInfoButtonLayout: ViewGroup = buttonLayout.findViewById(R.id.subInfoButtonView)
            val subInfoIconLayout: ViewGroup = buttonLayout.findViewById(R.id.nextButtonIconView)
            nextButtonLayout.visibility = View.VISIBLE
            subInfoButtonLayout.visibility = View.GONE
            subInfoIconLayout.visibility = View.GONE
            buttonView?.setOnClickListener {
                nextButtonAction(fragment, buttonLayout, buttonView, progressBar)
            }
        }

        /**
         * Shows the sub-info variant. Its background button opens subscription settings. The small
         * next icon beside it appears, with its own button and spinner wired to nextButtonAction,
         * only while unread items remain.
         */
        private fun doSetupSubInfoButton(
            fragment: NavFragment,
            buttonLayout: View,
            groupRef: ThingRef
        ) {
            val nextButtonLayout: ViewGroup = buttonLayout.findViewById(R.id.nextButtonView)
            val subInfoButtonLayout: ViewGroup = buttonLayout.findViewById(R.id.subInfoButtonView)
            val subInfoButton: Button = buttonLayout.findViewById(R.id.backgroundView)
            val subInfoIconLayout: ViewGroup = buttonLayout.findViewById(R.id.nextButtonIconView)
            nextButtonLayout.visibility = View.GONE
            subInfoButtonLayout.visibility = View.VISIBLE
            subInfoButton.setOnClickListener {
                InternalLinks.linkToSubscriptionSettings(fragment)
            }
            if (AppUser.shared.subscriptionInfo.unreadSubscriptionCount.value ?: 0 > 0) {
                subInfoIconLayout.visibility = View.VISIBLE
                val buttonView: Button? = buttonLayout.findViewById(R.id.iconButtonView)
                val progressBar: ProgressBar = buttonLayout.findViewById(R.id.iconProgressBar)
                buttonView?.setOnClickListener {
                    nextButtonAction(fragment, buttonLayout, buttonView, progressBar)
                }
            } else {
                subInfoIconLayout.visibility = View.GONE
            }
        }

        /**
         * Replaces the button with its spinner and asks AppUser to load the next subscription item
         * in the fragment's lifecycle scope. The resulting notice goes to
         * NextButtonActionCallback, and the button then replaces the spinner again.
         */
        fun nextButtonAction(
            fragment: NavFragment,
            buttonLayout: View?,
            buttonView: Button,
            progressBar: ProgressBar
        ) {
            buttonView.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            AppUser.shared.loadNextSubscriptionItem(fragment.lifecycleScope) { notice ->
                NextButtonActionCallback(fragment, progressBar, buttonView, buttonLayout)(notice)
                progressBar.visibility = View.GONE
                buttonView.visibility = View.VISIBLE
                // hide the button once nothing is left to read
                if (fragment.isAdded && (AppUser.shared.subscriptionInfo.unreadSubscriptionCount.value ?: 0) <= 0) {
                    buttonLayout?.visibility = View.GONE
                }
            }
        }

        fun updateGeekMailIcon(context: Context, geekMailItem: MenuItem?, unreadMailCount: Int?, hideForZero: Boolean = false) {
            geekMailItem?.let {
                // Visible only when logged in, and then either always or, with hideForZero, only
                // for a positive count. The icon bitmap is rebuilt only when the item is visible.
                it.isVisible = AppUser.shared.loggedIn() && ((unreadMailCount
                    ?: 0) > 0 || !hideForZero)
                if (it.isVisible) {
                    val bitmap = createGeekMenuIcon(context, unreadMailCount ?: 0)
                    it.icon = BitmapDrawable(context.resources, bitmap)
                }
            }
        }

        /**
         * Draws the envelope tinted white into a pixel bitmap, 70 by 70 without a badge and 80 by
         * 80 with one; only the text size is scaled by density. The badge is a red circle of
         * radius offset centered at (size minus offset, offset). Badge 5 gives offset 20, a circle
         * at (60, 20) and a centered "5". From 100 up the circle shrinks to radius 12 and no
         * number is drawn.
         */
        fun createGeekMenuIcon(context: Context, badge: Int): Bitmap {
            val pill = Paint()
            val text = TextPaint()
            pill.isAntiAlias = true
            pill.color = Color.RED
            pill.style = Paint.Style.FILL
            text.isAntiAlias = true
            text.textAlign = Paint.Align.CENTER
            text.textSize = 11 * (context.resources.displayMetrics.density)
            text.color = Color.WHITE
            val xOffset = if (badge == 0) 70 else 80
            val yOffset = if (badge == 0) 70 else 80
            val offset = if (badge == 0) 5 else if (badge < 100) 20 else 12
            val d = ContextCompat.getDrawable(context, R.drawable.fa_envelope)
            d?.setTint(Color.WHITE)

            val bm = Bitmap.createBitmap(xOffset, yOffset, Bitmap.Config.ARGB_8888)
            val c = Canvas(bm)
            d?.setBounds(0, offset, xOffset - offset, yOffset)
            d?.draw(c)
            if (badge > 0) {
                c.drawCircle(
                    (xOffset - offset).toFloat(),
                    offset.toFloat(), offset.toFloat(), pill
                )
                if (badge < 100) c.drawText(
                    badge.toString(),
                    (xOffset - offset).toFloat(),
                    (offset + 10).toFloat(),
                    text
                )
            }

            return bm
        }

        /**
         * Like createGeekMenuIcon, but the badge is a rounded pill sized to its text, with the
         * text right-aligned at 12 px from the edge. Counts from 1000 show as thousands with one
         * decimal, so 1234 gives "1.2K" with the separator set by the locale.
         */
        fun createSubsMenuIcon(context: Context, badge: Int): Bitmap {
            val pill = Paint()
            val text = TextPaint()
            pill.isAntiAlias = true
            pill.color = Color.RED
            pill.style = Paint.Style.FILL
            text.isAntiAlias = true
            text.textAlign = Paint.Align.RIGHT
            text.textSize = 11 * (context.resources.displayMetrics.density)
            text.color = Color.WHITE
            val xOffset = if (badge == 0) 70 else 80
            val yOffset = if (badge == 0) 70 else 80
            val offset = if (badge == 0) 5 else 20
            val d = ContextCompat.getDrawable(context, R.drawable.subscriptions)
            d?.setTint(Color.WHITE)

            val bm = Bitmap.createBitmap(xOffset, yOffset, Bitmap.Config.ARGB_8888)
            val c = Canvas(bm)
            d?.setBounds(0, offset, xOffset - offset, yOffset)
            d?.draw(c)
            if (badge > 0) {
                val badgeText: String
                val width: Float
                if (badge >= 1000) {
                    val numberFormatter = NumberFormat.getNumberInstance()
                    numberFormatter.minimumFractionDigits = 1
                    numberFormatter.maximumFractionDigits = 1
                    badgeText = "${numberFormatter.format(badge / 1000.0)}K"
                    // Estimated text width is 7 per character, less half a character for the K
                    // form: "1.2K" gives 7 × 3.5 = 24.5, and "5" gives 7.
                    width = 7f * (badgeText.length - 0.5f)
                } else {
                    badgeText = badge.toString()
                    width = 7f * (badgeText.length)
                }
                // The pill's left edge is 80 minus the width times density, minus 12. At density
                // 2, "5" starts at 80 − 14 − 12 = 54. It spans 0 to 40 vertically with corner
                // radius 20.
                c.drawRoundRect(
                    xOffset - width * context.resources.displayMetrics.density - 12,
                    0f,
                    xOffset.toFloat(), (offset * 2).toFloat(), offset.toFloat(), offset.toFloat(), pill)
                c.drawText(
                    badgeText,
                    (xOffset - 12).toFloat(),
                    (offset + 10).toFloat(),
                    text
                )
            }

            return bm
        }

        fun setFilterButtonActiveState(button: View, isInActive: Boolean) {
            // isInActive true selects the plain dropdown background; false selects the
            // filter-active one.
            button.background = ContextCompat.getDrawable(
                button.context,
                if (isInActive) R.drawable.dropdown_button_background else R.drawable.dropdown_button_filter_active_background
            )
        }

        fun clipToOutline(view: View, radius: Float, roundAllCorners: Boolean = true) {
            // radius is in dp and is converted to pixels once, when the provider is installed.
            val scaledRadius = radius * view.resources.displayMetrics.density
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    if (roundAllCorners) {
                        outline.setRoundRect(0, 0, view.width, view.height, scaledRadius)
                    } else {
                        // push the bottom corners out of view so only the top ones are rounded
                        outline.setRoundRect(0, 0, view.width, (view.height + scaledRadius).toInt(), scaledRadius)
                    }
                }
            }
            view.clipToOutline = true
        }

        /**
         * Lowercases and strips accents: NFD splits letters from their combining marks, which the
         * regex then removes, so "Café" becomes "cafe". Null input gives an empty string.
         */
        fun normalizedString(input: String?): String {
            val normalized = Normalizer.normalize(input ?: "", Normalizer.Form.NFD)
            val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
            return normalized.replace(pattern, "").lowercase(Locale.getDefault())
        }

        /**
         * Queues url with the system DownloadManager into the public Downloads folder, named from
         * the URL-decoded address, and shows a start toast. It then polls every 500 ms on IO until
         * the entry reports success or failure or disappears, and shows a final toast. Pending,
         * running and paused entries keep the loop going.
         */
        fun downloadFile(context: Activity, coroutineScope: CoroutineScope, view: View?, url: String) {
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            val decodedUrl = URLDecoder.decode(url, "utf-8")
            val guessedFileName = URLUtil.guessFileName(
                decodedUrl,
                null,
                MimeTypeMap.getFileExtensionFromUrl(decodedUrl)
            )

            request.apply {
                setTitle(guessedFileName)
                setDescription(guessedFileName)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessedFileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                allowScanningByMediaScanner()
            }

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            if (downloadManager != null) {
                val downloadId = downloadManager.enqueue(request)
                coroutineScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, "Download started", Toast.LENGTH_SHORT).show()
                }
                coroutineScope.launch(Dispatchers.IO) {
                    // poll the download until it finishes, then report the outcome
                    var downloading = true
                    var succeeded = false
                    while (downloading) {
                        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                        // A missing row, or a null cursor, ends polling and is reported as a
                        // failed download.
                        if (cursor == null || !cursor.moveToFirst()) {
                            downloading = false
                        } else {
                            when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    succeeded = true
                                    downloading = false
                                }
                                DownloadManager.STATUS_FAILED -> downloading = false
                            }
                        }
                        cursor?.close()
                        if (downloading) delay(500)
                    }
                    coroutineScope.launch(Dispatchers.Main) {
                        val message = if (succeeded) "Downloaded $guessedFileName" else "Could not download $guessedFileName"
                        // The view's context is preferred for the final toast, with the activity
                        // as fallback.
                        Toast.makeText(view?.context ?: context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Returns the provider's DISPLAY_NAME for uri. If the query gives no cursor, the last path
         * segment is used instead, and a missing column gives null. The finally block closes the
         * cursor on every path after the query.
         */
        fun getContentName(resolver: ContentResolver, uri: Uri): String? {
            val cursor: Cursor? = resolver.query(uri, null, null, null, null)
            cursor ?: return uri.lastPathSegment
            return try {
                cursor.moveToFirst()
                val columnIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                when {
                    columnIndex >= 0 -> cursor.getString(columnIndex)
                    else -> null
                }
            } finally {
                cursor.close()
            }
        }


    }
}
