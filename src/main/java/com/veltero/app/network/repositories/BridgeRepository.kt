/*
 * Wraps GraphQL calls to a bridge order service made through Apollo: fee previews, route info,
 * creating, deleting and reading orders, creating payment info, and live order and route streams.
 * Authenticated calls run inside oauthRepository.send, and the lambda's argument is attached as a
 * Bearer Authorization header next to an x-appversion header from headersUseCase. Outgoing target
 * amounts are converted with AppUtils.toWeiBigDecimal using each token's decimals. Transport
 * failures become NetworkException or StringResException depending on the method, and GraphQL
 * errors become a plain Exception carrying the first error message.
 */
package com.veltero.app.network.repositories

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.veltero.app.exception.NetworkException
import com.veltero.app.network.entity.bridge.BridgeOrderData
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.app.usecases.bridge.TargetPreviewData
import com.veltero.app.usecases.bridge.TargetPreviewFeesData
import com.veltero.wallet.app.R
import app.error2.StringResException
import graphql.ChainStep
import app.constants3.InfoQueryQuery
import app.constants3.OrderCreateMutation
import app.constants3.OrderDeleteMutation
import app.constants3.OrderPreviewQuery
import app.constants3.OrderPreviewResult
import graphql.PaymentInfoCreateMutation
import app.constants3.RoutesData
import app.constants3.SubscribeOrders
import app.constants3.SubscribeOrdersQuery
import app.constants3.SubscribeRoutes
import app.constants3.SubscribeRoutesQuery
import app.di.VersionInfo
import io.grpc.netty.AppUtils
import app.swap.input.TargetInput
import app.swap.input.TargetPreviewInput
import app.util.trimDecimalsDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Keeps no state beyond its injected collaborators, and each method builds and runs a fresh
 * request.
 */
class BridgeRepository(
    private val oauthRepository: OauthRepository,
    private val apolloClient: ApolloClient,
    private val headersUseCase: VersionInfo
) {

    /**
     * Sends no auth headers and does not catch ApolloException, so transport failures reach the
     * caller unchanged. The raw orderPreview result is mapped into OrderPreviewData, with a
     * formatted gas string added for each target.
     */
    suspend fun getPreviewOrder(
        source: String,
        tokenCode: String,
        tokenSymbol: String,
        targets: List<OrderPreviewTarget>
    ): OrderPreviewData {
        val inputs = targets.map {
            // The amount goes out as the string form of the converted BigDecimal, and token and
            // wantGas are always marked Present.
            TargetPreviewInput(
                chain = it.code,
                token = Optional.Present(it.token.code),
                amount = Optional.Present(AppUtils.toWeiBigDecimal(it.token.decimals, it.amount).toString()),
                wantGas = Optional.Present(it.wantGas)
            )
        }
        val request = apolloClient.query(OrderPreviewQuery(source, tokenCode, inputs))
        val response = request.execute()
        val result = response.data?.orderPreview
        if (result != null) {
            return OrderPreviewData(
                chain = result.chain,
                token = result.token,
                amount = result.amount,
                fee = result.fee,
                total = result.total,
                targets = result.targets.map { target ->
                    val selectedTarget = targets.first {
                        // Matches each returned target back to the request by chain and token code
                        // to get its decimals and priceUsd. A returned pair that was not requested
                        // makes first throw NoSuchElementException, and with duplicate pairs the
                        // first one wins.
                        it.token.code == target.token && it.code == target.chain
                    }

                    TargetPreviewData(
                        chain = target.chain,
                        token = target.token,
                        amount = target.amount,
                        fees = target.fees.run {
                            // The first three fee fields pass through unchanged, and the fourth
                            // argument is null whenever gas is null.
                            TargetPreviewFeesData(
                                fee,
                                tax,
                                gas,
                                // gas amount converted from the token's smallest unit, followed by the token symbol
                                gas?.let {
                                    "${
                                        AppUtils.fromWei(selectedTarget.token.decimals, it)
                                            .trimDecimalsDefault(selectedTarget.token.priceUsd, 2)
                                    } $tokenSymbol"
                                }
                            )
                        },
                        gas = target.gas
                    )
                }
            )
        } else {
            // A null orderPreview is treated as failure, and the message is the error list's
            // toString, which is "null" if the response has no errors.
            throw Exception(response.errors.toString())
        }
    }

    /**
     * Unauthenticated call that returns the whole data object, or null if the response has none.
     */
    suspend fun info(): RoutesData? {
        val request = apolloClient.query(InfoQueryQuery())
        val response = try {
            request.execute()
        } catch (e: ApolloException) {
            throw NetworkException(e.message.orEmpty())
        }

        return response.data
    }

    suspend fun orderCreate(
        source: String,
        token: String,
        walletAddress: String,
        targets: List<OrderPreviewTarget>,
        previewTotal: String? = null
    ): BridgeOrderData? {
        // Catches every Throwable, so token failures inside send, GraphQL errors and mapping
        // errors all surface as the same string-resource error, and the original message is
        // discarded.
        val response = try {
            oauthRepository.send {
                // previewTotal is only sent when given, because Optional.Absent leaves the
                // variable out of the request instead of sending null.
                val request = apolloClient.mutation(
                    OrderCreateMutation(
                        targets = targets.map {
                            TargetInput(
                                chain = it.code,
                                token = Optional.Present(it.token.code),
                                amount = Optional.Present(AppUtils.toWeiBigDecimal(it.token.decimals, it.amount).toString()),
                                wantGas = Optional.Present(it.wantGas),
                                address = it.address,
                            )
                        },
                        source = source,
                        token = token,
                        creator = walletAddress,
                        previewTotal = if (previewTotal != null) Optional.Present(previewTotal) else Optional.Absent
                    )
                )
                // Headers have to be added before execute, because they are read when the request
                // is sent.
                request.addHttpHeader("Authorization", "Bearer $it")
                request.addHttpHeader("x-appversion", headersUseCase.getVersion())
                val response = request.execute()
                // This throw is caught by the outer catch and replaced with the string-resource
                // error.
                if (response.hasErrors()) {
                    throw Exception(response.errors?.firstOrNull()?.message)
                }
                response
            }
        } catch (e: Throwable) {
            throw StringResException(R.string.bridge_connect_error)
        }
        // Returns null when the response carries no orderCreate payload.
        return response.data?.orderCreate?.let { BridgeOrderData.of(it) }
    }

    /**
     * Only ApolloException is translated here, so the plain Exception thrown for GraphQL errors
     * passes out unchanged. The result is true only when orderDelete is exactly true, and null
     * counts as false.
     */
    suspend fun orderDelete(uuid: String) = oauthRepository.send {
        try {
            val request = apolloClient.mutation(OrderDeleteMutation(uuid))
            request.addHttpHeader("Authorization", "Bearer $it")
            request.addHttpHeader("x-appversion", headersUseCase.getVersion())
            val response = request.execute()
            if (response.hasErrors()) {
                throw Exception(response.errors?.firstOrNull()?.message)
            }
            response.data?.orderDelete == true
        } catch (e: ApolloException) {
            throw NetworkException(e.message.orEmpty())
        }
    }


    /**
     * Reads one order by uuid with the ChainStep query. Transport errors become the
     * string-resource error, GraphQL errors become a plain Exception, and a missing order yields
     * null.
     */
    suspend fun orderInfo(uuid: String) = oauthRepository.send {
        val request = apolloClient.query(ChainStep(uuid))
        request.addHttpHeader("Authorization", "Bearer $it")
        request.addHttpHeader("x-appversion", headersUseCase.getVersion())
        val response = try {
            request.execute()
        } catch (e: ApolloException) {
            throw StringResException(R.string.bridge_connect_error)
        }
        if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
        response.data?.order
    }

    /**
     * Unlike getPreviewOrder, it takes inputs that are already built, so no amount conversion
     * happens, and it returns the unmapped data without auth headers.
     */
    suspend fun orderPreview(
        source: String,
        token: String,
        targets: List<TargetPreviewInput>
    ): OrderPreviewResult? {
        val request = apolloClient.query(OrderPreviewQuery(source, token, targets))
        val response = try {
            request.execute()
        } catch (e: ApolloException) {
            throw NetworkException(e.message.orEmpty())
        }
        return response.data
    }

    /**
     * Follows the same header and error mapping as orderInfo and returns paymentInfoCreate, or
     * null.
     */
    suspend fun paymentInfoCreate(orderUuid: String) = oauthRepository.send {
        val request = apolloClient.mutation(PaymentInfoCreateMutation(orderUuid))
        request.addHttpHeader("Authorization", "Bearer $it")
        request.addHttpHeader("x-appversion", headersUseCase.getVersion())
        val response = try {
            request.execute()
        } catch (e: ApolloException) {
            throw StringResException(R.string.bridge_connect_error)
        }
        if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
        response.data?.paymentInfoCreate
    }

    /**
     * The flow is cold, so no subscription starts until it is collected. catch sits upstream of
     * map, so it translates only ApolloException from the subscription stream itself and rethrows
     * other errors unchanged.
     */
    fun subscribeOrders(): Flow<SubscribeOrders?> {
        val request = apolloClient.subscription(SubscribeOrdersQuery())
        val responses = request.toFlow().catch { e ->
            throw if (e is ApolloException) NetworkException(e.message.orEmpty()) else e
        }
        return responses.map { response -> response.data?.subscribeOrders }
    }

    /**
     * Same pattern as subscribeOrders, and each emission becomes subscribeRoutes or null when a
     * payload has no data.
     */
    fun subscribeRoutes(): Flow<SubscribeRoutes?> {
        val request = apolloClient.subscription(SubscribeRoutesQuery())
        val responses = request.toFlow().catch { e ->
            throw if (e is ApolloException) NetworkException(e.message.orEmpty()) else e
        }

        return responses.map { response -> response.data?.subscribeRoutes }
    }
}
