/*
 * Error for status 404, keeping the backend's code and message.
 */
package pl.brisavik.dlaciebie2.app.domain

class NotFoundException(code: String?, message: String?) : BackendException(404, code, message)
