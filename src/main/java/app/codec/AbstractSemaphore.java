/*
 * Keeps a count inside another object's int field, stored doubled and reached through the field
 * updater and optional raw offset that subclasses supply. tryAcquire and acquire lower it by
 * compare-and-set and return true only when the last unit is taken, which sets the raw value to 1.
 * release raises it by one unit and throws, backing the add out, when the prior value was 0, -2 or
 * about to wrap. Subclasses also supply an arithmetic interface, and two helpers post work to the
 * main thread.
 */
package app.codec;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.binding.callback.TaskDispatcher;

import refcount.IllegalCountException;
import refcount.PayrollEmployerGetEmployeesUseCase;

import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import access.PlatformAccess;

import app.platform.ClassLoaderUtil;
import app.platform.SafetyChecks;

import common.Marker;

public abstract class AbstractSemaphore implements Marker {
    public final int mode;

    public AbstractSemaphore(int mode) {
        this.mode = mode;
    }

    /**
     * A fresh main-looper Handler is built per call, so the ReferenceEntry runs later on the main
     * thread rather than inline, even when called from it.
     */
    public final void postNotify(int code) {
        (new Handler(Looper.getMainLooper())).post(new ReferenceEntry(code, 0, this));
    }

    public final void postTypeface(Typeface typeface) {
        (new Handler(Looper.getMainLooper())).post(new TaskDispatcher(2, this, typeface));
    }

    // Raw counts are stored doubled; an odd raw value other than the special cases is invalid.
    public static int sharedCount(int rawCount, int decrement) {
        // Since 2 and 4 are even, this rejects exactly the odd raw values: raw 7 throws with
        // -decrement as the second argument, while raw 6 yields a count of 3.
        if (rawCount != 2 && rawCount != 4 && (rawCount & 1) != 0) {
            throw new IllegalCountException(0, -decrement);
        } else {
            return rawCount >>> 1;
        }
    }

    public abstract AbstractSemaphore add(AbstractSemaphore other);

    public abstract AbstractSemaphore abs();

    public abstract AbstractSemaphore multiply(AbstractSemaphore other);

    public abstract AbstractSemaphore subtract(AbstractSemaphore other);

    public abstract void setTypeface(Typeface typeface);

    public abstract boolean isPositive();

    public abstract void shiftLeft(int code);

    public abstract AbstractSemaphore invert();

    public abstract AbstractSemaphore negate();

    public abstract boolean isOne();

    public abstract boolean isZero();

    public abstract AbstractSemaphore one();

    public abstract int signum();

    public abstract AbstractSemaphore zero();

    public abstract BigInteger toBigInteger();

    public AbstractSemaphore multiplyAdd(AbstractSemaphore first, AbstractSemaphore second) {
        // Only one() of the receiver is used, so the result is one + first*second whatever this
        // holds.
        return this.one().add(first.multiply(second));
    }

    public AbstractSemaphore multiplyMod(AbstractSemaphore factor, AbstractSemaphore first, AbstractSemaphore second) {
        return this.multiply(factor).add(first.multiply(second));
    }

    @Override
    public final String toString() {
        switch(this.mode){
            // Mode 3 prints the value in base 16, for example 255 as ff; other modes use
            // Object.toString.
            case 3:
                return this.toBigInteger().toString(16);
            default:
                return super.toString();
        }
    }

    public abstract long getBias();

    public abstract AtomicIntegerFieldUpdater getCounters();

    public final int getPermits(PayrollEmployerGetEmployeesUseCase instance) {
        int rawCount = this.getCounters().get(instance);
        // Unlike sharedCount, an odd raw value yields 0 instead of throwing, so raw 1 left by the
        // final acquire reports 0 and raw 8 reports 4.
        return rawCount != 2 && rawCount != 4 && (rawCount & 1) != 0 ? 0 : rawCount >>> 1;
    }

    public final boolean tryAcquire(PayrollEmployerGetEmployeesUseCase instance) {
        long offset = this.getBias();
        int rawCount;
        // With an offset other than -1 the field is read through ClassLoaderUtil at that offset;
        // only this first read uses it, and every compare-and-set below goes through the updater.
        if (offset != -1L) {
            PlatformAccess access = SafetyChecks.access;
            rawCount = ClassLoaderUtil.getInt(instance, offset);
        } else {
            rawCount = this.getCounters().get(instance);
        }

        boolean result;
        if (rawCount == 2) {
            // A lost compare-and-set falls back to acquire, which re-reads the value; true means
            // this call took the last unit.
            if (!this.getCounters().compareAndSet(instance, 2, 1) && !this.acquire(instance, 1)) {
                result = false;
            } else {
                result = true;
            }

            return result;
        } else if (1 < sharedCount(rawCount, 1) && this.getCounters().compareAndSet(instance, rawCount, rawCount - 2)) {
            return false;
        } else {
            return this.acquire(instance, 1);
        }
    }

    public final void release(PayrollEmployerGetEmployeesUseCase instance) {
        int previous = this.getCounters().getAndAdd(instance, 2);
        if (previous != 2 && previous != 4 && (previous & 1) != 0) {
            throw new IllegalCountException(0, 1);
        } else if (previous <= 0 && previous + 2 >= 0 || previous >= 0 && previous + 2 < previous) {
            // Backs out the add before throwing so the stored value is unchanged.
            this.getCounters().getAndAdd(instance, -2);
            int fallback = 0;
            int realCount;
            if (previous != 2 && previous != 4 && (previous & 1) != 0) {
                realCount = fallback;
            } else {
                realCount = previous >>> 1;
            }

            throw new IllegalCountException(realCount, 1);
        }
    }

    public final boolean acquire(PayrollEmployerGetEmployeesUseCase instance, int decrement) {
        while(true) {
            int rawCount = this.getCounters().get(instance);
            int count = sharedCount(rawCount, decrement);
            // Taking exactly the remaining units sets raw 1 and returns true, e.g. raw 4 with
            // decrement 2.
            if (decrement == count) {
                if (this.getCounters().compareAndSet(instance, rawCount, 1)) {
                    return true;
                }
            } else {
                // Asking for more than remains, e.g. decrement 3 on raw 4, throws without changing
                // the value.
                if (decrement >= count) {
                    throw new IllegalCountException(count, -decrement);
                }

                // Partial take: raw 10 with decrement 2 becomes 6 and returns false.
                if (this.getCounters().compareAndSet(instance, rawCount, rawCount - (decrement << 1))) {
                    return false;
                }
            }

            Thread.yield();
        }
    }

}
