/*
 * Defines the introduction screens as constants, each pairing a numeric id with an
 * IntroductionItem built from a drawable, a title string and a message string. The companion's
 * from function maps an id back to its constant.
 */
package com.brisavik.pex.payment.core.domain

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.intro.presentation.view.custom.IntroductionItem

/**
 * Ids run 1 to 5 in declaration order with no duplicates, so each id matches exactly one constant.
 */
enum class DiscoveryItem(val id: Int, val introductionItem: IntroductionItem) {
    BrisavikPay(1, IntroductionItem(
        R.drawable.intro1,
        R.string.sdx_payment_intro_sodexopay_title,
        R.string.sdx_payment_intro_sodexopay_msg)),
    PINDisplay(2, IntroductionItem(
        R.drawable.ic_pin_display_intro,
        R.string.sdx_payment_intro_pin_display_title,
        R.string.sdx_payment_intro_pin_display_msg)),
    SplitPayment(3, IntroductionItem(
        R.drawable.ic_split_payment_intro,
        R.string.sdx_payment_intro_split_payment_title,
        R.string.sdx_payment_intro_split_payment_msg)),
    Security(4, IntroductionItem(
        R.drawable.ic_security_intro,
        R.string.sdx_payment_intro_security_title,
        R.string.sdx_payment_intro_security_msg)),
    PANDisplay(5, IntroductionItem(
        R.drawable.ic_pan_display,
        R.string.sdx_payment_intro_pan_display_title,
        R.string.sdx_payment_intro_pan_display_msg));

    companion object {

        /**
         * Searches values() in order and returns the first match. For example, from(3) gives
         * SplitPayment, while from(0) or from(6) gives null.
         */
        fun from(id: Int): DiscoveryItem? =
            DiscoveryItem.values().firstOrNull { it.id == id }
    }
}
