package app.constants3

import com.apollographql.apollo3.api.Mutation

/**
 * Result of the PaymentInfoCreate mutation, holding its single paymentInfoCreate field.
 */
data class PaymentInfoCreateData(val paymentInfoCreate: PaymentInfoCreate) : Mutation.Data
