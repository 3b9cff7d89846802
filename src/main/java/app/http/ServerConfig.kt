/*
 * Carries the server URL as an HttpConfig implementation.
 */
package app.http

class ServerConfig(
    val serverUrl: String,
) : HttpConfig {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
