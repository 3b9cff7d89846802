/*
 * Maps each listed INAddr constant for the Linux s390x platform to its identifier string, in one
 * table filled by the static initializer when the class first loads.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.INAddr;

public abstract class InAddrNames {
    /**
     * Raw-typed, so get returns Object and callers must cast; final fixes only the reference, not
     * the contents.
     */
    public static final EnumMap nameMap;

    static {
        nameMap = new EnumMap(INAddr.class);
        nameMap.put(INAddr.INADDR_ANY, "INADDR_ANY");
        nameMap.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
        nameMap.put(INAddr.INADDR_NONE, "INADDR_NONE");
        nameMap.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
        nameMap.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
        nameMap.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
        nameMap.put(INAddr.INADDR_ALLRTRS_GROUP, "INADDR_ALLRTRS_GROUP");
        nameMap.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
    }
}
