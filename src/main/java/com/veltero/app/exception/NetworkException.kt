package com.veltero.app.exception

import java.io.IOException

/**
 * A cloud call answered with a status other than 200; the message is the one CloudInterceptor read
 * from the body (description, message or error). An IOException, so OkHttp hands it to the caller
 * from an interceptor.
 */
open class NetworkException(message: String) : IOException(message)
