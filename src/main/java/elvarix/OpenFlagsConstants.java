/*
 * Builds a lookup table from FreeBSD aarch64 open-flag constants to their symbolic names, filled
 * once by the static initializer.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.OpenFlags;

public abstract class OpenFlagsConstants {
    /**
     * Iteration over this EnumMap follows the enum's declaration order, not the order of the put
     * calls below, and a get for a key not put here returns null.
     */
    public static final EnumMap names;

    public OpenFlagsConstants() {
    }

    static {
        names = new EnumMap(OpenFlags.class);
        // Keys are enum constants, not int bit values, so a combined flags word has to be split
        // into its enum constants before it can be looked up here.
        names.put(OpenFlags.O_RDONLY, "O_RDONLY");
        names.put(OpenFlags.O_WRONLY, "O_WRONLY");
        names.put(OpenFlags.O_RDWR, "O_RDWR");
        names.put(OpenFlags.O_ACCMODE, "O_ACCMODE");
        names.put(OpenFlags.O_NONBLOCK, "O_NONBLOCK");
        names.put(OpenFlags.O_APPEND, "O_APPEND");
        names.put(OpenFlags.O_SYNC, "O_SYNC");
        names.put(OpenFlags.O_SHLOCK, "O_SHLOCK");
        names.put(OpenFlags.O_EXLOCK, "O_EXLOCK");
        names.put(OpenFlags.O_ASYNC, "O_ASYNC");
        names.put(OpenFlags.O_FSYNC, "O_FSYNC");
        names.put(OpenFlags.O_NOFOLLOW, "O_NOFOLLOW");
        names.put(OpenFlags.O_CREAT, "O_CREAT");
        names.put(OpenFlags.O_TRUNC, "O_TRUNC");
        names.put(OpenFlags.O_EXCL, "O_EXCL");
        names.put(OpenFlags.O_DIRECTORY, "O_DIRECTORY");
        names.put(OpenFlags.O_NOCTTY, "O_NOCTTY");
        names.put(OpenFlags.O_CLOEXEC, "O_CLOEXEC");
    }
}
