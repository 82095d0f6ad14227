/*
 * Declares how the app asks for the current maintenance status.
 */
package pl.brisavik.dlaciebie2.app.domain.maintenance

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.domain.maintenance.model.MaintenanceStatus

interface MaintenanceRepository {
    fun getMaintenanceStatus(): Single<MaintenanceStatus>
}
