/*
 * Turns each PlaceEndpoint call into a Single of its response body. All three methods share one
 * mapping inside flatMap. A successful response with a body emits that body, and a 401 becomes
 * UnauthorizedException. Any other outcome goes to fail with the HTTP code and, when it can be
 * parsed, the error body.
 */
package pl.brisavik.dlaciebie2.app.domain.place

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.place.PlaceEndpoint
import pl.brisavik.dlaciebie2.app.data.place.dto.City
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.fail
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

class PlaceRepositoryImpl(
    private val placeEndpoint: PlaceEndpoint,
    private val gson: Gson
) : PlaceRepository {

    override fun province(): Single<List<String>> = placeEndpoint.province().flatMap { response ->
        if (response.isSuccessful) {
            // A successful response with a null body is still handed to fail, with code 200 and no
            // error details.
            response.body()?.let { Single.just(it) } ?: fail(200, null)
        } else {
            // 401 is checked before the error body, so it never reaches fail, whatever that body
            // holds.
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                if (response.errorBody() != null) {
                    // toErrorResponse can throw JsonParseException on a body it cannot parse; the
                    // code is then kept and the details dropped, so a 500 with a non-JSON body
                    // gives fail(500, null).
                    try {
                        fail(response.code(), response.errorBody()!!.toErrorResponse(gson))
                    } catch (jsonParseException: JsonParseException) {
                        fail(response.code(), null)
                    }
                } else {
                    fail(response.code(), null)
                }
            }
        }
    }

    /**
     * Same mapping as province; the province string is passed to the endpoint unchanged.
     */
    override fun city(province: String): Single<List<City>> = placeEndpoint.city(province).flatMap { response ->
        if (response.isSuccessful) {
            response.body()?.let { Single.just(it) } ?: fail(200, null)
        } else {
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                if (response.errorBody() != null) {
                    try {
                        fail(response.code(), response.errorBody()!!.toErrorResponse(gson))
                    } catch (jsonParseException: JsonParseException) {
                        fail(response.code(), null)
                    }
                } else {
                    fail(response.code(), null)
                }
            }
        }
    }

    /**
     * Same mapping again; emits the single City the endpoint returns for the province and city
     * pair.
     */
    override fun findOne(province: String, city: String): Single<City> = placeEndpoint.findOne(province, city).flatMap { response ->
        if (response.isSuccessful) {
            response.body()?.let { Single.just(it) } ?: fail(200, null)
        } else {
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                if (response.errorBody() != null) {
                    try {
                        fail(response.code(), response.errorBody()!!.toErrorResponse(gson))
                    } catch (jsonParseException: JsonParseException) {
                        fail(response.code(), null)
                    }
                } else {
                    fail(response.code(), null)
                }
            }
        }
    }
}
