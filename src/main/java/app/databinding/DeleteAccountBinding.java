/*
 * Binds the delete-account dialog layout to its view model. The constructor maps the layout's
 * views, wraps two callback ids in ClickBinding objects and calls invalidateAll. The first
 * executeBindings then attaches those callbacks to the close and delete buttons. Clicks come back
 * through _internalCallbackOnClick, which calls clickClose or clickDelete on the view model by id.
 * The view model is read when a click arrives, not when binding, so setting it never requires the
 * listeners to be attached again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract;
import com.google.android.material.button.MaterialButton;

import app.binding.ClickBinding;

public final class DeleteAccountBinding extends DeleteAccountBindingBase implements OnClickListener$Listener {
    /**
     * Maps the title and description views to slots 3 and 4 of the array that mapBindings fills;
     * the constructor reads slots 0 to 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickBinding closeCallback;
    public final ClickBinding deleteCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(com.veltero.wallet.app.R.id.desc, 4);
    }

    public DeleteAccountBinding(View view) {
        // Five is the slot count, covering indices 0 to 4 used by VIEW_IDS and the constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
    }

    // Receives the views looked up once from the layout.
    private DeleteAccountBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        closeButton.setTag(null);
        deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with the dataBinding id lets this binding be looked up from the view
        // later.
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Ids 2 and 1 are what _internalCallbackOnClick receives: 2 routes to clickClose, 1 to
        // clickDelete.
        closeCallback = new ClickBinding(this, 2);
        deleteCallback = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Example: a click carrying id 1 skips this branch and reaches clickDelete; id 2 calls
        // clickClose; any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                DeleteAccountDialogContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickClose();
                    return;
                }
                return;
            }
            return;
        }
        DeleteAccountDialogContract.ViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.clickDelete();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a concurrent setVariable either lands
        // before the snapshot or leaves bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so listeners are attached on the first pass; bit 1 from
        // setVariable alone leaves them untouched.
        if ((dirtyFlags & 2) != 0) {
            closeButton.setOnClickListener(closeCallback);
            deleteButton.setOnClickListener(deleteCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings never tests
            // bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean handled;
        // Id 23 is the view model; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (23 == variableId) {
            viewModel = (DeleteAccountDialogContract.ViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
