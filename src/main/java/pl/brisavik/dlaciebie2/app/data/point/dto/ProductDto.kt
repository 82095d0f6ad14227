package pl.brisavik.dlaciebie2.app.data.point.dto

/**
 * A product an acceptance point can be searched by: code matches a card group's name, name is what
 * the list shows.
 */
data class ProductDto(val code: String, val name: String)
