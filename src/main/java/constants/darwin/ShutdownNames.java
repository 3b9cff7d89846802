/*
 * Maps three darwin Shutdown constants, SHUT_RD, SHUT_WR and SHUT_RDWR, to their identifier
 * strings in a shared static EnumMap.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.Shutdown;

public abstract class ShutdownNames {
    public static final EnumMap<Shutdown, String> names;

    static {
        EnumMap<Shutdown, String> nmap = new EnumMap<Shutdown, String>(Shutdown.class);

        nmap.put(Shutdown.SHUT_RD, "SHUT_RD");
        nmap.put(Shutdown.SHUT_WR, "SHUT_WR");
        nmap.put(Shutdown.SHUT_RDWR, "SHUT_RDWR");

        names = nmap;
    }
}
