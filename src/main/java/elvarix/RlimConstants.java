/*
 * Builds a lookup table from FreeBSD aarch64 resource-limit value constants to their symbolic
 * names, filled once in the static initializer.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.RLIM;

public abstract class RlimConstants {
    public static final EnumMap names;

    public RlimConstants() {
    }

    static {
        names = new EnumMap(RLIM.class);
        names.put(RLIM.RLIM_NLIMITS, "RLIM_NLIMITS");
        names.put(RLIM.RLIM_INFINITY, "RLIM_INFINITY");
        names.put(RLIM.RLIM_SAVED_MAX, "RLIM_SAVED_MAX");
        names.put(RLIM.RLIM_SAVED_CUR, "RLIM_SAVED_CUR");
    }
}
