/*
 * Holds a header, a text input and a confirm button as final fields for a binding that a subclass
 * builds, plus a view-model field left for other code to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

public abstract class PayrollEmployerCompanyEditNameBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final HeaderView header;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final InputView input;
    public PayrollEmployerCompanyEditNameContract.ViewModel viewModel;

    /**
     * The parameter order (root, header, input, button, binding component) differs from the field
     * order and from ViewDataBinding's order, so callers must follow this signature.
     */
    public PayrollEmployerCompanyEditNameBindingBase(View _root, HeaderView header, InputView input, MaterialButton confirmButton, Object _bindingComponent) {
        // The local field count of 2 means a subclass may register observables only under ids 0
        // and 1.
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.confirmButton = confirmButton;
        this.input = input;
    }
}
