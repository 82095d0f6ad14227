/*
 * Card descriptor with an optional payment cap, validity date, image and color, and required logo
 * data.
 */
package com.brisavik.pex.payment.core.models

import java.util.Date

data class SDXPayECardInfo(
    val cardId:String,
    val cardName:String,
    val maxNumberOfPayments:Int?,
    val validityDuration: Date?,
    val cardImage:Int?,
    val cardColorTheme:Int?,
    val cardInfoLogo: SDXPayCardInfoLogo
)
