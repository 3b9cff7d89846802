/*
 * Builds a lookup from each listed INAddr constant to its printable name during class
 * initialization, and callers read the shared static map.
 */
package platform.constants;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.INAddr;

public abstract class InAddrNames {

  /**
   * The map is raw-typed, so get returns Object and callers must cast to String; a key that is not
   * listed gives null.
   */
  public static final EnumMap names = new EnumMap(INAddr.class);

  static {
    names.put(INAddr.INADDR_ANY, "INADDR_ANY");
    names.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
    names.put(INAddr.INADDR_NONE, "INADDR_NONE");
    names.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
    names.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
    names.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
    names.put(INAddr.INADDR_ALLRTRS_GROUP, "INADDR_ALLRTRS_GROUP");
    names.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
  }
}
