/*
 * Stateless text helpers for capitalising words, checking and comparing nullable strings,
 * formatting distances and rewriting HTML list markup as line breaks. The two methods that take a
 * LatLng and a Location measure the straight-line distance in meters with Location.distanceBetween
 * and pass it to the matching formatter. They return an empty string when either point is null.
 * Formatting uses the device default locale, so the decimal separator can vary.
 */
package com.brisavik.pex.payment.core.common

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {
    /**
     * Each run of letters a–z, in either case, gets its first letter upper-cased and the rest
     * lower-cased, so "hELLO wORLD" becomes "Hello World". Other characters split the runs, so
     * "élan" becomes "éLan". A null input makes matcher throw, and the catch turns that into an
     * empty string.
     */
    fun capitalize(capString: String?): String {
        return try {
            val capBuffer = StringBuffer()
            val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(
                    capBuffer, capMatcher.group(1).uppercase() + capMatcher.group(2)
                        .lowercase()
                )
            }

            capMatcher.appendTail(capBuffer).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Only null and "" fail; a blank string such as " " counts as valid.
     */
    fun isStringValid(field: String?): Boolean {
        return field != null && field.isNotEmpty()
    }

    /**
     * Values of 1 km and above print in km, with no decimals when whole: 2000 gives "2km" and 1500
     * gives "1.50km". Values below 1 km print as whole meters, so 750 gives "750m".
     */
    fun formatDistance(distanceInMeters: Float): String {
        val distanceInKm = distanceInMeters/1000
        val formatDistanceToShortKm = if (distanceInKm%1 == 0f) "%.0fkm" else "%.2fkm"
        val formatDistanceToShortM = "%.0fm"
        val formatDistanceToShort = if (distanceInKm >= 1) formatDistanceToShortKm else formatDistanceToShortM
        val formatDistance = if (distanceInKm >= 1) distanceInKm else distanceInKm * 1000
        return String.format(Locale.getDefault(), formatDistanceToShort, formatDistance)
    }

    fun specialFormatDistance(distanceInMeters: Float, format: String): String {
        val distanceInKmClicAndPop = distanceInMeters / 1000
        // The caller's format applies only at 1 km and above, and a whole km count overrides it
        // unless it already contains "%.0f". With "%.1f km", 3000 gives "3km" and 2500 gives "2.5
        // km". Below 1 km it always prints meters with a capital M.
        val formatDistanceToShort = if (distanceInKmClicAndPop % 1 == 0f && !format.contains("%.0f")) "%.0fkm" else format
        val formatDistanceClicAndCollect = "%.0fM"
        val formatDistance = if (distanceInKmClicAndPop >= 1) formatDistanceToShort else formatDistanceClicAndCollect
        val distance = if (distanceInKmClicAndPop >= 1) distanceInKmClicAndPop else distanceInKmClicAndPop * 1000
        return String.format(Locale.getDefault(), formatDistance, distance)
    }

    fun distance(distance: LatLng?, user: Location?): String {
        return if (distance != null && user != null) {
            // distanceBetween fills index 0 with the distance in meters and the other slots with
            // bearings, so only index 0 is read.
            val dist = FloatArray(3)
            Location.distanceBetween(user.latitude, user.longitude, distance.latitude, distance.longitude, dist)
            formatDistance(dist[0])
        } else ""
    }

    fun specialDistance(distance: LatLng?, user: Location?, format: String): String {
        return if (distance != null && user != null) {
            val dist = FloatArray(3)
            Location.distanceBetween(user.latitude, user.longitude, distance.latitude, distance.longitude, dist)
            specialFormatDistance(dist[0], format)
        } else ""
    }

    /**
     * Rewrites exact <ul>/<li> and <ol>/<li> tags as <br> line breaks. Each <ul> item starts a new
     * line with a bullet. Each <ol> item starts a new line with its 1-based position, and the
     * count restarts for every <ol> block. Closing </li> tags are dropped, and closing list tags
     * become <br>.
     */
    fun setupHtml(text: String): String {
        var html = text
        val checkOrderedList = text.replace("</ul>", "<br>").split(Regex("<ul>")).toTypedArray()
        if (checkOrderedList.size > 1) {
            val fixOrderedList = StringBuilder()
            fixOrderedList.append(checkOrderedList[0])
            for (i in 1 until checkOrderedList.size) {
                val extractListItem = checkOrderedList[i].replace("</li>", "").split(Regex("<li>")).toTypedArray()
                fixOrderedList.append(extractListItem[0])
                for (j in 1 until extractListItem.size) {
                    val item = "<br>\u2022   " + extractListItem[j]
                    fixOrderedList.append(item)
                }
                fixOrderedList.append("<br>")
            }
            html = fixOrderedList.toString()
        }

        // Worked trace: "<ol><li>a</li><li>b</li></ol>" yields
        // "<br>1.\t\t\ta<br>2.\t\t\tb<br><br>". Tags written in another case or with attributes
        // are left untouched.
        val checkUnorderedList = html.replace("</ol>", "<br>").split(Regex("<ol>")).toTypedArray()
        if (checkUnorderedList.size > 1) {
            val fixUnorderedList = StringBuilder()
            fixUnorderedList.append(checkUnorderedList[0])
            for (i in 1 until checkUnorderedList.size) {
                val extractListItem = checkUnorderedList[i].replace("</li>", "").split(Regex("<li>")).toTypedArray()
                fixUnorderedList.append(extractListItem[0])
                for (j in 1 until extractListItem.size) {
                    val item = "<br>" + j + ".\t\t\t" + extractListItem[j]
                    fixUnorderedList.append(item)
                }
                fixUnorderedList.append("<br>")
            }
            html = fixUnorderedList.toString()
        }
        return html
    }

    /**
     * null and "" compare equal here.
     */
    fun equals(firstText: String?, secondText: String?): Boolean {
        return (firstText ?: "") == (secondText ?: "")
    }

    /**
     * Only "\n" is replaced, so a "\r" stays in the text.
     */
    fun removeBreaklines(text: String): String {
        return text.replace("\n", " ")
    }

    const val OL = "myOl"
    const val UL = "myUl"
    const val DD = "myDd"
    const val LI = "myLi"

}
