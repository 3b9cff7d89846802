package app.constants3

import app.core.Data

/**
 * Result of the SubscribeRoutes subscription, holding its single subscribeRoutes field.
 */
data class SubscribeRoutesData(val subscribeRoutes: SubscribeRoutes) : Data
