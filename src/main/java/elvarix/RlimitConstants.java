/*
 * Builds a lookup table from FreeBSD aarch64 resource-limit kind constants to their symbolic
 * names, filled once when the class is first initialized.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.RLIMIT;

public abstract class RlimitConstants {
    public static final EnumMap names;

    public RlimitConstants() {
    }

    static {
        // The map is sized to the whole RLIMIT enum, but only the ten constants put below have
        // entries, so size() reports 10.
        names = new EnumMap(RLIMIT.class);
        names.put(RLIMIT.RLIMIT_AS, "RLIMIT_AS");
        names.put(RLIMIT.RLIMIT_CORE, "RLIMIT_CORE");
        names.put(RLIMIT.RLIMIT_CPU, "RLIMIT_CPU");
        names.put(RLIMIT.RLIMIT_DATA, "RLIMIT_DATA");
        names.put(RLIMIT.RLIMIT_FSIZE, "RLIMIT_FSIZE");
        names.put(RLIMIT.RLIMIT_MEMLOCK, "RLIMIT_MEMLOCK");
        names.put(RLIMIT.RLIMIT_NOFILE, "RLIMIT_NOFILE");
        names.put(RLIMIT.RLIMIT_NPROC, "RLIMIT_NPROC");
        names.put(RLIMIT.RLIMIT_RSS, "RLIMIT_RSS");
        names.put(RLIMIT.RLIMIT_STACK, "RLIMIT_STACK");
    }
}
