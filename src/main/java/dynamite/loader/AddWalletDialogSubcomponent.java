/*
 * A thread whose behavior is fixed by an int type set at construction and dispatched in run. Type
 * 0 parks at the lowest priority until it is interrupted. Types 1 and 2 each turn eight
 * SecureRandom seed bytes into one long and queue it, recording the start time first. Type 4 is a
 * daemon loop that waits for timeouts under a shared lock and fires them. Any other type,
 * including 3 from the Runnable constructor, falls back to Thread.run.
 */
package dynamite.loader;

import android.os.Process;

import app.platform.ShadedRandomSeeds;

import app.util.RandomSeeds;

import java.security.SecureRandom;
import java.util.concurrent.locks.ReentrantLock;

import timeout.TimeoutQueue;
import timeout.WatchdogTimeout;

public final class AddWalletDialogSubcomponent extends Thread {
    /**
     * Chooses the branch in run. The group constructor sets 0, the Runnable constructor 3 and the
     * no-arg constructor 4, while the int constructor stores any value, such as 1 or 2 for the
     * seed generators.
     */
    public final int type;

    public AddWalletDialogSubcomponent(int type) {
        super("initialSeedUniquifierGenerator");
        this.type = type;
    }

    public AddWalletDialogSubcomponent(ThreadGroup group) {
        super(group, "GmsDynamite");
        this.type = 0;
    }

    /**
     * Type 3 has no case of its own, so run reaches super.run, which runs the given Runnable.
     */
    public AddWalletDialogSubcomponent(Runnable runnable, String name) {
        super(runnable, name);
        this.type = 3;
    }

    public AddWalletDialogSubcomponent() {
        super("Okio Watchdog");
        this.type = 4;
        // As a daemon, this watchdog does not keep the JVM alive once all non-daemon threads end.
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Lowest priority; the thread only parks until it is interrupted.
                Process.setThreadPriority(19);
                // wait needs this object's monitor; calling it outside the synchronized block
                // would throw IllegalMonitorStateException.
                synchronized (this) {
                    try {
                        // Looping re-waits after any notify or spurious wakeup, so only an
                        // interrupt ends the thread.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            case 1:
                {
                    byte[] seed = new SecureRandom().generateSeed(8);
                    ShadedRandomSeeds.seedGeneratorStartTime = System.nanoTime();
                    // The bytes are packed big-endian, so seed[0] fills the top 8 bits. The 0xffL
                    // mask stops sign extension: without it, a byte of -1 would set every higher
                    // bit.
                    long value = (seed[0] & 0xffL) << 56 | (seed[1] & 0xffL) << 48 | (seed[2] & 0xffL) << 40
                            | (seed[3] & 0xffL) << 32 | (seed[4] & 0xffL) << 24 | (seed[5] & 0xffL) << 16
                            | (seed[6] & 0xffL) << 8 | seed[7] & 0xffL;
                    // The start time is stored before the value is queued, so a consumer that sees
                    // the value also sees the time.
                    ShadedRandomSeeds.seedQueue.add(value);
                    return;
                }
            case 2:
                {
                    byte[] seed = new SecureRandom().generateSeed(8);
                    RandomSeeds.seedGeneratorStartTime = System.nanoTime();
                    long value = (seed[0] & 0xffL) << 56 | (seed[1] & 0xffL) << 48 | (seed[2] & 0xffL) << 40
                            | (seed[3] & 0xffL) << 32 | (seed[4] & 0xffL) << 24 | (seed[5] & 0xffL) << 16
                            | (seed[6] & 0xffL) << 8 | seed[7] & 0xffL;
                    // Same steps as type 1, but the time and value go to RandomSeeds instead of
                    // ShadedRandomSeeds.
                    RandomSeeds.seedQueue.add(value);
                    return;
                }
            case 4:
                // The outer loop restarts the inner one after an InterruptedException, so
                // interrupts never stop the watchdog; only the idle return does.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock lock = WatchdogTimeout.lock;
                            lock.lock();
                            WatchdogTimeout timedOut;
                            try {
                                // Runs while WatchdogTimeout.lock is held. A null result is
                                // allowed and is skipped below.
                                timedOut = TimeoutQueue.awaitTimeout();
                                // The head itself means the queue is idle: stop the watchdog.
                                if (timedOut == WatchdogTimeout.head) {
                                    WatchdogTimeout.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // timedOut is called only after the lock is released, so the callback
                            // runs without holding the shared lock.
                            if (timedOut != null) {
                                timedOut.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            default:
                super.run();
                return;
        }
    }
}
