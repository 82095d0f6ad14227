/*
 * Holds one non-null enrollment data string, which must be supplied at construction.
 */
package com.brisavik.pex.payment.core.domain

data class PrepareDigitalCardResponse(
    var enrollmentData: String
)
