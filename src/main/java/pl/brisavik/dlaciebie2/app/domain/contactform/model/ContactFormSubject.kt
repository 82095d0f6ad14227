/*
 * Pairs a contact form subject's numeric id with its area and value strings.
 */
package pl.brisavik.dlaciebie2.app.domain.contactform.model

data class ContactFormSubject(
        val id: Int,
        val area: String,
        val value: String
)
