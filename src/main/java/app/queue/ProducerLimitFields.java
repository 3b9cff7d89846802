package app.queue;

import app.collections.BaseQueue;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerLimitFields extends BaseQueue {

    /**
     * The updater finds field a by name, so both names must match.
     */
    public static final AtomicLongFieldUpdater<ProducerLimitFields> PRODUCER_LIMIT = AtomicLongFieldUpdater.newUpdater(
            ProducerLimitFields.class, "a");

    // updated through PRODUCER_LIMIT; an odd value marks a resize in progress
    public volatile long a;

    @Override
    public final long producerPosition() {
        // This returns raw a, which includes the odd resize bit.
        return this.a;
    }

}
