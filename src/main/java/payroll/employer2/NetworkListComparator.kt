package payroll.employer2

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem

/**
 * Two lists count as equal when they are equal with ==.
 */
val NetworkListComparator: (
    List<PayrollEmployerNetworksItem>,
    List<PayrollEmployerNetworksItem>
) -> Boolean =
    { old, new -> old == new }
