/*
 * Wraps a single non-null nik string in a data class.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class Nik(val nik: String)
