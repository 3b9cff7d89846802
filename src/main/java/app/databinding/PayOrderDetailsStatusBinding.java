/*
 * Abstract binding for an order-details status row. It holds a container and name, value and
 * status text views passed in by a subclass, plus item and listeners variables. bindItem is left
 * for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayOrderDetailsStatusBinding extends androidx.databinding.ViewDataBinding {
 public final ConstraintLayout container;
 public PayOrderDetailsStatusItem item;
 public PayOrderDetailsStatusListeners listeners;
 public final MaterialTextView nameText;
 public final MaterialTextView statusText;
 public final MaterialTextView valueText;

 /**
  * Arguments come in a different order than the fields are assigned; zero local fields means
  * nothing is observed.
  */
 public PayOrderDetailsStatusBinding(View _root, ConstraintLayout container2, MaterialTextView nameText2, MaterialTextView valueText2,
     MaterialTextView statusText2, Object _bindingComponent) {
  super(_bindingComponent, _root, 0);
  this.nameText = nameText2;
  this.valueText = valueText2;
  this.statusText = statusText2;
  this.container = container2;
 }

 /**
  * Supplies the status item for the subclass to store and bind.
  */
 public abstract void bindItem(PayOrderDetailsStatusItem payOrderDetailsStatusItem);
}
