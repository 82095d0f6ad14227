/*
 * Holds a created card's identifiers, BIN and last four digits, limits, dates, status and nested
 * SDXECard. Unannotated fields keep their property names as keys.
 */
package com.brisavik.pex.payment.core.domain

data class CreateECardResponse(
    var vcnId: String,
    var providerId: String,
    var name: String,
    var payload: String,
    var bin: String,
    var last4Digits: String,
    var expiryDate: String,
    var maxNumberOfPayments: Int,
    var maxValidityDate: String,
    var status: ECardStatus,
    var creationDate: String,
    var card: SDXECard
)
