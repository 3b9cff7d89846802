/*
 * A custom Jackson deserializer that reads the value into a tree first, so it can check its shape
 * before binding it. An object is bound to a string-keyed map of token data.
 */
package com.veltero.app.network.converter

import com.veltero.app.network.entity.tokeninfo.SunSwapTokenData
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

class SunSwapTokenDataDeserializer :
    JsonDeserializer<Map<String, SunSwapTokenData>>() {
    // An array payload carries no token data and maps to null.
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext):
        Map<String, SunSwapTokenData>? {
        val codec = jp.codec
        // readTree consumes the whole value from the parser, so the node is read once and then
        // reused.
        val node: JsonNode = codec.readTree(jp)
        // treeToValue needs a concrete class, and a plain Map class would lose its value type, so
        // the SunSwapTokenDataMap subclass carries it.
        return if (node.isArray) null else codec.treeToValue(
            node,
            SunSwapTokenDataMap::class.java
        )
    }
}
