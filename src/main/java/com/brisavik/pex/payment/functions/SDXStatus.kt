/*
 * Four named states with no data or behaviour of their own.
 */
package com.brisavik.pex.payment.functions

enum class SDXStatus {
    NotSupported, Activated, Deactivated, NotConfigured
}
