/*
 * Maps nine ErrnoAddressInfo error constants to their printable names, built once at class load so
 * callers can turn an error constant into readable text.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.ErrnoAddressInfo;

/** Constant names for ErrnoAddressInfo. */
public abstract class ErrnoAddressInfoNames {

    /**
     * This is a raw EnumMap, so get returns Object and callers must cast to String; a constant
     * with no entry yields null.
     */
    public static final EnumMap names;

    static {
        names = new EnumMap(ErrnoAddressInfo.class);

        names.put(   ErrnoAddressInfo.EAI_AGAIN, "EAI_AGAIN"   );
        names.put( ErrnoAddressInfo.EAI_BADFLAGS, "EAI_BADFLAGS");
        names.put(    ErrnoAddressInfo.EAI_FAIL, "EAI_FAIL"    );
        names.put(  ErrnoAddressInfo.EAI_FAMILY, "EAI_FAMILY"  );
        names.put(  ErrnoAddressInfo.EAI_MEMORY, "EAI_MEMORY"  );
        names.put(  ErrnoAddressInfo.EAI_NODATA, "EAI_NODATA"  );
        names.put(  ErrnoAddressInfo.EAI_NONAME, "EAI_NONAME"  );
        names.put( ErrnoAddressInfo.EAI_SERVICE, "EAI_SERVICE" );
        names.put(ErrnoAddressInfo.EAI_SOCKTYPE, "EAI_SOCKTYPE");

    }

}
