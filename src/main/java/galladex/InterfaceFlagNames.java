/*
 * Builds a lookup from s390x InterfaceInfo flag constants to their identifier strings, so a flag
 * can be shown by name. The abstract class serves only as a holder, and its static initializer
 * fills the map once for all readers.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.InterfaceInfo;

public abstract class InterfaceFlagNames {
    /**
     * A lookup for any InterfaceInfo constant not put below returns null, so callers need to
     * handle a missing name.
     */
    public static final EnumMap nameMap;

    static {
        // EnumMap iterates in the enum's declaration order, so the alphabetical order of these
        // puts does not set iteration order.
        nameMap = new EnumMap(InterfaceInfo.class);
        nameMap.put(InterfaceInfo.IFF_ALLMULTI, "IFF_ALLMULTI");
        nameMap.put(InterfaceInfo.IFF_AUTOMEDIA, "IFF_AUTOMEDIA");
        nameMap.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
        nameMap.put(InterfaceInfo.IFF_DEBUG, "IFF_DEBUG");
        nameMap.put(InterfaceInfo.IFF_DYNAMIC, "IFF_DYNAMIC");
        nameMap.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK");
        nameMap.put(InterfaceInfo.IFF_MASTER, "IFF_MASTER");
        nameMap.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
        nameMap.put(InterfaceInfo.IFF_NOARP, "IFF_NOARP");
        nameMap.put(InterfaceInfo.IFF_NOTRAILERS, "IFF_NOTRAILERS");
        nameMap.put(InterfaceInfo.IFF_POINTOPOINT, "IFF_POINTOPOINT");
        nameMap.put(InterfaceInfo.IFF_PORTSEL, "IFF_PORTSEL");
        nameMap.put(InterfaceInfo.IFF_PROMISC, "IFF_PROMISC");
        nameMap.put(InterfaceInfo.IFF_RUNNING, "IFF_RUNNING");
        nameMap.put(InterfaceInfo.IFF_SLAVE, "IFF_SLAVE");
        nameMap.put(InterfaceInfo.IFF_UP, "IFF_UP");
    }
}
