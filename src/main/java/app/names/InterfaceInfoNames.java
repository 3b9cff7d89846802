/*
 * Builds a lookup from Linux mips64el InterfaceInfo flag constants to their identifier strings,
 * filled by the static block when the class loads, so callers can print a flag's name from its
 * enum key.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.InterfaceInfo;

public abstract class InterfaceInfoNames {
  /**
   * EnumMap iterates in the enum's declaration order, not in the order of the puts below, and get
   * returns null for any key that was never put.
   */
  public static final EnumMap<InterfaceInfo, String> constantNames =
      new EnumMap<InterfaceInfo, String>(InterfaceInfo.class);
  static {
    constantNames.put(InterfaceInfo.IFF_ALLMULTI, "IFF_ALLMULTI");
    constantNames.put(InterfaceInfo.IFF_AUTOMEDIA, "IFF_AUTOMEDIA");
    constantNames.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
    constantNames.put(InterfaceInfo.IFF_DEBUG, "IFF_DEBUG");
    constantNames.put(InterfaceInfo.IFF_DYNAMIC, "IFF_DYNAMIC");
    constantNames.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK");
    constantNames.put(InterfaceInfo.IFF_MASTER, "IFF_MASTER");
    constantNames.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
    constantNames.put(InterfaceInfo.IFF_NOARP, "IFF_NOARP");
    constantNames.put(InterfaceInfo.IFF_NOTRAILERS, "IFF_NOTRAILERS");
    constantNames.put(InterfaceInfo.IFF_POINTOPOINT, "IFF_POINTOPOINT");
    constantNames.put(InterfaceInfo.IFF_PORTSEL, "IFF_PORTSEL");
    constantNames.put(InterfaceInfo.IFF_PROMISC, "IFF_PROMISC");
    constantNames.put(InterfaceInfo.IFF_RUNNING, "IFF_RUNNING");
    constantNames.put(InterfaceInfo.IFF_SLAVE, "IFF_SLAVE");
    constantNames.put(InterfaceInfo.IFF_UP, "IFF_UP");
  }
}
