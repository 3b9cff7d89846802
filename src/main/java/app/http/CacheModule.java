package app.http;

/**
 * The cache module the component is built with; mode is kept from its constructors.
 */
public final class CacheModule {
    public int mode;

    public CacheModule() {
        // Mode 15 matches no case in ModuleFlagPolicy.a() or selectModule(): both take their default branch.
        this.mode = 15;
    }

    public CacheModule(int mode) {
        this.mode = mode;
    }

    // Kinds other than 1..4 and 6..13 fall back to mode 0.
    public CacheModule(int kind, int ignored) {
        // Example: kind 5 or 14 gives mode 0, and kind 7 gives mode 7. The second argument is not
        // read.
        this(kind != 5 && kind >= 1 && kind <= 13 ? kind : 0);
    }

    public static String libraryFileName(String name) {
        // Without this check, "libfoo.so" would be mapped again into "liblibfoo.so.so".
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        // For example, "foo" becomes "libfoo.so" on Android.
        return System.mapLibraryName(name);
    }
}
