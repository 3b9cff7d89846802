/*
 * Holds a one-entry EnumMap naming the s390x INet6 constant, filled at class initialization.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.INet6;

public abstract class Inet6Names {
    public static final EnumMap nameMap;

    static {
        nameMap = new EnumMap(INet6.class);
        nameMap.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
    }
}
