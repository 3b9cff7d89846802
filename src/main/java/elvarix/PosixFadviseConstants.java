/*
 * Builds a lookup table from FreeBSD aarch64 posix_fadvise advice constants to their symbolic
 * names, filled once in the static initializer.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.PosixFadvise;

public abstract class PosixFadviseConstants {
    /**
     * Raw type: values come back as Object, so callers cast them to String.
     */
    public static final EnumMap names;

    public PosixFadviseConstants() {
    }

    static {
        names = new EnumMap(PosixFadvise.class);
        names.put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        names.put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        names.put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        names.put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        names.put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        names.put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
    }
}
