/*
 * Builds a lookup table from FreeBSD aarch64 priority constants to their symbolic names, filled
 * once when the class is initialized.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.PRIO;

public abstract class PrioConstants {
    public static final EnumMap names;

    public PrioConstants() {
    }

    static {
        names = new EnumMap(PRIO.class);
        names.put(PRIO.PRIO_MIN, "PRIO_MIN");
        names.put(PRIO.PRIO_PROCESS, "PRIO_PROCESS");
        names.put(PRIO.PRIO_PGRP, "PRIO_PGRP");
        names.put(PRIO.PRIO_USER, "PRIO_USER");
        names.put(PRIO.PRIO_MAX, "PRIO_MAX");
    }
}
