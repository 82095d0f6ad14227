package com.brisavik.pex.payment.googlepay.models

import com.brisavik.pex.payment.googlepay.common.Specification

/**
 * Postal code must be 5 characters at least.
 */
internal class PostalCodeRequiredSpecification : Specification<UserAddress> {

    override fun isSatisfiedBy(candidate: UserAddress): Boolean {
        // An empty code has length 0, so it fails without a separate check.
        return candidate.postalCode.length >= 5
    }
}
