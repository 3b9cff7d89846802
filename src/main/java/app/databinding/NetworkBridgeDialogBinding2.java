/*
 * Binds the network bridge dialog. The NetworkBridgeAdapter set as variable 2 becomes the
 * RecyclerView's adapter, while the view model set as variable 23 is stored without any rebind.
 * Bit 0x1 marks a new adapter and 0x4 a full invalidation, and executeBindings sets the adapter
 * when either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogContract;
import com.google.android.material.textview.MaterialTextView;

import app.ui.bridge2.NetworkBridgeAdapter;

public final class NetworkBridgeDialogBinding2 extends NetworkBridgeDialogBinding {

    /**
     * Maps the title view's id to slot 2, so that view is located by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.title, 2);
    }

    public long dirtyFlags = -1L;

    public NetworkBridgeDialogBinding2(View view) {
        // Three slots: 0 is the NestedScrollView root, 1 the RecyclerView and 2 the title.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private NetworkBridgeDialogBinding2(View view, Object[] objArray) {
        super(view, ((RecyclerView) objArray[1]), null
        );
MaterialTextView view0 = (MaterialTextView) objArray[2];
((NestedScrollView) objArray[0]).setTag(null);
this.recyclerView.setTag(null);

view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
// invalidate all flags
invalidateAll();
    }

    @Override
public final void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
    dirtyFlags = this.dirtyFlags;
    this.dirtyFlags = 0;
  }
        NetworkBridgeAdapter callback = this.callback;

        // 0x5 is the adapter bit plus full invalidation; a null adapter is passed as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(callback);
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
    dirtyFlags = 0x4L;
  }
  requestRebind();
}

    @Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // No observable fields are registered.
  return false;
}

    @Override
public final boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
    if (2 == variableId) {

  callback = (NetworkBridgeAdapter) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
}
else if (23 == variableId) {

  // Only the field is set: no dirty bit and no requestRebind follow, so nothing on screen reacts
  // to a new view model.
  viewModel = (NetworkBridgeDialogContract.ViewModel) variable;
}
else {
  variableSet = false;
}
    return variableSet;
}
}
