/*
 * Producers claim slots by compare-and-set on a, raising it by two per element so its low bit can
 * flag a resize. The field i caches a bound below which claims need not read the consumer index c.
 * When a reaches that bound, offer either raises the bound from c and batchSize, reports full from
 * availableCapacity, or lets one producer link a larger buffer sized by nextBufferSize. The single
 * consumer in poll and peek follows a JUMP_MARKER to the linked buffer and leaves BUFFER_MARKER in
 * the link slot. size, isEmpty and the iterator read c and a, and the iterator is a QueueIterator
 * in mode 1.
 */
package app.queue;

import app.bytes.ByteUtil;
import app.cipher.CipherUtil;
import app.collections.ConcurrentQueue;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A multi-producer, single-consumer queue made of linked {@link java.util.concurrent.atomic.AtomicReferenceArray}
 * buffers. When a buffer is full a new one is linked from it through a jump marker.
 *
 */
public abstract class LinkedArrayQueue extends ProducerFields implements ConcurrentQueue {
    /**
     * Left in a buffer's link slot once the consumer has moved on, so QueueIterator stops there.
     */
    public static final Object BUFFER_MARKER = new Object();
    /**
     * Marks, in the old buffer, the slot of the element that was stored in a newly linked buffer.
     */
    public static final Object JUMP_MARKER = new Object();

    public LinkedArrayQueue() {
        io.grpc.internal.m_2.o(1024, 2, "initialCapacity");
        // round up to the next power of two
        int powerOf2 = CipherUtil.roundToPowerOfTwo(1024);
        // If the rounding gives 1024, the mask is 2046 and the array has 1025 slots; QueueIterator
        // reads the last slot as the link to the next buffer.
        long mask = ((powerOf2 - 1) << 1);
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(powerOf2 + 1);
        this.producerBuffer = buffer;
        this.producerMask = mask;
        // Producers and the consumer start on the same buffer.
        this.consumerBuffer = buffer;
        this.consumerMask = mask;
        // The bound i starts at the mask, so early claims do not read c.
        PRODUCER_INDEX.lazySet(this, mask);
    }

    public abstract long availableCapacity(long producerLimit, long consumerIndex);


    @Override
    public final boolean offer(Object o) {

        // A null element throws NullPointerException here, which keeps null free to mean an empty
        // slot.
        o.getClass();

        // lower bit is indicative of resize, if we see it we spin
        while (true) {
            long pIndex = this.i;
            long producerLimit = this.a;

            // An odd a means a resize is underway; the loop re-reads until the resizing producer
            // stores an even value.
            if ((producerLimit & 1L) == 1L) {
                continue;
            }

            long mask = this.producerMask;
            AtomicReferenceArray<Object> buffer = this.producerBuffer;

            // Once the bound i is no longer above a, the bound must be raised or the buffer grown
            // before claiming.
            if (pIndex <= producerLimit) {
                long cIndex = this.c;
                long bufferCapacity = batchSize(mask) + cIndex;

                // 0: bound raised, 1: retry, 2: queue full, 3: resize claimed
                int result;
                // A raised bound (result 0) falls through to the ordinary claim at the end of the
                // loop.
                if (bufferCapacity > producerLimit) {
                    if (PRODUCER_INDEX.compareAndSet(this, pIndex, bufferCapacity)) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                } else if (availableCapacity(producerLimit, cIndex) <= 0L) {
                    result = 2;
                } else if (PRODUCER_LIMIT.compareAndSet(this, producerLimit, producerLimit + 1L)) {
                    // Reaching here means the bound cannot be raised but capacity remains. Raising
                    // a by one makes it odd, which gives this producer alone the resize while
                    // others spin at the parity check.
                    result = 3;
                } else {
                    result = 1;
                }

                if (result == 1) {
                    continue;
                }
                if (result == 2) {
                    return false;
                }

                if (result == 3) {
                    int newCapacity = nextBufferSize(buffer);
                    // allocate the new array
                    AtomicReferenceArray<Object> newBuffer;
                    try {
                        newBuffer = new AtomicReferenceArray<>(newCapacity);
                    } catch (OutOfMemoryError e) {
                        // revert limit
                        PRODUCER_LIMIT.lazySet(this, producerLimit);
                        // Rethrown after a is back to its even value, so spinning producers are
                        // released.
                        throw e;
                    }
                    this.producerBuffer = newBuffer;

                    // A new array of 1025 slots would give mask 2046, matching the constructor's
                    // formula.
                    long newMask = (newCapacity - 2) << 1;
                    this.producerMask = newMask;

                    final int offsetInOld = ByteUtil.elementOffset(producerLimit, mask);

                    // The element goes into the new buffer before the jump marker is published,
                    // since poll throws when the linked slot is empty.
                    newBuffer.lazySet(ByteUtil.elementOffset(producerLimit, newMask), o);
                    // link the new buffer from the old one
                    buffer.lazySet(ByteUtil.elementOffset(mask + 2L, Long.MAX_VALUE), newBuffer);

                    long rCapacity = this.availableCapacity(producerLimit, this.c);
                    io.grpc.internal.m_2.q(rCapacity);

                    // The new bound lies at most newMask past a, and no further than
                    // availableCapacity allows.
                    long pd = Math.min(newMask, rCapacity) + producerLimit;
                    PRODUCER_INDEX.lazySet(this, pd);

                    // Adding 2 clears the resize bit and counts the element stored in the new
                    // buffer. With a at 10, it went to 11 during the resize and ends at 12.
                    PRODUCER_LIMIT.lazySet(this, producerLimit + 2L);

                    // Written last, after the element and the link, so a consumer that sees the
                    // marker finds both.
                    buffer.lazySet(offsetInOld, JUMP_MARKER);

                    return true;
                }
            }

            // Ordinary claim: the slot is taken by the compare-and-set before the element is
            // stored. poll and peek may therefore briefly see a past the slot while the slot is
            // still null.
            if (PRODUCER_LIMIT.compareAndSet(this, producerLimit, producerLimit + 2L)) {
                buffer.lazySet(ByteUtil.elementOffset(producerLimit, mask), o);
                return true;
            }
        }
    }

    /**
     * get next buffer size
     *
     * @param currentBuffer so we can find the next buffer
     * @return next buffer size
     */
    public abstract int nextBufferSize(AtomicReferenceArray currentBuffer);

    /**
     * @param mask current buffer mask
     * @return available size
     */
    public abstract long batchSize(long mask);


    @Override
    public final Object poll() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;

        long cIndex = this.c;
        long mask = this.consumerMask;

        int offset = ByteUtil.elementOffset(cIndex, mask);
        Object v1 = buffer.get(offset);

        if (v1 == null) {
            // A null slot with c equal to a means the queue is empty.
            if (cIndex == this.a) {
                return null;
            }
            // slot is claimed but the element is not visible yet
            do {
                v1 = buffer.get(offset);
            } while (v1 == null);
        }

        if (v1 == JUMP_MARKER) {
            // Follows the link to the next buffer and switches the consumer's buffer and mask to
            // it.
            final int offsetInNew = ByteUtil.elementOffset(mask + 2L, Long.MAX_VALUE);
            AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(offsetInNew);
            this.consumerBuffer = nextBuffer;
            this.consumerMask = (nextBuffer.length() - 2) << 1;
            // clear buffer ref
            buffer.lazySet(offsetInNew, BUFFER_MARKER);

            // The element sits at the same index in the new buffer, under the new mask.
            int offsetInNext = ByteUtil.elementOffset(cIndex, this.consumerMask);
            Object v2 = nextBuffer.get(offsetInNext);
            if (v2 == null) {
                throw new IllegalStateException("new buffer must have at least one element");
            }
            nextBuffer.lazySet(offsetInNext, null);
            // Clearing the slot and advancing c by two needs no compare-and-set, since only the
            // consumer writes c.
            CONSUMER_INDEX.lazySet(this, cIndex + 2L);
            return v2;
        }

        buffer.lazySet(offset, null);
        CONSUMER_INDEX.lazySet(this, cIndex + 2L);

        return v1;
    }

    /**
     * Unlike poll, peek neither clears the slot nor moves c. On a jump marker it still switches
     * the consumer to the next buffer, where the element stays for the next poll.
     */
    @Override
    public final Object peek() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long cIndex = this.c;
        long mask = this.consumerMask;

        int offset = ByteUtil.elementOffset(cIndex, mask);

        Object element = buffer.get(offset);

        // slot is claimed but the element is not visible yet
        if (element == null && cIndex != this.a) {
            do {
                element = buffer.get(offset);
            } while (element == null);
        }

        if (element == JUMP_MARKER) {
            int offsetInNew = ByteUtil.elementOffset(mask + 2L, Long.MAX_VALUE);
            AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(offsetInNew);
            this.consumerBuffer = nextBuffer;
            this.consumerMask = (nextBuffer.length() - 2) << 1;
            // clear buffer ref
            buffer.lazySet(offsetInNew, BUFFER_MARKER);

            Object newElement = nextBuffer.get(ByteUtil.elementOffset(cIndex, this.consumerMask));
            if (newElement == null) {
                throw new IllegalStateException("new buffer must have at least one element");
            }
            return newElement;
        }

        return element;
    }

    @Override
    public final boolean isEmpty() {
        return this.c == this.a;
    }

    @Override
    public final int size() {
        // Order matters!
        // Loading consumer before producer allows for producer increments after consumer index is read.
        long consumerIndexBefore;
        long currProducerIndex;
        long after = this.c;
        do {
            consumerIndexBefore = after;
            currProducerIndex = this.a;
            after = this.c;
        } while (consumerIndexBefore != after);

        // Shifting by 1 translates to a /2 and rounding down ignoring the resizeing bit is what is needed
        long size = (currProducerIndex - after) >> 1;
        // Example: a at 13 during a resize and c at 6 give (13 - 6) >> 1 = 3. Results above
        // Integer.MAX_VALUE are clamped.
        if (size > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return (int) size;
        }
    }

    @Override
    public final Iterator iterator() {
        // The iterator takes a snapshot of c and a and halves both into element positions.
        AtomicReferenceArray buffer = this.consumerBuffer;
        long cIndex = this.c;
        long producerLimit = this.a;
        return new QueueIterator(1, cIndex, producerLimit, buffer);
    }

    @Override
    public final String toString() {
        // Prints only the class name, without the contents.
        return this.getClass().getName();
    }

}
