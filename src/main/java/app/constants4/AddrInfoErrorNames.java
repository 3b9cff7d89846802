/*
 * Maps OpenBSD getaddrinfo error constants from jnr-constants to their symbolic names, filled once
 * by the static initializer when the class is first initialized. The class is abstract with
 * nothing to override, so it serves only as a holder for the static map.
 */
package app.constants4;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.ErrnoAddressInfo;

public abstract class AddrInfoErrorNames
{
  /**
   * Declared with the raw EnumMap type, so get returns Object and callers must cast to String; a
   * constant never put here yields null.
   */
  public static final EnumMap addrInfoErrorNames =
    new EnumMap<ErrnoAddressInfo, String>(ErrnoAddressInfo.class);
  static
  {
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_ADDRFAMILY, "EAI_ADDRFAMILY");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_AGAIN, "EAI_AGAIN");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_BADFLAGS, "EAI_BADFLAGS");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_FAIL, "EAI_FAIL");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_FAMILY, "EAI_FAMILY");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_MEMORY, "EAI_MEMORY");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_NODATA, "EAI_NODATA");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_NONAME, "EAI_NONAME");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_OVERFLOW, "EAI_OVERFLOW");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_SERVICE, "EAI_SERVICE");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_SOCKTYPE, "EAI_SOCKTYPE");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_SYSTEM, "EAI_SYSTEM");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_BADHINTS, "EAI_BADHINTS");
    addrInfoErrorNames.put(ErrnoAddressInfo.EAI_PROTOCOL, "EAI_PROTOCOL");
  }
}
