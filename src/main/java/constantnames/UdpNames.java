/*
 * Holds a one-entry table naming the UDP_CORK constant, filled when the class first initializes.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.UDP;

public abstract class UdpNames {
    public static final EnumMap<UDP, String> names = new EnumMap<>(UDP.class);

    static {
        names.put(UDP.UDP_CORK, "UDP_CORK");
    }
}
