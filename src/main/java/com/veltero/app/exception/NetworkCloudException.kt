package com.veltero.app.exception

import java.io.IOException

/**
 * The cloud could not be reached; carries the URL of the failed request (CloudInterceptor).
 */
class NetworkCloudException(val url: String) : IOException(url)
