/*
 * Holds a customer-service user's id, name and organization, each defaulting to a fixed value.
 */
package com.brisavik.pex.payment.core.domain

data class CustomerServiceUser(
    var id: String = "eSDK",
    var name: String = "eSDK",
    var organization: String = "MOBAPP"
)
