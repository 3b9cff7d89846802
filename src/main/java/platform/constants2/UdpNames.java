/*
 * Holds one entry, naming UDP.UDP_CORK; any other UDP constant looks up as null.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.UDP;

public abstract class UdpNames {

    static public final EnumMap<UDP, String> names = new EnumMap<>(UDP.class);

    static {
        names.put(UDP.UDP_CORK,"UDP_CORK");
    }
}
