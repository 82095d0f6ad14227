/*
 * Holds optional date and amount bounds for transaction history as raw strings that are never
 * parsed here. isActive reports whether any bound is set, and apply copies all four bounds from
 * another instance in place.
 */
package pl.brisavik.dlaciebie2.app.domain.card.model

data class TransactionHistoryFilters(
        var dateFrom: String? = null,
        var dateTo: String? = null,
        var amountFrom: String? = null,
        var amountTo: String? = null
) {
        /**
         * Blank strings count as unset, so a bound of " " leaves the filter inactive.
         */
        val isActive: Boolean
                get() = setOf(dateFrom, dateTo, amountFrom, amountTo).any { it.isNullOrBlank().not() }

        /**
         * Overwrites every bound, including with nulls, rather than merging.
         */
        fun apply(filters: TransactionHistoryFilters) {
                this.dateFrom = filters.dateFrom
                this.dateTo = filters.dateTo
                this.amountFrom = filters.amountFrom
                this.amountTo = filters.amountTo
        }
}
