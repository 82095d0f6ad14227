/*
 * Lists the three token state changes this code reports.
 */
package com.brisavik.pex.payment.core.domain

enum class Action {
    TOKEN_ACTIVATED,
    TOKEN_SUSPENDED,
    TOKEN_DELETED
}
