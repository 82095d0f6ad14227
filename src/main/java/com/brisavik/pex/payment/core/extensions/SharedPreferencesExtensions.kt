/*
 * Context extensions that keep payment settings in SharedPreferencesHelper under fixed string
 * keys, building a new helper on each call. The Pin, Pan and ChangePin checks and
 * getCardDataReminder all read CARD_DATA_REMINDER and compare it with SDXPayDisplayType.type
 * strings.
 */
package com.brisavik.pex.payment.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil

import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.domain.SDXPayEnv
import com.brisavik.pex.payment.core.models.SDXPayDisplayType

import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason

fun Context.getCustomerCredentialsRequiredReason():String?{
    return SharedPreferencesHelper(this).getString("CREDEMTIALS_REQUIRED_REASON")
}
/**
 * Stores the enum name, or null when no reason is passed; the getter above returns that name as a
 * plain string.
 */
fun Context.setCustomerCredentialsRequiredReason(reason: CustomerCredentialsRequiredReason? = null){
    SharedPreferencesHelper(this).save("CREDEMTIALS_REQUIRED_REASON", reason?.name)
}
/**
 * Matches the stored int against each environment id; any value outside the four ids throws
 * IllegalArgumentException.
 */
fun Context.getSDXPayEnv(): SDXPayEnv {
    return when (SharedPreferencesHelper(this).getInt("currentEnv")) {
        SDXPayEnv.PRL.id -> SDXPayEnv.PRL
        SDXPayEnv.PRD.id -> SDXPayEnv.PRD
        SDXPayEnv.UAT.id -> SDXPayEnv.UAT
        SDXPayEnv.STA.id -> SDXPayEnv.STA
        else -> throw IllegalArgumentException("Unknown environment")
    }
}

/**
 * A missing key yields null, so this and the two checks below return false.
 */
fun Context.isPinDisplay():Boolean{
   return SharedPreferencesHelper(this).getString("CARD_DATA_REMINDER") == SDXPayDisplayType.Pin.type
}
fun Context.isPanDisplay():Boolean{
    return SharedPreferencesHelper(this).getString("CARD_DATA_REMINDER") == SDXPayDisplayType.Pan.type
}

fun Context.isPinChange():Boolean{
    return SharedPreferencesHelper(this).getString("CARD_DATA_REMINDER") == SDXPayDisplayType.ChangePin.type
}

/**
 * A stored id of zero or below counts as no logo.
 */
fun Context.getLogoProductResourceOrNull():Int?{
    val logoProductResource = SharedPreferencesHelper(this).getInt("logoBrisavikProduct")
    return if (logoProductResource > 0) logoProductResource else null
}
fun Context.getLogoProductUrlOrNull():String?{
    val logoProductUrl = SharedPreferencesHelper(this).getString("URL_IMAGE")
    return if (logoProductUrl != null && URLUtil.isValidUrl(logoProductUrl)) logoProductUrl else null
}
/**
 * Uses only the resource id, not the URL; if there is no id or decoding fails, it returns a 1x1
 * ARGB_8888 bitmap.
 */
fun Context.getLogoProductOrEmpty(): Bitmap {
    val logoImg = getLogoProductResourceOrNull()?.let { imageId ->
        BitmapFactory.decodeResource(resources, imageId)
    }
    return logoImg ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}

/**
 * Falls back to the default's type string, Pin's "PIN_CODE", only when the key is absent.
 */
fun Context.getCardDataReminder(orDefault:SDXPayDisplayType =SDXPayDisplayType.Pin):String{
    return SharedPreferencesHelper(this).getString("CARD_DATA_REMINDER") ?: orDefault.type
}
