package app.flow9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Consumes messages from the owner's channel one at a time, in receive order, until counter d
 * reaches zero.
 */
public class ChannelConsumer(private val owner: com.google.firebase.messaging.w_2) {
    public suspend fun run() {
        // there is always at least one message to consume when this starts
        check((owner.d as AtomicInteger).get() > 0)
        // Each pass consumes one message and takes one from d; the loop ends when the decrement
        // reaches 0. With d at 0 on entry, check throws IllegalStateException.
        do {
            // use ensureActive to check if the job has been cancelled and avoid spinning if an await
            // function does not suspend
            (owner.a_3 as CoroutineScope).ensureActive()

            val consume = owner.b as suspend (Any?) -> Any?
            val message = (owner.c as ReceiveChannel<Any?>).receive()
            consume(message)
        } while ((owner.d as AtomicInteger).decrementAndGet() != 0)
    }
}
