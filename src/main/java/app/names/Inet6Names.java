/*
 * Holds one entry, pairing INet6.INET6_ADDRSTRLEN with its identifier text, put when the class
 * initializes.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.INet6;

public abstract class Inet6Names {
  public static final EnumMap<INet6, String> constantNames =
      new EnumMap<INet6, String>(INet6.class);
  static {
    constantNames.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
  }
}
