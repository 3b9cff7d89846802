/*
 * Names the single INet6 constant, INET6_ADDRSTRLEN; get on any other key returns null.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.INet6;

public abstract class Inet6Names {

    static public final EnumMap<INet6, String> names = new EnumMap<>(INet6.class);

    static {
        names.put(INet6.INET6_ADDRSTRLEN,"INET6_ADDRSTRLEN");
    }
}
