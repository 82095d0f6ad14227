package pl.brisavik.dlaciebie2.app.point.dto

/** Where an acceptance point stands, as the API gives it: latitude and longitude in degrees. */
data class Location(val lat: Double, val lon: Double)
