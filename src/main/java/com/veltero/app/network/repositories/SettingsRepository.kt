/*
 * Passes the version lookup straight through to the CloudAPI.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.CloudAPI

class SettingsRepository(private val cloudAPI: CloudAPI) {

    suspend fun getVersion() = cloudAPI.getVersion()

}
