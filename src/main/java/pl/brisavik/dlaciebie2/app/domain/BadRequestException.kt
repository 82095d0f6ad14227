/*
 * Backend failure fixed to status 400, keeping the given code and message.
 */
package pl.brisavik.dlaciebie2.app.domain

import java.net.HttpURLConnection

class BadRequestException(code: String?, message: String?) : BackendException(HttpURLConnection.HTTP_BAD_REQUEST, code, message)
