package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;
import com.veltero.app.ui.views.AddressView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.PayrollCurrencyView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the add-employee form. Only mViewModel is reassignable, and the constructor leaves it
 * null.
 */
public abstract class PayrollEmployerAddEmployeeBinding extends androidx.databinding.ViewDataBinding {

    public final AddressView addressView;

    public final MaterialTextView currencyText;

    public final PayrollCurrencyView currencyView;

    public final InputView emailInput;

    public final HeaderView headerView;

    public final InputView nameInput;

    public final AppCompatEditText nameField;

    public final MaterialTextView roleText;

    public final MaterialTextView statusText;

    public final MaterialButton saveButton;

    public final InputView salaryInput;

    public PayrollEmployerAddEmployeeContract.ViewModel mViewModel;

    /**
     * Eleven views arrive by position, in an order unlike the field declarations. The InputView,
     * MaterialTextView and other same-typed arguments compile in any order, so a swap silently
     * binds the wrong view.
     */
    public PayrollEmployerAddEmployeeBinding(Object obj, View view, AddressView addressView, InputView nameInput, MaterialTextView roleText, MaterialTextView statusText, InputView salaryInput, HeaderView headerView, InputView emailInput, MaterialTextView currencyText, AppCompatEditText nameField, PayrollCurrencyView currencyView, MaterialButton saveButton) {
        super(obj, view, 13);
        this.addressView = addressView;
        this.nameInput = nameInput;
        this.roleText = roleText;
        this.statusText = statusText;
        this.salaryInput = salaryInput;
        this.headerView = headerView;
        this.emailInput = emailInput;
        this.currencyText = currencyText;
        this.nameField = nameField;
        this.currencyView = currencyView;
        this.saveButton = saveButton;
    }
}
