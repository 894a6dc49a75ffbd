package com.microsoft.clarity.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows a server date (its leading "yyyy-MM-dd") as "MMM d, yyyy" in the device's language; a
 * value that is not such a date is shown as it came.
 */
object DateFormatter {
    @JvmStatic
    fun format(date: String): String = try {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; any
        // text after the date is ignored.
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
        if (parsed == null) date else SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(parsed)
    } catch (e: ParseException) {
        date
    }
}
