/*
 * Converts SignParams.UpdateNamespacesParams to and from a JSON object whose one "namespaces"
 * field is a map from string keys to Namespace.Session values. Reading and writing the map is
 * delegated to a Moshi map adapter built at construction. This class handles only the wrapping
 * object: it ignores other keys and requires namespaces to be present and non-null.
 */
package com.walletconnect.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.walletconnect.android.internal.common.model.Namespace

public class SignParams_UpdateNamespacesParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignParams.UpdateNamespacesParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("namespaces")

    /**
     * The parameterized Map<String, Namespace.Session> type makes Moshi supply a map adapter that
     * converts each entry value through Namespace.Session's own adapter; an empty JSON object
     * yields an empty map, which is accepted.
     */
    private val mapOfStringSessionAdapter: JsonAdapter<Map<String, Namespace.Session>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Namespace.Session::class.java), emptySet(), "namespaces")

    override fun fromJson(reader: JsonReader): SignParams.UpdateNamespacesParams {
        var namespaces: Map<String, Namespace.Session>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A second "namespaces" key replaces the whole earlier map instead of merging
                // entries into it.
                0 ->
                    namespaces = mapOfStringSessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespaces", "namespaces", reader)
            }
        }
        reader.endObject()
        return SignParams.UpdateNamespacesParams(
            namespaces = namespaces ?: throw Util.missingProperty("namespaces", "namespaces", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignParams.UpdateNamespacesParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("namespaces")
        // The map is written as given, and toJson adds no checks on its keys or contents.
        mapOfStringSessionAdapter.toJson(writer, value_.namespaces)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("SignParams.UpdateNamespacesParams")
        append(')')
    }
}
