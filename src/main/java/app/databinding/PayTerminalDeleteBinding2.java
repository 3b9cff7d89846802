/*
 * Binds a delete-terminal confirmation dialog to its view model. The terminal StateFlow supplies
 * the id shown in the message view and decides whether the delete button is enabled, while the
 * cancel and delete buttons forward clicks to the view model. State changes set bits in dirtyFlags
 * (1 for a terminal flow emission, 2 for a new view model, 4 for a full invalidation) and request
 * a rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * they cover. The StateFlow registration made in executeBindings is what routes later emissions
 * into onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayTerminalEntity;
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import kotlinx.coroutines.flow.StateFlow;

public final class PayTerminalDeleteBinding2 extends PayTerminalDeleteBinding implements OnClickListener$Listener {
    /**
     * Starts as -1 so every bit is set until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public final ClickBinding deleteCallback;

    public final ClickBinding closeCallback;

    /**
     * Maps the view ids of untagged views to slots 4 to 6 of the array that mapBindings returns.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 4);
        viewIds.put(com.veltero.wallet.app.R.id.desc, 5);
        viewIds.put(com.veltero.wallet.app.R.id.terminalId, 6);
    }

    public PayTerminalDeleteBinding2(View root) {
        // mapBindings fills a 7-slot array: tagged views take slots 0 to 3 and the ids from
        // viewIds take the rest.
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private PayTerminalDeleteBinding2(View root, Object[] objects) {
        super(null, root, (MaterialButton) objects[3], (MaterialButton) objects[2], (MaterialTextView) objects[1]);

        MaterialTextView descView = (MaterialTextView) objects[5];
        MaterialTextView terminalIdView = (MaterialTextView) objects[6];
        MaterialTextView titleView = (MaterialTextView) objects[4];
        this.cancelButton.setTag(null);

        this.deleteButton.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        this.messageView.setTag(null);

        // Storing the binding on the root view lets it be looked up from that view later.
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);

        // Source ids 1 and 2 are the cases handled in _internalCallbackOnClick.
        this.deleteCallback = new ClickBinding(this, 1);
        this.closeCallback = new ClickBinding(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTerminal((StateFlow<PayTerminalEntity>) object, localFieldId2);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String terminalId = null;
        PayTerminalDeleteDialogContract.ViewModel viewModel = (PayTerminalDeleteDialogContract.ViewModel) this.viewModel;
        boolean stateOrdinal = false;
        PayTerminalEntity state = null;
        StateFlow<PayTerminalEntity> viewModelTerminal = null;

        // Mask 7 covers all three bits, so any change re-reads the terminal. Registering the flow
        // on local field 0, even when it is null, replaces the previous subscription.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelTerminal = viewModel.getTerminal();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTerminal);

            if (viewModelTerminal != null) state = viewModelTerminal.getValue();

            if (state != null) terminalId = state.getId();
        }

        if ((dirtyFlags & 7L) != 0) {
            // The delete button is enabled only while the flow holds a terminal. With no view
            // model or a null value, the message text is set to null and the button is disabled.
            stateOrdinal = state != null;
        }

        // Click listeners are attached only on a full invalidation (bit 4), since the callbacks
        // read the view model at click time.
        if ((dirtyFlags & 4L) != 0) this.cancelButton.setOnClickListener(this.closeCallback);

        if ((dirtyFlags & 4L) != 0) this.deleteButton.setOnClickListener(this.deleteCallback);

        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageView, terminalId);
            deleteButton.setEnabled(stateOrdinal);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        switch(variableId) {
            case 23:
                this.viewModel = (PayTerminalDeleteDialogContract.ViewModel) _variable;
                synchronized(this) {
                    // Bit 2 alone still matches mask 7, so a new view model re-subscribes to its
                    // terminal flow and refreshes the views.
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PayTerminalDeleteDialogContract.ViewModel viewModel = (PayTerminalDeleteDialogContract.ViewModel) this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickDelete();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickClose();
                }
                break;
            }
        }
    }

    private boolean onChangeViewModelTerminal(StateFlow<PayTerminalEntity> ViewModelTerminal, int fieldId) {
        // Only field id 0 from the terminal flow registration marks bit 1; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
