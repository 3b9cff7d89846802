/*
 * Abstract binding for a list screen that keeps the header, the RecyclerView and the emptyText
 * view, plus mutable adapter and view model fields filled in later. The superclass is given two
 * observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.textview.MaterialTextView;

import app.payroll.employees2.EmployeeDiffCallback;

public abstract class PayrollEmployerEmployeesListBinding extends ViewDataBinding {

    public EmployeeDiffCallback adapter;
    public final MaterialTextView emptyText;
    public final HeaderView header;
    public final RecyclerView list;
    public PayrollEmployerEmployeesListContract.ViewModel viewModel;

    /**
     * The root view comes first in this parameter list, but the binding component is still passed
     * first to the superclass.
     */
    public PayrollEmployerEmployeesListBinding(View _root, RecyclerView list, HeaderView header, MaterialTextView emptyText, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.emptyText = emptyText;
        this.header = header;
        this.list = list;
    }
}
