/*
 * Wraps each subscribeOrders event as Apollo subscription data.
 */
package app.constants3

import com.apollographql.apollo3.api.Subscription

data class SubscribeOrdersData(val subscribeOrders: SubscribeOrders) : Subscription.Data
