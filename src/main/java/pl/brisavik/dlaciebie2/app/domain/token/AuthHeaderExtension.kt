package pl.brisavik.dlaciebie2.app.domain.token

/** The Authorization header value for this access token (the form of authHeader). */
fun String.getAuthHeader(): String = getAuthHeader(this)
