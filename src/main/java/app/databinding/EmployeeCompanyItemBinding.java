/*
 * Abstract binding for an employee company list row. It holds fourteen text and image views, the
 * row's EmployeeCompanyItem and the OnSelected callback for that item, and leaves all binding of
 * values to a subclass.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EmployeeCompanyItemBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialTextView amountText;
   public final ShapeableImageView avatarImage;
   public final ShapeableImageView badgeImage;
   public final MaterialTextView dateText;
   public final ShapeableImageView imageThree;
   public final ShapeableImageView iconImageTwo;
   public final MaterialTextView labelText;
   public final MaterialTextView nameText;
   public final ShapeableImageView photoImage;
   public final MaterialTextView roleText;
   public final MaterialTextView statusText;
   public final MaterialTextView textFive;
   public final MaterialTextView textFour;
   public final MaterialTextView textTwo;
   /**
    * Both the item and the callback start null and are assigned from outside, so a subclass must
    * allow for either being null.
    */
   public EmployeeCompanyItem item;
   public OnSelected<EmployeeCompanyItem> listeners;

   /**
    * Views arrive in layout order, with text and image views interleaved, not in the field order;
    * since only two types repeat, a swapped argument still compiles.
    */
   public EmployeeCompanyItemBinding(Object _bindingComponent, View _root, MaterialTextView nameText, ShapeableImageView avatarImage, MaterialTextView roleText, MaterialTextView amountText, MaterialTextView dateText, ShapeableImageView badgeImage, MaterialTextView labelText, ShapeableImageView photoImage, MaterialTextView statusText, ShapeableImageView iconImageTwo, MaterialTextView textTwo, ShapeableImageView imageThree, MaterialTextView textFour, MaterialTextView textFive) {
      // Reserves no observable field slots, so the superclass registers no field listeners for
      // this row.
      super(_bindingComponent, _root, 0);
      this.nameText = nameText;
      this.avatarImage = avatarImage;
      this.roleText = roleText;
      this.amountText = amountText;
      this.dateText = dateText;
      this.badgeImage = badgeImage;
      this.labelText = labelText;
      this.photoImage = photoImage;
      this.statusText = statusText;
      this.iconImageTwo = iconImageTwo;
      this.textTwo = textTwo;
      this.imageThree = imageThree;
      this.textFour = textFour;
      this.textFive = textFive;
   }
}
