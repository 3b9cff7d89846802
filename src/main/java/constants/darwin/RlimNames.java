/*
 * Maps four darwin RLIM constants to their identifier strings in a static EnumMap shared through
 * the final field.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.RLIM;

public abstract class RlimNames {
    public static final EnumMap<RLIM, String> names;

    static {
        EnumMap<RLIM, String> nmap = new EnumMap<RLIM, String>(RLIM.class);

        // Only the names are stored, not the limit values these constants carry.
        nmap.put(RLIM.RLIM_NLIMITS, "RLIM_NLIMITS");
        nmap.put(RLIM.RLIM_INFINITY, "RLIM_INFINITY");
        nmap.put(RLIM.RLIM_SAVED_MAX, "RLIM_SAVED_MAX");
        nmap.put(RLIM.RLIM_SAVED_CUR, "RLIM_SAVED_CUR");

        names = nmap;
    }
}
