/*
 * Base for handlers of one named event. handleEvent ignores other names, parses the optional JSON
 * payload into payloadClass with Jackson, and passes the result, or null, to onPayload.
 */
package app.events2

import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.reflect.KClass

abstract class EventHandler {

    abstract val eventName: String
    abstract val payloadClass: KClass<*>

    open fun handleEvent(
        objectMapper: ObjectMapper,
        event: String,
        payloadJson: String?
    ) {
        if (event == eventName) {
            val payload = payloadJson?.let { objectMapper.readValue(it, payloadClass.java) }
            onPayload(payload)
        }
    }

    abstract fun onPayload(payload: Any?)

}
