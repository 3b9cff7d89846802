/*
 * Holds the company-create form's title, header, name input and submit button, along with a view
 * model field that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollCompanyCreateBinding extends androidx.databinding.ViewDataBinding {

    public final HeaderView headerView;
    public final InputView nameInput;
    public final MaterialButton submitButton;
    public final MaterialTextView titleView;
    public PayrollCompanyCreateContract.ViewModel viewModel;

    public PayrollCompanyCreateBinding(Object _bindingComponent, View _root,
        MaterialTextView titleView, HeaderView headerView, InputView nameInput,
        MaterialButton submitButton) {
        // Reserves three local field slots for values that a concrete binding observes.
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.headerView = headerView;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
    }
}
