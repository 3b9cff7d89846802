/*
 * Maps four InterfaceInfo flag constants to their printable names, built once in the static
 * initializer.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.InterfaceInfo;

/** Constant names for InterfaceInfo. */
public abstract class InterfaceInfoNames {

    public static final EnumMap names;

    static {
        // A lookup of a constant not listed below returns null rather than failing.
        names = new EnumMap(InterfaceInfo.class);

        names.put( InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
        names.put(  InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK"   );
        names.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
        names.put(        InterfaceInfo.IFF_UP, "IFF_UP");
    }

}
