package app.errors

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * True for the failures a missing network connection gives: the host cannot be resolved, the
 * connection is refused, or it times out.
 */
fun Throwable.isNoInternetConnection(): Boolean =
    this is UnknownHostException || this is ConnectException || this is SocketTimeoutException
