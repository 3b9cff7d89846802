/*
 * Holds one entry naming INet.INET_ADDRSTRLEN, filled by the static block at class initialization.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.INet;

public abstract class InetNames {

    static public final EnumMap<INet, String> names = new EnumMap<>(INet.class);

    static {
        names.put(INet.INET_ADDRSTRLEN,"INET_ADDRSTRLEN");
    }
}
