/*
 * Builds a lookup table from FreeBSD aarch64 pathconf selector constants to their symbolic names;
 * the static initializer runs once, under the JVM's class-initialization lock, so every reader
 * sees the filled map.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.Pathconf;

public abstract class PathconfConstants {
    /**
     * EnumMap rejects a null key with a NullPointerException, and a get for an unlisted constant
     * yields null rather than a default name.
     */
    public static final EnumMap names;

    public PathconfConstants() {
    }

    static {
        names = new EnumMap(Pathconf.class);
        // Each string repeats the constant's own identifier, so for every key listed here the
        // value equals key.name().
        names.put(Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS");
        names.put(Pathconf._PC_LINK_MAX, "_PC_LINK_MAX");
        names.put(Pathconf._PC_MAX_CANON, "_PC_MAX_CANON");
        names.put(Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT");
        names.put(Pathconf._PC_NAME_MAX, "_PC_NAME_MAX");
        names.put(Pathconf._PC_PATH_MAX, "_PC_PATH_MAX");
        names.put(Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF");
        names.put(Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN");
        names.put(Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE");
        names.put(Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE");
        names.put(Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE");
        names.put(Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN");
        names.put(Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX");
        names.put(Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED");
        names.put(Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC");
        names.put(Pathconf._PC_VDISABLE, "_PC_VDISABLE");
        names.put(Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO");
        names.put(Pathconf._PC_PRIO_IO, "_PC_PRIO_IO");
        names.put(Pathconf._PC_SYNC_IO, "_PC_SYNC_IO");
    }
}
