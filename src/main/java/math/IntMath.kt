package math

import app.constants3.OrderCreateMutation
import app.core.Disposable
import app.dispatch.Releasable
import app.graphql.adapters.TransferInputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.math.RoundingMode
import kotlin.math.abs

/** Arithmetic helpers on values of type {@code int}, together with an HTTP method check and
 * an input object writer.
 */
abstract class IntMath : Releasable, Disposable {

    companion object {
        /**
         * Returns `p / q`, rounded according to the specified rounding mode.
         *
         * @throws ArithmeticException if `mode` is `UNNECESSARY` and `p` is not an
         * integer multiple of `q`
         */
        @JvmStatic
        fun divide(p: Int, q: Int, mode: RoundingMode): Int {
            // Checked explicitly so a zero divisor fails with a message before any arithmetic.
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            var div = p / q
            val rem = p - q * div // equal to p % q

            if (rem == 0) {
                return div
            }

            /*
            * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have
            * to deal with the cases where rounding towards 0 is wrong, which typically depends on
            * the sign of p / q.
            *
            * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
            */
            val signum = 1 or ((p xor q) shr (Int.SIZE_BITS - 1))
            // Decides whether to move the truncated quotient one step away from zero. For example,
            // p = -7 and q = 2 give div -3, rem -1 and signum -1, so FLOOR returns -4.
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0)
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    else false
                }
                RoundingMode.DOWN -> false
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem: Int = abs(rem).toInt()
                    // For p = 7 and q = 2, absRem is 1 and this is 1 - (2 - 1) = 0, the half mark.
                    // HALF_EVEN then rounds the odd 3 up to 4.
                    val cmpRemToHalfDivisor = absRem - (abs(q).toInt() - absRem)
                    // subtracting two nonnegative ints can't overflow
                    // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                    if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                        (mode == RoundingMode.HALF_UP ||
                                (mode == RoundingMode.HALF_EVEN && (div and 1) != 0))
                    } else {
                        cmpRemToHalfDivisor > 0
                    }
                }
            }

            if (increment) {
                // Adding signum moves away from zero in the direction of the true quotient's sign.
                div += signum
            }

            return div
        }

        /** Returns the base-2 logarithm of `x`, rounded according to the specified
         * rounding mode.
         *
         * @throws IllegalArgumentException if `x <= 0`
         * @throws ArithmeticException if `mode` is `UNNECESSARY` and `x`
         * is not a power of two
         */
        @JvmStatic
        fun log2(x: Int, mode: RoundingMode): Int {
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (!(x > 0 && (x and (x - 1)) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    // For a power of two this equals 31 minus the leading-zero count, the exact
                    // exponent. For example, x = 8 gives 3.
                    return (Int.SIZE_BITS - 1) xor Integer.numberOfLeadingZeros(x)
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> return (Int.SIZE_BITS - 1) xor Integer.numberOfLeadingZeros(x)
                // Using x - 1 makes exact powers of two keep their exponent. For example, x = 8
                // gives 3 and x = 9 gives 4.
                RoundingMode.UP, RoundingMode.CEILING -> return Int.SIZE_BITS - Integer.numberOfLeadingZeros(x - 1)
                else -> {}
            }
            when (mode) {
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {

                    // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    val cmp = (-1257966797 ushr leadingZeros) - x // state is coded in the sign bit
                    // cmp ushr 31 is 1 only when cmp is negative, adding one to the floor result.
                    return (Int.SIZE_BITS - 1) - leadingZeros + (cmp ushr Int.SIZE_BITS - 1)
                }
                else -> throw AssertionError()
            }
        }

        /**
         * Returns `true` if a request body may be sent with `method`.
         */
        @JvmStatic
        fun allowsRequestBody(method: String): Boolean {
            // Exact, case-sensitive match, so only uppercase GET and HEAD are refused.
            return method != "GET" && method != "HEAD"
        }

        /** Writes the fields of `value` as a JSON input object. */
        @JvmStatic
        fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCreateMutation) {
            writer.name("source")
            StringAdapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("creator")
            StringAdapter.toJson(writer, customScalarAdapters, value.creator)
            writer.name("targets")
            TransferInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.targets)
            // previewTotal is written only when Present. Otherwise the field is left out entirely,
            // not written as null.
            value.previewTotal.let {
                if(it is Present) {
                    writer.name("previewTotal")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
                }
            }
        }
    }

    override fun release() {

    }

    override fun dispose() {
    }
}
