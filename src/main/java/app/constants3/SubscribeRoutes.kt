/*
 * Each subscribeRoutes event carries only date, typed Any.
 */
package app.constants3

data class SubscribeRoutes(val date: Any)
