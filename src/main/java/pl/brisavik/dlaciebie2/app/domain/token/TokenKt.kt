/*
 * Formats a Bearer header value and runs an action with the token, where defer delays the blocking
 * get() until subscription.
 */
@file:JvmName("TokenKt")

package pl.brisavik.dlaciebie2.app.domain.token

import io.reactivex.Single

val String.authHeader get() = "Bearer $this"

fun <T> Token.use(action: (String) -> Single<T>): Single<T> {
    return Single.defer { get().flatMap(action) }
}
