/*
 * Abstract binding for an employee history row: the constructor stores six views, and a subclass
 * supplies setItem to push an EmployeeHistoryItem into them. The listeners field is a plain
 * reference with no change notification here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of an employee history row plus item and listeners. 0 goes into the _localFieldCount
 * slot.
 */
public abstract class EmployeeHistoryItemBinding extends ViewDataBinding {

  public final MaterialTextView amountText;

  public final ShapeableImageView avatarImage;

  public final MaterialTextView dateText;

  public final ShapeableImageView iconImage;

  public final MaterialTextView nameText;

  public final MaterialTextView statusText;

  /**
   * Stays null until assigned.
   */
  public EmployeeHistoryItem item;

  public PayrollEmployeeHistoryListeners listeners;

  /**
   * The parameter order differs from the other bindings: the root view comes first and the binding
   * component last, and the component is then handed to super in its usual first position.
   */
  public EmployeeHistoryItemBinding(View _root, ShapeableImageView avatarImage,
      ShapeableImageView iconImage, MaterialTextView amountText, MaterialTextView nameText,
      MaterialTextView dateText, MaterialTextView statusText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
  }

  /**
   * Only item has an abstract setter. listeners is assigned directly.
   */
  public abstract void setItem(EmployeeHistoryItem item);
}
