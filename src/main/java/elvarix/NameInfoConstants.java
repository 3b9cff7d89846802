/*
 * Builds a lookup table from FreeBSD aarch64 name-info constants to their symbolic names; the
 * static initializer fills it once, before any code can read the field.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.NameInfo;

public abstract class NameInfoConstants {
    /**
     * Raw type: get returns Object, so callers cast the value to String.
     */
    public static final EnumMap names;

    public NameInfoConstants() {
    }

    static {
        names = new EnumMap(NameInfo.class);
        names.put(NameInfo.NI_MAXHOST, "NI_MAXHOST");
        names.put(NameInfo.NI_MAXSERV, "NI_MAXSERV");
        names.put(NameInfo.NI_NOFQDN, "NI_NOFQDN");
        names.put(NameInfo.NI_NUMERICHOST, "NI_NUMERICHOST");
        names.put(NameInfo.NI_NAMEREQD, "NI_NAMEREQD");
        names.put(NameInfo.NI_NUMERICSERV, "NI_NUMERICSERV");
        names.put(NameInfo.NI_DGRAM, "NI_DGRAM");
    }
}
