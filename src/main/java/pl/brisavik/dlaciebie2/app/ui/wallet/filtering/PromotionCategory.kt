package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

/**
 * A promotion category offered as a filter. The id is the category's position in the list the
 * server returned; the code is what the promotion search sends.
 */
class PromotionCategory(
        id: Long,
        val code: String?,
        val name: String?
) : Filtering(id) {
    override fun toString(): String {
        return "Filtering.PromotionCategory(code=$code, name=$name)"
    }
}
