/*
 * Implements the contact form repository over ContactFormEndpoint, turning endpoint responses into
 * RxJava results. Sending is delegated to processEmptyResponse with the shared Gson. Fetching
 * subjects checks each response in order: success emits the body, 401 becomes
 * UnauthorizedException, and any other code is passed to fail with the status code and, when it
 * parses, the error body.
 */
package pl.brisavik.dlaciebie2.app.domain.contactform

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.contactform.ContactFormEndpoint
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormMessage
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormSubject
import pl.brisavik.dlaciebie2.app.domain.fail
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

class ContactFormRepositoryImpl(private val contactFormEndpoint: ContactFormEndpoint,
                                private val gson: Gson
) : ContactFormRepository {
    override fun sendContactFormMessage(contactFormMessage: ContactFormMessage): Completable {
        return contactFormEndpoint.sendContactFormMessage(contactFormMessage).processEmptyResponse(gson)
    }

    override fun getContactFormSubjects(): Single<List<ContactFormSubject>> {
        return contactFormEndpoint.getContactFormSubjects()
                .flatMap { response ->
                    when {
                        // A successful response with a null body still fails, reported as code 200
                        // with no error details.
                        response.isSuccessful -> response.body()?.let { Single.just(it) } ?: fail(200, null)
                        response.code() == 401 -> Single.error<List<ContactFormSubject>>(UnauthorizedException())
                        else -> {
                            // When the error body is missing, or is not valid JSON, fail still
                            // gets the status code but null details; the parse exception is not
                            // rethrown.
                            response.errorBody()?.let {
                                try {
                                    fail(response.code(), it.toErrorResponse(gson))
                                } catch (e: JsonParseException) {
                                    fail(response.code(), null)
                                }
                            } ?: fail(response.code(), null)
                        }
                    }
                }
    }
}
