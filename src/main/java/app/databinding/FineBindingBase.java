package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the header, title and action button views, all final and assigned once in the constructor.
 * viewModel is the only field that can change later.
 */
public abstract class FineBindingBase extends androidx.databinding.ViewDataBinding {
    public final HeaderView header;
    public final MaterialButton sendButton;
    public final MaterialTextView title;

    public PayrollEmployerFineContract.ViewModel viewModel;

    public FineBindingBase(Object component, View header, HeaderView view, MaterialTextView title, MaterialButton button) {
        super(component, header, 4);
        this.header = view;
        this.title = title;
        this.sendButton = button;

    }

}
