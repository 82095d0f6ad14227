/*
 * Groups six mutable settings into one data class.
 */
package com.brisavik.pex.payment.core.domain

data class Config(
    var country: String,
    var env: String,
    var id: Long,
    var issuer: String,
    var walletSettingProfile: String,
    var vtsClientId: String
)
