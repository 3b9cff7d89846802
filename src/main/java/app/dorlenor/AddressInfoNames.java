/*
 * Maps seven AddressInfo flag constants to their printable names, filled once by the static
 * initializer when the class loads; callers read the shared map directly.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.AddressInfo;

/** Constant names for AddressInfo. */
public abstract class AddressInfoNames {

    public static final EnumMap names;

    static {
        // Keys iterate in enum declaration order, not in the order of the puts below.
        names = new EnumMap(AddressInfo.class);

        names.put(     AddressInfo.AI_PASSIVE, "AI_PASSIVE"     );
        names.put(   AddressInfo.AI_CANONNAME, "AI_CANONNAME"   );
        names.put(  AddressInfo.AI_NUMERICHOST, "AI_NUMERICHOST"  );
        names.put( AddressInfo.AI_NUMERICSERV, "AI_NUMERICSERV"  );
        names.put(          AddressInfo.AI_ALL, "AI_ALL"         );
        names.put(     AddressInfo.AI_ADDRCONFIG, "AI_ADDRCONFIG"    );
        names.put(    AddressInfo.AI_V4MAPPED, "AI_V4MAPPED"    );
    }

}
