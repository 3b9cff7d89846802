/*
 * Holds a one-entry EnumMap naming the s390x INet constant, filled when the class loads.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.INet;

public abstract class InetNames {
    public static final EnumMap nameMap;

    static {
        nameMap = new EnumMap(INet.class);
        nameMap.put(INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");
    }
}
