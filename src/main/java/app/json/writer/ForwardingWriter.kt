/*
 * Write calls reach the wrapped writer in the same order and with the same arguments, with nothing
 * altered or buffered, so the output is exactly what the inner writer produces.
 */
package app.json.writer

import app.json.JsonWriter
import app.json.StringHolder

import java.io.IOException
import java.util.LinkedHashMap

/**
 * Writer that forwards every call to the wrapped writer and returns itself.
 */
class ForwardingWriter(wrappedWriter: JsonWriter) : JsonWriter {

    /**
     * This is the destination for every forwarded call, and it is public, so callers can also
     * reach the inner writer directly.
     */
    val writer = wrappedWriter

    val entries = LinkedHashMap<Any?, Any?>()

    override fun beginArray(): JsonWriter {
        writer.beginArray()
        // The inner writer's own return value is ignored, so a chain of calls stays on this
        // wrapper whatever that writer returns.
        return this
    }

    override fun endArray(): JsonWriter {
        writer.endArray()
        return this
    }

    override fun beginObject(): JsonWriter {
        writer.beginObject()
        return this
    }

    override fun endObject(): JsonWriter {
        writer.endObject()
        return this
    }

    override fun nullValue(): JsonWriter {
        writer.nullValue()
        return this
    }

    override fun name(name: String): JsonWriter {
        writer.name(name)
        return this
    }

    override fun value(value: String): JsonWriter {
        writer.value(value)
        return this
    }

    override fun value(value: StringHolder): JsonWriter {
        writer.value(value)
        return this
    }

    override fun value(b: Boolean): JsonWriter {
        writer.value(b)
        return this
    }

    override fun value(l: Long): JsonWriter {
        writer.value(l)
        return this
    }

    override fun value(i: Int): JsonWriter {
        writer.value(i)
        return this
    }

    override fun value(d: Double): JsonWriter {
        writer.value(d)
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        // close returns nothing, so it simply delegates, and an IOException from the inner writer
        // propagates to the caller.
        writer.close()
    }
}
