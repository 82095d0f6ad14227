/*
 * Backend failure fixed to status 409, keeping the given code and message.
 */
package pl.brisavik.dlaciebie2.app.domain

import java.net.HttpURLConnection

class ConflictException(code: String?, message: String?) : BackendException(HttpURLConnection.HTTP_CONFLICT, code, message)
