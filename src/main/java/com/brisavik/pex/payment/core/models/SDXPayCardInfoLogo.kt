/*
 * Logo data for a card: a schema plus an optional product logo URL.
 */
package com.brisavik.pex.payment.core.models

import com.brisavik.pex.payment.core.domain.Schema

data class SDXPayCardInfoLogo(
    val logoBrisavikProductUrl:String?=null,
    val schema: Schema
)
