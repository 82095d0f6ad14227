/*
 * Jackson target for decoded issuer data, with five string fields, each bound to a JSON name;
 * actionTimeStamp reads "actionDateTimestamp".
 */
package com.brisavik.pex.payment.auth3ds.confirmtransaction.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class Auth3dsIssuerDataDecoded(
    @JsonProperty("merchantName")
    var merchantName: String,
    @JsonProperty("currency")
    var currency: String,
    @JsonProperty("amount")
    var amount: String,
    @JsonProperty("token")
    var token: String,
    @JsonProperty("actionDateTimestamp")
    var actionTimeStamp: String
)
