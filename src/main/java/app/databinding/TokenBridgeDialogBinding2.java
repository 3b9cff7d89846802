/*
 * Binds the token bridge dialog. A BridgeTokenItemProvider given as variable 2 is installed as the
 * RecyclerView's adapter, and the view model given as variable 23 is only stored. executeBindings
 * acts on bit 0x1 (new provider) or 0x4 (full invalidation).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogContract;
import com.google.android.material.textview.MaterialTextView;

import app.bridge.token.BridgeTokenItemProvider;

public final class TokenBridgeDialogBinding2 extends TokenBridgeDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // The title is found by its id and placed in slot 2 instead of being found through a
        // binding tag.
        sViewsWithIds.put(R.id.title, 2);
    }

    public long dirtyFlags = -1L;

    public TokenBridgeDialogBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TokenBridgeDialogBinding2(View view, Object[] objArray) {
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
        BridgeTokenItemProvider callback = this.callback;

        // Example: after construction the bits are 0x4, and 0x4 & 0x5 is non-zero. The adapter is
        // therefore set even when no provider has been given yet, in which case it is null.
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
  // Nothing is observed here.
  return false;
}

    @Override
public final boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
    if (2 == variableId) {

  callback = (BridgeTokenItemProvider) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
}
else if (23 == variableId) {

  // Stored only; no dirty bit or rebind follows, so no view updates from it.
  viewModel = (TokenBridgeDialogContract.ViewModel) variable;
}
else {
  variableSet = false;
}
    return variableSet;
}
}
