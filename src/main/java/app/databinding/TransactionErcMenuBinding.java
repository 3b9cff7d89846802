/*
 * Abstract binding base for an ERC transaction menu dialog that holds just its confirm button and
 * a view model reference; it passes 0 local fields, so it has no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class TransactionErcMenuBinding extends ViewDataBinding {

  public final MaterialButton confirmButton;

  public TransactionErcMenuDialogContract.ViewModel viewModel;

  public TransactionErcMenuBinding(Object _bindingComponent, View _root,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
  }
}
