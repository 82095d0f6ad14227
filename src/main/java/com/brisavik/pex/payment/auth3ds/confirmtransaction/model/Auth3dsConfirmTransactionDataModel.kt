/*
 * Holds a 3-D Secure confirmation's id, expiry time and raw issuer bytes; the companion constants
 * are the Bundle keys and fallback expiry used by the Bundle conversions, and equality treats the
 * byte array by content.
 */
package com.brisavik.pex.payment.auth3ds.confirmtransaction.model

/**
 * @property id String
 * @property expiryTime Long
 * @property issuerData ByteArray
 */
internal data class Auth3dsConfirmTransactionDataModel(
    var id: String,
    var expiryTime: Long,
    var issuerData: ByteArray
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Auth3dsConfirmTransactionDataModel

        if (id != other.id) return false
        if (expiryTime != other.expiryTime) return false
        if (!issuerData.contentEquals(other.issuerData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + expiryTime.hashCode()
        // Mixes the same three fields that equals compares, so objects that are equal always
        // produce the same hash.
        result = 31 * result + issuerData.contentHashCode()
        return result
    }

    companion object {
        const val ID = "id"
        const val EXPIRY_TIME = "expiryTime"
        const val ISSUER_DATA = "ISSUER_DATA"
        /**
         * Used by the Bundle reader when the stored expiry is missing or 0.
         */
        const val EXPIRY_TIME_DEFAULT = 600000L
    }
}
