/*
 * Maps the six listed Linux mips64el WaitFlags constants to their identifier strings, filled once
 * at class load; callers look up a flag's name by its enum key.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.WaitFlags;

public abstract class WaitFlagNames {
  public static final EnumMap<WaitFlags, String> constantNames =
      new EnumMap<WaitFlags, String>(WaitFlags.class);
  static {
    constantNames.put(WaitFlags.WNOHANG, "WNOHANG");
    constantNames.put(WaitFlags.WUNTRACED, "WUNTRACED");
    constantNames.put(WaitFlags.WSTOPPED, "WSTOPPED");
    constantNames.put(WaitFlags.WEXITED, "WEXITED");
    constantNames.put(WaitFlags.WCONTINUED, "WCONTINUED");
    constantNames.put(WaitFlags.WNOWAIT, "WNOWAIT");
  }
}
