/*
 * Holds a one-entry EnumMap naming the s390x UDP constant UDP_CORK, filled when the class
 * initializes.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.UDP;

public abstract class UdpNames {
    public static final EnumMap nameMap;

    static {
        nameMap = new EnumMap(UDP.class);
        nameMap.put(UDP.UDP_CORK, "UDP_CORK");
    }
}
