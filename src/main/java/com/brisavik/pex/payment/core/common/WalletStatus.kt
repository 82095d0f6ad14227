/*
 * Enumerates three wallet states with no data or behavior attached.
 */
package com.brisavik.pex.payment.core.common

enum class WalletStatus {
    Locked,
    Active,
    NotActive
}
