/*
 * Binds the reset-wallet screen. It attaches two click listeners and a header back listener once,
 * and sends their callbacks to the ResetWalletContract.ViewModel set through setVariable. No view
 * observes the view model, so a new model only sets a dirty bit, and each callback reads the
 * current model when it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

public final class ResetWalletBinding2 extends ResetWalletBinding implements HeaderAction$Listener, OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickBinding mBackListener;
    public final ClickBinding mUnderstandListener;
    public final DialogBuilder mRefreshListener;
    /**
     * Bit 0x1 records a new view model and 0x2 a full rebind; only 0x2 leads to view work.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.reset, 4);
        sViewsWithIds.put(R.id.resetTitle, 5);
        sViewsWithIds.put(R.id.resetDescription, 6);
    }

    public ResetWalletBinding2(View tag) {
        this(tag, androidx.databinding.ViewDataBinding.mapBindings(null, tag, 7, null, sViewsWithIds));
    }

    private ResetWalletBinding2(View tag, Object[] bindings) {
        super(null, tag, (MaterialButton) bindings[3], (HeaderView) bindings[1], (MaterialButton) bindings[2]);
        this.mDirtyFlags = -1L;
        this.resetButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        tag.setTag(R.id.dataBinding, this);
        // resetButton's listener has id 3 and reaches clickCancel, cancelButton's has id 2 and
        // reaches clickUnderstand, and the header back action reaches clickBack through
        // _internalCallbackOnAction.
        this.mRefreshListener = new DialogBuilder(1, 6, this);
        this.mBackListener = new ClickBinding(this, 3);

        this.mUnderstandListener = new ClickBinding(this, 2);

        invalidateAll();
    }

    /**
     * Any header action calls clickBack whatever its id; without a view model it does nothing.
     */
    @Override
    public final void _internalCallbackOnAction(int n) {
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        switch (n) {
            case 3: {
                if (viewModel != null) {
                    viewModel.clickCancel();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.clickUnderstand();
                }
            }
        }

    }

    /**
     * Listeners are attached only on a full rebind, since they read viewModel at click time and
     * need nothing when it changes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {

            this.resetButton.setOnClickListener(mBackListener);
            this.header.setOnBackClickListener(mRefreshListener);
            this.cancelButton.setOnClickListener(mUnderstandListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only index 23 is accepted. The cast throws for a value of another type, and other indices
     * return false without touching the dirty bits.
     */
    @Override
    public final boolean setVariable(int index, Object args) {
        boolean result = true;
        if (23 == index) {
            this.viewModel = (ResetWalletContract.ViewModel) args;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return result;
        }
        return false;
    }
}
