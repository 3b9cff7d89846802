package com.apollographql.apollo3.network.http

import com.veltero.app.managers.BalanceDataTaskWrapper
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import app.util.isGreaterThan
import app.util.toBigDecimalIgnoringSpaces
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import java.math.BigDecimal

/**
 * Several two-argument suspend lambdas sharing one class; [a] selects the one that runs.
 */
class FlowOperatorLambda(@JvmField val a: Int) : suspend (Any?, Any?) -> Any? {

  /**
   * The form callers written against the compiled lambda use: the completion comes first and is
   * not kept, since each invoke runs on the caller's own continuation.
   */
  constructor(completion: Continuation<*>?, a: Int) : this(a)

  /**
   * Dispatch on a. Cases 0 and 6 and any unlisted value go through the collector overload below.
   */
  override suspend fun invoke(p1: Any?, p2: Any?): Any? {
    return when (a) {
      0 -> invoke(p1 as FlowCollector<*>, p2 as Throwable)
      1 -> {
        val entity = p2 as WalletDataEntity?
        if (entity != null) BalanceDataTaskWrapper(entity) else null
      }
      2 -> p1 as WalletDataEntity?
      3 -> p1 as String?
      4 -> p1 as List<*>?
      5 -> {
        // A null or unparsable string yields false instead of throwing.
        val decimal = (p2 as String?).toBigDecimalIgnoringSpaces()
        if (decimal == null) {
          false
        } else {
          isGreaterThan(decimal, BigDecimal.ZERO)
        }
      }
      6 -> invoke(p1 as FlowCollector<*>, p2 as Throwable)
      else -> invoke(p1 as FlowCollector<*>, p2 as Throwable)
    }
  }

  suspend fun invoke(collector: FlowCollector<*>, cause: Throwable): Any? {
    return when (a) {
      // A cause that is already an ApolloException is rethrown unchanged. Anything else is wrapped in an ApolloParseException
      // with the parse message.
      0 -> throw if (cause is ApolloException) cause else ApolloParseException("Failed to parse GraphQL http network response", cause)
      6 -> {
        // Logs and returns Unit, so the failure is swallowed instead of rethrown.
        com.kenai.jffi.LogHelper.error("BridgeCreate", "defaultOrderPreview fatal", cause)
        Unit
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<Any?>).emit("My Wallet")
        Unit
      }
    }
  }
}
