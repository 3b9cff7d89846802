/*
 * Producer-side state of LinkedArrayQueue: the volatile bound i, written through PRODUCER_INDEX
 * and compared against a by offer, plus the buffer and mask that offer writes into and replaces
 * during a resize.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class ProducerFields extends ProducerPadding {

    public static final AtomicLongFieldUpdater<ProducerFields> PRODUCER_INDEX = AtomicLongFieldUpdater.newUpdater(
            ProducerFields.class, "i");

    // updated through PRODUCER_INDEX
    public volatile long i;
    public AtomicReferenceArray producerBuffer;
    public long producerMask;


}
