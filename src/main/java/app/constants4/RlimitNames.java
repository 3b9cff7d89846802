/*
 * Maps each listed OpenBSD RLIMIT resource constant to the text of its identifier. The EnumMap is
 * built in a local variable, and the static names field is assigned only after all nine entries
 * are added.
 */
package app.constants4;

import jnr.constants.platform.openbsd.RLIMIT;

public abstract class RlimitNames {
    public static final java.util.EnumMap<RLIMIT, String> names;
    static {
        java.util.EnumMap<RLIMIT, String> temp = new java.util.EnumMap<RLIMIT, String>(RLIMIT.class);
        temp.put(RLIMIT.RLIMIT_CORE, "RLIMIT_CORE");
        temp.put(RLIMIT.RLIMIT_CPU, "RLIMIT_CPU");
        temp.put(RLIMIT.RLIMIT_DATA, "RLIMIT_DATA");
        temp.put(RLIMIT.RLIMIT_FSIZE, "RLIMIT_FSIZE");
        temp.put(RLIMIT.RLIMIT_MEMLOCK, "RLIMIT_MEMLOCK");
        temp.put(RLIMIT.RLIMIT_NOFILE, "RLIMIT_NOFILE");
        temp.put(RLIMIT.RLIMIT_NPROC, "RLIMIT_NPROC");
        temp.put(RLIMIT.RLIMIT_RSS, "RLIMIT_RSS");
        temp.put(RLIMIT.RLIMIT_STACK, "RLIMIT_STACK");
        names = temp;
    }
}
