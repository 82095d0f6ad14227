package com.brisavik.pex.payment.core.domain

/**
 * Representing a ECard
 */
data class SDXECard(
        var bin: String,
        var last4Digits: String,
        var expiryDate: String,
        var creationDate: String
)
