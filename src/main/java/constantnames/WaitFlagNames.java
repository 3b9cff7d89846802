/*
 * Maps the WaitFlags wait-option constants of the Linux loongarch64 set to their identifier
 * strings, filled once by the static block; unlisted constants look up as null.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.WaitFlags;

public abstract class WaitFlagNames {
    public static final EnumMap<WaitFlags, String> names = new EnumMap<>(WaitFlags.class);

    static {
        names.put(WaitFlags.WNOHANG, "WNOHANG");
        names.put(WaitFlags.WUNTRACED, "WUNTRACED");
        names.put(WaitFlags.WSTOPPED, "WSTOPPED");
        names.put(WaitFlags.WEXITED, "WEXITED");
        names.put(WaitFlags.WCONTINUED, "WCONTINUED");
        names.put(WaitFlags.WNOWAIT, "WNOWAIT");
    }
}
