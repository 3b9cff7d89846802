package app.compat

import android.os.Build

import java.util.Locale

/**
 * Helper class for indicating which API level is current.
 */
public object BuildCompat {

    /**
     * Checks if the device is running a pre-release build whose codename is equal to or
     * later than the given one.
     *
     * @param codename target pre-release codename
     * @return `true` if the build codename is equal to or after [codename]
     */
    private fun isAtLeastPreReleaseCodename(codename: String): Boolean {
        // Special case "REL", which means the build is not a pre-release build.
        if ("REL" == Build.VERSION.CODENAME) {
            return false
        }

        // Otherwise lexically compare them. Return true if the build codename is equal to or
        // greater than the requested codename.
        return Build.VERSION.CODENAME.uppercase(Locale.ROOT)
            .compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    /**
     * Checks if the device is running on the Android release corresponding to Tiramisu.
     * @suppress
     */
    public fun isTiramisuOrLater(): Boolean {
        // True from API 33 on, or on an API 32 pre-release whose codename sorts at or after
        // "Tiramisu", ignoring case. A codename of "TIRAMISU" matches.
        return android.os.Build.VERSION.SDK_INT >= 33 ||
            (android.os.Build.VERSION.SDK_INT >= 32 && isAtLeastPreReleaseCodename("Tiramisu"))
    }

    /**
     * Runs once, on first access to the object. Each query is guarded by API 30 because extension
     * versions exist only from there.
     */
    init {
        val sdkInt = Build.VERSION.SDK_INT

        // Queries the SDK extension versions, only available from API 30 on.
        if (sdkInt >= 30) {
            SdkExtensionsApi30.getExtensionVersion(30)
        }

        if (sdkInt >= 30) {
            SdkExtensionsApi30.getExtensionVersion(31)
        }

        if (sdkInt >= 30) {
            SdkExtensionsApi30.getExtensionVersion(33)
        }

        if (sdkInt >= 30) {
            SdkExtensionsApi30.getExtensionVersion(1000000)
        }
    }
}
