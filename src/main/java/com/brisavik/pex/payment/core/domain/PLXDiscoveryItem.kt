/*
 * Enumerates intro screens, each pairing a numeric id with an image, a title and a message
 * resource, and maps an id back to its entry. The lookup scans the constants in declaration order
 * and returns the first whose id matches, or null when none does. For example, from(5) gives
 * PANDisplay, and from(6) or from(0) gives null.
 */
package com.brisavik.pex.payment.core.domain

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.intro.presentation.view.custom.IntroductionItem

enum class PLXDiscoveryItem(
    val id: Int,
    val introductionItem: IntroductionItem
) {

    PluxeePay(
        id = 1,
        introductionItem = IntroductionItem(
            image = R.drawable.plx_gift_phone,
            title = R.string.plx_payment_intro_title_one,
            msg = R.string.plx_payment_intro_subtitle_one
        )
    ),
    PINDisplay(
        id = 2,
        introductionItem = IntroductionItem(
            image = R.drawable.plx_pin_display,
            title = R.string.plx_payment_intro_pin_title,
            msg = R.string.plx_payment_intro_pin_subtitle
        )
    ),
    SplitPayment(
        id = 3,
        introductionItem = IntroductionItem(
            image = R.drawable.plx_scan_card,
            title = R.string.plx_payment_intro_title_two,
            msg = R.string.plx_payment_intro_subtitle_two
        )
    ),
    Security(
        id = 4,
        introductionItem = IntroductionItem(
            image = R.drawable.plx_security,
            title = R.string.plx_payment_intro_title_three,
            msg = R.string.plx_payment_intro_subtitle_three
        )
    ),
    /**
     * Reuses the scan-card image from SplitPayment and the title and message strings of
     * PINDisplay.
     */
    PANDisplay(
        id = 5,
        introductionItem = IntroductionItem(
            image = R.drawable.plx_scan_card,
            title = R.string.plx_payment_intro_pin_title,
            msg = R.string.plx_payment_intro_pin_subtitle
        )
    ),

    ;

    companion object {
        /**
         * values() builds a fresh array on each call, so every lookup allocates a new array.
         */
        fun from(id: Int): PLXDiscoveryItem? {
            return values().find { it.id == id }
        }
    }

}
