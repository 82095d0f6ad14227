/*
 * Exposes the PIN operations (change, check, migrate, remove) as RxJava Completables that call
 * PinEndpoint with an authorization header from the shared Token. Each method builds its endpoint
 * call inside token.use, turns the empty response into completion or a failure through gson and
 * failMap, then passes errors to token.retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.pin

import com.google.gson.Gson
import io.reactivex.Completable
import pl.brisavik.dlaciebie2.app.data.pin.PinEndpoint
import pl.brisavik.dlaciebie2.app.data.pin.dto.CheckPinRequest
import pl.brisavik.dlaciebie2.app.data.pin.dto.UpdatePinRequest
import pl.brisavik.dlaciebie2.app.domain.failMap
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use

class PinRepositoryImpl constructor(private val pinEndpoint: PinEndpoint,
                                    private val token: Token,
                                    private val gson: Gson) : PinRepository {

    /**
     * Because retryWhen resubscribes upstream, a retry repeats token.use and the endpoint call,
     * sending the same actualPin and newPin again.
     */
    override fun updatePin(actualPin: String, newPin: String): Completable {
        return token.use { pinEndpoint.updatePin(it.getAuthHeader(), UpdatePinRequest(actualPin, newPin)) }
                .processEmptyResponse(gson, ::failMap)
                .retryWhen(token::retryHandler)
    }

    override fun verifyPin(pin: String): Completable {
        // The caller learns whether the pin was accepted only from completion or error, since no
        // value is emitted.
        return token.use { pinEndpoint.verifyPin(it.getAuthHeader(), CheckPinRequest(pin)) }
                .processEmptyResponse(gson, ::failMap)
                .retryWhen(token::retryHandler)
    }

    override fun migratePin(): Completable {
        // migratePin and removePin send no request body, only the authorization header.
        return token.use { pinEndpoint.migratePin(it.getAuthHeader()) }
                .processEmptyResponse(gson, ::failMap)
                .retryWhen(token::retryHandler)
    }

    override fun removePin(): Completable {
        return token.use { pinEndpoint.removePin(it.getAuthHeader()) }
                .processEmptyResponse(gson, ::failMap)
                .retryWhen(token::retryHandler)
    }
}
