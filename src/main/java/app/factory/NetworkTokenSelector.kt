/*
 * Two shared untyped selectors. networkSelector maps an AvailableNetworkEntity to the token whose
 * symbol equals its networkCurrency. tokenSelector maps an AvailableTokenEntity to its symbol.
 */
package app.factory

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity

class NetworkTokenSelector(@JvmField val index: Int) :  (Any?) -> Any?{

    override fun invoke(p1: Any?): Any? {
        return when(index) {
            0 -> {
                val item = p1 as AvailableNetworkEntity
                // The result is null when no token has the networkCurrency symbol. An input of the
                // wrong type throws ClassCastException.
                val currencyToken = item.tokens.find {
                    it.symbol == item.networkCurrency
                }

                currencyToken
            }
            else -> {
                // Every index other than 0 takes this branch.
                val item = p1 as AvailableTokenEntity
                val symbol = item.symbol

                symbol
            }
        }
    }

    companion object {
        @JvmField
        val networkSelector = NetworkTokenSelector(0)

        @JvmField
        val tokenSelector = NetworkTokenSelector(1)
    }
}
