package com.brisavik.pex.payment.core.common

/**
 * Biometric authentication flag definition.
 */
enum class BiometricFlag {
    /**
     * BiometricCache stores these names as strings, so renaming a constant breaks saved values.
     */
    INCOMPATIBLE_VERSION,ABLE, ENABLED, DISABLED
}
