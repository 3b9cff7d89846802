package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract$ViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.StateFlowItemAdapter;
import payroll2.PayrollEmployeeDetailsAdapter;

/**
 * Holds the employee-details views. The view model and both adapters are assigned after
 * construction.
 */
public abstract class PayrollEmployerEmployeeDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView logoImage;
    public final MaterialTextView nameText;
    public final ShapeableImageView editImage;
    public final RecyclerView itemsList;
    public final ShapeableImageView callImage;
    public final ShapeableImageView mailImage;
    public final MaterialTextView roleText;
    public final MaterialTextView salaryText;
    /**
     * These three stay null until set; the constructor does not touch them.
     */
    public PayrollEmployerEmployeeDetailsContract$ViewModel viewModel;
    public PayrollEmployeeDetailsAdapter payrollAdapter;
    public StateFlowItemAdapter stateFlowAdapter;

    public PayrollEmployerEmployeeDetailsBinding(Object obj, View view, ShapeableImageView avatarImage, ShapeableImageView logoImage, MaterialTextView nameText, ShapeableImageView editImage, RecyclerView itemsList, ShapeableImageView callImage, ShapeableImageView mailImage, MaterialTextView roleText, MaterialTextView salaryText) {
        // The superclass takes the view first and obj last, the reverse of this constructor.
        super(obj, view, 1);
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.editImage = editImage;
        this.itemsList = itemsList;
        this.callImage = callImage;
        this.mailImage = mailImage;
        this.roleText = roleText;
        this.salaryText = salaryText;
    }
}
