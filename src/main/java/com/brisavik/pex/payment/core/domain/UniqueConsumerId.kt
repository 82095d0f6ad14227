package com.brisavik.pex.payment.core.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Get UniqueConsumerId Data
 */
data class UniqueConsumerId(
    @JsonProperty("UniqueConsumerId")
    var uniqueConsumerId: String
)
