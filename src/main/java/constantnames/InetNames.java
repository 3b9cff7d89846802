/*
 * Holds a one-entry table that gives INET_ADDRSTRLEN its identifier string, filled when the class
 * initializes.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.INet;

public abstract class InetNames {
    public static final EnumMap<INet, String> names = new EnumMap<>(INet.class);

    static {
        names.put(INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");
    }
}
