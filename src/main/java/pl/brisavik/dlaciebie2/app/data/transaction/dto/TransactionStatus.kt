/*
 * Lists transaction statuses and looks one up from a raw string.
 */
package pl.brisavik.dlaciebie2.app.data.transaction.dto

enum class TransactionStatus {
    CONFIRMED, DECLINED, UNAUTHORIZED, TIMED_OUT, UNKNOWN;

    companion object {

        @JvmStatic
        fun findEnum(value: String): TransactionStatus? {
            // Exact, case-sensitive name match; unlike valueOf, unknown input such as "confirmed"
            // returns null rather than throwing.
            for (status in values()) {
                if (status.name == value) {
                    return status
                }
            }

            return null
        }
    }
}
