/*
 * Binds a dialog layout to a BridgeDetailsDialogContract.ViewModel and a BridgeDetailsAdapter.
 * setVariable stores either one and sets a dirty bit, and StateFlow emissions set bits through
 * onFieldChange. executeBindings then consumes the bits and updates only the affected views. The
 * view model's totalUsd and total flows fill titleText and subtitleText, the adapter goes on
 * bridgesList, and closeButton clicks come back through _internalCallbackOnClick to the view
 * model's clickBack. Every read and write of dirtyFlags happens under the object's monitor, so
 * flags raised during a pass survive to the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickBinding;
import app.ui.bridge.BridgeDetailsAdapter;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("all")
public final class BridgeDetailsDialogBinding2 extends BridgeDetailsDialogBinding implements
        OnClickListener$Listener {

  /**
   * Maps layout ids of views that have no binding expressions to slots 5 to 7, so mapBindings can
   * collect them beside the tagged views in slots 0 to 4.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.body, 5);
    sViewIds.put(R.id.divide, 6);
    sViewIds.put(R.id.total, 7);
  }

  // Bits 0-1: totalUsd, total flows; bit 2: adapter; bit 3: view model; bit 4: initial bind.
  public long dirtyFlags = -1L;

  @NonNull
  public final ClickBinding clickListener;

  public BridgeDetailsDialogBinding2(@NonNull View root) {
    // Collects all 8 views of the layout into one array and hands it to the private constructor,
    // which casts each slot to its view type.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
  }

  private BridgeDetailsDialogBinding2(@NonNull View root, Object[] bindings) {
    super(null, root, ((MaterialButton) bindings[4]), ((RecyclerView) bindings[1]), ((MaterialTextView) bindings[3]), ((MaterialTextView) bindings[2]));
    // Clears each tag that mapBindings read to locate the view.
    this.closeButton.setTag(null);
    this.bridgesList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    // Source id 1; the click callback ignores the id and always calls clickBack.
    clickListener = new ClickBinding(this, 1);
    // Sets only the initial-bind bit; every mask tested in executeBindings includes bit 4, so the
    // first pass fills all views.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them in one locked step, so a flow change that arrives
    // mid-pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BridgeDetailsAdapter listener = this.listener;
    BridgeDetailsDialogContract.ViewModel viewModel = this.viewModel;
    java.lang.String viewModelTotalUsdGetValue = null;
    java.lang.String viewModelTotalGetValue = null;

    // Setting the view model gives 0x8. Both 0x8 & 0x19 and 0x8 & 0x1a are nonzero, so both flows
    // are re-read, while 0x8 & 0x14 is zero, so the adapter is left alone.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        StateFlow<java.lang.String> totalUsd = null;
        if (viewModel != null) {
          totalUsd = viewModel.getTotalUsd();
        }
        // Registers the flow under local slot 0, so its emissions come back through onFieldChange
        // with localFieldId 0; with no view model a null flow is passed and the title text becomes
        // null.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, totalUsd);
        if (totalUsd != null) {
          viewModelTotalUsdGetValue = totalUsd.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        StateFlow<java.lang.String> total = null;
        if (viewModel != null) {
          total = viewModel.getTotal();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, total);
        if (total != null) {
          viewModelTotalGetValue = total.getValue();
        }
      }
    }
    // The listener reads viewModel only when clicked, so it is attached once and needs no
    // reattaching when the view model changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.closeButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.bridgesList.setAdapter(listener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTotalUsdGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTotalGetValue);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than 2 or 23 is rejected with false and leaves the flags untouched.
    if (2 == variableId) {
      this.listener = (BridgeDetailsAdapter) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      variableSet = true;
    }
    else if (23 == variableId) {
      this.viewModel = (BridgeDetailsDialogContract.ViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(23);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    // Slot numbers match those given to updateStateFlowRegistration; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
      return onChangeTotalUsd((StateFlow<java.lang.String>) obj, fieldId);
      case 1 :
      return onChangeTotal((StateFlow<java.lang.String>) obj, fieldId);
    }
    return false;
  }

  private boolean onChangeTotalUsd(StateFlow<java.lang.String> totalUsd, int fieldId) {
    // Field id 0 means the whole value changed; only then is the totalUsd bit set and true
    // returned, so a rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTotal(StateFlow<java.lang.String> total, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Copied to a local before the null check; with no view model the click is dropped.
    BridgeDetailsDialogContract.ViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.clickBack();
    }
  }
}
