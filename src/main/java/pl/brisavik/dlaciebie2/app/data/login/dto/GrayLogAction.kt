/*
 * Action names used to tag log entries; the class holds no instance state.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

class GrayLogAction {
    companion object {
        const val ACTION_LOGIN = "AppAuthLoginError"
        const val ACTION_REGISTRATION = "RegistrationResponse"
        const val ACTION_GET_PROFILE = "GetProfile"
        const val ACTION_AVNS_EVENT_BUS = "avns_event_bus"
    }
}
