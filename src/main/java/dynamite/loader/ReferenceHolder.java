/*
 * One class serving several roles, chosen by type and sharing the int field availableProcessors.
 * As a processor-count holder, it fills the field once from a system property, with the setters
 * rejecting any second assignment. As a stack-trace trimmer, the same field is the frame or
 * repetition limit. As a state reuser, it is the tag a TimeBasedNonceGenerator must carry to be
 * reused.
 */
package dynamite.loader;

import android.content.Context;

import app.platform.ShadedSystemProperties;
import app.util.SystemProperties;

import checks.ByteUtil;

import io.netty.handler.ssl.p_2;

import java.util.HashMap;
import java.util.Locale;

import state.StateReuser;
import state.TimeBasedNonceGenerator;
import state.WalletDataSource;

import trace.StackTraceTrimmer;

public final class ReferenceHolder implements ModuleVersions, StackTraceTrimmer, StateReuser {
    public final int type;
    /**
     * Shared by every role. 0 means unset for availableProcessors2, a limit for trimStackTrace,
     * and a tag for reuseOrCopyState.
     */
    public int availableProcessors;

    public ReferenceHolder(int type) {
        this.type = type;
    }

    /**
     * The type is fixed at 0, and the second parameter is never read.
     */
    public ReferenceHolder(int availableProcessors, int unused) {
        this.type = 0;
        this.availableProcessors = availableProcessors;
    }

    public ReferenceHolder(int availableProcessors, int type, int unused) {
        this.type = type;
        this.availableProcessors = availableProcessors;
    }

    /**
     * Set-once rule, applied after ByteUtil.checkPositive. If the field is already non-zero, this
     * throws IllegalStateException naming both values, for example "already set to [4], rejecting
     * [8]".
     */
    private synchronized void checkAndSetAvailableProcessors(int availableProcessors) {
        ByteUtil.checkPositive(availableProcessors, "availableProcessors");
        if (this.availableProcessors != 0) {
            throw new IllegalStateException(String.format(Locale.ROOT, "availableProcessors is already set to [%d], rejecting [%d]", new Object[]{Integer.valueOf(this.availableProcessors), Integer.valueOf(availableProcessors)}));
        }
        this.availableProcessors = availableProcessors;
    }

    /**
     * Same set-once rule as checkAndSetAvailableProcessors, but the argument check goes through
     * p_2.m.
     */
    private synchronized void checkAndSetNettyAvailableProcessors(int availableProcessors) {
        p_2.m(availableProcessors, "availableProcessors");
        if (this.availableProcessors != 0) {
            throw new IllegalStateException(String.format(Locale.ROOT, "availableProcessors is already set to [%d], rejecting [%d]", new Object[]{Integer.valueOf(this.availableProcessors), Integer.valueOf(availableProcessors)}));
        }
        this.availableProcessors = availableProcessors;
    }

    @Override
    public final WalletDataSource reuseOrCopyState(WalletDataSource walletDataSource) {
        TimeBasedNonceGenerator timeBasedNonceGenerator;
        if (walletDataSource instanceof TimeBasedNonceGenerator) {
            timeBasedNonceGenerator = (TimeBasedNonceGenerator) walletDataSource;
        } else {
            timeBasedNonceGenerator = null;
        }
        // The input is reused only when it is a TimeBasedNonceGenerator whose tag equals
        // availableProcessors. Otherwise a new one is built with that tag, copying the four fields
        // from the old instance when there was one.
        if (timeBasedNonceGenerator == null || timeBasedNonceGenerator.tag != this.availableProcessors) {
            TimeBasedNonceGenerator copy = new TimeBasedNonceGenerator();
            copy.state = 0;
            copy.tag = this.availableProcessors;
            if (timeBasedNonceGenerator != null) {
                copy.first = timeBasedNonceGenerator.first;
                copy.second = timeBasedNonceGenerator.second;
                copy.third = timeBasedNonceGenerator.third;
                copy.fourth = timeBasedNonceGenerator.fourth;
            }
            return copy;
        }
        // On reuse, the caller's instance is changed in place, with state reset to 0 just as in a
        // fresh copy.
        timeBasedNonceGenerator.state = 0;
        return timeBasedNonceGenerator;
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        switch (this.type) {
            case 1:
                // Keep the first and the last frames, dropping the middle.
                if (stackTraceElementArr.length > this.availableProcessors) {
                    int tailCount = this.availableProcessors / 2;
                    int headCount = this.availableProcessors - tailCount;
                    StackTraceElement[] trimmed = new StackTraceElement[this.availableProcessors];
                    System.arraycopy(stackTraceElementArr, 0, trimmed, 0, headCount);
                    System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - tailCount, trimmed, headCount, tailCount);
                    return trimmed;
                }
                return stackTraceElementArr;
            default:
                {
                    // Collapse repeated cycles of frames, keeping at most the limit of repetitions.
                    HashMap<StackTraceElement, Integer> hashMap = new HashMap<>();
                    // Sized to the input because the output can never be longer than it.
                    StackTraceElement[] buffer = new StackTraceElement[stackTraceElementArr.length];
                    int repeatCount = 1;
                    int size = 0;
                    int last;
                    for (int index = 0; index < stackTraceElementArr.length; index = last + 1) {
                        StackTraceElement stackTraceElement = stackTraceElementArr[index];
                        Integer previousIndex = hashMap.get(stackTraceElement);
                        boolean repeated = false;
                        if (previousIndex != null) {
                            int start = previousIndex;
                            int cycleLength = index - start;
                            // A candidate cycle must fit within the frames that remain, or it
                            // cannot be compared.
                            if (index + cycleLength <= stackTraceElementArr.length) {
                                repeated = true;
                                for (int offset = 0; offset < cycleLength; offset++) {
                                    if (!stackTraceElementArr[start + offset].equals(stackTraceElementArr[index + offset])) {
                                        repeated = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (repeated) {
                            int cycleLength = index - previousIndex.intValue();
                            if (repeatCount < this.availableProcessors) {
                                System.arraycopy(stackTraceElementArr, index, buffer, size, cycleLength);
                                size += cycleLength;
                                repeatCount++;
                            }
                            // The whole cycle is consumed whether or not it was copied, so the
                            // next step starts right after it.
                            last = index + cycleLength - 1;
                        } else {
                            buffer[size] = stackTraceElementArr[index];
                            size++;
                            repeatCount = 1;
                            last = index;
                        }
                        // Only the frame at the start of each step is recorded. Frames inside a
                        // consumed cycle keep their older indexes.
                        hashMap.put(stackTraceElement, index);
                    }
                    StackTraceElement[] trimmed = new StackTraceElement[size];
                    System.arraycopy(buffer, 0, trimmed, 0, size);
                    // When nothing was removed, the original array is returned instead of the
                    // copy.
                    return size < stackTraceElementArr.length ? trimmed : stackTraceElementArr;
                }
        }
    }

    @Override
    public final int getIntDefault(Context context, String arg1, boolean arg2) {
        // Returns 0 whatever the arguments.
        return 0;
    }

    /**
     * Lazy, one-time fill of availableProcessors, returning the cached value on later calls. Type
     * 3 reads the io.grpc.netty.shaded key through ShadedSystemProperties; other types read the
     * io.netty key through SystemProperties. Both default to Runtime.availableProcessors. Nested
     * synchronized blocks on the same monitor are reentrant, so only the outermost one locks.
     */
    public final int availableProcessors2() {
        synchronized (this) {
            switch (this.type) {
                case 3:
                    synchronized (this) {
                        // Zero marks the field as unset; a value from a constructor skips the
                        // property read entirely.
                        if (this.availableProcessors == 0) {
                            int c = ShadedSystemProperties.getInt("io.grpc.netty.shaded.io.netty.availableProcessors", Runtime.getRuntime().availableProcessors());
                            synchronized (this) {
                                switch (this.type) {
                                    case 3:
                                        // Type 3 validates with checkAndSetAvailableProcessors;
                                        // other types use checkAndSetNettyAvailableProcessors.
                                        checkAndSetAvailableProcessors(c);
                                        break;
                                    default:
                                        checkAndSetNettyAvailableProcessors(c);
                                        break;
                                }
                            }
                        }
                        return this.availableProcessors;
                    }
                default:
                    synchronized (this) {
                        if (this.availableProcessors == 0) {
                            int d = SystemProperties.getInt("io.netty.availableProcessors", Runtime.getRuntime().availableProcessors());
                            synchronized (this) {
                                switch (this.type) {
                                    case 3:
                                        checkAndSetAvailableProcessors(d);
                                        break;
                                    default:
                                        checkAndSetNettyAvailableProcessors(d);
                                        break;
                                }
                            }
                        }
                        return this.availableProcessors;
                    }
            }
        }
    }

    @Override
    public final int getAvailableProcessors(Context context, String name) {
        // Returns the field without the lazy fill, so it is 0 if availableProcessors2 has not run
        // and no constructor set it.
        return this.availableProcessors;
    }
}
