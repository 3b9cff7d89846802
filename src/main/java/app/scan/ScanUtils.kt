package app.scan

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.errors.BaseActivity2
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.readValue
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.usecases.cache.holders.WalletCacheHolder

/**
 * The app's own fragment and pay-cache helpers (R8 merged them into one class). The pay readers
 * use the keys the cache's pay setters write.
 */
object ScanUtils {

    /** Throws when the fragment is not attached to a BaseActivity2. */
    @JvmStatic
    fun activityOf(fragment: Fragment): BaseActivity2 = fragment.requireActivity() as BaseActivity2

    /** Binding adapter: adds the item decoration to the list once; null adds nothing. */
    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        if (decoration == null) return
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) === decoration) return
        }
        recyclerView.addItemDecoration(decoration)
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    suspend fun loadPayMerchant(holder: WalletCacheHolder, publicKey: String): PayMerchant? {
        val data = holder.cacheRepository.loadValue("key_cash_pay_merchant" + publicKey)?.data
            ?: return null
        return holder.objectMapper.readValue(data, PayMerchant::class.java)
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    suspend fun loadPayNetworks(holder: WalletCacheHolder): List<PayNetworkEntity>? {
        val data = holder.cacheRepository.loadValue("key_cash_pay_networks")?.data
            ?: return null
        return holder.objectMapper.readValue(data)
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    suspend fun loadPayOrders(holder: WalletCacheHolder, merchantId: String, terminalId: String?): List<PayOrderEntity>? {
        // Same key as setPayOrders: merchantId followed by terminalId.
        val data = holder.cacheRepository.loadValue("key_cash_pay_orders" + merchantId + terminalId)?.data
            ?: return null
        return holder.objectMapper.readValue(data)
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    suspend fun loadPayTerminals(holder: WalletCacheHolder, terminalId: String, merchantId: Int?): List<PayTerminalEntity>? {
        // Same key as setTerminals: a null merchantId becomes "null".
        val data = holder.cacheRepository.loadValue("key_cash_pay_terminals" + terminalId + merchantId)?.data
            ?: return null
        return holder.objectMapper.readValue(data)
    }

    /**
     * Removes every pay entry. The prefixes are listed one by one, because "key_cash_pay" alone
     * would also match the payroll entries.
     */
    @JvmStatic
    suspend fun clearPayCache(holder: WalletCacheHolder) {
        holder.cacheRepository.removeValuesByPrefix("key_cash_pay_merchant")
        holder.cacheRepository.removeValuesByPrefix("key_cash_pay_networks")
        holder.cacheRepository.removeValuesByPrefix("key_cash_pay_orders")
        holder.cacheRepository.removeValuesByPrefix("key_cash_pay_terminals")
    }
}
