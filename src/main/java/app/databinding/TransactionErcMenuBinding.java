package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract;
import com.google.android.material.button.MaterialButton;

/**
 * Holds only the confirm button and the view model. 0 goes into the _localFieldCount slot.
 */
public abstract class TransactionErcMenuBinding extends h_2 {

  public final MaterialButton confirmButton;

  public TransactionErcMenuDialogContract.ViewModel mViewModel;

  public TransactionErcMenuBinding(Object _bindingComponent, View _root,
      MaterialButton confirmButton) {
    super(_root, 0, _bindingComponent);
    this.confirmButton = confirmButton;
  }
}
