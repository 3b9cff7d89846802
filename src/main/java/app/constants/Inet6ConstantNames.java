/*
 * Maps the DragonFly BSD INet6 constant INET6_ADDRSTRLEN to its name string, filled once when the
 * class loads.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.INet6;

public abstract class Inet6ConstantNames {
    public static final EnumMap inet6ConstantNames;
    static {
        inet6ConstantNames = new EnumMap<INet6, String>(INet6.class);
        inet6ConstantNames.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
    }
}
