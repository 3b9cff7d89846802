/*
 * Maps ten darwin RLIMIT constants to strings equal to their identifiers. The map is built once in
 * a static initializer and shared by all callers through the final field, and other constants
 * return null on lookup.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.RLIMIT;

public abstract class RlimitNames {
    public static final EnumMap<RLIMIT, String> names;

    static {
        EnumMap<RLIMIT, String> nmap = new EnumMap<RLIMIT, String>(RLIMIT.class);

        // The constants are put alphabetically, but EnumMap still iterates in the enum's
        // declaration order.
        nmap.put(RLIMIT.RLIMIT_AS, "RLIMIT_AS");
        nmap.put(RLIMIT.RLIMIT_CORE, "RLIMIT_CORE");
        nmap.put(RLIMIT.RLIMIT_CPU, "RLIMIT_CPU");
        nmap.put(RLIMIT.RLIMIT_DATA, "RLIMIT_DATA");
        nmap.put(RLIMIT.RLIMIT_FSIZE, "RLIMIT_FSIZE");
        nmap.put(RLIMIT.RLIMIT_MEMLOCK, "RLIMIT_MEMLOCK");
        nmap.put(RLIMIT.RLIMIT_NOFILE, "RLIMIT_NOFILE");
        nmap.put(RLIMIT.RLIMIT_NPROC, "RLIMIT_NPROC");
        nmap.put(RLIMIT.RLIMIT_RSS, "RLIMIT_RSS");
        nmap.put(RLIMIT.RLIMIT_STACK, "RLIMIT_STACK");

        names = nmap;
    }
}
