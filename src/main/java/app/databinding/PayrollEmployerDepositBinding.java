/*
 * Abstract data binding for the payroll employer deposit screen. It holds the balance text,
 * currency view, header and deposit button, all fixed at construction, plus a view model reference
 * assigned later.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.PayrollCurrencyView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerDepositBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView balanceText;

    public final PayrollCurrencyView currencyView;

    public final MaterialButton depositButton;

    public final HeaderView headerView;

    /**
     * Starts null, because the constructor does not assign it.
     */
    public PayrollEmployerDepositContract.ViewModel mViewModel;

    /**
     * Parameters are named only by type. The MaterialTextView becomes balanceText and the
     * MaterialButton becomes depositButton. headerView comes before the button in the argument
     * list.
     */
    public PayrollEmployerDepositBinding(Object obj, View view, MaterialTextView materialTextView, PayrollCurrencyView payrollCurrencyView, HeaderView headerView, MaterialButton materialButton) {
        // 8 is the superclass's count of observed local fields. obj is passed on as the binding
        // component and view as the root.
        super(obj, view, 8);
        this.balanceText = materialTextView;
        this.currencyView = payrollCurrencyView;
        this.headerView = headerView;
        this.depositButton = materialButton;
    }
}
