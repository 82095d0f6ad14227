/*
 * A UserAddress rule that passes when isNotNullOrEmpty holds for street; UserAddress.isStreetValid
 * creates one for each call.
 */
package com.brisavik.pex.payment.googlepay.models

import com.brisavik.pex.payment.core.common.isNotNullOrEmpty
import com.brisavik.pex.payment.googlepay.common.Specification

/**
 * Street must not be empty.
 */
internal class StreetRequiredSpecification : Specification<UserAddress> {

    override fun isSatisfiedBy(candidate: UserAddress): Boolean {
        return candidate.street.isNotNullOrEmpty()
    }
}
