/*
 * Abstract data-binding base whose subclass supplies the withdraw screen's views through the
 * constructor, which stores each argument in its matching field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.PayrollCurrencyView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the employer withdraw screen: title, currency view, header and withdraw button.
 * mViewModel has no setter here and is null until assigned.
 */
public abstract class PayrollEmployerWithdrawBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final PayrollCurrencyView currencyView;

    public final HeaderView header;

    public final MaterialButton withdrawButton;

    public PayrollEmployerWithdrawContract.ViewModel mViewModel;

    public PayrollEmployerWithdrawBinding(
            Object obj,
            View view,
            MaterialTextView materialTextView,
            PayrollCurrencyView payrollCurrencyView,
            HeaderView headerView,
            MaterialButton materialButton
    ) {
        // Reserves eight observable local field slots, indices 0 to 7, for the flows the generated
        // subclass registers; the base class keeps one listener entry per slot.
        super(obj, view, 8);
        this.titleText = materialTextView;
        this.currencyView = payrollCurrencyView;
        this.header = headerView;
        this.withdrawButton = materialButton;
    }
}
