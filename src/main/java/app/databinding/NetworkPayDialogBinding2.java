/*
 * Binds the network-selection dialog. The only bound value is the adapter, which executeBindings
 * places into the RecyclerView; the view model variable is accepted but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import app.ui.adapter.NetworkSelectAdapter;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogContract;
import com.google.android.material.textview.MaterialTextView;

public final class NetworkPayDialogBinding2 extends NetworkPayDialogBinding {
  // Bit set of pending binding changes
  public long mDirtyFlags;

  /**
   * Slot 2 holds the title view, which has no binding expression and is placed by its id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 2);
  }

  public NetworkPayDialogBinding2(View root) {
      // Maps the view tree into a 3-slot array: 0 scroll root, 1 list, 2 title.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private NetworkPayDialogBinding2(View root, Object[] bindings) {
      // The base receives the list from slot 1; the title local is not stored.
      super(root, ((RecyclerView) bindings[1]), null);
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    MaterialTextView titleView = (MaterialTextView) bindings[2];
    this.mDirtyFlags = -1L;
    ((NestedScrollView) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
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
      // Bit 4 is full invalidation and bit 1 is the adapter. Both are in the 0x5 mask, so either
      // one re-applies the adapter.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // A null adapter is accepted and later passed to setAdapter, which leaves the list without
      // an adapter.
      this.adapter = (app.ui.adapter.NetworkSelectAdapter) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else if (23 == variableId) {
      // The view model is stored but not bound to any view
      this.viewModel = (com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogContract.ViewModel) variable;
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
    app.ui.adapter.NetworkSelectAdapter adapter = this.adapter;;
    if ((dirtyFlags & 0x5L) != 0) {
      // Also runs on the first pass before any adapter is set, so the list starts with whatever
      // this.adapter holds, possibly null.
      this.recyclerView.setAdapter(adapter);
    }
  }
}
