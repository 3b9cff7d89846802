/*
 * Holds a one-entry map naming the OpenBSD INET_ADDRSTRLEN constant for lookups.
 */
package app.constants4;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.INet;

public abstract class INetNames
{
  public static final EnumMap inetNames = new EnumMap<INet, String>(INet.class);
  static
  {
    inetNames.put(INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");
  }
}
