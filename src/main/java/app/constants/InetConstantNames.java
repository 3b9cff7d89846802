/*
 * Maps the DragonFly BSD INet constant INET_ADDRSTRLEN to its name string, filled once when the
 * class loads.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.INet;

public abstract class InetConstantNames {
    public static final EnumMap inetConstantNames;
    static {
        inetConstantNames = new EnumMap<INet, String>(INet.class);
        inetConstantNames.put(INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");
    }
}
