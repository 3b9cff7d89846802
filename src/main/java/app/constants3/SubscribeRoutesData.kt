/*
 * Wraps each subscribeRoutes event as Apollo subscription data.
 */
package app.constants3

import com.apollographql.apollo3.api.Subscription

data class SubscribeRoutesData(val subscribeRoutes: SubscribeRoutes) : Subscription.Data
