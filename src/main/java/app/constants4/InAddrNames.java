/*
 * Maps seven OpenBSD IPv4 address constants to their names, filled once when the class
 * initializes.
 */
package app.constants4;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.INAddr;

public abstract class InAddrNames
{
  /**
   * Iterating this EnumMap yields entries in enum declaration order, not the order of the puts
   * below.
   */
  public static final EnumMap inAddrNames = new EnumMap<INAddr, String>(INAddr.class);
  static
  {
    inAddrNames.put(INAddr.INADDR_ANY, "INADDR_ANY");
    inAddrNames.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
    inAddrNames.put(INAddr.INADDR_NONE, "INADDR_NONE");
    inAddrNames.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
    inAddrNames.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
    inAddrNames.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
    inAddrNames.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
  }
}
