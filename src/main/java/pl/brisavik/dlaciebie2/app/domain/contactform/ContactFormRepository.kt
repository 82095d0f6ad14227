/*
 * Declares contact form data access as RxJava types: subjects arrive as one list, and sending a
 * message signals only completion or failure.
 */
package pl.brisavik.dlaciebie2.app.domain.contactform

import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormMessage
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormSubject

interface ContactFormRepository {
    fun getContactFormSubjects(): Single<List<ContactFormSubject>>
    fun sendContactFormMessage(contactFormMessage: ContactFormMessage): Completable
}
