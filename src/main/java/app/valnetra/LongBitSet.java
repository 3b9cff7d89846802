/*
 * Holds a long whose meaning depends on kind. With kind 1 it is a growable bit set made of a chain
 * of 64-bit words: indexes 0 to 63 live in bits, and higher indexes go, less 64, to the LongBitSet
 * in next. With a table constructor, process adds table entries to bits. With the Timer
 * constructor, recordTime stores a clock reading in bits.
 */
package app.valnetra;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.common.ByteProcessor;

import io.grpc.internal.e3_2;

import app.check.RangeChecks;

import app.shared.BitVector;

import app.time.Timer;
import app.time.TimerSupport;

public final class LongBitSet
        implements ByteProcessor,
        BitVector {

    public int kind;

    public Object next;

    public long bits;

    public LongBitSet(Timer timer) {
        kind = 3;
        RangeChecks.checkNotNull(timer);
        next = timer;
    }

    public LongBitSet(Object object, int n) {
        this.kind = n;
        this.next = object;
    }

    public LongBitSet() {
        this.kind = 0;
        this.next = "";
        this.bits = Long.MIN_VALUE;
    }

    public LongBitSet(e3_2 table) {
        this((Object) table, 4);
    }

    public LongBitSet(e3_2 table, int n) {
        // The int argument is ignored; this overload only selects kind 5, which process and reset
        // treat like kind 4.
        this((Object) table, 5);
    }

    /**
     * Every kind starts with bits at 0. Kind 2 also puts REASON_UNKNOWN in next, while other kinds
     * leave next null.
     */
    public LongBitSet(int n) {
        this.kind = n;
        if (n != 2) {
            this.bits = 0L;
            return;
        }
        this.bits = 0L;
        this.next = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    @Override
    public boolean process(byte by) {
        switch (this.kind) {
            case 4: {
                // Each byte is used unsigned as an index into the byte array in field c of next,
                // so byte -1 reads entry 255. Negative entries lower the sum.
                this.bits += (long) (((byte[]) ((e3_2) this.next).c)[by & 0xFF]);
                return true;
            }
            default: {
                this.bits += (long) (((byte[]) ((e3_2) this.next).c)[by & 0xFF]);
                return true;
            }
        }
    }

    public boolean getBit(int n) {
        boolean bl = false;
        // Higher indexes are passed on with 64 subtracted, so bit 130 is bit 2 of the third word.
        // Reading past the end allocates words.
        if (n >= 64) {
            this.allocateNext();
            return ((LongBitSet) this.next).getBit(n - 64);
        }
        bl = (this.bits & 1L << n) != 0L;
        return bl;
    }

    public void insertBit(int n, boolean bl) {
        if (n >= 64) {
            this.allocateNext();
            ((LongBitSet) this.next).insertBit(n - 64, bl);
            return;
        }
        // bl2 saves bit 63, which the shift below pushes out of this word and which must carry
        // into the next word.
        boolean bl2 = (this.bits & Long.MIN_VALUE) != 0L;
        long l = (1L << n) - 1L;
        // Bits below n stay in place and bits from n upward move up one. For example, n=2 turns
        // 0b1011 into 0b10011 before bit 2 is set or cleared.
        this.bits = (this.bits & ~l) << 1 | this.bits & l;
        if (bl) {
            this.setBit(n);
        } else {
            this.clearBit(n);
        }
        // The carry is skipped only when it is zero and there is no next word. Otherwise it is
        // inserted at index 0 of the next word, shifting that chain up.
        if (!bl2) {
            if (this.next == null) return;
        }
        this.allocateNext();
        ((LongBitSet) this.next).insertBit(0, bl2);
    }

    public boolean removeBit(int by) {
        if (by >= 64) {
            this.allocateNext();
            return ((LongBitSet) this.next).removeBit(by - 64);
        }
        // Bit by is cleared first and the bits above it are rotated down one, which leaves bit 63
        // zero. For example, removing bit 1 from 0b1110 gives 0b110.
        long l = 1L << by;
        boolean bl = (this.bits & l) != 0L;
        this.bits &= ~l;
        l -= 1L;
        this.bits = this.bits & l | Long.rotateRight(this.bits & ~l, 1);
        LongBitSet longBitSet = (LongBitSet) this.next;
        if (longBitSet == null) return bl;
        // Bit 0 of the next word moves into bit 63 and is then removed there, which shifts the
        // whole chain down by one.
        if (((LongBitSet) this.next).getBit(0)) {
            this.setBit(63);
        }
        ((LongBitSet) this.next).removeBit(0);
        return bl;
    }

    public void clearBit(int n) {
        if (n >= 64) {
            LongBitSet longBitSet = (LongBitSet) this.next;
            if (longBitSet == null) return;
            ((LongBitSet) this.next).clearBit(n - 64);
            return;
        }
        this.bits &= ~(1L << n);
    }

    /**
     * Counts the set bits strictly below n across the chain, so n=70 counts all of this word plus
     * bits 0 to 5 of the next.
     */
    public int countBitsBelow(int n) {
        int n2 = 0;
        LongBitSet longBitSet = (LongBitSet) this.next;
        if (longBitSet != null) {
            if (n < 64) return Long.bitCount(this.bits & (1L << n) - 1L);
            n2 = ((LongBitSet) this.next).countBitsBelow(n - 64);
            return n2 + Long.bitCount(this.bits);
        }
        if (n >= 64) return Long.bitCount(this.bits);
        return Long.bitCount(this.bits & (1L << n) - 1L);
    }

    public void setBit(int n) {
        if (n >= 64) {
            this.allocateNext();
            ((LongBitSet) this.next).setBit(n - 64);
            return;
        }
        this.bits |= 1L << n;
    }

    public void recordTime() {
        ((TimerSupport) (Timer) this.next).getClass();
        this.bits = SystemClock.elapsedRealtime();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                // Words are printed highest first and joined by "xx", each without leading zeros.
                return (LongBitSet) this.next == null
                        ? Long.toBinaryString(this.bits)
                        : ((LongBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            }
            default: {
                return super.toString();
            }
        }
    }

    public void allocateNext() {
        // New words get kind 1, so they use the chained toString and reset.
        if ((LongBitSet) this.next != null) return;
        this.next = new LongBitSet(1);
    }

    public void reset() {
        switch (this.kind) {
            // Clears every word in the chain but keeps them allocated.
            case 1: {
                this.bits = 0L;
                LongBitSet longBitSet = (LongBitSet) this.next;
                if (longBitSet == null) return;
                longBitSet.reset();
                return;
            }
            case 4: {
                this.bits = 0L;
                return;
            }
            default: {
                this.bits = 0L;
                return;
            }
        }
    }
}
