/*
 * Maps twenty darwin OpenFlags constants to strings equal to their identifiers, so a flag can be
 * shown by name. The static initializer fills a local EnumMap and assigns it to the final field
 * once, and every caller shares that instance.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.OpenFlags;

public abstract class OpenFlagsNames {
    public static final EnumMap<OpenFlags, String> names;

    static {
        EnumMap<OpenFlags, String> nmap = new EnumMap<OpenFlags, String>(OpenFlags.class);

        // Keys are enum constants, not their numeric values, so O_ACCMODE, O_SYNC and O_FSYNC each
        // keep their own entry whatever numbers they stand for. Turning a combined bit mask into
        // names therefore takes more than a single lookup here.
        nmap.put(OpenFlags.O_RDONLY, "O_RDONLY");
        nmap.put(OpenFlags.O_WRONLY, "O_WRONLY");
        nmap.put(OpenFlags.O_RDWR, "O_RDWR");
        nmap.put(OpenFlags.O_ACCMODE, "O_ACCMODE");
        nmap.put(OpenFlags.O_NONBLOCK, "O_NONBLOCK");
        nmap.put(OpenFlags.O_APPEND, "O_APPEND");
        nmap.put(OpenFlags.O_SYNC, "O_SYNC");
        nmap.put(OpenFlags.O_SHLOCK, "O_SHLOCK");
        nmap.put(OpenFlags.O_EXLOCK, "O_EXLOCK");
        nmap.put(OpenFlags.O_ASYNC, "O_ASYNC");
        nmap.put(OpenFlags.O_FSYNC, "O_FSYNC");
        nmap.put(OpenFlags.O_NOFOLLOW, "O_NOFOLLOW");
        nmap.put(OpenFlags.O_CREAT, "O_CREAT");
        nmap.put(OpenFlags.O_TRUNC, "O_TRUNC");
        nmap.put(OpenFlags.O_EXCL, "O_EXCL");
        nmap.put(OpenFlags.O_EVTONLY, "O_EVTONLY");
        nmap.put(OpenFlags.O_DIRECTORY, "O_DIRECTORY");
        nmap.put(OpenFlags.O_SYMLINK, "O_SYMLINK");
        nmap.put(OpenFlags.O_NOCTTY, "O_NOCTTY");
        nmap.put(OpenFlags.O_CLOEXEC, "O_CLOEXEC");

        names = nmap;
    }
}
