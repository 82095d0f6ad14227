/*
 * Error for status 401, built from the status alone.
 */
package pl.brisavik.dlaciebie2.app.domain

class UnauthorizedException : BackendException(401)
