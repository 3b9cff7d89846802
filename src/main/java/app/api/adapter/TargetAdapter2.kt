/*
 * Reads and writes one payment target of an order: its chain, token, amount, nested fees, address,
 * status, and optional gas, timestamps and transaction. OrderAdapter2 calls it once per array
 * element through obj().list(). It in turn passes the fees object to FeesAdapter2 through obj().
 * Keys may arrive in any order when read; they are always written in RESPONSE_NAMES order.
 */
package app.api.adapter

import com.veltero.app.type.TargetStatus
import app.constants3.Fees3
import app.constants3.Target2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TargetAdapter2 : Adapter<Target2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Target2 {
        var chain: String? = null
        var token: String? = null
        var amount: String? = null
        var fees: Fees3? = null
        var gas: String? = null
        var uuid: String? = null
        var address: String? = null
        var status: TargetStatus? = null
        var payedAt: Any? = null
        var after: Any? = null
        var tx: String? = null

        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES. For the key "status", selectName
            // returns 7, so the list and the branches must change together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chain = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the fees object's braces, since FeesAdapter2 only reads the keys
                // inside them.
                3 -> fees = FeesAdapter2.obj().fromJson(reader, customScalarAdapters)
                4 -> gas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString()!! throws on a null status; otherwise the text goes through
                // TargetStatus.safeValueOf.
                7 -> status = TargetStatus.safeValueOf(reader.nextString()!!)
                // payedAt and after use the nullable any adapter, so unlike Order's createdAt they
                // may be JSON null or absent.
                8 -> payedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> after = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> tx = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // chain, token, amount, fees, uuid, address and status must be present, or !! throws
        // NullPointerException. gas, payedAt, after and tx may stay null.
        return Target2(
            chain = chain!!,
            token = token!!,
            amount = amount!!,
            fees = fees!!,
            gas = gas,
            uuid = uuid!!,
            address = address!!,
            status = status!!,
            payedAt = payedAt,
            after = after,
            tx = tx
        )
    }

    /**
     * Every key is named even when its value is null, so the output always holds all eleven keys
     * in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Target2) {
        writer.name("chain")
        StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("fees")
        // The nested fees are written inside braces supplied by obj(), matching how they are read.
        FeesAdapter2.obj().toJson(writer, customScalarAdapters, value.fees)
        writer.name("gas")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("status")
        // The status is written as its rawValue string, the form that branch 7 reads back.
        writer.value(value.status.rawValue)
        writer.name("payedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payedAt)
        writer.name("after")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.after)
        writer.name("tx")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tx)
    }

    /**
     * The index of each name is the branch number fromJson uses for it.
     */
    val RESPONSE_NAMES = listOf("chain", "token", "amount", "fees", "gas", "uuid", "address", "status", "payedAt", "after", "tx")
}
