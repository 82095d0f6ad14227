/*
 * Gives each of four environments a fixed integer id from 1 to 4.
 */
package com.brisavik.pex.payment.core.domain

enum class SDXPayEnv(val id: Int) {
    PRL (id = 1),
    PRD (id = 2),
    UAT (id = 3),
    STA (id = 4)
}
