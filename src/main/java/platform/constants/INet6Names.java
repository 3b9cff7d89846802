/*
 * Maps the single INet6 constant to its text name, and fills the map once when the class
 * initializes.
 */
package platform.constants;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.INet6;

public abstract class INet6Names {

  public static final EnumMap names = new EnumMap(INet6.class);

  static {
    names.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
  }
}
