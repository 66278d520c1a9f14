/*
 * Names the timestamp display styles that callers pick between when formatting dates and times.
 */
package com.bellefen.app.util

enum class TimestampFormat {
    monthYear,
    shortDate,
    shortTimestamp,
    longTimestamp,
    relative,
    forumRelative,
    relativeCompact,
    forumRelativeTime,
    dayMonthYear,
    dayMonthOptYear,
    dayMonthOptYearTime,
}
