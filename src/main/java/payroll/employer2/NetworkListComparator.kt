package payroll.employer2

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem
import io.grpc.netty.shaded.io.grpc.netty.n_2

/**
 * Two lists count as equal when n_2.k returns equal results for both.
 */
val NetworkListComparator: (
    List<PayrollEmployerNetworksItem>,
    List<PayrollEmployerNetworksItem>
) -> Boolean =
    { old, new -> n_2.k(old) == n_2.k(new) }
