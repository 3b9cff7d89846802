/*
 * Walks queue slots from a start index up to a fixed fence, prefetching each next element so
 * hasNext is a null test and null slots are skipped. Mode 1 follows LinkedArrayQueue jump markers,
 * and every mode other than 0, 1 and 2 follows ChunkedQueue ones. Both read the link from the last
 * array slot and end at a BUFFER_MARKER or null link.
 */
package app.queue;

import app.chunked.ChunkedQueue;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Iterator over queue buffers. Modes 0 and 2 walk a single buffer; modes 1 and 3 follow
 * jump markers into linked buffers.
 */
public final class QueueIterator implements Iterator {
    public final int mode;
    public long index;
    public final long limit;
    /**
     * Array length minus two. For 1025 slots, idx & 1023 reaches slots 0 to 1023, and slot 1024
     * (mask + 1) holds the link.
     */
    public int mask;
    /**
     * Prefetched element, null once the fence is reached, so a null is never handed out.
     */
    public Object nextElement;
    public AtomicReferenceArray buffer;

    /**
     * Takes index, fence and mask as given, without the halving done by the other constructor.
     */
    public QueueIterator(long currentIndex, long fence, int mask, AtomicReferenceArray buffer, int mode) {
        this.mode = mode;
        this.index = currentIndex;
        this.limit = fence;
        this.mask = mask;
        this.buffer = buffer;
        this.nextElement = advance();
    }

    public QueueIterator(int mode, long currentIndex, long fence, AtomicReferenceArray buffer) {
        this.mode = mode;
        // the lowest bit of the indices is not part of the position
        this.limit = fence >> 1;
        // Example: a consumer index of 6 becomes position 3.
        this.index = currentIndex >> 1;
        setBuffer(buffer);
        // Prefetching here lets hasNext answer before the first next call.
        this.nextElement = advance();
    }

    @Override
    public boolean hasNext() {
        return nextElement != null;
    }

    @Override
    public Object next() {
        final Object e = nextElement;
        if (e == null) {
            throw new NoSuchElementException();
        }
        // The following element is fetched before this one is returned.
        nextElement = advance();
        return e;
    }

    public final Object advance() {
        switch (mode) {
            case 0:
            case 2: {
                int mask = this.mask;
                AtomicReferenceArray buffer = this.buffer;
                Object element;
                // Null slots are skipped until an element or the fence is found; index moves past
                // each slot read.
                do {
                    long idx = this.index;
                    if (idx >= limit) {
                        return null;
                    }
                    this.index = idx + 1L;
                    element = buffer.get((int) (idx & mask));
                } while (element == null);
                return element;
            }
            case 1: {
                Object element;
                while (true) {
                    long idx = this.index;
                    if (idx >= limit) {
                        return null;
                    }
                    this.index = idx + 1L;
                    element = this.buffer.get((int) (this.mask & idx));
                    if (element == null) {
                        continue;
                    }
                    if (element != LinkedArrayQueue.JUMP_MARKER) {
                        break;
                    }
                    // the slot after the mask holds the link to the next buffer
                    Object nextBuffer = this.buffer.get(this.mask + 1);
                    // The consumer leaves BUFFER_MARKER in the link once it has left this buffer,
                    // so iteration ends there.
                    if (nextBuffer == LinkedArrayQueue.BUFFER_MARKER || nextBuffer == null) {
                        return null;
                    }
                    setBuffer((AtomicReferenceArray) nextBuffer);
                    // The same position is read again in the new buffer under its mask; a null
                    // there moves on to the next position.
                    element = this.buffer.get((int) (idx & this.mask));
                    if (element != null) {
                        break;
                    }
                }
                return element;
            }
            default: {
                Object element;
                while (true) {
                    long idx = this.index;
                    if (idx >= limit) {
                        return null;
                    }
                    this.index = idx + 1L;
                    element = this.buffer.get((int) (this.mask & idx));
                    if (element == null) {
                        continue;
                    }
                    // Same walk as mode 1, but against ChunkedQueue's markers.
                    if (element != ChunkedQueue.JUMP_MARKER) {
                        break;
                    }
                    Object nextBuffer = this.buffer.get(this.mask + 1);
                    if (nextBuffer == ChunkedQueue.BUFFER_MARKER || nextBuffer == null) {
                        return null;
                    }
                    setBuffer((AtomicReferenceArray) nextBuffer);
                    element = this.buffer.get((int) (idx & this.mask));
                    if (element != null) {
                        break;
                    }
                }
                return element;
            }
        }
    }

    public final void setBuffer(AtomicReferenceArray nextBuffer) {
        this.buffer = nextBuffer;
        this.mask = nextBuffer.length() - 2;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
