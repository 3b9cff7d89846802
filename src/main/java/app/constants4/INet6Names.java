/*
 * Holds a one-entry map from the OpenBSD INET6_ADDRSTRLEN constant to its name.
 */
package app.constants4;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.INet6;

public abstract class INet6Names
{
  public static final EnumMap inet6Names = new EnumMap<INet6, String>(INet6.class);
  static
  {
    inet6Names.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
  }
}
