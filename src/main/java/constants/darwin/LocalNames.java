/*
 * Maps the single darwin Local constant, LOCAL_PEERCRED, to its identifier string in a shared
 * static EnumMap.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.Local;

public abstract class LocalNames {
    public static final EnumMap<Local, String> names;

    static {
        EnumMap<Local, String> nmap = new EnumMap<Local, String>(Local.class);

        nmap.put(Local.LOCAL_PEERCRED, "LOCAL_PEERCRED");

        names = nmap;
    }
}
