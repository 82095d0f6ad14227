package com.brisavik.pex.payment.core.extensions

import android.content.Context

// The plain-function call forms (isPinDisplay(context), ...) that the payment screens use next to
// the Context extensions of SharedPreferencesExtensions.kt; each reads the same stored value.

fun getCustomerCredentialsRequiredReason(context: Context): String? = context.getCustomerCredentialsRequiredReason()

fun getLogoProductResourceOrNull(context: Context): Int? = context.getLogoProductResourceOrNull()

fun isPinDisplay(context: Context): Boolean = context.isPinDisplay()

fun isPanDisplay(context: Context): Boolean = context.isPanDisplay()

fun isPinChange(context: Context): Boolean = context.isPinChange()
