/*
 * City record linking an id and province name to its coordinate point.
 */
package pl.brisavik.dlaciebie2.app.data.place.dto

data class City(
    val id: Long,
    val provinceName: String,
    val cityName: String,
    val point: Point
)
