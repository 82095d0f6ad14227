/*
 * A UserAddress rule that passes when isNotNullOrEmpty holds for phoneNumber;
 * UserAddress.isPhoneNumberValid creates one for each call.
 */
package com.brisavik.pex.payment.googlepay.models

import com.brisavik.pex.payment.core.common.isNotNullOrEmpty
import com.brisavik.pex.payment.googlepay.common.Specification

/**
 * Phone number must not be empty.
 */
internal class PhoneRequiredSpecification : Specification<UserAddress> {

    override fun isSatisfiedBy(candidate: UserAddress): Boolean {
        return candidate.phoneNumber.isNotNullOrEmpty()
    }
}
