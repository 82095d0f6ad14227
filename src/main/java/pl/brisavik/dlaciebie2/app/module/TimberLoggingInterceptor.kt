/*
 * Logs every request and response through Timber, along with the elapsed time. The response body
 * can be read only once, so it is read into a string and a rebuilt response carrying a fresh body
 * is returned.
 */
package pl.brisavik.dlaciebie2.app.module

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

class TimberLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val t1 = System.nanoTime()

        previewHttpRequest(request)
        val response: Response = chain.proceed(request)

        val body: ResponseBody? = response.body
        // The whole body is read into memory. A missing body becomes an empty string.
        val responseBodyString = response.body?.string() ?: ""
        val response2: Response = response
            .newBuilder()
            .body(responseBodyString.toByteArray().toResponseBody(body?.contentType()))
            .build()

        val t2 = System.nanoTime()
        // Nanoseconds divided by 1e6 gives milliseconds, so 12,345,678 ns logs as 12.3ms. The time
        // includes reading the body.
        Timber.i("Received response for %s in %.1fms%n%s", response.request.url, (t2 - t1) / 1e6, response.headers)

        previewHttpResponse(response, responseBodyString)
        return response2
    }
}
