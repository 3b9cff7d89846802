/*
 * Binds the wallet-protection screen. The primary button exports the seed phrase and the secondary
 * button goes on to the next step, both by calling the view model. Clicks arrive in
 * _internalCallbackOnClick with a source id that picks the view model method. executeBindings
 * attaches both listeners only on the full-rebind bit, and setting the view model changes no
 * views, because callbacks read the view model when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

public final class ProtectWalletBinding2 extends ProtectWalletBinding implements OnClickListener$Listener {
    // Views without bindings, mapped to their index in the bound views array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ClickBinding exportClickListener;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind is due.
     */
    public long mDirtyFlags;
    public final ClickBinding nextClickListener;

    static {
        // These views have ids but no bound expressions, and they sit at indices 3 to 5 of the
        // bound views array after the root and two buttons.
        VIEWS_WITH_IDS.put(R.id.protectImage, 3);
        VIEWS_WITH_IDS.put(R.id.protectTitle, 4);
        VIEWS_WITH_IDS.put(R.id.protectDescription, 5);
    }

    public ProtectWalletBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, VIEWS_WITH_IDS));
    }

    private ProtectWalletBinding2(View view, Object[] boundViews) {
        super(null, view, (MaterialButton) boundViews[1], (MaterialButton) boundViews[2]);
        this.mDirtyFlags = -1;
        this.primaryButton.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 2 routes to clickNext and id 1 to clickExportSeedPhrase. The ids must match
        // the branches in _internalCallbackOnClick.
        this.nextClickListener = new ClickBinding(this, 2);
        this.exportClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A source id other than 1 or 2, or a null view model, leaves the click with no effect.
        if (sourceId == 1) {
            ProtectWalletContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickExportSeedPhrase();
            }
        } else if (sourceId == 2) {
            ProtectWalletContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNext();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The primary button gets the export listener and the secondary button gets the next
        // listener. Bit 1 (view model) is not checked, so flags 1 attach nothing.
        if ((dirtyFlags & 2) != 0) {
            this.primaryButton.setOnClickListener(this.exportClickListener);
            this.secondaryButton.setOnClickListener(this.nextClickListener);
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
        if (23 == variableId) {
            // Variable id 23 is the view model. Any other id returns false without marking
            // anything dirty.
            this.viewModel = (ProtectWalletContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
