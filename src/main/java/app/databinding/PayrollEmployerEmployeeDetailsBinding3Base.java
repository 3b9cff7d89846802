/*
 * Holds the views of one employee-details row: two image views, a name text and a frame layout,
 * all fixed at construction. It also holds the item that the generated subclass reads to fill
 * those views.
 */
package app.databinding;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of PayrollEmployerEmployeeDetailsBinding3: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class PayrollEmployerEmployeeDetailsBinding3Base extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView iconImage;
    public final ShapeableImageView iconUrlImage;
    public final MaterialTextView nameText;
    public final FrameLayout frameLayout4;
    public PayrollEmployerEmployeeDetailsItem item;

    protected PayrollEmployerEmployeeDetailsBinding3Base(Object bindingComponent, View root, ShapeableImageView iconImage, ShapeableImageView iconUrlImage, MaterialTextView nameText, FrameLayout frameLayout4) {
        // Zero local fields: nothing observable is watched, so the row changes only when a new
        // item is set through setVariable.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.iconUrlImage = iconUrlImage;
        this.nameText = nameText;
        this.frameLayout4 = frameLayout4;
    }
}
