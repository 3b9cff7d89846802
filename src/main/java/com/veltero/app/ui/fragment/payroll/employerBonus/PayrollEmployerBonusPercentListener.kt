package com.veltero.app.ui.fragment.payroll.employerBonus

/**
 * Reads the fragment's view model only when a percent is tapped, not when the listener is created.
 */
class PayrollEmployerBonusPercentListener(
        val fragment: PayrollEmployerBonusFragment
) : Function1<Int, Unit> {
    override fun invoke(item: Int) {
        fragment.viewModel.selectPercent(item)
    }
}
