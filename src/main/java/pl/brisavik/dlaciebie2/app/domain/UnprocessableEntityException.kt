/*
 * Error for status 422, keeping the backend's code and message.
 */
package pl.brisavik.dlaciebie2.app.domain

class UnprocessableEntityException(code: String?, message: String?) : BackendException(422, code, message)
