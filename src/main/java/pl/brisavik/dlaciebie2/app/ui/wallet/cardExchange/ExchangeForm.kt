/*
 * Holds the contact and delivery details collected for a card exchange, keyed by the card's id.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange

import java.io.Serializable

/**
 * Serializable lets the whole form be written with java.io serialization. Apartment and remark may
 * be omitted and default to null.
 */
data class ExchangeForm(val cardId: Long,
                        val name: String,
                        val lastName: String,
                        val email: String,
                        val phone: String,
                        val street: String,
                        val streetNumber: String,
                        val code: String,
                        val city: String,
                        val apartment: String? = null,
                        val remark: String? = null): Serializable
