/*
 * Request body for changing an e-card status; reason and comments fall back to defaults when
 * omitted.
 */
package com.brisavik.pex.payment.core.domain

data class UpdateECardStatusRequest(
    var action: Action,
    var reason: String = "OTHER",
    var comments: String = "TEST",
    var customerServiceUser: CustomerServiceUser
)
