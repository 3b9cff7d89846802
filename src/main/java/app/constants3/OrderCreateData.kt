/*
 * Wraps the orderCreate result as Apollo mutation data.
 */
package app.constants3

import com.apollographql.apollo3.api.Mutation

data class OrderCreateData(val orderCreate: OrderCreate) : Mutation.Data
