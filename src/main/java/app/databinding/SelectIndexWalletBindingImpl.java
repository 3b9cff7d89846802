/*
 * Binds the wallet-index picker dialog: a list of wallet items and a progress bar. setVariable
 * stores the adapter (bit 2) or the view model (bit 4). executeBindings registers the view model's
 * StateFlow of items under local field 0, so each emission comes back through onFieldChange as bit
 * 1 and schedules another pass. The progress bar is shown while that list is empty, and the
 * adapter is set on the RecyclerView when it changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import app.platform.NavigationHelper;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogContract;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem;
import app.ui.seed.SeedItemLayoutProvider;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class SelectIndexWalletBindingImpl extends SelectIndexWalletDialogBinding {
 public static final SparseIntArray VIEW_IDS = new SparseIntArray();
 public long dirtyFlags;
 public final ProgressBar progressBar;

 static {
  // The title view is found by its id and put in slot 3; nothing binds to it.
  VIEW_IDS.put(R.id.title, 3);
 }

 public SelectIndexWalletBindingImpl(View view) {
  this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS));
 }

 private SelectIndexWalletBindingImpl(View view, Object[] bindings) {
  // Slot 1 is the RecyclerView handed to the base class, and slot 2 is the progress bar kept here.
  super(view, (RecyclerView) bindings[1], null);
  this.dirtyFlags = -1;
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.progressBar = (ProgressBar) bindings[2];
  this.progressBar.setTag(null);
  this.recyclerView.setTag(null);
  view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
  invalidateAll();
 }

 @Override
 public final void executeBindings() {
  long dirty;
  boolean empty = false;
  synchronized (this) {
   dirty = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  SeedItemLayoutProvider adapter = this.callback;
  SelectIndexWalletDialogContract.ViewModel model = this.viewModel;
  // 10 = 8 | 2 (full refresh or new adapter); 13 = 8 | 4 | 1 (full refresh, new view model or a
  // new list emitted).
  long adapterDirty = dirty & 10;
  long valuesDirty = dirty & 13;
  if (valuesDirty != 0) {
   List<SelectIndexWalletItem> list = null;
   StateFlow<List<SelectIndexWalletItem>> values = model != null ? model.getValues() : null;
   // Re-registers on every pass so a replaced view model's StateFlow is observed and the old one
   // dropped.
   androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, values);
   if (values != null) {
    list = values.getValue();
   }
   if (list != null) {
    // empty stays false when the model, the flow or its value is null, so the progress bar hides
    // then too.
    empty = list.isEmpty();
   }
  }
  if (valuesDirty != 0) {
   // Visible while the list is empty, gone once it has items.
   NavigationHelper.setVisibleOrGone(this.progressBar, empty);
  }
  if (adapterDirty != 0) {
   this.recyclerView.setAdapter(adapter);
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.dirtyFlags != 0) {
    return true;
   }
   return false;
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   // Bit 8 is in both masks, so a full refresh redoes the adapter and the list state.
   this.dirtyFlags = 8;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // Only local field 0, the registered values flow, is observed.
  if (localFieldId != 0) {
   return false;
  }
  return onChangeViewModelValues((StateFlow) object, fieldId);
 }

 private boolean onChangeViewModelValues(StateFlow stateFlow, int fieldId) {
  // Field id 0 means the observed object changed as a whole; any other id is ignored.
  if (fieldId != 0) {
   return false;
  }
  synchronized (this) {
   // Returning true makes ViewDataBinding request the rebind, so no requestRebind call is needed
   // here.
   this.dirtyFlags |= 1;
  }
  return true;
 }

 @Override
 public final boolean setVariable(int variableId, Object variable) {
  // Id 2 sets the adapter callback and id 23 the view model; other ids return false.
  if (2 == variableId) {
   this.callback = (SeedItemLayoutProvider) variable;
   synchronized (this) {
    this.dirtyFlags |= 2;
   }
   notifyPropertyChanged(2);
   requestRebind();
  } else if (23 != variableId) {
   return false;
  } else {
   this.viewModel = (SelectIndexWalletDialogContract.ViewModel) variable;
   synchronized (this) {
    this.dirtyFlags |= 4;
   }
   notifyPropertyChanged(23);
   requestRebind();
  }
  return true;
 }
}
