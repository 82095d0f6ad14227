/*
 * Turns Retrofit responses wrapped in RxJava Singles into either results or BackendException
 * errors. Each mapper checks for success first, then for 401. For any other code it tries to parse
 * the error body with Gson through toErrorResponse. It then passes the status and the parsed DTO,
 * or null, to a failureHandler, which defaults to fail. mapResponse and processEmptyResponse also
 * pass any parsed error code to dispatchUnprocessableException, which posts EventBus events.
 * failMap can serve as a failureHandler that picks an exception subclass by status, and
 * toIssueCode reads a BackendException's code back as an enum constant.
 */
package pl.brisavik.dlaciebie2.app.domain

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.ui.main.BusEvents
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

/**
 * Fits the failureHandler signature. For example, 409 with a DTO gives a ConflictException
 * carrying the DTO's code and message, while 500 falls through to a plain BackendException that
 * keeps the status.
 */
fun <T : Any> failMap(code: Int, err: ErrorResponseDto? = null): Single<T> {
    // Throw an appropriate exception based on the code.
    return when(code) {
        400 -> Single.error<T>(BadRequestException(err?.code, err?.message))
        404 -> Single.error<T>(NotFoundException(err?.code, err?.message))
        409 -> Single.error<T>(ConflictException(err?.code, err?.message))
        422 -> Single.error<T>(UnprocessableEntityException(err?.code, err?.message))
        else -> Single.error<T>(BackendException(code, err?.code, err?.message))
    }
}

/**
 * Default failureHandler: every status, including the 200 used for an empty body, becomes a
 * generic BackendException.
 */
fun <T : Any> fail(code: Int, dto: ErrorResponseDto? = null): Single<T> {
    return Single.error<T>(BackendException(code, dto?.code, dto?.message))
}

/**
 * Extracts content of response. If status code handling is required, see mapResponse().
 */
fun <T: Any> Single<Response<T>>.processResponse(gson: Gson, failureHandler: (Int, ErrorResponseDto?) -> Single<T> = { cod, dto -> fail(cod, dto) }): Single<T> {
    return flatMap {
        when {
            // A successful response with a null body is reported to the handler as status 200 with
            // no DTO.
            it.isSuccessful -> it.body()?.let { Single.just(it) }
                    ?: failureHandler(200, null)
            // A 401 skips the failureHandler entirely.
            it.code() == 401 -> Single.error(UnauthorizedException())
            else -> it.errorBody()?.let { errBody ->
                try {
                    val errResp = errBody.toErrorResponse(gson)
                    failureHandler(it.code(), errResp)
                } catch (e: JsonParseException) {
                    failureHandler(it.code(), null)
                }
            } ?: failureHandler(it.code(), null)

        }
    }
}

/**
 * Maps responses with non-Unit body
 */
fun <T: Any, K: Any> Single<Response<T>>.mapResponse(gson: Gson, mapUnauthorized: Boolean = true, transform: (T) -> K, failureHandler: (Int, ErrorResponseDto?) -> Single<K> = { cod, dto -> fail(cod, dto) }): Single<K> {
    return flatMap {
        when {
            it.isSuccessful -> it.body()?.let { Single.just(transform(it)) }
                    ?: failureHandler(200, null)

            // When mapUnauthorized is false, a 401 goes through the error-body path and reaches
            // the failureHandler like any other code.
            it.code() == 401 && mapUnauthorized -> Single.error(UnauthorizedException())
            else -> {
                it.errorBody()?.let { errBody ->
                    try {
                        val errResp = errBody.toErrorResponse(gson)
                        // This event side effect runs before the handler, whatever status the
                        // response had.
                        errResp.code?.let { errCode -> dispatchUnprocessableException(errCode) }
                        failureHandler(it.code(), errResp)
                    } catch (e: JsonParseException) {
                        failureHandler(it.code(), null)
                    }
                } ?: failureHandler(it.code(), null)

            }
        }
    }
}

fun Single<Response<Void>>.processEmptyResponse(gson: Gson, failureHandler: (Int, ErrorResponseDto?) -> Single<Void> = { cod, dto -> fail<Void>(cod, dto) }): Completable {
    return flatMapCompletable {
        when {
            // Success completes without reading the body.
            it.isSuccessful -> Completable.complete()
            it.code() == 401 -> Completable.error( UnauthorizedException())
            else -> {
                it.errorBody()?.let {errBody ->
                    try {
                        val errResp = errBody.toErrorResponse(gson)
                        errResp.code?.let { errCode -> dispatchUnprocessableException(errCode) }
                        // The handler's Single only matters for its error; ignoreElement turns it
                        // into a Completable that fails the same way.
                        failureHandler(it.code(), errResp).ignoreElement()
                    } catch (e: JsonParseException) {
                        failureHandler(it.code(), null).ignoreElement()
                    }
                } ?: failureHandler(it.code(), null).ignoreElement()

            }
        }
    }
}

/**
 * Returns null when this is not a BackendException, when it has no code, or when the code matches
 * no constant of T by exact name.
 */
inline fun <reified T : Enum<T>>Throwable.toIssueCode() : T? {
    if(this !is BackendException) {

        return null
    }

    return try {
        code?.let { enumValueOf<T>(it) }
    } catch(e: Throwable) {
        null
    }
}

/**
 * Only these two exact code strings post an event; any other code is ignored.
 */
fun dispatchUnprocessableException(errorCod: String){
    if(errorCod == "AVNS"){
        EventBus.getDefault().post( BusEvents.AVNSEvent())
    }else if(errorCod == "DVVNS"){
        EventBus.getDefault().post( BusEvents.DVVNSEvent())
    }
}
