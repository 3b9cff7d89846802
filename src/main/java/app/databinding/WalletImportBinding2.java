/*
 * Binds the import-from-private-key screen by watching the view model's private key, next-enabled
 * flag and wallet type StateFlows. It writes the key into the input view, enables the button from
 * the flag and shows the wallet type's title. Flow changes and a view model swap OR bits into
 * dirtyFlags and request a rebind; executeBindings consumes them under the instance lock and
 * updates only the views tied to set bits. A full pass also attaches the header, button, input and
 * container listeners, whose callbacks forward to view model methods.
 */
package app.databinding;

import app.utils.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.ActionInputChanged$Listener;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WalletImportBinding2 extends WalletImportBinding implements ActionInputChanged$Listener, HeaderAction$Listener, OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding tags, so mapBindings places them by id in slots 7 to 9 of its
        // 10-slot array.
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.inputGroup, 8);
        sViewsWithIds.put(R.id.walletTypeIcon, 9);
    }

    public final DialogBuilder addressCreateListener;
    public final DialogBuilder backListener;
    public final ClickBinding saveListener;
    public final ClickBinding changeTypeListener;
    public final MaterialTextView walletTypeText;
    /**
     * Created in a field initializer, so it exists before the constructor body and before any
     * rebind; executeBindings attaches it to the input view.
     */
    public final PrivateKeyInverseListener watcher = new PrivateKeyInverseListener(this);
    /**
     * Bits: 0x1 privateKey, 0x2 nextEnabled, 0x4 walletType, 0x8 view model, 0x10 full rebind.
     * invalidateAll replaces the -1 start with 0x10.
     */
    public long dirtyFlags = -1L;

    public WalletImportBinding2(
            View root
    ) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private WalletImportBinding2(
            View root,
            Object[] bindings
    ) {
        super(null, root, (HeaderView) bindings[1], (MaterialButton) bindings[6], (ShapeableImageView) bindings[3], (InputView) bindings[2], (ConstraintLayout) bindings[4]);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 5 is kept here as walletTypeText, and executeBindings writes the wallet type title
        // to it.
        this.walletTypeText = (MaterialTextView) bindings[5];
        this.walletTypeText.setTag(null);
        this.button.setTag(null);
        this.iconImage.setTag(null);
        this.inputView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.addressCreateListener = new DialogBuilder(2, 3, this);
        this.backListener = new DialogBuilder(1, 6, this);
        // ClickBinding numbers match _internalCallbackOnClick: 4 calls clickSave and 3 calls
        // clickChangeType. All four listeners are set before invalidateAll requests the pass that
        // attaches them.
        this.saveListener = new ClickBinding(this, 4);
        this.changeTypeListener = new ClickBinding(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Setting 0x8 makes the next pass re-register all three flows against the new view model.
        // Any other variable id returns false.
        if (23 == variableId) {
            this.viewModel = (WalletImportContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match those given to updateStateFlowRegistration: 0 private key, 1 next enabled, 2
        // wallet type. A true result asks ViewDataBinding to rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelPrivateKey((MutableStateFlow) object, fieldId);
            case 1:
                return this.onChangeViewModelNextEnabled((StateFlow) object, fieldId);
            case 2:
                return this.onChangeViewModelWalletType((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrivateKey(
            MutableStateFlow object,
            int fieldId
    ) {
        // Only fieldId 0, the whole-value change, sets the bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNextEnabled(
            StateFlow object,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelWalletType(
            StateFlow object,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets a change made during this pass set new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletImportContract.ViewModel ViewModel = this.viewModel;
        String viewModelPrivateKey = null;
        Boolean viewModelNextEnabled = null;
        String viewModelWalletTypeGetTitle = null;
        boolean viewModelNextEnabledSafeUnbox = false;
        ProtocolType viewModelWalletType = null;
        // Each block runs on its own bit or on 0x8 or 0x10. For example, flags 0x2 from a
        // nextEnabled change enter only the 0x1a block, so only the button and icon update.
        if ((dirtyFlags & 0x1fL) != 0) {
            MutableStateFlow<String> stateFlow1 = null;
            StateFlow<Boolean> stateFlow2 = null;
            StateFlow<ProtocolType> stateFlow3 = null;
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model leaves the flow null. Registering null removes the slot-0
                // observer, and the key passed on is null.
                if (ViewModel != null) {
                    stateFlow1 = ViewModel.getPrivateKey();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow1);
                if (stateFlow1 != null) {
                    // read value of ViewModel.privateKey inside of 'if'
                    viewModelPrivateKey = stateFlow1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    stateFlow2 = ViewModel.getNextEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow2);
                if (stateFlow2 != null) {
                    // read value of ViewModel.nextEnabled inside of 'if'
                    viewModelNextEnabled = stateFlow2.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the button is disabled while the
                // flag or the view model is missing.
                viewModelNextEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextEnabled);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    stateFlow3 = ViewModel.getWalletType();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow3);
                if (stateFlow3 != null) {
                    // read value of ViewModel.walletType inside of 'if'
                    viewModelWalletType = stateFlow3.getValue();
                }
                // A null wallet type leaves the title null, and that null is then set on
                // walletTypeText.
                if (viewModelWalletType != null) {
                    viewModelWalletTypeGetTitle = viewModelWalletType.getTitle();
                }
            }
        }
        // These listeners depend on no flow value, so they are attached only in a full pass. The
        // watcher is attached here, before setTextOrEmpty runs later in the same pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerView.setOnBackClickListener(this.backListener);
            this.button.setOnClickListener(this.saveListener);
            // enable the input's action button and route its clicks to the address-create callback
            this.inputView.setQrEnabled(true);
            this.inputView.action1View.setOnClickListener(v -> this.addressCreateListener.onAction());
            this.inputView.onTextChanged(String.valueOf(this.inputView.editText.getText()));
            AppUtils.setAttrChangeListener(this.inputView, this.watcher);
            this.container.setOnClickListener(this.changeTypeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletTypeText, viewModelWalletTypeGetTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.button.setEnabled(viewModelNextEnabledSafeUnbox);
            // The icon gets the boxed value, which can be null, while setEnabled above gets the
            // unboxed one.
            NavigationHelper.showIf(this.iconImage, viewModelNextEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            AppUtils.setTextOrEmpty(this.inputView, viewModelPrivateKey);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads viewModel at click time, so a null view model or an unknown source id does
        // nothing.
        switch(sourceId) {
            case 3: {
                final com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract.ViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.clickChangeType();
                }
                return;
            }
            case 4: {
                final com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract.ViewModel ViewModel1 = this.viewModel;
                if (ViewModel1 != null) {
                    ViewModel1.clickSave();
                }
                return;
            }
        }
    }

    @Override
    public final void _internalCallbackOnAction1(int sourceId) {
        final com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickAddressCreate();
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        final com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
}
