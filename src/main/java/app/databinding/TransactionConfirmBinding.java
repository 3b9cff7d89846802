/*
 * Binds the transaction-confirm screen: a header with a title, an optional settings action icon
 * and a back action; a confirm button whose enabled state and label come from the view model; and
 * a list fed by an adapter. setVariable and four StateFlow change handlers set bits in
 * mDirtyFlags. executeBindings snapshots and clears them, rereads and re-registers only the flows
 * whose masks match, and writes the matching views. Header actions with ids 1 and 2 call clickMenu
 * and clickBack, and the button calls clickNext; each does nothing while the view model is null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import adapters.BaseItemAdapter;
import kotlinx.coroutines.flow.StateFlow;
import app.binding2.ViewBindings;

public final class TransactionConfirmBinding extends TransactionConfirmBinding3 implements com.veltero.app.generated.callback.HeaderAction$Listener, com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * -1L until the constructor's invalidateAll narrows it to the initial bit 0x40.
     */
    public long mDirtyFlags = -1L;
    public final DialogBuilder mCallback12;
    public final DialogBuilder mCallback11;
    public final ClickBinding mCallback13;
    /** The base's button and list, under the names the bindings below read. */
    public final MaterialButton transactionConfirmButton;
    public final RecyclerView transactionConfirmList;
    /**
     * Set through setVariable id 2 with bit 0x10, and written to the list when mask 0x50 matches.
     */
    public BaseItemAdapter adapter;

    public TransactionConfirmBinding(View root) {
        // Four slots: the root layout at 0, header at 1, list at 2 and button at 3. No extra id
        // map is needed.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private TransactionConfirmBinding(View root, Object[] bindings) {
        super(root
            , (RecyclerView) bindings[2]
            , (HeaderView) bindings[1]
            , (MaterialButton) bindings[3]
            , null
            );
        // The aliases must be assigned before the setTag calls below, which go through them.
        this.transactionConfirmButton = this.button;
        this.transactionConfirmList = this.list;
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.transactionConfirmButton.setTag(null);
        this.transactionConfirmList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback12 = new DialogBuilder(2, 6, this);
        // Ids 1 and 2 match the sourceId cases in _internalCallbackOnAction: mCallback11 (1, the
        // header action) opens the menu, and mCallback12 (2, the header back) goes back.
        // mCallback13 serves the confirm button.
        mCallback11 = new DialogBuilder(1, 6, this);
        mCallback13 = new ClickBinding(this, 3);
        // Runs last, after all views and callbacks are assigned, because the first pass uses every
        // one of them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every write mask (0x61, 0x62, 0x64, 0x68 and 0x50), so the first pass
            // writes all views and attaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the index passed to updateStateFlowRegistration in executeBindings(): 0 title, 1 enableGasChange,
        // 2 enabledNext, 3 actionName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((StateFlow<StringResArgs>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableGasChange((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledNext((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActionName((StateFlow<StringResArgs>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(StateFlow<StringResArgs> ViewModelTitle, int fieldId) {
        // fieldId 0 is a change to the flow's value. Other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 belongs to mask 0x61, which rereads the title and sets the header title.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableGasChange(StateFlow<Boolean> ViewModelEnableGasChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 belongs to mask 0x62, which recomputes the header action icon.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledNext(StateFlow<Boolean> ViewModelEnabledNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 belongs to mask 0x64, which recomputes the button's enabled state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionName(StateFlow<StringResArgs> ViewModelActionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 belongs to mask 0x68, which rewrites the button's label.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so changes flagged during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseItemAdapter adapter = this.adapter;
        TransactionConfirmContract.ViewModel viewModel = this.viewModel;
        StringResArgs ViewModelTitleValue;
        StringResArgs ViewModelActionNameGet;
        Drawable RootViewContextGetDrawable;
        boolean nextEnabled;

        // 0x6f is the union of the four flow masks. Each mask is one flow bit plus the viewModel
        // bit 0x20 and the initial bit 0x40, so an adapter-only change (0x10) reads no flows.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                StateFlow<StringResArgs> ViewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                } else {
                    ViewModelTitle = null;
                }
                // Index 0 here is the localFieldId that onFieldChange later receives for this
                // flow. Re-registering tracks whichever flow the current view model returns.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleValue = ViewModelTitle.getValue();
                } else {
                    ViewModelTitleValue = null;
                }
            } else {
                ViewModelTitleValue = null;
            }
            long gasChangeFlags = dirtyFlags & 0x62L;
            if (gasChangeFlags != 0L) {
                StateFlow<Boolean> ViewModelEnableGasChange;
                if (viewModel != null) {
                    // read viewModel.enableGasChange
                    ViewModelEnableGasChange = viewModel.getEnableGasChange();
                } else {
                    ViewModelEnableGasChange = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelEnableGasChange);
                // A null flow or a null value unboxes to false.
                boolean enableGasChange = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEnableGasChange != null ? ViewModelEnableGasChange.getValue() : null);
                if (gasChangeFlags != 0L) {
                    // Records the branch in bit 0x100 for true or 0x80 for false, as in the flag
                    // mapping.
                    dirtyFlags |= enableGasChange ? 0x100L : 0x80L;
                }
                // The settings icon is loaded from the header's context only when gas change is
                // enabled. Example: enableGasChange false passes null to setHeaderActionIcon.
                if (enableGasChange) {
                    RootViewContextGetDrawable = ViewBindings.loadDrawable(this.header.getContext(), R.drawable.ic_transaction_confirm_settings);
                } else {
                    RootViewContextGetDrawable = null;
                }
            } else {
                RootViewContextGetDrawable = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                StateFlow<Boolean> ViewModelEnabledNext;
                if (viewModel != null) {
                    // read viewModel.enabledNext
                    ViewModelEnabledNext = viewModel.getEnabledNext();
                } else {
                    ViewModelEnabledNext = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelEnabledNext);
                // A null flow or value gives false, so the button stays disabled without a view
                // model.
                nextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEnabledNext != null ? ViewModelEnabledNext.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                StateFlow<StringResArgs> ViewModelActionName;
                if (viewModel != null) {
                    // read viewModel.actionName
                    ViewModelActionName = viewModel.getActionName();
                } else {
                    ViewModelActionName = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelActionName);
                if (ViewModelActionName != null) {
                    ViewModelActionNameGet = ViewModelActionName.getValue();
                } else {
                    ViewModelActionNameGet = null;
                }
            } else {
                ViewModelActionNameGet = null;
            }
        } else {
            ViewModelActionNameGet = null;
            ViewModelTitleValue = null;
            nextEnabled = false;
            // These defaults are never written, because every write block whose mask matches none
            // of the bits is skipped.
            RootViewContextGetDrawable = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.header.setHeaderActionIcon(RootViewContextGetDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.header.setHeaderTitle(ViewModelTitleValue);
        }
        // Listeners are attached once. They read this.viewModel at click time, so a new view model
        // needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.header.setOnActionClickListener(mCallback11);
            this.header.setOnBackClickListener(mCallback12);
            this.transactionConfirmButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.transactionConfirmButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.transactionConfirmButton, ViewModelActionNameGet);
        }
        // 0x50 is the adapter bit 0x10 plus the initial bit 0x40, so a view model change alone
        // does not reset the list's adapter.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.transactionConfirmList.setAdapter(adapter);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                TransactionConfirmContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickMenu();
                }
                break;
            }
            case 2: {
                TransactionConfirmContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked: mCallback13 is the only ClickBinding made here.
        TransactionConfirmContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNext();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the adapter and 23 is the view model. Any other id returns false.
        if (2 == variableId) {
            this.adapter = (BaseItemAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            if (23 != variableId) {
                return false;
            }
            this.viewModel = (TransactionConfirmContract.ViewModel) variable;
            synchronized(this) {
                // 0x20 is in all four flow masks, so every flow of the new view model is reread
                // and re-registered in place of the old ones.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.enableGasChange
        flag 2 (0x4L): viewModel.enabledNext
        flag 3 (0x8L): viewModel.actionName
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): enableGasChange is false
        flag 8 (0x100L): enableGasChange is true
    flag mapping end*/
}
