/*
 * Holds one entry, pairing UDP.UDP_CORK with its identifier text, put during class initialization.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.UDP;

public abstract class UdpNames {
  public static final EnumMap<UDP, String> constantNames =
      new EnumMap<UDP, String>(UDP.class);
  static {
    constantNames.put(UDP.UDP_CORK, "UDP_CORK");
  }
}
