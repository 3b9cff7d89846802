/*
 * Maps the six listed constants of the jnr-constants Linux powerpc64 WaitFlags enum to their
 * names, filled once by the static block at class initialization.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.WaitFlags;

public abstract class WaitFlagNames {

    static public final EnumMap<WaitFlags, String> names = new EnumMap<>(WaitFlags.class);

    static {
        names.put(WaitFlags.WNOHANG,"WNOHANG");
        names.put(WaitFlags.WUNTRACED,"WUNTRACED");
        names.put(WaitFlags.WSTOPPED,"WSTOPPED");
        names.put(WaitFlags.WEXITED,"WEXITED");
        names.put(WaitFlags.WCONTINUED,"WCONTINUED");
        names.put(WaitFlags.WNOWAIT,"WNOWAIT");
    }
}
