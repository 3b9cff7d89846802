/*
 * Carries an app version, its build string and whether updating is forced.
 */
package com.veltero.app.network.entity.version

import com.veltero.app.network.BaseNetworkEntity

data class VersionEntity(
    val version: String,
    val build: String,
    val forceUpdate: Boolean
) : BaseNetworkEntity()
