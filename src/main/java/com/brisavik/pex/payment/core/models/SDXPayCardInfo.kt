/*
 * Card descriptor; displayType is Pin unless another mode is given.
 */
package com.brisavik.pex.payment.core.models

data class SDXPayCardInfo(
    val cardImage:Int?,
    val cardId:String,
    val cardInfoLogo: SDXPayCardInfoLogo,
    val displayType: SDXPayDisplayType = SDXPayDisplayType.Pin
)
