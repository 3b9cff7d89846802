/*
 * Binds a dialog layout whose only bound value is a RecyclerView adapter. setVariable stores the
 * adapter and raises a dirty bit, and the framework later calls executeBindings, which consumes
 * the bits and hands the adapter to the list. The instance lock guards a dirty-flag word shared by
 * the setter path and the bind path. The constructor's call to invalidateAll seeds the first full
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config.caching.FilterOperationAdapter;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationContract;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFilterOperationBinding extends DialogFilterOperationBindingBase
        {
  /**
   * Maps the title view's id to binding slot 2, so mapBindings places that view in bindings[2].
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(com.veltero.wallet.app.R.id.title, 2);
  }

  /**
   * Bit 0x1 marks a new adapter and 0x4 a full bind. The -1 start value is replaced by 4 when the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public DialogFilterOperationBinding(final View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, DialogFilterOperationBinding.viewsWithIds));
  }

  private DialogFilterOperationBinding(final View root, Object[] bindings) {
      super(root, (RecyclerView) bindings[1], ((MaterialTextView) bindings[2]), null);
    final MaterialTextView titleView = (MaterialTextView) bindings[2];
    final ConstraintLayout oldValue = (ConstraintLayout) bindings[0];
    oldValue.setTag(null);
    ((RecyclerView) this.icon).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final long bindingDirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // bind sets its bit afterwards. That causes another pass instead of the change being lost.
      bindingDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final FilterOperationAdapter filterNetworkAdapter = (FilterOperationAdapter) this.extra;
    // 0x1: adapter changed, 0x4: initial bind
    if ((bindingDirtyFlags & 5L) != 0) {
      ((RecyclerView) this.icon).setAdapter(filterNetworkAdapter);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      this.extra = (FilterOperationAdapter) variable;
      synchronized(this) {
        this.dirtyFlags |= 1;
      }
      this.notifyPropertyChanged(2);
      this.requestRebind();
    }
    else if (23 == variableId) {
      // Only stored: no dirty bit is raised and no rebind is requested, so executeBindings does
      // not react to this value.
      this.data = (DialogFilterOperationContract) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
