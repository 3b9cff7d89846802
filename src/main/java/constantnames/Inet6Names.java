/*
 * Holds a one-entry table naming the INET6_ADDRSTRLEN constant, filled by the static block at
 * class initialization.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.INet6;

public abstract class Inet6Names {
    public static final EnumMap<INet6, String> names = new EnumMap<>(INet6.class);

    static {
        names.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
    }
}
