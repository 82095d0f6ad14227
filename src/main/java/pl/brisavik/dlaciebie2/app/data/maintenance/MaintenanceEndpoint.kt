/*
 * Retrofit interface that fetches the maintenance status as a Single of the raw HTTP Response.
 */
package pl.brisavik.dlaciebie2.app.data.maintenance

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.domain.maintenance.model.MaintenanceStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface MaintenanceEndpoint {
    @Headers("Content-type: application/json")
    @GET
    fun getMaintenanceStatus(@Url url: String): Single<Response<MaintenanceStatus>>
}
