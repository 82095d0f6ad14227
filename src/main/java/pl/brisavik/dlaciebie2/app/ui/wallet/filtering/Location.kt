package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

/**
 * A named location with its mutable city list; toString returns only the name.
 */
class Location(
    val name: String,
    val cities: MutableList<String>
) {
    override fun toString(): String = name
}
