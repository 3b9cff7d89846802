/*
 * Supplies a fixed JSON byte payload as request body content and writes it whole to the sink.
 */
package app.http

import okio.BufferedSink
import okio.ByteString

class JsonRequestBody(
    private val body: ByteString
) : RequestBodyContent {
    override fun contentType(): String = "application/json"
    override fun writeTo(bufferedSink: BufferedSink) {
        bufferedSink.write(body)
    }

    /**
     * Computed once at construction from the fixed payload.
     */
    private val contentLength = body.size.toLong()
    override fun contentLength(): Long = contentLength
}
