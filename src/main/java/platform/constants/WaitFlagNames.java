/*
 * Maps WaitFlags constants to their names, and fills the map once during class initialization.
 */
package platform.constants;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.WaitFlags;

public abstract class WaitFlagNames {

  public static final EnumMap names = new EnumMap(WaitFlags.class);

  static {
    // Six flags are listed here, and get on any other WaitFlags constant returns null.
    names.put(WaitFlags.WNOHANG, "WNOHANG");
    names.put(WaitFlags.WUNTRACED, "WUNTRACED");
    names.put(WaitFlags.WSTOPPED, "WSTOPPED");
    names.put(WaitFlags.WEXITED, "WEXITED");
    names.put(WaitFlags.WCONTINUED, "WCONTINUED");
    names.put(WaitFlags.WNOWAIT, "WNOWAIT");
  }
}
