/*
 * Lists the three maintenance states: maintenance, ok or unknown.
 */
package pl.brisavik.dlaciebie2.app.domain.maintenance.model

enum class MaintenanceStatus {
    MAINTENANCE, OK, UNKNOWN
}
