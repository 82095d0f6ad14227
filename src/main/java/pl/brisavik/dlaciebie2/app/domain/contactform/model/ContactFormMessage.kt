/*
 * Carries one contact form submission: sender email, subject id, message text, card digits and
 * employer.
 */
package pl.brisavik.dlaciebie2.app.domain.contactform.model

data class ContactFormMessage(
        val email: String,
        val subjectId: Int,
        val message: String,
        val cardNumberLastDigits: String,
        val employer: String
)
