/*
 * Converts payment details between JSON and PaymentInfo. paymentTo is a string, and deadline is
 * read by AnyAdapter, so its Kotlin type follows whatever JSON value is sent. Both fields are
 * required: the loop accepts them in any order, and the !! checks at the end of the object throw
 * if either is missing. OrderAdapter reaches this adapter through obj().nullable().
 */
package app.api.adapter

import app.constants3.PaymentInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

public object PaymentInfoAdapter : Adapter<PaymentInfo> {
  public val responseNames: List<String> = listOf(
    "paymentTo",
    "deadline"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfo {
    var _paymentTo: String? = null
    var _deadline: Any? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _paymentTo = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _deadline = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> return PaymentInfo(
          paymentTo = _paymentTo!!,
          deadline = _deadline!!
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentInfo,
  ) {
    writer.name("paymentTo")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentTo)
    writer.name("deadline")
    AnyAdapter.toJson(writer, customScalarAdapters, value.deadline)
  }
}
