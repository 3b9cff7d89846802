/*
 * Converts SignParams.EventParams to and from a JSON object with an "event" field, handled by the
 * Moshi adapter for SessionEventVO, and a "chainId" string. Both sub-adapters are looked up once
 * at construction and reused by fromJson and toJson. Reading accepts the keys in any order and
 * fails if either one is null or absent.
 */
package com.walletconnect.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionEventVO

public class SignParams_EventParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignParams.EventParams>() {
    /**
     * The position of each name here is what selectName returns, so 0 means "event" and 1 means
     * "chainId"; reordering these names requires swapping the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "chainId")

    private val sessionEventVOAdapter: JsonAdapter<SessionEventVO> =
        moshi.adapter(SessionEventVO::class.java, emptySet(), "event")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chainId")

    override fun fromJson(reader: JsonReader): SignParams.EventParams {
        var event: SessionEventVO? = null
        var chainId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, for example an extra "topic", is skipped as a name and its
                    // value together, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins, and an
                // explicit JSON null throws instead of being stored.
                0 ->
                    event =
                        sessionEventVOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "event",
                            "event",
                            reader
                        )

                1 ->
                    chainId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "chainId",
                            "chainId",
                            reader
                        )
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an object without "chainId" is fully
        // consumed before missingProperty is thrown.
        return SignParams.EventParams(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            chainId = chainId
                ?: throw Util.missingProperty("chainId", "chainId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignParams.EventParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the fixed order event then chainId, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("event")
        sessionEventVOAdapter.toJson(writer, value_.event)
        writer.name("chainId")
        stringAdapter.toJson(writer, value_.chainId)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("SignParams.EventParams")
        append(')')
    }
}
