package com.veltero.app.usecases

import androidx.annotation.Keep

/**
 * [version]是版本号
 * [needUpdate]是指是否需要更新
 * [forceUpdate]是指是否强制更新
 */

@Keep
data class VersionUpdate(
    val version: String,
    val needUpdate: Boolean,
    val forceUpdate: Boolean
)
