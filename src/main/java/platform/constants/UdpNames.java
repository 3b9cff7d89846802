/*
 * Gives the UDP_CORK constant its text name in a one-entry static EnumMap.
 */
package platform.constants;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.UDP;

public abstract class UdpNames {

  public static final EnumMap names = new EnumMap(UDP.class);

  static {
    names.put(UDP.UDP_CORK, "UDP_CORK");
  }
}
