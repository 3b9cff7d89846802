/*
 * Maps the InterfaceInfo interface-flag constants of the Linux loongarch64 set to their identifier
 * strings, so code holding a constant can print its name; the static block fills the table once at
 * class initialization.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.InterfaceInfo;

public abstract class InterfaceFlagNames {
    /**
     * Keys are enum constants, so a lookup for an InterfaceInfo value not put below returns null
     * rather than a name.
     */
    public static final EnumMap<InterfaceInfo, String> names = new EnumMap<>(InterfaceInfo.class);

    static {
        names.put(InterfaceInfo.IFF_ALLMULTI, "IFF_ALLMULTI");
        names.put(InterfaceInfo.IFF_AUTOMEDIA, "IFF_AUTOMEDIA");
        names.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
        names.put(InterfaceInfo.IFF_DEBUG, "IFF_DEBUG");
        names.put(InterfaceInfo.IFF_DYNAMIC, "IFF_DYNAMIC");
        names.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK");
        names.put(InterfaceInfo.IFF_MASTER, "IFF_MASTER");
        names.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
        names.put(InterfaceInfo.IFF_NOARP, "IFF_NOARP");
        names.put(InterfaceInfo.IFF_NOTRAILERS, "IFF_NOTRAILERS");
        names.put(InterfaceInfo.IFF_POINTOPOINT, "IFF_POINTOPOINT");
        names.put(InterfaceInfo.IFF_PORTSEL, "IFF_PORTSEL");
        names.put(InterfaceInfo.IFF_PROMISC, "IFF_PROMISC");
        names.put(InterfaceInfo.IFF_RUNNING, "IFF_RUNNING");
        names.put(InterfaceInfo.IFF_SLAVE, "IFF_SLAVE");
        names.put(InterfaceInfo.IFF_UP, "IFF_UP");
    }
}
