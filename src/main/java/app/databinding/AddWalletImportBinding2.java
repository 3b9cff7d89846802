/*
 * Binds the add-wallet import dialog's three clickable views to its ViewModel. The constructor
 * maps the four tagged views and creates one ClickBinding per clickable view. It then calls
 * invalidateAll, so the first executeBindings attaches the listeners. Clicks land in
 * _internalCallbackOnClick, which reads the current viewModel at click time and does nothing while
 * it is null. Dirty bit 1 marks a new viewModel and bit 2 the initial pass. Only bit 2 drives any
 * view work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;

public final class AddWalletImportBinding2 extends AddWalletImportBinding implements OnClickListener$Listener {

    @Nullable
    public final ClickBinding mCallback9;

    @Nullable
    public final ClickBinding mCallback10;

    @Nullable
    public final ClickBinding mCallback11;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final MaterialTextView mboundView1;

    @NonNull
    public final MaterialTextView mboundView2;

    public AddWalletImportBinding2(View root) {
        // mapBindings returns an array of four slots, one per tagged view: 0 is the root layout, 1
        // and 2 are the text views and 3 is the button.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private AddWalletImportBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[3]);
        // Clears the data binding tag the view carried from the layout; mapBindings has already
        // used these tags to fill the array.
        this.importListener.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // The numbers 3, 1 and 2 match the switch cases below: 3 calls clickBack, 1 calls
        // clickImportFromSeed and 2 calls clickImportFromPrivateKey.
        this.mCallback9 = new ClickBinding(this, 3);
        this.mCallback10 = new ClickBinding(this, 1);
        this.mCallback11 = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        AddWalletImportDialogContract.ViewModel viewModel;
        // The viewModel field is read afresh on each click, so a viewModel set after binding is
        // used without a rebind; unknown ids are ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickImportFromSeed();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickImportFromPrivateKey();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on the initial pass (bit 2). A later setVariable sets bit 1
        // alone and leaves them in place.
        if ((j & 2) != 0) {
            this.importListener.setOnClickListener(this.mCallback9);
            this.mboundView1.setOnClickListener(this.mCallback10);
            this.mboundView2.setOnClickListener(this.mCallback11);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 23 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (23 != variableId) {
            return false;
        }
        AddWalletImportDialogContract.ViewModel viewModel = (AddWalletImportDialogContract.ViewModel) variable;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
