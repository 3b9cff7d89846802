/*
 * Forwards a tapped adapter item, which must be an Int percent, to the fragment's view model.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

class PayrollEmployerBonusPercentListener(
        val fragment: PayrollEmployerBonusFragment
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        fragment.viewModel.selectPercent(item as Int)
    }
}
