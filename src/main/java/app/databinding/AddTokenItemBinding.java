/*
 * Binds a clickable add-token row whose root layout forwards taps to the
 * WalletMainTokenAddListeners kept in the inherited data field. setVariable stores that object and
 * sets dirty bit 1, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock, then attaches the click listener to the root only when bit 2 is set. The click
 * callback reads the data field when the tap happens, so swapping the listeners object never needs
 * the view to be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenAddListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AddTokenItemBinding extends ActionHeaderBindingBase implements OnClickListener$Listener {
    // Views without bindings, mapped to their index in the bound views array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ClickBinding clickListener;
    /**
     * Bit 1 means the data variable changed and bit 2 means a full rebind is due. The value is
     * guarded by the instance lock wherever it is read or written.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.addTokenIcon, 1);
        VIEWS_WITH_IDS.put(R.id.addTokenName, 2);
    }

    public AddTokenItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, VIEWS_WITH_IDS));
    }

    private AddTokenItemBinding(View view, Object[] boundViews) {
        super(null, view, 0, (ShapeableImageView) boundViews[1], (MaterialTextView) boundViews[2]);
        // -1 marks every bit dirty at first, and the invalidateAll call at the end of the
        // constructor then replaces it with 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is unused by the callback, because this binding has only one clickable view.
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null data field makes the tap do nothing rather than throw.
        WalletMainTokenAddListeners walletMainTokenAddListeners = (WalletMainTokenAddListeners) this.data;
        if (walletMainTokenAddListeners != null) {
            walletMainTokenAddListeners.clickAddToken();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 alone is ignored here. For example, after setVariable(14, x) the flags are 1, 1 &
        // 2 is 0, and nothing on screen changes.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 14 is the only variable id accepted, and any other id returns false so the caller can
        // try elsewhere.
        if (14 != variableId) {
            return false;
        }
        this.data = (WalletMainTokenAddListeners) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
        return true;
    }
}
