/*
 * Maps five darwin PRIO constants to their identifier strings in a shared static EnumMap.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.PRIO;

public abstract class PrioNames {
    public static final EnumMap<PRIO, String> names;

    static {
        EnumMap<PRIO, String> nmap = new EnumMap<PRIO, String>(PRIO.class);

        // PRIO_MIN and PRIO_MAX are separate keys alongside the other three; the map records names
        // only, not values.
        nmap.put(PRIO.PRIO_MIN, "PRIO_MIN");
        nmap.put(PRIO.PRIO_PROCESS, "PRIO_PROCESS");
        nmap.put(PRIO.PRIO_PGRP, "PRIO_PGRP");
        nmap.put(PRIO.PRIO_USER, "PRIO_USER");
        nmap.put(PRIO.PRIO_MAX, "PRIO_MAX");

        names = nmap;
    }
}
