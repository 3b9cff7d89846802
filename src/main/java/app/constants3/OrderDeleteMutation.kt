package app.constants3

import app.api.adapter.OrderDeleteAdapter
import app.core.AdapterUtils
import app.core.Handle
import app.core.OperationSource
import app.core.Scheduler
import app.core.VersionConfig
import app.json.JsonWriter2

data class OrderDeleteMutation(val uuid: String) : Handle {

    override fun source(): OperationSource = AdapterUtils.wrapObject(OrderDeleteAdapter.instance)
    override fun id() = "3ba742698de18a89eff318b1171a8f7072202c2a0a719cd0480acfffa51d482f"
    override fun name() = "OrderDelete"
    /**
     * Writes only the uuid variable, through the built-in string adapter.
     */
    override fun render(writer: JsonWriter2, customScalarAdapters: Scheduler) {
        writer.name("uuid")
        AdapterUtils.stringAdapter.write(writer, customScalarAdapters, uuid)
    }

    // The shared selector value picks which operation document is returned.
    override fun getLabel(): String = when(VERSION.version) {
        // orderDelete has no sub-selection, so its result is a single scalar.
        3 -> "mutation OrderDelete(\$uuid: String!) { orderDelete(uuid: \$uuid) }"
        else ->  "mutation PaymentInfoCreate(\$orderUuid: String!) { paymentInfoCreate(orderUuid: \$orderUuid) { paymentTo deadline } }"
    }

    companion object {
        /**
         * A companion field shared by all instances; JvmField also exposes it as a static field to
         * Java.
         */
        @JvmField val VERSION = VersionConfig(3, 0)
    }

}
