/*
 * Yields ints from start to end inclusive by step as a Kotlin IntIterator; the constructor settles
 * emptiness, and nextInt stops once next equals end.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public boolean hasMore;
    public final int end;
    public int next;
    public final int step;

    public IntRangeIterator(int rangeStart, int rangeEnd, int rangeStep) {
        boolean hasMore2;
        this.step = rangeStep;
        this.end = rangeEnd;
        if (this.step > 0) {
            hasMore2 = rangeStart > rangeEnd;
        } else {
            hasMore2 = rangeStart < rangeEnd;
        }
        this.hasMore = hasMore2 ? false : true;
        this.next = this.hasMore ? rangeStart : rangeEnd;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Stopping relies on next landing exactly on end: start 1, end 7, step 2 yields 1, 3, 5,
        // 7. When the range is empty, next already holds end and hasMore is false, so this call
        // throws.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
