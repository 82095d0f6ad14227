/*
 * Carries an error reply's code and message; either may be null.
 */
package pl.brisavik.dlaciebie2.app.data.dto

data class ErrorResponseDto(
        val code: String?,
        val message: String?
)
