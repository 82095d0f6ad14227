/*
 * Carries three strings: the server date-time, its UTC form and the server time zone.
 */
package pl.brisavik.dlaciebie2.app.data.time.dto

data class ServerTimeInfo(val serverDateTime: String, val serverDateTimeUTC: String, val serverTimeZone: String)
