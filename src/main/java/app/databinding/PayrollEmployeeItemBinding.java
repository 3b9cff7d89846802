/*
 * Abstract base binding for a payroll employee item. It holds the inflated views (two images, a
 * recycler view and three text views) together with the adapter, holder and view model variables
 * that a concrete binding fills in.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyAdapter;
import adapters.StateFlowItemAdapter;

public abstract class PayrollEmployeeItemBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView iconImage;
    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it. The same
     * holds for gasHolder and viewModel.
     */
    public EmployeeCompanyAdapter employeeCallback;
    public StateFlowItemAdapter gasHolder;
    public final MaterialTextView nameText;
    public final RecyclerView recyclerView;
    public final MaterialTextView roleText;
    public final MaterialTextView statusText;
    public PayrollEmployeeContract.ViewModel viewModel;

    /**
     * 6 is passed to the base binding as the number of observable local field slots. The
     * parameters run in a different order from the field declarations, so views must be passed by
     * position as listed here.
     */
    public PayrollEmployeeItemBinding(Object bindingComponent, View view, ShapeableImageView avatarImage, RecyclerView recyclerView, MaterialTextView nameText, MaterialTextView roleText, ShapeableImageView iconImage, MaterialTextView statusText) {
        super(bindingComponent, view, 6);
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.roleText = roleText;
        this.iconImage = iconImage;
        this.statusText = statusText;
    }
}
