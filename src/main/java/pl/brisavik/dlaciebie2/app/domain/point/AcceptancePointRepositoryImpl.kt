/*
 * Wraps each call of the acceptance point endpoint in RxJava types, taking the authorization
 * header from the token and turning each raw HTTP response into its body or an error. Every method
 * that returns a Single follows one path: token.use supplies the token, the endpoint returns a
 * response, flatMap emits the body or fails, and retryWhen passes any error to
 * token::retryHandler, which decides whether the chain is subscribed again. The two methods that
 * return a Completable hand response handling to processEmptyResponse instead. The injected token
 * and gson instances are shared by every call.
 */
package pl.brisavik.dlaciebie2.app.domain.point

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.point.AcceptancePointEndpoint
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.fail
import pl.brisavik.dlaciebie2.app.domain.point.model.Range
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

class AcceptancePointRepositoryImpl(
    private val acceptancePointEndpoint: AcceptancePointEndpoint,
    private val token: Token,
    private val gson: Gson
) : AcceptancePointRepository {

    /**
     * Nullable filters are forwarded to the endpoint unchanged, while range is reduced to its
     * value field before sending.
     */
    override fun searchAcceptancePoints(
        product: String?,
        province: String?,
        city: String?,
        range: Range,
        latitude: Double,
        longitude: Double,
        keywords: String?,
        isVerified: Boolean?
    ): Single<List<AcceptancePoint>> =
        token.use {
            // Here retryWhen sits inside the token.use block, so it wraps only the endpoint chain
            // built there. The other Single methods apply flatMap and retryWhen to the Single that
            // token.use returns.
            acceptancePointEndpoint.searchAcceptancePoints(
                it.getAuthHeader(), product, province, city, range.value, latitude, longitude, keywords, isVerified
            ).flatMap { response ->
                if (response.isSuccessful) {
                    // A successful status with no body is not emitted as an empty list. It fails
                    // with code 200 and no error payload.
                    response.body()?.let { Single.just(it) } ?: fail(200, null)
                } else {
                    when (response.code()) {
                        // A 401 becomes UnauthorizedException instead of going through fail, so
                        // the retry handler and callers get a distinct error type for
                        // authorization failures.
                        401 -> Single.error(UnauthorizedException())
                        else -> response.errorBody()?.let {
                            try {
                                // The error body is parsed with the injected gson. If
                                // toErrorResponse throws JsonParseException, the catch still fails
                                // with the status code but a null payload: for example, a 500
                                // whose body cannot be parsed ends as fail(500, null). A missing
                                // error body also gives fail(code, null).
                                fail(response.code(), it.toErrorResponse(gson))
                            } catch (ex: JsonParseException) {
                                fail(response.code(), null)
                            }
                        } ?: fail(response.code(), null)
                    }
                }
            }.retryWhen(token::retryHandler)
        }

    /**
     * Unlike the search, this request also sends the device locale. The response is mapped the
     * same way: body or error.
     */
    override fun getFavPoints(profile: String): Single<List<AcceptancePoint>> =
        token.use { acceptancePointEndpoint.getFavPoints(DeviceInfo.getLocale(), it.getAuthHeader(), profile) }.flatMap { response ->
            if (response.isSuccessful) {
                response.body()?.let { Single.just(it) } ?: fail(200, null)
            } else {
                when (response.code()) {
                    401 -> Single.error(UnauthorizedException())
                    else -> response.errorBody()?.let {
                        try {
                            fail(response.code(), it.toErrorResponse(gson))
                        } catch (ex: JsonParseException) {
                            fail(response.code(), null)
                        }
                    } ?: fail(response.code(), null)
                }
            }
        }.retryWhen(token::retryHandler)

    /**
     * processEmptyResponse turns the response into a Completable, so only success or an error is
     * reported and no body. Failures still pass through token::retryHandler.
     */
    override fun putFavPoint(pointId: String): Completable =
        token.use { acceptancePointEndpoint.putFavPoint(DeviceInfo.getLocale(), it.getAuthHeader(), pointId) }.processEmptyResponse(gson).retryWhen(token::retryHandler)

    /**
     * Same flow as putFavPoint, but calls the delete endpoint for the point id.
     */
    override fun deleteFavPoint(pointId: String): Completable =
        token.use { acceptancePointEndpoint.deleteFavPoint(DeviceInfo.getLocale(), it.getAuthHeader(), pointId) }.processEmptyResponse(gson).retryWhen(token::retryHandler)

    /**
     * Sends the authorization header, the promotion type and DeviceInfo.platform(), but not the
     * locale.
     */
    override fun fetchAcceptancePointsPromotions(type: String): Single<List<AcceptancePointsPromotionDto>> =
        token.use {
            acceptancePointEndpoint.fetchAcceptancePointsPromotions(
                it.getAuthHeader(), type, DeviceInfo.platform()
            )
        }.flatMap { response ->
                if (response.isSuccessful) {
                    response.body()?.let { Single.just(it) } ?: fail(200, null)
                } else {
                    when (response.code()) {
                        401 -> Single.error(UnauthorizedException())
                        else -> response.errorBody()?.let {
                            try {
                                fail(response.code(), it.toErrorResponse(gson))
                            } catch (ex: JsonParseException) {
                                fail(response.code(), null)
                            }
                        } ?: fail(response.code(), null)
                    }
                }
            }.retryWhen(token::retryHandler)

    /**
     * Calls the endpoint's fetchAcceptancePointsPromotions with the same arguments as the method
     * above, so for a given type both methods send an identical request and map its response the
     * same way.
     */
    override fun fetchShopPartners(type: String): Single<List<AcceptancePointsPromotionDto>> =
        token.use {
            acceptancePointEndpoint.fetchAcceptancePointsPromotions(
                it.getAuthHeader(), type, DeviceInfo.platform()
            )
        }.flatMap { response ->
                if (response.isSuccessful) {
                    response.body()?.let { Single.just(it) } ?: fail(200, null)
                } else {
                    when (response.code()) {
                        401 -> Single.error(UnauthorizedException())
                        else -> response.errorBody()?.let {
                            try {
                                fail(response.code(), it.toErrorResponse(gson))
                            } catch (ex: JsonParseException) {
                                fail(response.code(), null)
                            }
                        } ?: fail(response.code(), null)
                    }
                }
            }.retryWhen(token::retryHandler)

    /**
     * Emits the integer list returned for the given point id. A 200 without a body, a 401 and
     * error bodies are handled as in the other Single methods.
     */
    override fun getPromotionForPoint(pointId: String): Single<List<Int>> =
        token.use { acceptancePointEndpoint.getPromotionForPoint(DeviceInfo.getLocale(), it.getAuthHeader(), pointId) }.flatMap { response ->
            if (response.isSuccessful) {
                response.body()?.let { Single.just(it) } ?: fail(200, null)
            } else {
                when (response.code()) {
                    401 -> Single.error(UnauthorizedException())
                    else -> response.errorBody()?.let {
                        try {
                            fail(response.code(), it.toErrorResponse(gson))
                        } catch (ex: JsonParseException) {
                            fail(response.code(), null)
                        }
                    } ?: fail(response.code(), null)
                }
            }
        }.retryWhen(token::retryHandler)

    /**
     * Takes no parameters and sends only the authorization header, without locale or platform.
     */
    override fun fetchProducts(): Single<List<ProductDto>> =
        token.use { acceptancePointEndpoint.fetchProducts(it.getAuthHeader()) }.flatMap { response ->
            if (response.isSuccessful) {
                response.body()?.let { Single.just(it) } ?: fail(200, null)
            } else {
                when (response.code()) {
                    401 -> Single.error(UnauthorizedException())
                    else -> response.errorBody()?.let {
                        try {
                            fail(response.code(), it.toErrorResponse(gson))
                        } catch (ex: JsonParseException) {
                            fail(response.code(), null)
                        }
                    } ?: fail(response.code(), null)
                }
            }
        }.retryWhen(token::retryHandler)
}
