/*
 * Retrofit calls for the contact form: posting a message as JSON and fetching the available
 * subjects, both wrapped in Single.
 */
package pl.brisavik.dlaciebie2.app.data.contactform

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormMessage
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormSubject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ContactFormEndpoint {

    /**
     * Void discards any body, so success is judged only from the Response status.
     */
    @POST("contact/v2")
    @Headers("Content-type: application/json")
    fun sendContactFormMessage(@Body contactFormMessage: ContactFormMessage): Single<Response<Void>>

    @GET("contact/subjects")
    @Headers("Content-type: application/json")
    fun getContactFormSubjects(): Single<Response<List<ContactFormSubject>>>
}
