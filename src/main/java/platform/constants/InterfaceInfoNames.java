/*
 * Turns InterfaceInfo flag constants into their text names through one static EnumMap, filled when
 * the class is first initialized.
 */
package platform.constants;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.InterfaceInfo;

public abstract class InterfaceInfoNames {

  /**
   * Iterating this map visits keys in the enum's declaration order, not in the alphabetical order
   * that the puts below use.
   */
  public static final EnumMap names = new EnumMap(InterfaceInfo.class);

  static {
    // Each stored name is the constant's own identifier, and a constant missing from this list
    // returns null rather than a fallback.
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
