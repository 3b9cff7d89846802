package app.di

import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.usecases.VersionUpdate

class VersionChecker(
    private val settingsRepository: SettingsRepository
) {

    suspend fun checkForUpdate(): VersionUpdate {
        // Dots are dropped, so "1.1.4-release" becomes 114. Text that does not parse gives 0.
        val currentVersion = "1.1.4-release".split("-")[0].replace(".", "").toIntOrNull() ?: 0
        val versionApi = settingsRepository.getVersion()
        val newVersion = versionApi.version.replace(".", "").toIntOrNull() ?: 0
        // A server version that fails to parse is 0, so it never counts as newer.
        val isNewVersion = currentVersion < newVersion
        return VersionUpdate(versionApi.version, isNewVersion, versionApi.forceUpdate)
    }

}
