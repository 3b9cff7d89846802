/*
 * Turns each value of an upstream flow into a derived value and forwards it, with a
 * constructor-fixed case number choosing one of about thirty small mappings. The collector holds
 * no state between values: every call to emit casts the value, computes the result and emits it
 * downstream within the same call. Most cases replace missing data with an empty string, false or
 * an empty list, but some forward nothing for null, and some emit null themselves. The upstream
 * element type must match what the chosen case casts to; otherwise the cast throws.
 */
package app.flow5

import com.veltero.app.managers.EmployeeCompany
import com.veltero.app.managers.PayMerchants
import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import comparators.SortComparator
import singleton.ShimmerWalletTokenItem
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value in the way selected by [caseIndex] and passes the result to [downstream]. */
class CaseMappingCollector<T>(
    private val downstream: FlowCollector<Any?>, private val caseIndex: Int
) : FlowCollector<T> {
    /**
     * The casts are unchecked against T, so a mismatched element type fails here at runtime rather
     * than at compile time.
     */
    override suspend fun emit(value: T) {
        when (caseIndex) {
            0 -> {
                // An empty list emits null, because firstOrNull is used rather than first.
                val data1 = (value as List<*>)
                downstream.emit(data1.firstOrNull())
            }

            1 -> {
                val data2 = (value as WalletDataEntity?)
                // A null wallet compares as not ERC20, so the result is false rather than null.
                val data3 = (data2?.protocolType == ProtocolType.ERC20)
                downstream.emit(data3)
            }

            2 -> {
                val data4 = (value as List<BalanceNetworkEntity>)
                // This emits true as soon as any balance entry has a non-null salaryId, and false
                // for an empty list.
                val data5 = data4.find { it.salaryId != null }
                val data6 = (data5 != null)
                downstream.emit(data6)
            }

            3 -> {
                val data7 = value
                // This emits true only when the upstream value is null, and works for any element
                // type because there is no cast.
                val data8 = (data7 == null)
                downstream.emit(data8)
            }

            4 -> {
                val list1 = (value as List<Any?>?)
                // A null list emits nothing, so downstream only sees non-null lists.
                list1?.let { downstream.emit(it) }
            }

            5 -> {
                // A null Boolean becomes false. Case 6 uses the same mapping.
                val bool1 = ((value as Boolean?) ?: false)
                downstream.emit(bool1)
            }

            6 -> {
                val bool2 = ((value as Boolean?) ?: false)
                downstream.emit(bool2)
            }

            7 -> {
                val data9 = (value as String?)
                // Only presence is forwarded: any non-null string gives true, including an empty
                // one.
                val stoken = (data9 != null)
                downstream.emit(stoken)
            }

            8 -> {
                // toInt truncates toward zero, so 4.9 becomes 4 and emits null, while 5 or 5.7
                // emits the fixed string.
                val points1 = (value as Number).toInt()
                val data10 = when {
                    (points1 >= 5) -> {
                        "66741b97f05cda447c69db6f"
                    }

                    else -> {
                        null
                    }
                }
                downstream.emit(data10)
            }

            9 -> {
                val walletData1 = (value as WalletDataEntity?)
                // A missing wallet or wallet name becomes an empty string, never null.
                val data11 = (walletData1?.walletName ?: "")
                downstream.emit(data11)
            }

            10 -> {
                val wallet1 = (value as WalletDataEntity?)
                // This is the same comparison as case 1, so a null wallet also gives false here.
                val data12 = (wallet1?.protocolType == ProtocolType.ERC20)
                downstream.emit(data12)
            }

            11 -> {
                // A null value and any subtype other than Data or Loading both fall to the else
                // branch. Loading supplies its cache, so earlier data stays visible while new data
                // loads.
                val data13 = (value as EmployeeCompany?).let {
                    when (it) {
                        is EmployeeCompany.Data -> {
                            (it.data)
                        }

                        is EmployeeCompany.Loading -> {
                            (it.cache)
                        }

                        else -> {
                            null
                        }
                    }
                }
                // Null from any branch becomes an empty list, so downstream never receives null
                // from this case.
                downstream.emit(data13 ?: emptyList<Any?>())
            }

            12 -> {
                val data14 = (value as BalanceNetworkEntity?)
                // sortedWith is stable, so each later sort sets the main order and earlier sorts
                // only break its ties. With a non-empty id, comparator 16 decides first, then 15,
                // then 14.
                val sortedTokens = data14?.tokens
                    ?.sortedWith(SortComparator(14))
                    ?.sortedWith(SortComparator(15))
                    ?.let {
                        // An empty id skips the third sort, so comparator 15 leads the order.
                        if (((data14.id)).length > 0) {
                            it.sortedWith(SortComparator(16))
                        } else {
                            it
                        }
                    } ?: emptyList<Any?>()
                downstream.emit(sortedTokens)
            }

            13 -> {
                val data16 = (value as List<*>).ifEmpty {
                    // An empty list is replaced by two copies of ShimmerWalletTokenItem, so
                    // downstream always gets at least two items. A non-empty list passes through
                    // unchanged.
                    listOf(ShimmerWalletTokenItem, ShimmerWalletTokenItem)
                }
                downstream.emit(data16)
            }

            14 -> {
                val data15 = (value as WalletDataEntity?)?.publicKey
                // The public key is emitted only when both the wallet and its key are non-null.
                // Otherwise nothing is forwarded.
                data15?.let { downstream.emit(it) }
            }

            15 -> {
                val resArgs = (value as ChainEntity?)
                // The resource id and two format arguments are bundled for later formatting. A
                // null chain emits null rather than a default.
                val data17 = (resArgs?.let { chain ->
                    StringResArgs(
                        R.string.add_network_desc, chain.name, chain.nativeCurrency.symbol
                    )
                })
                downstream.emit(data17)
            }

            16 -> {
                val data18 = (value as ChainEntity?)
                // Cases 16 to 19 each read one chain field and fall back to an empty string, so
                // downstream gets a String even when the chain is null.
                val symbol = (data18?.nativeCurrency?.symbol ?: "")
                downstream.emit(symbol)
            }

            17 -> {
                val data19 = (value as ChainEntity?)
                // Only the first RPC entry is used. An empty or null list gives an empty string.
                val valueTmp = (data19?.rpc?.firstOrNull() ?: "")
                downstream.emit(valueTmp)
            }

            18 -> {
                val data20 = (value as ChainEntity?)
                val data21 = (data20?.name ?: "")
                downstream.emit(data21)
            }

            19 -> {
                val data22 = (value as ChainEntity?)
                // This uses the URL of the first explorer only, with the same empty-string
                // fallback.
                val data23 = (data22?.explorers?.firstOrNull()?.url ?: "")
                downstream.emit(data23)
            }

            20 -> {
                // Only entries with isAllowedForTarget set are kept, and their order is preserved.
                val data24 = (value as List<PayNetworkEntity>).filter { it.isAllowedForTarget }
                downstream.emit(data24)
            }

            21 -> {
                // The cast is to the non-null type, so a null value throws. The when covers Data,
                // Empty, Loading and NotSupported without an else. Empty and NotSupported emit
                // null, and Loading emits its cache.
                val data25 = (value as PayMerchants).let {
                    when (it) {
                        is PayMerchants.Data -> {
                            (it.data)
                        }

                        is PayMerchants.Empty -> {
                            null
                        }

                        is PayMerchants.Loading -> {
                            (it.cache)
                        }

                        is PayMerchants.NotSupported -> {
                            null
                        }
                    }
                }
                downstream.emit(data25)
            }

            22 -> {
                val data26 = (value as PayMerchant?)
                // A null merchant emits nothing. Case 23 does the same for wallets.
                data26?.let { downstream.emit(it) }
            }

            23 -> {
                val data27 = (value as WalletDataEntity?)
                data27?.let { downstream.emit(it) }
            }

            24 -> {
                // This mapping is identical to case 21. Case 26 and the else branch repeat it
                // again.
                val data28 = (value as PayMerchants).let {
                    when (it) {
                        is PayMerchants.Data -> {
                            (it.data)
                        }

                        is PayMerchants.Empty -> {
                            null
                        }

                        is PayMerchants.Loading -> {
                            (it.cache)
                        }

                        is PayMerchants.NotSupported -> {
                            null
                        }
                    }
                }
                downstream.emit(data28)
            }

            25 -> {
                val data29 = (value as PayMerchant?)
                // A missing merchant, inner merchant or reserve wallet becomes an empty string.
                val reserveWallet = (data29?.merchant?.reserveWallet ?: "")
                downstream.emit(reserveWallet)
            }

            26 -> {
                val data30 = (value as PayMerchants).let {
                    when (it) {
                        is PayMerchants.Data -> {
                            (it.data)
                        }

                        is PayMerchants.Empty -> {
                            null
                        }

                        is PayMerchants.Loading -> {
                            (it.cache)
                        }

                        is PayMerchants.NotSupported -> {
                            null
                        }
                    }
                }
                downstream.emit(data30)
            }

            27 -> {
                val data31 = (value as PayMerchant?)
                // The company falls back to an empty string in the same way as the reserve wallet
                // in case 25.
                val company1 = (data31?.merchant?.company ?: "")
                downstream.emit(company1)
            }

            28 -> {
                // The cast is to non-null String, so a null value throws instead of giving false.
                val key = (value as String)
                val hasText = key.isNotEmpty()
                downstream.emit(hasText)
            }

            else -> {
                // Any case number outside 0 to 28, including a negative one, ends up here and
                // expects a PayMerchants value.
                val data32 = (value as PayMerchants).let {
                    when (it) {
                        is PayMerchants.Data -> {
                            (it.data)
                        }

                        is PayMerchants.Empty -> {
                            null
                        }

                        is PayMerchants.Loading -> {
                            (it.cache)
                        }

                        is PayMerchants.NotSupported -> {
                            null
                        }
                    }
                }
                downstream.emit(data32)
            }
        }
    }
}
