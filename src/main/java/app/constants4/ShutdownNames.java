/*
 * Maps the three OpenBSD socket shutdown modes, SHUT_RD, SHUT_WR and SHUT_RDWR, to their
 * identifier strings in a statically built EnumMap.
 */
package app.constants4;

import jnr.constants.platform.openbsd.Shutdown;

public abstract class ShutdownNames {
    public static final java.util.EnumMap<Shutdown, String> names;
    static {
        java.util.EnumMap<Shutdown, String> temp = new java.util.EnumMap<Shutdown, String>(Shutdown.class);
        temp.put(Shutdown.SHUT_RD, "SHUT_RD");
        temp.put(Shutdown.SHUT_WR, "SHUT_WR");
        temp.put(Shutdown.SHUT_RDWR, "SHUT_RDWR");
        names = temp;
    }
}
