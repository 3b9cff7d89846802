/*
 * Maps twenty darwin Pathconf constants to strings equal to their identifiers, so a pathconf query
 * key can be reported by name. The abstract class is never instantiated. Its static initializer
 * runs once on first use, fills the map and publishes it through the final field shared by all
 * callers.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.Pathconf;

public abstract class PathconfNames {
    public static final EnumMap<Pathconf, String> names;

    static {
        // The map is built in a local and handed to the final field only after the last put, the
        // single assignment that field permits.
        EnumMap<Pathconf, String> nmap = new EnumMap<Pathconf, String>(Pathconf.class);

        // There are twenty entries, and each string repeats the constant's identifier, leading
        // underscore included. Adding a constant means adding one put whose text matches it
        // exactly; a constant left out yields null on lookup.
        nmap.put(Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS");
        nmap.put(Pathconf._PC_LINK_MAX, "_PC_LINK_MAX");
        nmap.put(Pathconf._PC_MAX_CANON, "_PC_MAX_CANON");
        nmap.put(Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT");
        nmap.put(Pathconf._PC_NAME_MAX, "_PC_NAME_MAX");
        nmap.put(Pathconf._PC_PATH_MAX, "_PC_PATH_MAX");
        nmap.put(Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF");
        nmap.put(Pathconf._PC_2_SYMLINKS, "_PC_2_SYMLINKS");
        nmap.put(Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN");
        nmap.put(Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE");
        nmap.put(Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE");
        nmap.put(Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE");
        nmap.put(Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN");
        nmap.put(Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX");
        nmap.put(Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED");
        nmap.put(Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC");
        nmap.put(Pathconf._PC_VDISABLE, "_PC_VDISABLE");
        nmap.put(Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO");
        nmap.put(Pathconf._PC_PRIO_IO, "_PC_PRIO_IO");
        nmap.put(Pathconf._PC_SYNC_IO, "_PC_SYNC_IO");

        names = nmap;
    }
}
