/*
 * Abstract binding base for an employee details screen, holding nine views plus three variables:
 * the view model and two list adapters. The constructor only stores the views it is given and
 * reserves one local field slot. Nothing here assigns the three variables or binds them to views;
 * a concrete subclass must implement executeBindings to do that.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.StateFlowItemAdapter;
import payroll2.PayrollEmployeeDetailsAdapter;

public abstract class PayrollEmployerEmployeeDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView backButton;
    public final ShapeableImageView bonusButton;
    public final MaterialTextView addressText;
    public final ShapeableImageView deleteButton;
    public final RecyclerView detailsList;
    public final ShapeableImageView editButton;
    public final ShapeableImageView fineButton;
    public final MaterialTextView positionText;
    public final MaterialTextView nameText;
    /**
     * No constructor parameter sets this or the two adapter fields below, so they stay null until
     * assigned elsewhere.
     */
    public PayrollEmployerEmployeeDetailsContract.ViewModel viewModel;
    public PayrollEmployeeDetailsAdapter employeeDetailsAdapter;
    public StateFlowItemAdapter itemAdapter;

    public PayrollEmployerEmployeeDetailsBinding(Object obj, View view, ShapeableImageView backButton, ShapeableImageView bonusButton, MaterialTextView addressText, ShapeableImageView deleteButton, RecyclerView detailsList, ShapeableImageView editButton, ShapeableImageView fineButton, MaterialTextView positionText, MaterialTextView nameText) {
        // Passes 1 as the local field count, giving a subclass one slot for observing a field.
        super(obj, view, 1);
        this.backButton = backButton;
        this.bonusButton = bonusButton;
        this.addressText = addressText;
        this.deleteButton = deleteButton;
        this.detailsList = detailsList;
        this.editButton = editButton;
        this.fineButton = fineButton;
        this.positionText = positionText;
        this.nameText = nameText;
    }
}
