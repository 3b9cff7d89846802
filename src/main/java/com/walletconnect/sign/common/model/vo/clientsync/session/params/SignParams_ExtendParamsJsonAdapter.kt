/*
 * Reads and writes SignParams.ExtendParams as a JSON object holding a single numeric "expiry".
 * fromJson scans every key, keeps the last "expiry" it sees and ignores the rest, then requires
 * that a value was found. toJson emits the same one-field object.
 */
package com.walletconnect.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignParams_ExtendParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignParams.ExtendParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiry")

    /**
     * Long::class.javaPrimitiveType is the primitive long type, which is never null for Long, so
     * the !! cannot fail here.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "expiry")

    override fun fromJson(reader: JsonReader): SignParams.ExtendParams {
        var expiry: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    expiry =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expiry",
                            "expiry",
                            reader
                        )
            }
        }
        // A missing expiry is reported through missingProperty only after the whole object is
        // consumed, so {} fails here while {"expiry":5,"x":1} yields expiry 5.
        reader.endObject()
        return SignParams.ExtendParams(
            expiry = expiry
                ?: throw Util.missingProperty("expiry", "expiry", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignParams.ExtendParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiry")
        longAdapter.toJson(writer, value_.expiry)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("SignParams.ExtendParams")
        append(')')
    }
}
