/*
 * Counts with a long value kept in this object itself, since it extends AtomicLong, and serves
 * both counter interfaces. The constructor sets mode, but add, increment and value run the same
 * atomic call in every branch, so mode never changes the result.
 */
package app.platform;

import app.util.Counter;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter
        extends AtomicLong
        implements LongCounter,
        Counter {

    public int mode;

    public AtomicCounter(int n) {
        super();
        this.mode = n;
    }

    public AtomicCounter() {
        this(0);
    }

    /**
     * Any argument, null included, selects mode 1, and the argument is not stored.
     */
    public AtomicCounter(Object object) {
        this(1);
    }

    @Override
    public void add(long l) {
        switch (this.mode) {
            default: {
                this.addAndGet(l);
                return;
            }
            case 0:
        }
        this.addAndGet(l);
    }

    @Override
    public void increment() {
        switch (this.mode) {
            default: {
                this.incrementAndGet();
                return;
            }
            case 0:
        }
        this.incrementAndGet();
    }

    @Override
    public long value() {
        switch (this.mode) {
            default: {
                return super.get();
            }
            case 0:
        }
        return super.get();
    }
}
