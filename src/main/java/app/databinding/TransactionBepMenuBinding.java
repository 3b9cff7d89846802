/*
 * Binds the BEP transaction menu dialog. Its dismiss button and its slot-1 text view are wired to
 * the view model's clickBack and clickChangeGas. Listeners are attached once on full invalidation,
 * and each click reads the view model current at that moment, so a later setVariable needs no view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionBepMenuBinding extends TransactionBepMenuDialogBinding implements OnClickListener$Listener {
  /**
   * Slot 1 text view; its clicks are routed to clickChangeGas.
   */
  public final MaterialTextView mboundView1;

  /**
   * Source id 1, attached to mboundView1 and dispatched to clickChangeGas.
   */
  public final ClickBinding clickChangeGasListener;

  /**
   * Source id 2, attached to dismissButton and dispatched to clickBack.
   */
  public final ClickBinding clickBackListener;

  // Bit set of pending binding changes
  public long mDirtyFlags;

  public TransactionBepMenuBinding(View root) {
      // Maps the tree into 3 slots: 0 root layout, 1 text view, 2 dismiss button.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private TransactionBepMenuBinding(View root, Object[] bindings) {
      super(null, root, (com.google.android.material.button.MaterialButton) bindings[2]);
    // All bits are set while constructing; invalidateAll then leaves only bit 2.
    this.mDirtyFlags = -1L;
    this.dismissButton.setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickChangeGasListener = new ClickBinding(this, 1);
    this.clickBackListener = new ClickBinding(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 is full invalidation; bit 1 is the view model.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 23 is the view model; other ids return false.
    if (23 == variableId) {
      this.viewModel = (com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract.ViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(23);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 1 alone does nothing here; only a full invalidation attaches the listeners.
    if ((dirtyFlags & 0x2L) != 0) {
      this.dismissButton.setOnClickListener(this.clickBackListener);
      this.mboundView1.setOnClickListener(this.clickChangeGasListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 calls clickChangeGas and 2 calls clickBack; with no view model bound, the click
    // is ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModeljava_lang_Object_null = false;



        viewModeljava_lang_Object_null = (viewModel) != (null);
        if (viewModeljava_lang_Object_null) {




          viewModel.clickChangeGas();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModeljava_lang_Object_null = false;



        viewModeljava_lang_Object_null = (viewModel) != (null);
        if (viewModeljava_lang_Object_null) {




          viewModel.clickBack();
        }
        break;
      }
    }
  }
}
