/*
 * Maps six s390x WaitFlags constants to their identifier strings in a shared static EnumMap, built
 * once at class initialization.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.WaitFlags;

public abstract class WaitFlagNames {
    public static final EnumMap nameMap;

    static {
        // Keys are single enum constants, so names can be looked up only one flag at a time; each
        // value echoes its identifier.
        nameMap = new EnumMap(WaitFlags.class);
        nameMap.put(WaitFlags.WNOHANG, "WNOHANG");
        nameMap.put(WaitFlags.WUNTRACED, "WUNTRACED");
        nameMap.put(WaitFlags.WSTOPPED, "WSTOPPED");
        nameMap.put(WaitFlags.WEXITED, "WEXITED");
        nameMap.put(WaitFlags.WCONTINUED, "WCONTINUED");
        nameMap.put(WaitFlags.WNOWAIT, "WNOWAIT");
    }
}
