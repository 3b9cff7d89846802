@file:JvmName("CodeUtilsInternals")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import com.google.common.collect.x_2
import flow3.CastSource
import kotlinx.coroutines.flow.noImpl
import data.PayrollEmployerGetEmployeesUseCase
import stub.KCallableNotImplemented
import app.codec.AbstractSemaphore

// The outlined helpers of CodeUtils that R8 took from library internals: the types they use (a
// merged field-element/ref-count class, a Guava collection and others) are not in the tree, and
// nothing calls them, so this file stays out of the build.

fun newPlaceholderFlow(): KCallableNotImplemented {
    // noImpl() returns Nothing, so it throws and the return below is never reached.
    noImpl()
    return KCallableNotImplemented(0)
}

fun appendSize(token: PayrollEmployerGetEmployeesUseCase, builder: StringBuilder): String {
    builder.append(token.size())
    return builder.toString()
}

fun one(base: AbstractSemaphore, first: AbstractSemaphore, second: AbstractSemaphore): AbstractSemaphore =
    base.copy().add(first).add(second)

fun putTwoEntries(k1: Int, entries: x_2, v1: String?, k2: Int, v2: String?) {
    // k1 is written before k2, so with equal keys the k2 call runs last.
    entries.g(k1, v1)
    entries.g(k2, v2)
}

fun castNullableOrThrow(byteArray: CastSource?) {
    if (byteArray != null) {
        throw ClassCastException()
    }
}
