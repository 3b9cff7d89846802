/*
 * Consumer-side state of LinkedArrayQueue: the volatile index c, written through CONSUMER_INDEX,
 * and the buffer and mask that poll and peek read and switch when they meet a jump marker.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class ConsumerFields extends ConsumerPadding {

    public static final AtomicLongFieldUpdater<ConsumerFields> CONSUMER_INDEX = AtomicLongFieldUpdater.newUpdater(
            ConsumerFields.class, "c");

    // consumer index, updated through CONSUMER_INDEX
    public volatile long c;
    public AtomicReferenceArray consumerBuffer;
    public long consumerMask;

    @Override
    public final long consumerPosition() {
        return this.c;
    }

}
