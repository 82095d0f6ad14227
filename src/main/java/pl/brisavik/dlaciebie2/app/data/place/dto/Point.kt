/*
 * Coordinate pair stored as strings, with longitude before latitude.
 */
package pl.brisavik.dlaciebie2.app.data.place.dto

data class Point(val longitude: String, val latitude: String)
