package app.constants3

import app.core.Data

/**
 * Result of the SubscribeOrders subscription, holding its single subscribeOrders field.
 */
data class SubscribeOrdersData(val subscribeOrders: SubscribeOrders) : Data
