/*
 * Maps the 16 listed constants of the jnr-constants Linux powerpc64 InterfaceInfo enum to strings
 * equal to their constant names, loaded once by the static block at class initialization.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.InterfaceInfo;

public abstract class InterfaceInfoNames {

    /**
     * Keys are the enum constants themselves, not their numeric values, so a combined numeric flag
     * word cannot be looked up directly; iteration follows enum declaration order.
     */
    static public final EnumMap<InterfaceInfo, String> names = new EnumMap<>(InterfaceInfo.class);

    static {
        names.put(InterfaceInfo.IFF_ALLMULTI,"IFF_ALLMULTI");
        names.put(InterfaceInfo.IFF_AUTOMEDIA,"IFF_AUTOMEDIA");
        names.put(InterfaceInfo.IFF_BROADCAST,"IFF_BROADCAST");
        names.put(InterfaceInfo.IFF_DEBUG,"IFF_DEBUG");
        names.put(InterfaceInfo.IFF_DYNAMIC,"IFF_DYNAMIC");
        names.put(InterfaceInfo.IFF_LOOPBACK,"IFF_LOOPBACK");
        names.put(InterfaceInfo.IFF_MASTER,"IFF_MASTER");
        names.put(InterfaceInfo.IFF_MULTICAST,"IFF_MULTICAST");
        names.put(InterfaceInfo.IFF_NOARP,"IFF_NOARP");
        names.put(InterfaceInfo.IFF_NOTRAILERS,"IFF_NOTRAILERS");
        names.put(InterfaceInfo.IFF_POINTOPOINT,"IFF_POINTOPOINT");
        names.put(InterfaceInfo.IFF_PORTSEL,"IFF_PORTSEL");
        names.put(InterfaceInfo.IFF_PROMISC,"IFF_PROMISC");
        names.put(InterfaceInfo.IFF_RUNNING,"IFF_RUNNING");
        names.put(InterfaceInfo.IFF_SLAVE,"IFF_SLAVE");
        names.put(InterfaceInfo.IFF_UP,"IFF_UP");
    }
}
