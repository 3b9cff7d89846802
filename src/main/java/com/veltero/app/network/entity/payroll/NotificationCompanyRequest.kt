/*
 * Request body that names a network and optionally sets an email and a Telegram notification
 * target.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class NotificationCompanyRequest(
    val networkName: String,
    val notificationEmail: String?,
    val notificationTelegram: String?
) : BaseNetworkEntity()
