/*
 * Display modes; each type string is the value CARD_DATA_REMINDER stores and is compared against.
 */
package com.brisavik.pex.payment.core.models

enum class SDXPayDisplayType(val type:String) {
    Pin("PIN_CODE"),
    Pan("CARD_DETAILS_AND_STATIC_CRYPTOGRAM"),
    ChangePin("PIN_CHANGE")
}
