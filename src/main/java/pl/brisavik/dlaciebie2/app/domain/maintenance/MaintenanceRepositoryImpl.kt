/*
 * Loads the maintenance status from the maintenance endpoint at a fixed URL and passes the raw
 * response through processResponse with the shared Gson instance to get a MaintenanceStatus.
 */
package pl.brisavik.dlaciebie2.app.domain.maintenance

import com.google.gson.Gson
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.maintenance.MaintenanceEndpoint
import pl.brisavik.dlaciebie2.app.domain.maintenance.model.MaintenanceStatus
import pl.brisavik.dlaciebie2.app.domain.processResponse

class MaintenanceRepositoryImpl(
    private val maintenanceEndpoint: MaintenanceEndpoint,
    private val gson: Gson
) : MaintenanceRepository {
    override fun getMaintenanceStatus(): Single<MaintenanceStatus> =
        maintenanceEndpoint.getMaintenanceStatus(FILE_URL).processResponse(gson)

    companion object {
        // A JVM system property can override the built-in URL; since a non-null default is given,
        // getProperty never returns null here, so the !! never throws.
        private val FILE_URL = System.getProperty("dlaciebie.maintenance.url", "https://api.service.example/maintenance/status")!!
    }
}
