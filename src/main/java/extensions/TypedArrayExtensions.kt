package extensions

import android.content.Context
import android.content.res.TypedArray
import amount.AmountBindingAdapter
import com.veltero.app.utils.StringArgs
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers

/** Extension forms of the AmountBindingAdapter attribute readers, for the custom views. */
fun TypedArray.getStringOrNull(index: Int): String? = AmountBindingAdapter.readString(this, index)

fun TypedArray.getIntOrNull(index: Int): Int? = AmountBindingAdapter.readNumber(this, index)

fun TypedArray.getBooleanOrDefault(index: Int, defaultValue: Boolean): Boolean =
    AmountBindingAdapter.readBoolean(this, index, defaultValue)

/** The text args resolve to in this context. */
fun Context.resolveString(args: StringArgs): String = AppHelpers.resolveText(this, args)
