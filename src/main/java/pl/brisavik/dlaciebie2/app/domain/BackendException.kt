/*
 * IOException subtype carrying a status and optional backend error code with message and cause, so
 * callers can catch backend failures as IO errors; status defaults to 0.
 */
package pl.brisavik.dlaciebie2.app.domain

import java.io.IOException

open class BackendException(val status: Int = 0,
                            val code: String? = null,
                            message: String? = null,
                            parent: Throwable? = null) : IOException(message, parent) {

    /**
     * Known error codes and the 422 status for comparing against code and status.
     */
    companion object {
        const val USRNOEXIS_CODE = "USRNOEXIS"
        const val HTTP_UNPROCESSABLE_ENTITY_EXCEPTION = 422
        const val DVVNS_CODE = "DVVNS"
        const val AVNS_CODE = "AVNS"
    }
}
