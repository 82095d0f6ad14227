package pl.brisavik.dlaciebie2.app.domain.token

/** The Authorization header value for an access token (the form of authHeader), as a plain call. */
fun getAuthHeader(token: String): String = "Bearer $token"
