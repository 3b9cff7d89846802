/*
 * Two icon sizes, each storing AppUtils.dpToPx of 24 or 34.
 */
package com.veltero.app.ui.fragment.payroll.employer.adapters

import io.grpc.netty.AppUtils
import androidx.annotation.Keep
@Keep
enum class IconType(val size: Int) {
    SMALL(AppUtils.dpToPx(24)),
    BIG(AppUtils.dpToPx(34));
}
