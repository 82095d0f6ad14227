/*
 * A UserAddress rule that passes when isNotNullOrEmpty holds for city; UserAddress.isCityValid
 * creates one for each call.
 */
package com.brisavik.pex.payment.googlepay.models

import com.brisavik.pex.payment.core.common.isNotNullOrEmpty
import com.brisavik.pex.payment.googlepay.common.Specification

/**
 * City must not be empty.
 */
internal class CityRequiredSpecification : Specification<UserAddress> {

    override fun isSatisfiedBy(candidate: UserAddress): Boolean {
        return candidate.city.isNotNullOrEmpty()
    }
}
