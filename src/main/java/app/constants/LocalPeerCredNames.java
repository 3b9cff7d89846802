/*
 * Maps the DragonFly BSD Local constant LOCAL_PEERCRED to its name string, filled once when the
 * class loads.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.Local;

public abstract class LocalPeerCredNames {
    public static final EnumMap localPeerCredNames;
    static {
        localPeerCredNames = new EnumMap<Local, String>(Local.class);
        localPeerCredNames.put(Local.LOCAL_PEERCRED, "LOCAL_PEERCRED");
    }
}
