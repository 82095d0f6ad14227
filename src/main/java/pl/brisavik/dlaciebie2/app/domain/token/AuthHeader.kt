package pl.brisavik.dlaciebie2.app.domain.token

/** The Authorization header value for an access token (TokenKt's authHeader), as a plain call. */
fun getAuthHeader(token: String): String = token.authHeader
