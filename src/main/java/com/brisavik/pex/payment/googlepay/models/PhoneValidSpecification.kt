package com.brisavik.pex.payment.googlepay.models

import com.brisavik.pex.payment.googlepay.common.Specification

/**
 * Phone number must be 11 characters at least.
 */
internal class PhoneValidSpecification : Specification<UserAddress> {

    override fun isSatisfiedBy(candidate: UserAddress): Boolean {
        // Counts raw characters: "+1 555 1234" is 11 long and passes despite the spaces.
        return candidate.phoneNumber.length >= 11
    }
}
