package app.constants3

import app.api.adapter.OrderCreateAdapter
import app.api.variables.writeInput
import app.core.AdapterUtils
import app.core.Handle
import app.core.OperationSource
import app.core.PreviewTotal
import app.core.Scheduler
import app.json.AppConfigHelper
import app.json.JsonWriter2
import com.veltero.app.type.TargetInput

/**
 * The constructor values are written as operation variables by render; previewTotal is passed as a
 * PreviewTotal.
 */
data class OrderCreateMutation(
    val source: String,
    val token: String,
    val creator: String,
    val targets: List<TargetInput>,
    val previewTotal: PreviewTotal
) : Handle {
    override fun getLabel(): String {
        // The shared selector value picks which operation document is returned.
        return when (VERSION.version) {
            // Here previewTotal is the only optional argument (String without !); the other four
            // are required.
            2 -> "mutation OrderCreateMutation(\$source: String!, \$token: String!, \$creator: String!, \$targets: [TargetInput!]!, \$previewTotal: String) { orderCreate(source: \$source, token: \$token, creator: \$creator, targets: \$targets, previewTotal: \$previewTotal) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"
            3 -> "query Order(\$uuid: String!) { order(uuid: \$uuid) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"
            else -> "subscription SubscribeRoutes { subscribeRoutes { date } }"
        }
    }

    /**
     * Responses are read through OrderCreateAdapter, wrapped as an object adapter.
     */
    override fun source(): OperationSource = AdapterUtils.wrapObject(OrderCreateAdapter.instance)
    /**
     * Variables are serialized by the writeInput extension, using the given scalar adapters.
     */
    override fun render(writer: JsonWriter2, customScalarAdapters: Scheduler) = writer.writeInput(customScalarAdapters, this)
    override fun name() : String = "OrderCreateMutation"
    override fun id() = "aa185279f3ee212c4de63f498cd22090f0cbb5320d8f0f4aafe21f29e2964cda"

    /**
     * One selector is shared by every instance, so changing it switches the document for all of
     * them.
     */
    companion object { @JvmField val VERSION = AppConfigHelper(2,0) }
}
