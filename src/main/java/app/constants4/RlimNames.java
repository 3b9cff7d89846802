/*
 * Maps four OpenBSD RLIM constants from jnr-constants to their identifier text in an EnumMap
 * filled by the static initializer; names.get returns null for absent keys.
 */
package app.constants4;

import jnr.constants.platform.openbsd.RLIM;

public abstract class RlimNames {
    public static final java.util.EnumMap<RLIM, String> names;
    static {
        java.util.EnumMap<RLIM, String> temp = new java.util.EnumMap<RLIM, String>(RLIM.class);
        temp.put(RLIM.RLIM_NLIMITS, "RLIM_NLIMITS");
        temp.put(RLIM.RLIM_INFINITY, "RLIM_INFINITY");
        temp.put(RLIM.RLIM_SAVED_MAX, "RLIM_SAVED_MAX");
        temp.put(RLIM.RLIM_SAVED_CUR, "RLIM_SAVED_CUR");
        names = temp;
    }
}
