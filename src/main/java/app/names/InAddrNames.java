/*
 * Maps each listed Linux mips64el INAddr constant to its identifier string, filled once by the
 * static initializer when the class loads; readers look names up in constantNames and get null for
 * any constant that was not put.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.INAddr;

public abstract class InAddrNames {
  public static final EnumMap<INAddr, String> constantNames =
      new EnumMap<INAddr, String>(INAddr.class);
  static {
    constantNames.put(INAddr.INADDR_ANY, "INADDR_ANY");
    constantNames.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
    constantNames.put(INAddr.INADDR_NONE, "INADDR_NONE");
    constantNames.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
    constantNames.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
    constantNames.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
    constantNames.put(INAddr.INADDR_ALLRTRS_GROUP, "INADDR_ALLRTRS_GROUP");
    constantNames.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
  }
}
