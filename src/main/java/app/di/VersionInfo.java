package app.di;

import kotlin.collections.f0_2;
import kotlin.text.z_2;

public final class VersionInfo {
    public static String getVersion() {
        // Built only from fixed constants, so every call returns the same string.
        return f0_2.D(z_2.L("1.1.4-release", new String[]{"-"})) + "-292";
    }
}
