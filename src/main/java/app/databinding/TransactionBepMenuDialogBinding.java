/*
 * Abstract binding for a BEP transaction menu dialog, keeping its dismiss button and the dialog
 * view model for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class TransactionBepMenuDialogBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton dismissButton;
   public TransactionBepMenuDialogContract.ViewModel viewModel;

   public TransactionBepMenuDialogBinding(Object _bindingComponent, View _root, MaterialButton dismissButton) {
      // Reserves no observable field slots.
      super(_bindingComponent, _root, 0);
      this.dismissButton = dismissButton;
   }
}
