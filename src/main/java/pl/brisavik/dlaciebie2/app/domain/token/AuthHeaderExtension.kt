package pl.brisavik.dlaciebie2.app.domain.token

/** The Authorization header value for this access token (TokenKt's authHeader), as a call. */
fun String.getAuthHeader(): String = authHeader
