/*
 * Tells whether the server reports a newer app version than the built-in one, and passes on the
 * server's force flag.
 */
package app.di

import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.usecases.VersionUpdate

class VersionChecker(
    private val settingsRepository: SettingsRepository
) {

    suspend fun checkForUpdate(): VersionUpdate {
        // Compared part by part, so "1.1.4-release" is 1, 1, 4. A part that does not parse gives 0.
        val currentVersion = "1.1.4-release".split("-")[0].split(".").map { it.toIntOrNull() ?: 0 }
        val versionApi = settingsRepository.getVersion()
        val newVersion = versionApi.version.split(".").map { it.toIntOrNull() ?: 0 }
        // The first non-zero part difference decides and missing parts count as 0: server "1.2"
        // against 1, 1, 4 gives differences 0, 1, 0, so true; "1.1.4" gives all zeros, so false.
        val isNewVersion = (0 until maxOf(currentVersion.size, newVersion.size))
            .map { newVersion.getOrElse(it) { 0 } - currentVersion.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
        return VersionUpdate(versionApi.version, isNewVersion, versionApi.forceUpdate)
    }

}
