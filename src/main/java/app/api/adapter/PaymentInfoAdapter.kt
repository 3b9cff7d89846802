package app.api.adapter

import app.constants3.PaymentInfo
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

public object PaymentInfoAdapter : Adapter<PaymentInfo> {
  public val responseNames: List<String> = listOf(
    "paymentTo",
    "deadline"
  )

  /**
   * Both fields are required, so a missing or null paymentTo or deadline throws at the !! on
   * return. deadline is kept as an untyped value from anyAdapter.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): PaymentInfo {
    var _paymentTo: String? = null
    var _deadline: Any? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _paymentTo = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        1 -> _deadline = CoreAdapters.anyAdapter.readValue(reader, customScalarAdapters)
        else -> return PaymentInfo(
          paymentTo = _paymentTo!!,
          deadline = _deadline!!
        )
      }
    }
  }

  /**
   * Writes only the two fields, in responseNames order, without the enclosing object.
   */
  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: PaymentInfo,
  ) {
    writer.name("paymentTo")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.paymentTo)
    writer.name("deadline")
    CoreAdapters.anyAdapter.writeValue(writer, customScalarAdapters, value.deadline)
  }
}
