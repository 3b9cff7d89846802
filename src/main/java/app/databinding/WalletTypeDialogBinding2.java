/*
 * Binds the wallet-type dialog. The list gets a WalletTypeAdapter (id 2, bit 0x2). The bottom
 * button's label follows the select flag of the view model's data flow (id 23, bit 0x4): the
 * select string when true, the create string otherwise. executeBindings registers the data flow as
 * local field 0, so its emissions set bit 0x1 through onChangeViewModelData and relabel the
 * button. A button click calls clickCreate with the adapter's selected value, but only when both
 * the view model and the adapter are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.ClickBinding;
import app.scheduling.WalletTypeAdapter;

public final class WalletTypeDialogBinding2 extends WalletTypeDialogBinding implements OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and divider are found by id into slots 3 and 4; the root, list and button fill
        // slots 0–2, giving 5 slots.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.divider, 4);
    }

    // views
    public final MaterialButton mboundView2;
    // listeners
    public final ClickBinding callback;

    public WalletTypeDialogBinding2(@Nullable View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private WalletTypeDialogBinding2(View view, Object[] bindings) {
        // Only the list goes to the base; the button is held here as mboundView2.
        super(null, view, (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.walletList.setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // listeners
        this.callback = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 passes every mask in executeBindings. Example: 0x8 & 0xd = 0x8 and 0x8 & 0xa =
            // 0x8, so the first bind sets the listener, the label and the adapter.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 takes the adapter and id 23 the view model; other ids return false.
        if (2 == variableId) {
            this.adapter = (WalletTypeAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (23 == variableId) {
            this.viewModel = (WalletTypeDialogContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the data flow registered in executeBindings, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((StateFlow<WalletTypeDialogExtra>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(StateFlow<WalletTypeDialogExtra> viewModelData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the data dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        WalletTypeAdapter adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        adapterJavaLangObjectNull = (adapter) != (null);
        // Both the view model and the adapter must be present; otherwise the click is dropped.
        if (viewModelJavaLangObjectNull) {
            if (adapterJavaLangObjectNull) {
                // The cast throws only if selected holds a non-ProtocolType object; a null
                // selection is passed through to clickCreate.
                viewModel.clickCreate((ProtocolType) (adapter.selected));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        WalletTypeAdapter adapter = this.adapter;
        // viewModel
        com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel.getData()
        kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra> viewModelData = null;
        // viewModel.data.select ? @string/select : @string/create
        java.lang.String mboundView2Createandroid_string_create = null;
        // viewModel.data.select
        boolean viewModelDataSelect = false;



        // 0xd combines data (0x1), viewModel (0x4) and the initial bind (0x8); an adapter change
        // alone gives 0x2 & 0xd = 0 and leaves the label as is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Ties the data flow's emissions to local id 0 and so to onChangeViewModelData; it
                // is called even when the flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra viewModelDataValue = viewModelData.getValue();


                    // A missing flow or value leaves select false, so the label falls back to the
                    // create string.
                    if (viewModelDataValue != null) {
                        // read viewModel.data.getValue().getSelect()
                        viewModelDataSelect = viewModelDataValue.getSelect();
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDataSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.data.select ? @string/select : @string/create
                mboundView2Createandroid_string_create = (viewModelDataSelect) ? (mboundView2.getResources().getString(com.veltero.wallet.app.R.string.select)) : (mboundView2.getResources().getString(com.veltero.wallet.app.R.string.create));
        }
        // The click listener is attached once, on the initial-bind bit.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Createandroid_string_create);
        }
        // 0xa is the adapter bit plus the initial bit. Example: a new view model gives 0x4 & 0xa =
        // 0, so the list keeps its adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.walletList.setAdapter(adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.data.select ? @string/select : @string/create
        flag 5 (0x20L): viewModel.data.select ? @string/select : @string/create
    flag mapping end*/
}
