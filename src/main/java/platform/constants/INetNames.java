/*
 * Holds a one-entry table from the INet constant to its name, built by the static block when the
 * class loads.
 */
package platform.constants;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.INet;

public abstract class INetNames {

  public static final EnumMap names = new EnumMap(INet.class);

  static {
    names.put(INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");
  }
}
