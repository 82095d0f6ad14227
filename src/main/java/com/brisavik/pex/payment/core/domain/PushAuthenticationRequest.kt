/*
 * Carries a push authentication request as a mutable data class; id, context, result and
 * respondingWalletId must be set, while every other field may be null.
 */
package com.brisavik.pex.payment.core.domain

import java.util.Date

data class PushAuthenticationRequest (
        var id: String,
        var callerAuthenticationId: String?,
        var context: String,
        var result: String,
        var reason: String?,
        var data: String?,
        var proof: String?,
        var authenticationMethodTypes: String?,
        var respondingWalletId: Long,
        var authenticationDate: Date?,
        var riskInfo: String?
        )
