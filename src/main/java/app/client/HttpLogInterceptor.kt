/*
 * Copies each OkHttp response body and sends it, with the request URL, to the backend log through
 * ServerApiWrapper, without delaying or changing the response. The log call runs on the background
 * scheduler, and its success and error handlers do nothing, so a logging failure never reaches the
 * caller.
 */
package app.client

import app.schedulers.AppSchedulers
import com.lanbevan.grpc.HCLogMessage
import com.lanbevan.network.backend.ServerApiWrapper
import okhttp3.Interceptor
import okhttp3.Response

class HttpLogInterceptor(
    private val serverApiWrapper: ServerApiWrapper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url
        // peekBody buffers a copy, so the caller can still read the response body.
        val reqBody = response.peekBody(Long.MAX_VALUE)

        // Sends the request URL together with the response body to the backend log
        reqBody.string().let { body ->
            serverApiWrapper.saveHomeCreditLog(
                HCLogMessage.newBuilder().setHcResponse("$url\n$body").build()
            ).subscribeOn(AppSchedulers.background())
                .subscribe(
                    { onLogSuccess() },
                    { onLogError(it) },
                )
        }

        return response
    }

    private fun onLogSuccess() {
        /* no op */
    }

    private fun onLogError(e: Throwable) {
        /* no op */
    }
}
