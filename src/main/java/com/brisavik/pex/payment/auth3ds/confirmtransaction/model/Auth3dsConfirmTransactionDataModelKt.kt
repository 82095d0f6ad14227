/*
 * Converts the confirmation model to and from a Bundle using the model's companion keys, so both
 * directions must keep the same keys.
 */
@file:JvmName("Auth3dsConfirmTransactionDataModelKt")

package com.brisavik.pex.payment.auth3ds.confirmtransaction.model

import android.os.Bundle

internal fun Auth3dsConfirmTransactionDataModel.toBundle(): Bundle {
    val bundle = Bundle()

    bundle.putString(Auth3dsConfirmTransactionDataModel.ID, this.id)
    bundle.putLong(Auth3dsConfirmTransactionDataModel.EXPIRY_TIME, this.expiryTime)
    bundle.putByteArray(Auth3dsConfirmTransactionDataModel.ISSUER_DATA, this.issuerData)

    return bundle
}

/**
 * A missing id becomes an empty string, while missing issuer data throws a NullPointerException
 * through the non-null assertion.
 */
internal fun Bundle.toAuth3dsConfirmTransactionDataModel(): Auth3dsConfirmTransactionDataModel {
    // getLong yields 0 for an absent key, so absent and stored 0 both become 600000L.
    var expiryTime = this.getLong(Auth3dsConfirmTransactionDataModel.EXPIRY_TIME)
    if (expiryTime == 0L) {
        expiryTime = Auth3dsConfirmTransactionDataModel.EXPIRY_TIME_DEFAULT
    }

    return Auth3dsConfirmTransactionDataModel(
        id = this.getString(Auth3dsConfirmTransactionDataModel.ID) ?: "",
        expiryTime = expiryTime,
        issuerData = this.getByteArray(Auth3dsConfirmTransactionDataModel.ISSUER_DATA)!!
    )
}
