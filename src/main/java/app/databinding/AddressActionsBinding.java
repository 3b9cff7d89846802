/*
 * Abstract binding for an address-actions dialog that keeps the dialog's close button and its view
 * model for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class AddressActionsBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton closeButton;
   public AddressActionsDialogContract.ViewModel viewModel;

   public AddressActionsBinding(Object _bindingComponent, View _root, MaterialButton closeButton) {
      // Reserves two observable field slots for the subclass.
      super(_bindingComponent, _root, 2);
      this.closeButton = closeButton;
   }
}
