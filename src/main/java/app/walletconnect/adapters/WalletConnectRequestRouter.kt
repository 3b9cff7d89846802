/*
 * Routes incoming WalletConnect session requests to a handler chosen by JSON-RPC method, and
 * answers the dApp through Web3Wallet. routeSessionRequest resolves the request's network, then
 * either answers directly (eth_getCode, personal_ecRecover), opens a signing dialog (transactions
 * and message signing), or rejects. The dialogs receive the request id, topic and peer metadata,
 * so a later step can answer the same request. sendTransactionAndRespond is that later step for
 * transactions: it builds a send item from the confirmed data, broadcasts it and returns the
 * result. Every response, success or error, is reported back to the holder's onRespondSuccess or
 * onRespondError callbacks.
 */
package app.walletconnect.adapters

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedData
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataSession
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.veltero.wallet.app.R
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import app.error2.StringResException
import app.platform.NavigationHelper
import org.json.JSONArray
import app.protocols.ProtocolResolver
import app.util.toChecksumAddress
import java.math.BigDecimal
import java.util.UUID

/**
 * Stateless: every method works only on the holder and request passed in, so calls for different
 * sessions share nothing here.
 */
object WalletConnectRequestRouter {
    
    /**
     * Entry point for a single session request; each branch sends exactly one response or hands
     * the request to a dialog that must answer it later.
     */
    @JvmStatic
    suspend fun routeSessionRequest(
        holder: WalletConnectRequestHolder,
        sessionRequest: Wallet.Model.SessionRequest,
        currency: String?,
        networks: List<BalanceNetworkEntity>
    ) {
        // The chain id must have exactly two colon-separated parts with a numeric second part,
        // e.g. "eip155:137" gives 137L; "137" or "eip155:abc" is rejected.
        val chainId = sessionRequest.chainId?.split(":")?.takeIf { it.size == 2 }?.last()?.toLongOrNull() ?: run {
            rejectRequest(holder, sessionRequest, "Network not found")
            return
        }
        // Only networks the caller passes in are accepted, so a valid chain id the wallet does not
        // list is still rejected.
        val network = networks.find { it.chainId == chainId } ?: run {
            rejectRequest(holder, sessionRequest, "Network not found")
            return
        }
        
        // Method names are matched exactly; any name not listed falls to the else branch and is
        // rejected with "Method not found".
        when (sessionRequest.request.method) {
            "eth_sendTransaction" -> handleTransactionRequest(holder, sessionRequest, currency, network)
            "eth_signTypedData", "eth_sign", "eth_signTypedData_v4" -> showTypedDataDialog(
                holder,
                sessionRequest,
                network
            )
            
            "eth_sendRawTransaction" -> rejectRequest(
                holder,
                sessionRequest,
                "Raw transaction sign not supported"
            )
            
            "eth_signTransaction" -> rejectRequest(
                holder,
                sessionRequest,
                "User rejected the request"
            )
            
            "personal_sign" -> showTypedDataDialog(holder, sessionRequest, network)
            "eth_getCode" -> {
                // The first params element is taken as the address whose code is looked up on this
                // network's RPCs; a missing or malformed params array throws out of this function.
                val code = holder.erc20.getCode(network.rpcs, JSONArray(sessionRequest.request.params).getString(0))
                Web3Wallet.respondSessionRequest(
                    Wallet.Params.SessionRequestResponse(
                        sessionRequest.topic,
                        Wallet.Model.JsonRpcResponse.JsonRpcResult(
                            sessionRequest.request.id,
                            code
                        )
                    ),
                    { holder.onRespondSuccess(it) },
                    { holder.onRespondError(it) }
                )
            }
            
            "personal_ecRecover" -> {
                // Tries getAddressV1 first and falls back to getAddressV2; only when both return
                // null is the request rejected.
                holder.getAddressV1(sessionRequest)?.let { address ->
                    Web3Wallet.respondSessionRequest(
                        Wallet.Params.SessionRequestResponse(
                            sessionRequest.topic,
                            Wallet.Model.JsonRpcResponse.JsonRpcResult(
                                sessionRequest.request.id,
                                address
                            )
                        ),
                        { holder.onRespondSuccess(it) },
                        { holder.onRespondError(it) }
                    )
                } ?: run {
                    holder.getAddressV2(sessionRequest)?.let { addressV2 ->
                        Web3Wallet.respondSessionRequest(
                            Wallet.Params.SessionRequestResponse(
                                sessionRequest.topic,
                                Wallet.Model.JsonRpcResponse.JsonRpcResult(
                                    sessionRequest.request.id,
                                    result = addressV2
                                )
                            ),
                            { holder.onRespondSuccess(it) },
                            { holder.onRespondError(it) }
                        )
                    } ?: run {
                        // The dApp is answered first, so the thrown error only affects the local
                        // caller, not the pending request.
                        rejectRequest(holder, sessionRequest, "User rejected the request")
                        throw StringResException(R.string.error_data)
                    }
                }
            }
            
            else -> {
                rejectRequest(holder, sessionRequest, "Method not found")
            }
        }
    }
    
    /**
     * Validates an eth_sendTransaction payload, prices it and opens the sign-transaction dialog;
     * it never sends anything itself.
     */
    @JvmStatic
    suspend fun handleTransactionRequest(
        holder: WalletConnectRequestHolder,
        sessionRequest: Wallet.Model.SessionRequest,
        currency: String?,
        network: BalanceNetworkEntity
    ) {
        val topic = sessionRequest.topic
        // A request whose topic no longer maps to an active session is rejected before its params
        // are parsed.
        Web3Wallet.getActiveSessionByTopic(topic) ?: run {
            rejectRequest(holder, sessionRequest, "User rejected the request")
            return
        }
        // Exactly one transaction object is expected; an empty array or a batch of two is rejected
        // and the error is rethrown.
        val list = JSONArray(sessionRequest.request.params)
            .takeIf { it.length() == 1 } ?: run {
            rejectRequest(holder, sessionRequest, "User rejected the request")
            throw StringResException(R.string.error_data)
        }
        val obj = list
            .optJSONObject(0) ?: run {
            rejectRequest(holder, sessionRequest, "User rejected the request")
            throw StringResException(R.string.error_data)
        }
        // Every field of the transaction object is copied as a string, keyed by its JSON name such
        // as "to", "data" or "value".
        val map = HashMap<String, String>()
        val iterator = obj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            map[key] = obj.getString(key)
        }
        // Missing "data", "to" or currency makes the !! throw inside runCatching, so txInfo
        // becomes null instead of failing the request.
        val txInfo = runCatching {
            holder.erc20.getTxInfo(map["data"]!!, network.rpcs, currency!!, map["to"]!!)
        }.getOrNull()
        val gasPrice = holder.erc20.getGasPrice(network.rpcs)
        // The entity is kept only if gasPrice or gasCurrentPrice is non-null; if both are null the
        // request is rejected.
        val requestData = RequestDataEntity(
            map,
            gasPrice,
            txInfo
        ).takeIf { it.gasPrice != null || it.gasCurrentPrice != null } ?: run {
            rejectRequest(holder, sessionRequest, "User rejected the request")
            throw StringResException(R.string.error_data)
        }
        // The chain id is parsed again here without the two-part check, giving a one-element list
        // or an empty list if parsing fails.
        NavigationHelper.navigate(
            holder, R.id.signTransactionDialog, RequestConnectionEntity(
                sessionRequest.request.id,
                network,
                ConnectionEntity(
                    topic,
                    sessionRequest.chainId.takeIf { it != null }?.split(":")?.last()?.toLongOrNull()
                        ?.let { listOf(it) }
                        ?: emptyList(),
                    sessionRequest.peerMetaData?.icons?.firstOrNull(),
                    sessionRequest.peerMetaData?.name,
                    sessionRequest.peerMetaData?.description,
                    sessionRequest.peerMetaData?.url
                ),
                requestData
            )
        )
    }
    
    /**
     * Any exception in the block, from params parsing to the account lookup, ends in onFailure,
     * which rejects the request instead of propagating.
     */
    @JvmStatic
    suspend fun showTypedDataDialog(
        holder: WalletConnectRequestHolder,
        sessionRequest: Wallet.Model.SessionRequest,
        network: BalanceNetworkEntity
    ) = runCatching {
        val list = JSONArray(sessionRequest.request.params)
        // The boolean-to-int trick picks the index: for personal_sign, compareTo gives 1 and xor 1
        // gives 0, so the message is params[0]; for eth_sign and typed data it is params[1].
        val rawMessage = list.getString((sessionRequest.request.method == "personal_sign").compareTo(false) xor 1)
        val isTypedData = sessionRequest.request.method.contains("TypedData", ignoreCase = true)
        // The same index without xor reads the signer address: params[1] for personal_sign,
        // params[0] otherwise; it must resolve as ERC20 or the request fails.
        val type = list.getString((sessionRequest.request.method == "personal_sign").compareTo(false))
            .takeIf { type ->
                type != null && ProtocolResolver.resolve(type) == ProtocolType.ERC20
            } ?: throw StringResException(R.string.error_wallet)
        // The address is checksum-formatted before lookup, so the stored account must match that
        // form; the first match is used.
        val wallet =
            holder.accountRepository.database.getAccountDao().getAccounts(type.toChecksumAddress())
                ?.firstOrNull()
                ?: throw StringResException(R.string.error_wallet)
        NavigationHelper.navigate(
            holder, R.id.typedDataDialog, TypedData(
                eventKey = "event_sign_typed_message",
                wallet = wallet,
                network = network,
                session = TypedDataSession(
                    requestId = sessionRequest.request.id,
                    method = sessionRequest.request.method,
                    topic = sessionRequest.topic,
                    icon = "${sessionRequest.peerMetaData?.icons?.firstOrNull()}",
                    name = sessionRequest.peerMetaData?.name,
                    desc = sessionRequest.peerMetaData?.description,
                    url = sessionRequest.peerMetaData?.url
                ),
                rawMessage = rawMessage,
                typed = isTypedData
            )
        )
    }.onFailure {
        // The stack trace is printed only in debug builds; the rejection below runs either way.
        if (LogHelper.DEBUG) {
            it.printStackTrace()
        }
        rejectRequest(holder, sessionRequest, "User rejected the request")
    }
    
    /**
     * Sends a JSON-RPC error with fixed code 400 and the given message for the request's id and
     * topic.
     */
    @JvmStatic
    fun rejectRequest(
        holder: WalletConnectRequestHolder,
        sessionRequest: Wallet.Model.SessionRequest,
        message: String
    ) {
        Web3Wallet.respondSessionRequest(
            Wallet.Params.SessionRequestResponse(
                sessionRequest.topic,
                Wallet.Model.JsonRpcResponse.JsonRpcError(
                    sessionRequest.request.id,
                    400,
                    message
                )
            ),
            { holder.onRespondSuccess(it) },
            { holder.onRespondError(it) }
        )
    }
    /**
     * Runs after the user confirms in the sign-transaction dialog; the response goes to the topic
     * and request id carried in the result.
     */
    @JvmStatic
    suspend fun sendTransactionAndRespond(
        holder: WalletConnectRequestHolder,
        requestResult: RequestResult.Connection
    ) {
        val requestData = requestResult.data.requestData
        val network = requestResult.data.network
        
        // The "to" address is matched case-insensitively against the network's tokens; with no
        // match, the native token is assumed.
        val token = network.tokens.find { token ->
            token.address.equals(requestData.to, ignoreCase = true)
        } ?: network.nativeToken
        
        // 0x095ea7b3 is the ERC-20 approve selector
        val amount =
            if (requestData.data?.startsWith("0x095ea7b3") == true) {
                // For approve calls, the transaction value is ignored and this fixed amount is
                // recorded instead.
                BigDecimal("9223372036854775807")
            } else requestData.value
                ?.let { AppUtils.fromWeiBigInteger(token.decimals, it) }
            ?: BigDecimal.ZERO
        
        // from and to are force-unwrapped here, so a payload lacking either throws before anything
        // is sent.
        val transactionDataItem = TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = requestData.from!!,
            type = ProtocolType.ERC20,
            transactionType = TransactionType.SEND,
            transactionAddress = requestData.to,
            transactionValue = requestData.value,
            network = network,
            token = token,
            txInfo = requestData.txInfo,
            detailsTo = listOf(TransactionDataTo.Send(walletTo = requestData.to!!)),
            amount = amount,
        )
        
        // The value returned by sendTransaction is passed unchanged as the JSON-RPC result below.
        val response = holder.erc20.sendTransaction(
            transactionDataItem
        )
        
        // Only this success path responds; if sendTransaction throws, no response is sent from
        // this method.
        val respondResult = Wallet.Params.SessionRequestResponse(
            sessionTopic = requestResult.data.connection.topic,
            jsonRpcResponse = Wallet.Model.JsonRpcResponse.JsonRpcResult(
                id = requestResult.data.requestId,
                result = response
            )
        )
        
        Web3Wallet.respondSessionRequest(
            respondResult,
            { holder.onRespondSuccess(it) },
            { holder.onRespondError(it) }
        )
    }
}
