/*
 * A UserAddress rule that passes when isNotNullOrEmpty holds for name; UserAddress.isNameValid
 * creates one for each call.
 */
package com.brisavik.pex.payment.googlepay.models

import com.brisavik.pex.payment.core.common.isNotNullOrEmpty
import com.brisavik.pex.payment.googlepay.common.Specification

/**
 * Name must not be empty.
 */
internal class NameRequiredSpecification : Specification<UserAddress> {

    override fun isSatisfiedBy(candidate: UserAddress): Boolean {
        return candidate.name.isNotNullOrEmpty()
    }
}
