/*
 * Gives each card schema an integer code from 1 to 5.
 */
package com.brisavik.pex.payment.core.domain

enum class Schema(val card: Int) {
    mastercard(1), visa(2), brisavik(3), mastercardDemo(4), none(5);
}
