package platform.names;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.Confstr;

/**
 * This class consists exclusively of static data structure to help us map
 * {@code Confstr.XXX} enum members to the names of the corresponding macros as used
 * by the kernel.
 *
 */
public abstract class ConfstrNames {
    /**
     * Maps all existing {@code Confstr.XXX} enum members to names of the
     * corresponding constant macros as used by the OS
     */
    public static final EnumMap<Confstr, String> confstrNames;

    static {
        // EnumMap iterates in the declaration order of Confstr, not in the order of the puts
        // below, and it rejects null keys.
        confstrNames = new EnumMap<>(Confstr.class);

        // Each value is spelled exactly like its enum constant, so the value equals key.name(). A
        // Confstr member with no put here has no entry, and get returns null for it.
        confstrNames.put(Confstr._CS_PATH, "_CS_PATH");
        confstrNames.put(Confstr._CS_POSIX_V6_ILP32_OFF32_CFLAGS, "_CS_POSIX_V6_ILP32_OFF32_CFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_ILP32_OFF32_LDFLAGS, "_CS_POSIX_V6_ILP32_OFF32_LDFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_ILP32_OFF32_LIBS, "_CS_POSIX_V6_ILP32_OFF32_LIBS");
        confstrNames.put(Confstr._CS_POSIX_V6_ILP32_OFFBIG_CFLAGS, "_CS_POSIX_V6_ILP32_OFFBIG_CFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_ILP32_OFFBIG_LDFLAGS, "_CS_POSIX_V6_ILP32_OFFBIG_LDFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_ILP32_OFFBIG_LIBS, "_CS_POSIX_V6_ILP32_OFFBIG_LIBS");
        confstrNames.put(Confstr._CS_POSIX_V6_LP64_OFF64_CFLAGS, "_CS_POSIX_V6_LP64_OFF64_CFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_LP64_OFF64_LDFLAGS, "_CS_POSIX_V6_LP64_OFF64_LDFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_LP64_OFF64_LIBS, "_CS_POSIX_V6_LP64_OFF64_LIBS");
        confstrNames.put(Confstr._CS_POSIX_V6_LPBIG_OFFBIG_CFLAGS, "_CS_POSIX_V6_LPBIG_OFFBIG_CFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_LPBIG_OFFBIG_LDFLAGS, "_CS_POSIX_V6_LPBIG_OFFBIG_LDFLAGS");
        confstrNames.put(Confstr._CS_POSIX_V6_LPBIG_OFFBIG_LIBS, "_CS_POSIX_V6_LPBIG_OFFBIG_LIBS");
        confstrNames.put(Confstr._CS_POSIX_V6_WIDTH_RESTRICTED_ENVS, "_CS_POSIX_V6_WIDTH_RESTRICTED_ENVS");
    }
}
