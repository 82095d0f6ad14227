/*
 * Contract for a predicate that decides whether a candidate of type T qualifies.
 */
package com.brisavik.pex.payment.googlepay.common

interface Specification<T> {
    fun isSatisfiedBy(candidate: T): Boolean
}
