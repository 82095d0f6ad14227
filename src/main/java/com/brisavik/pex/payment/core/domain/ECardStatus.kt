/*
 * Three card states, each carrying a string equal to its constant's name.
 */
package com.brisavik.pex.payment.core.domain

enum class ECardStatus(var status: String) {
    Active("Active"),
    Suspended("Suspended"),
    Deleted("Deleted")
}
