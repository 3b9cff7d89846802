/*
 * Maps six DragonFly BSD WaitFlags constants to strings equal to their identifiers, filled once
 * when the class loads.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.WaitFlags;

public abstract class WaitFlagNames {
    /**
     * Raw type: get returns Object, and a flag not put below returns null.
     */
    public static final EnumMap waitFlagNames;

    static {
        waitFlagNames = new EnumMap<WaitFlags, String>(WaitFlags.class);
        waitFlagNames.put(WaitFlags.WNOHANG, "WNOHANG");
        waitFlagNames.put(WaitFlags.WUNTRACED, "WUNTRACED");
        waitFlagNames.put(WaitFlags.WSTOPPED, "WSTOPPED");
        waitFlagNames.put(WaitFlags.WEXITED, "WEXITED");
        waitFlagNames.put(WaitFlags.WCONTINUED, "WCONTINUED");
        waitFlagNames.put(WaitFlags.WNOWAIT, "WNOWAIT");
    }
}
