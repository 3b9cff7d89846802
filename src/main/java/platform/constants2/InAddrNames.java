/*
 * Maps the eight listed constants of the jnr-constants Linux powerpc64 INAddr enum to their
 * constant names, filled once by the static block at class initialization.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.INAddr;

public abstract class InAddrNames {

    static public final EnumMap<INAddr, String> names = new EnumMap<>(INAddr.class);

    static {
        // Keys are enum constants, so lookup goes by the enum, not by any native value.
        names.put(INAddr.INADDR_ANY,"INADDR_ANY");
        names.put(INAddr.INADDR_BROADCAST,"INADDR_BROADCAST");
        names.put(INAddr.INADDR_NONE,"INADDR_NONE");
        names.put(INAddr.INADDR_LOOPBACK,"INADDR_LOOPBACK");
        names.put(INAddr.INADDR_UNSPEC_GROUP,"INADDR_UNSPEC_GROUP");
        names.put(INAddr.INADDR_ALLHOSTS_GROUP,"INADDR_ALLHOSTS_GROUP");
        names.put(INAddr.INADDR_ALLRTRS_GROUP,"INADDR_ALLRTRS_GROUP");
        names.put(INAddr.INADDR_MAX_LOCAL_GROUP,"INADDR_MAX_LOCAL_GROUP");
    }
}
