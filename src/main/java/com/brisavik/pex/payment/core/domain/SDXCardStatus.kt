package com.brisavik.pex.payment.core.domain

enum class SDXCardStatus {
    /**
     * Declaration order sets each ordinal; Active and Locked carry no comment.
     */
    Active, Locked,
    // Card needs to be activated
    ActivationRequired,
    // Activation was requested and is pending
    Activating,
    // Card activation was refused
    ActivationRefused,
    // Terms and conditions still have to be validated by the user
    TermsAndConditionsValidationRequired
}
