/*
 * Hosts the bonus screen, which binds its layout to the injected view model and feeds the percent
 * list into a list adapter. Both lateinit fields must be set before the view is created, since
 * getViewModel, getExtraBindings and onViewCreated read them. A tap on a percent goes through
 * PayrollEmployerBonusPercentListener to selectPercent.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

import f5.BindingListAdapter
import android.os.Bundle
import android.view.View
import app.ui.collect.FragmentCollector
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import fragment.events.BaseViewModelFragment
import app.binding2.ViewBindings

class PayrollEmployerBonusFragment : BaseViewModelFragment() {

    lateinit var viewModel: PayrollEmployerBonusContract.ViewModel

    lateinit var adapter: BindingListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_payroll_employer_bonus
    }

    override fun getViewModel(): AbstractViewModel {
        return viewModel
    }

    // Binding ids 2 and 3 carry the adapter and the item decoration
    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        return listOf(
                2 to adapter,
                3 to EdgeSpacingDecoration(rightInset = 8f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before collection starts, so a percent tap reaches the view model as soon as items
        // are shown.
        adapter.setSelectCallback(PayrollEmployerBonusPercentListener(this))

        // Collection is tied to the fragment lifecycle, so the five preset percents reach the
        // screen through FragmentCollector each time the view is active.
        ViewBindings.collectInLifecycle(
                fragment = this,
                flow = viewModel.percents,
                collector = FragmentCollector(this, 7)
        )
    }
}
