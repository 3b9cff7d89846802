/*
 * Abstract data binding for the payroll add-employee form. Eleven views are fixed at construction:
 * address, contact, start and end dates, full name, position, salary type text, salary input,
 * currency, header and save button. A public view model reference is assigned afterwards.
 */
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

public abstract class PayrollEmployerAddEmployeeBinding extends androidx.databinding.ViewDataBinding {

    public final AddressView addressView;

    public final MaterialTextView salaryTypeText;

    public final PayrollCurrencyView currencyView;

    public final InputView positionInput;

    public final HeaderView headerView;

    public final InputView contactInput;

    /**
     * The salary field is a plain AppCompatEditText, unlike the InputView fields.
     */
    public final AppCompatEditText salaryInput;

    public final MaterialTextView endDateText;

    public final MaterialTextView startDateText;

    public final MaterialButton saveButton;

    public final InputView fullNameInput;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public PayrollEmployerAddEmployeeContract.ViewModel mViewModel;

    public PayrollEmployerAddEmployeeBinding(Object obj, View view, AddressView addressView, InputView contactInput, MaterialTextView endDateText, MaterialTextView startDateText, InputView fullNameInput, HeaderView headerView, InputView positionInput, MaterialTextView salaryTypeText, AppCompatEditText salaryInput, PayrollCurrencyView currencyView, MaterialButton saveButton) {
        // 13 is the superclass's count of observed local fields. The arguments come in a different
        // order from the field declarations: contactInput and both date texts follow addressView
        // directly, and saveButton comes last.
        super(obj, view, 13);
        this.addressView = addressView;
        this.contactInput = contactInput;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
        this.fullNameInput = fullNameInput;
        this.headerView = headerView;
        this.positionInput = positionInput;
        this.salaryTypeText = salaryTypeText;
        this.salaryInput = salaryInput;
        this.currencyView = currencyView;
        this.saveButton = saveButton;
    }
}
