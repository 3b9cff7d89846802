/*
 * Holds one entry, pairing INet.INET_ADDRSTRLEN with its identifier text, put at class
 * initialization.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.INet;

public abstract class InetNames {
  public static final EnumMap<INet, String> constantNames =
      new EnumMap<INet, String>(INet.class);
  static {
    constantNames.put(INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");
  }
}
