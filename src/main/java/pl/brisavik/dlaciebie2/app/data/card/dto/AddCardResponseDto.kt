/*
 * Holds the reply to an add-card request, parsed from JSON by Gson into the fields below. Each
 * `@SerializedName` key fixes the JSON name independently of the Kotlin property name, so renaming
 * a property keeps the mapping. Every field is a nullable `var` defaulting to null, so keys
 * missing from the reply stay null.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so the class can be built empty and filled in. `cardProvider` is parsed as a nested
 * `CardProvider` object.
 */
data class AddCardResponseDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("processingStatus")
    var processingStatus: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("splCardId")
    var splCardId: String? = null,
    @SerializedName("nik")
    var nik: String? = null,
    @SerializedName("cardGroup")
    var cardGroup: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("balance")
    var balance: Int? = null,
    @SerializedName("balanceLocked")
    var balanceLocked: Int? = null,
    @SerializedName("creationDateTime")
    var creationDateTime: String? = null,
    @SerializedName("updateDateTime")
    var updateDateTime: String? = null,
    @SerializedName("expiryDate")
    var expiryDate: String? = null,
    @SerializedName("creationDT")
    var creationDT: String? = null,
    @SerializedName("eagleProcessingStatus")
    var eagleProcessingStatus: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("errorResponse")
    var errorResponse: String? = null,
    @SerializedName("card3dsEnabled")
    var card3dsEnabled: Boolean? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("hasPendingTransactions")
    var hasPendingTransactions: Boolean? = null,
    @SerializedName("device3dsEnabled")
    var device3dsEnabled: Boolean? = null,
    @SerializedName("maskedPan")
    var maskedPan: String? = null,
    @SerializedName("cardProvider")
    var cardProvider: CardProvider? = null,

    )
