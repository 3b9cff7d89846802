/*
 * Each case casts the upstream value to the type it expects, then derives the value to forward.
 * Some cases skip a null value and others replace it with a default. Cases 1, 5 and 7 return
 * without emitting when the entity or its key is null, while case 2 emits "" instead.
 */
package app.wallet.flow

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

import org.json.JSONArray

import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value in the way selected by caseIndex before passing it on.
class WalletFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return when (caseIndex) {
            0 -> {
                // The list cast is unchecked, so a mistyped element fails only when its
                // protocolType is read.
                collector.emit((value as List<WalletDataEntity>).filter { data ->
                    data.protocolType == ProtocolType.ERC20
                })
            }
            // The early return drops this upstream value, so downstream receives nothing for it.
            1 -> collector.emit((value as WalletDataEntity?)?.publicKey ?: return)
            2 -> collector.emit((value as WalletDataEntity?)?.publicKey ?: "")
            // A null WebAppSign counts as not typed and selects the plain message string. The
            // spread array is empty, so no format arguments are passed.
            3 -> collector.emit(
                StringResArgs(
                    if ((value as WebAppSign?)?.typed == true) R.string.sign_typed_message else R.string.sign_ethereum_message,
                    *arrayOf<Any>()
                )
            )
            // The message is the only format argument, and "" is used when the sign or its message
            // is null.
            4 -> collector.emit(
                StringResArgs(
                    R.string.s,
                    *arrayOf((value as WebAppSign?)?.message ?: "")
                )
            )
            5 -> collector.emit((value as WalletDataEntity?)?.publicKey ?: return)
            6 -> collector.emit(value as String? ?: "")
            7 -> collector.emit((value as WalletDataEntity?)?.publicKey ?: return)
            // Only text equal to "true", ignoring case, gives true, so "yes" gives false. A
            // missing row or null data defaults to true.
            8 -> collector.emit((value as CacheDaoEntity?)?.data?.toBoolean() ?: true)
            9 -> collector.emit(
                (value as CacheDaoEntity?)?.data?.let {
                    // The data must be a JSON array of strings; ["a","b"] becomes a two-item list,
                    // and text that is not an array throws JSONException.
                    JSONArray(it).let { array ->
                        List(array.length()) { array.getString(it) }
                    }
                } ?: listOf("https://www.google.com/")
            )
            // Forwards the raw cached text, which is null when there is no row.
            10 -> collector.emit((value as CacheDaoEntity?)?.data)
            else -> collector.emit(value as List<*>? ?: emptyList<Any>())
        }
    }
}
