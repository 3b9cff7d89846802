/*
 * Maps eight DragonFly BSD NameInfo constants to strings equal to their identifiers, filled once
 * at class load.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.NameInfo;

public abstract class NameInfoNames {
    /**
     * Raw type, so get returns Object and needs a cast to String. A null or unlisted key returns
     * null rather than throwing.
     */
    public static final EnumMap nameInfoNames;
    static {
        nameInfoNames = new EnumMap<NameInfo, String>(NameInfo.class);
        nameInfoNames.put(NameInfo.NI_MAXHOST, "NI_MAXHOST");
        nameInfoNames.put(NameInfo.NI_MAXSERV, "NI_MAXSERV");
        nameInfoNames.put(NameInfo.NI_NOFQDN, "NI_NOFQDN");
        nameInfoNames.put(NameInfo.NI_NUMERICHOST, "NI_NUMERICHOST");
        nameInfoNames.put(NameInfo.NI_NAMEREQD, "NI_NAMEREQD");
        nameInfoNames.put(NameInfo.NI_NUMERICSERV, "NI_NUMERICSERV");
        nameInfoNames.put(NameInfo.NI_DGRAM, "NI_DGRAM");
        nameInfoNames.put(NameInfo.NI_WITHSCOPEID, "NI_WITHSCOPEID");
    }
}
