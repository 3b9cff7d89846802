/*
 * Turns each value from an upstream flow into a value ready for display and passes it to a
 * downstream collector. A fixed case index, set at construction, chooses the transformation. Each
 * emit casts the incoming value to the type its case expects. It then derives a boolean, string,
 * list, amount, string resource or bitmap and emits that downstream. Some cases emit nothing when
 * the source or its field is null, so downstream can receive fewer values than upstream. The only
 * state is the downstream collector and the case index.
 */
package app.flow11

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.details.TransactionActionData
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedData
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.util.generateQrBitmap
import app.util.toWordList
import java.math.BigInteger
import kotlinx.coroutines.flow.FlowCollector

class WalletFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null item or a null type both produce false.
                val item = value as TransactionDataItem?
                downstream.emit(item?.type?.enableGasChange ?: false)
            }

            1 -> {
                // Emits true for any non-null item and false for null.
                downstream.emit(value as TransactionDataItem? != null)
            }

            2 -> {
                // Nothing is emitted when the item or its idOrHash is null.
                val item = value as TransactionActionData?
                item?.idOrHash?.let { downstream.emit(it) }
            }

            3 -> {
                val extra = value as SendExtra?
                downstream.emit(extra?.address.orEmpty())
            }

            4 -> {
                val item = value as WalletDataEntity?
                downstream.emit(item?.protocolType)
            }

            5 -> {
                val type = value as ProtocolType?
                val sendAction = if (type == ProtocolType.BEP20) {
                    // BEP20 selects the send_bitcoin label; any other type, null included, selects
                    // the plain send label.
                    R.string.send_bitcoin
                } else {
                    R.string.send
                }
                downstream.emit(StringResArgs(sendAction))
            }

            6 -> {
                val networkGroup = value as BalanceNetworkEntity?
                downstream.emit(networkGroup?.tokens ?: emptyList<BalanceTokenEntity>())
            }

            7 -> {
                val extra = value as SendExtra?
                downstream.emit(extra?.amount)
            }

            8 -> {
                val item = value as WalletDataEntity?

                item?.publicKey?.let { downstream.emit(it) }
            }

            9 -> {
                val amount = value as BigInteger?
                downstream.emit(amount ?: BigInteger.ZERO)
            }

            10 -> {
                // The cast is non-nullable, so a null value throws. Text that does not parse, such
                // as "12a", becomes zero; "42" becomes 42.
                val rawValue = value as String
                downstream.emit(rawValue.toBigIntegerOrNull() ?: BigInteger.ZERO)
            }

            11 -> {
                val networks = value as List<BalanceNetworkEntity>
                // Keeps only networks with at least one swap-enabled token; an empty input list
                // emits an empty list.
                downstream.emit(networks.filter { it.tokens.any { token -> token.swapEnabled } })
            }

            12 -> {
                val group = value as BalanceNetworkEntity?
                downstream.emit(
                    group?.tokens?.filter { token -> token.swapEnabled } ?: emptyList<BalanceTokenEntity>()
                )
            }

            13 -> {
                // toPlainString avoids exponent notation, so an amount of 1E+3 emits "1000"; a
                // null extra or amount emits "".
                val extra = value as SwapExtra?
                downstream.emit(extra?.amount?.toPlainString().orEmpty())
            }

            14 -> {
                val item = value as WalletDataEntity?
                item?.publicKey?.let { downstream.emit(it) }
            }

            15 -> {
                val id = value as Int
                // An id of 3 emits "My Wallet #3"; a null value throws on the non-nullable Int
                // cast.
                downstream.emit("My Wallet #$id")
            }

            16 -> {
                val item = value as AlmostDone?
                downstream.emit(item?.index?.toString() ?: "0")
            }

            17 -> {
                // True only when a mnemonic is present and the type is not BEP20; item is
                // smart-cast to non-null after the mnemonic check.
                val item = value as AlmostDone?
                downstream.emit(item?.mnemonic != null && item.type != ProtocolType.BEP20)
            }

            18 -> {
                val mnemonic = value as String?
                downstream.emit(mnemonic?.toWordList() ?: emptyList<String>())
            }

            19 -> {
                val item = value as WalletDataEntity?
                downstream.emit(item?.walletName ?: "")
            }

            20 -> {
                // A null item yields false: the protocol check passes, but the seedId check fails.
                val item = value as WalletDataEntity?
                downstream.emit(item?.protocolType != ProtocolType.BEP20 && item?.seedId != null)
            }

            21 -> {
                // A null address emits null instead of a bitmap.
                val address = value as String?
                downstream.emit(address?.let { generateQrBitmap(it) })
            }

            22 -> {
                val title = value as String
                // The prefix match is case-sensitive, so "delete wallet" yields false.
                downstream.emit(title.startsWith("Delete", ignoreCase = false))
            }

            23 -> {
                val mnemonicForm = value as String
                downstream.emit(mnemonicForm.toWordList())
            }

            24 -> {
                val item = value as ConnectionEntity?
                downstream.emit(item?.chainIds)
            }

            25 -> {
                val item = value as WalletDataEntity?
                item?.publicKey?.let { downstream.emit(it) }
            }

            26 -> {
                val wallets = value as List<WalletDataEntity>
                // Keeps only ERC20 wallets, in their original order.
                downstream.emit(wallets.filter { it.protocolType == ProtocolType.ERC20 })
            }

            27 -> {
                val item = value as TypedData?
                downstream.emit(item?.wallet)
            }

            28 -> {
                val typedData = value as TypedData?
                val signLabel = when {
                    // The personal_sign method takes priority over the typed flag. A null typed
                    // flag fails the == true test and falls through to the Ethereum message label.
                    typedData?.session?.method == "personal_sign" -> {
                        R.string.sign_message
                    }

                    typedData?.typed == true -> {
                        R.string.sign_typed_message
                    }

                    else -> {
                        R.string.sign_ethereum_message
                    }
                }
                downstream.emit(StringResArgs(signLabel))
            }

            else -> {
                // The cast throws if the value is neither TypedData nor null; otherwise null is
                // always emitted.
                value as TypedData?
                downstream.emit(null)
            }
        }
    }
}
