package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.Keep
import io.grpc.netty.s_2

/**
 * Each size is computed once, when the enum class is first loaded.
 */
@Keep
enum class IconType(val size: Int) {
    SMALL(s_2.P(24)),
    BIG(s_2.P(34));
}
