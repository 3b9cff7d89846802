/*
 * Wraps PayApi calls for the payment feature: networks, orders, merchant settings, balances and
 * stakes, terminals and the merchant logo. Most methods go through oauthRepository.send, whose
 * block receives a token and sends it as a "Bearer" header. getPayNetworks, the order-data reads
 * and generatePayPaymentParams call payApi directly with no token. Each merchant update method
 * rebuilds a whole MerchantCreateEntity from the PayMerchant it is given and changes only its own
 * fields, so every other field is sent exactly as it stands in that object. The balance and stake
 * calls turn failures into null or false instead of throwing.
 */
package com.veltero.app.network.repositories

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import com.veltero.app.managers.StakePayBalance
import com.veltero.app.network.PayApi
import com.veltero.app.network.entity.pay.GetPaymentParamsEntity
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayBalanceEntity
import com.veltero.app.network.entity.pay.PayCreateTerminalRequest
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.entity.pay.PayStakeRequest
import com.veltero.app.network.entity.pay.PayTerminalCodeEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.entity.pay.PayUpdateTerminalRequest
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * payApi is internal rather than private, so other code in the module can call the API directly
 * past this repository.
 */
class PayRepository(
    internal val payApi: PayApi,
    private val oauthRepository: OauthRepository
) {

    /**
     * Sends no bearer token.
     */
    suspend fun getPayNetworks() =
        payApi.getPayNetworks()

    suspend fun getPayOrders(from: String?, limit: Int) = oauthRepository.send {
        payApi.getPayOrders("Bearer $it", from, limit)
    }

    /**
     * The request runs inside a cold flow, so it fires each time the flow is collected, not when
     * this function returns.
     */
    suspend fun getPayOrder(id: String) = flow {
        emit(payApi.getPayOrderData(id))
    }

    /**
     * The order with its merchant, read once; like generatePayPaymentParams it sends no token.
     */
    suspend fun getActiveOrder(id: String): PayOrderDataEntity = payApi.getPayOrderData(id)

    /**
     * The source network and token ids go in the request body, and the second argument is always
     * the literal false.
     */
    suspend fun generatePayPaymentParams(orderId: String, sourceNetworkId: String, sourceTokenId: String) =
        payApi.generatePayPaymentParams(orderId, false, GetPaymentParamsEntity(sourceNetworkId, sourceTokenId))

    suspend fun createAccount(
        data: MerchantCreateEntity
    ) = oauthRepository.send {
        payApi.setPayMerchant("Bearer $it", data)
    }

    /**
     * reload asks the service for the merchant afresh, as after a stake.
     */
    suspend fun getPayMerchants(reload: Boolean = false) = oauthRepository.send { token ->
        payApi.getPayMerchants("Bearer $token", reload.takeIf { it })
    }

    /**
     * The token balances of the user's pay address on the network; null when they cannot be read.
     */
    suspend fun getUserBalance(networkAddress: String): List<PayBalanceEntity>? = runCatching {
        // runCatching turns any exception, from token handling or from the call itself, into null.
        // An empty list is still a successful read.
        oauthRepository.send {
            payApi.getUserBalance("Bearer $it", networkAddress)
        }
    }.getOrNull()

    /**
     * True when the service accepted the stake of amount (in wei) of token.
     */
    suspend fun stakePayBalance(networkAddress: String, token: String, amount: String): Boolean = runCatching {
        // Success means only that send returned without throwing; the response value is discarded.
        oauthRepository.send {
            payApi.stakePayBalance("Bearer $it", PayStakeRequest(networkAddress, token, amount))
        }
    }.isSuccess

    /**
     * Reads the stake task once: Failed or Progress while it has not completed, null once it has.
     */
    suspend fun waitStakeComplete(taskId: String): StakePayBalance.Unstake? {
        val task = oauthRepository.send {
            payApi.getStakeTask("Bearer $it", taskId)
        }
        // Only the exact strings "failed" and "progress" keep the task open. Any other status,
        // including one this code does not know, gives null and is treated as complete.
        return when (task.status) {
            "failed" -> StakePayBalance.Unstake.Failed
            "progress" -> StakePayBalance.Unstake.Progress(taskId)
            else -> null
        }
    }

    /**
     * Only the company name changes; the wallets, target network and token and the notify fields
     * are copied from company.merchant.
     */
    suspend fun updateCompanyName(company: PayMerchant, name: String) = oauthRepository.send {
        payApi.setPayMerchant(
            "Bearer $it", MerchantCreateEntity(
                company.merchant.mainWallet,
                name,
                company.merchant.targetNetworkId,
                company.merchant.targetTokenId,
                company.merchant.reserveWallet,
                company.merchant.notifyUrl,
                company.merchant.telegram,
                company.merchant.email,
                company.merchant.emailNotifyEnabled,
            )
        )
    }

    /**
     * The new token code is sent with the merchant's unchanged targetNetworkId, so the token is
     * paired with whatever network is current.
     */
    suspend fun updateToken(company: PayMerchant, token: PayTokenEntity) = oauthRepository.send {
        payApi.setPayMerchant(
            "Bearer $it", MerchantCreateEntity(
                company.merchant.mainWallet,
                company.merchant.company,
                company.merchant.targetNetworkId,
                token.code,
                company.merchant.reserveWallet,
                company.merchant.notifyUrl,
                company.merchant.telegram,
                company.merchant.email,
                company.merchant.emailNotifyEnabled,
            )
        )
    }

    /**
     * Network and token are replaced together, so a token from the new network can go out with
     * that network in one request.
     */
    suspend fun updateNetwork(
        company: PayMerchant,
        network: PayNetworkEntity,
        token: PayTokenEntity
    ) = oauthRepository.send {
        payApi.setPayMerchant(
            "Bearer $it", MerchantCreateEntity(
                company.merchant.mainWallet,
                company.merchant.company,
                network.code,
                token.code,
                company.merchant.reserveWallet,
                company.merchant.notifyUrl,
                company.merchant.telegram,
                company.merchant.email,
                company.merchant.emailNotifyEnabled,
            )
        )
    }

    suspend fun updateCompanyBackupWallet(company: PayMerchant, reserveWallet: String) =
        oauthRepository.send {
            // An empty reserveWallet is sent as null rather than as an empty string.
            payApi.setPayMerchant(
                "Bearer $it", MerchantCreateEntity(
                    company.merchant.mainWallet,
                    company.merchant.company,
                    company.merchant.targetNetworkId,
                    company.merchant.targetTokenId,
                    reserveWallet.takeIf { it.isNotEmpty() },
                    company.merchant.notifyUrl,
                    company.merchant.telegram,
                    company.merchant.email,
                    company.merchant.emailNotifyEnabled,
                )
            )
        }

    suspend fun updateCompanyNotify(
        company: PayMerchant,
        telegram: String,
        email: String,
        emailNotifyEnabled: Boolean
    ) =
        oauthRepository.send {
            // Empty telegram or email strings are sent as null. emailNotifyEnabled is sent as
            // given, even when email is empty.
            payApi.setPayMerchant(
                "Bearer $it", MerchantCreateEntity(
                    company.merchant.mainWallet,
                    company.merchant.company,
                    company.merchant.targetNetworkId,
                    company.merchant.targetTokenId,
                    company.merchant.reserveWallet,
                    company.merchant.notifyUrl,
                    telegram.takeIf { it.isNotEmpty() },
                    email.takeIf { it.isNotEmpty() },
                    emailNotifyEnabled,
                )
            )
        }

    suspend fun createOrder(merchant: MerchantEntity, products: List<PayProductEntity>) =
        oauthRepository.send {
            // Network and token come from the merchant, and the total is computed here rather than
            // taken from the caller. For example, a product priced 2.50 with count 2 plus an
            // unpriced product with count 3 gives 5.00.
            payApi.setPayOrder(
                "Bearer $it", OrderCreateEntity(
                    merchant.targetNetworkId,
                    merchant.targetTokenId,
                    products,
                    // Order total: sum of price * count, products without a price count as zero
                    products.fold(BigDecimal.ZERO) { acc, next ->
                        acc + (next.price?.multiply(next.count) ?: BigDecimal.ZERO)
                    },
                )
            )
        }

    suspend fun getTerminals(page: Int, perPage: Int) = oauthRepository.send {
        payApi.getTerminals("Bearer $it", page, perPage)
    }

    suspend fun saveTerminal(
        terminal: PayTerminalEntity?,
        network: PayNetworkEntity,
        token: PayTokenEntity
    ) = oauthRepository.send {
        // A null terminal means creating a new one; otherwise the existing id is updated.
        if (terminal == null) {
            payApi.createTerminal("Bearer $it", PayCreateTerminalRequest(network.code, token.code))
        } else {
            // The third field is false here, the same field blockTerminal sets to true.
            payApi.updateTerminal(
                "Bearer $it", terminal.id, PayUpdateTerminalRequest(
                    network.code, token.code, false
                )
            )
        }
    }

    suspend fun getTerminalCode(terminalId: String) = oauthRepository.send {
        payApi.getTerminalCode("Bearer $it", terminalId)
    }

    suspend fun blockTerminal(terminal: PayTerminalEntity) =
        oauthRepository.send {
            // Resends the terminal's own network and token, so only the third field changes, to
            // true.
            payApi.updateTerminal(
                "Bearer $it", terminal.id, PayUpdateTerminalRequest(
                    terminal.targetNetworkId, terminal.targetTokenId, true
                )
            )
        }

    suspend fun updateCompanyIcon(targetNetworkId: String, bitmap: Bitmap) =
        oauthRepository.send {
            // A random UUID gives each upload a fresh file name.
            val fileName = UUID.randomUUID().toString()

            val wantedHeight = 256f
            val wantedWidth = 256f

            // Only images larger than 256 in either dimension are scaled; smaller ones are never
            // enlarged.
            val needToScale = bitmap.width > wantedWidth || bitmap.height > wantedHeight

            val scaledBitmap: Bitmap =
                if (needToScale) {
                    // The smaller of the two ratios fits both sides inside 256 and keeps the
                    // aspect ratio. For example, 1024×512 gives min(256/512, 256/1024) = 0.25, so
                    // the result is 256×128.
                    val resize =
                        min(wantedHeight / bitmap.height, wantedWidth / bitmap.width)

                    // toInt truncates, so a side can come out one pixel short of the exact
                    // product. The last argument true turns on bilinear filtering.
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (resize * bitmap.width).toInt(),
                        (resize * bitmap.height).toInt(),
                        true
                    )
                } else bitmap

            val bytes = ByteArrayOutputStream()

            // JPEG at quality 90 has no alpha channel, so transparent parts of the bitmap do not
            // survive the encoding.
            scaledBitmap.compress(CompressFormat.JPEG, 90, bytes)

            // The network id is sent as a plain-text part with no media type. The image part
            // covers bytes 0 through bytes.size() of the encoded buffer.
            payApi.setPayMerchantLogo(
                "Bearer $it",
                targetNetworkId.toRequestBody(null),
                "$fileName.jpeg".toMultiPart(
                    bytes.toByteArray().toRequestBody(
                        "image/jpeg".toMediaTypeOrNull(),
                        0,
                        bytes.size()
                    )
                )
            )
        }
}
