/*
 * Binds a dialog showing a typed-data request to a TypedDataDialogContract.ViewModel, covering
 * network, session, raw message, contract, title and wallet details. setVariable and the four
 * registered StateFlows only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and refreshes only the views tied to the flows that
 * changed. Button clicks come back through _internalCallbackOnClick and reach the view model only
 * when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedData;
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogContract;
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataSession;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.StateFlow;

public final class TypedDataDialogBinding2 extends TypedDataDialogBinding implements OnClickListener$Listener {

    /**
     * Maps views that carry no binding tag to slots 16 to 27 of the 28-slot array; the constructor
     * uses only slots 0 to 15.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x20. It is
     * only read or written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // listeners
    public final ClickBinding confirmListener;
    /**
     * Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 calls clickConfirm
     * and 2 calls clickCancel.
     */
    public final ClickBinding cancelListener;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.dataGroup, 16);
        viewIdToIndex.put(R.id.name, 17);
        viewIdToIndex.put(R.id.messageGroup, 18);
        viewIdToIndex.put(R.id.messageTitle, 19);
        viewIdToIndex.put(R.id.networkGroup, 20);
        viewIdToIndex.put(R.id.networkName, 21);
        viewIdToIndex.put(R.id.networkArrow, 22);
        viewIdToIndex.put(R.id.network, 23);
        viewIdToIndex.put(R.id.currencyHint, 24);
        viewIdToIndex.put(R.id.toTitle, 25);
        viewIdToIndex.put(R.id.txDataGroup, 26);
        viewIdToIndex.put(R.id.dataTitle, 27);
    }

    public TypedDataDialogBinding2(View view) {
        // Maps the view tree into 28 slots once and hands the array to the private constructor.
        this(view, bindViews(view));
    }

    private TypedDataDialogBinding2(View view, Object[] bindings) {
        // Slot 0 is the root LinearLayoutCompat, and slots 1 to 15 go to the super constructor in
        // its parameter order, which differs from slot order, so each cast must match both.
        super(null, view, (MaterialButton) bindings[15], (MaterialButton) bindings[14],
                (ShapeableImageView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[3], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[4],
                (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[11], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7]);
        // Each tag is cleared once mapBindings has used it to find its view.
        this.confirmButton.setTag(null);
        this.rejectButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.imageView2.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.badgeText.setTag(null);
        this.rootLayout.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.confirmListener = new ClickBinding(this, 1);
        this.cancelListener = new ClickBinding(this, 2);
        // Sets 0x20 and requests a rebind, so the first pass reads every flow and attaches the
        // click listeners.
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 28, null, viewIdToIndex);
    }

    /**
     * Reads viewModel once into a local, so the check and the call use the same object. With no
     * view model, or a source id other than 1 or 2, the click does nothing.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                TypedDataDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TypedDataDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickCancel();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the dirty bits in one locked step, so changes arriving during this pass are
     * kept for the next one. Each value mask is its flow's bit plus 0x10 (viewModel) and 0x20
     * (full invalidate). For example, a wallet change sets 0x8, which matches 0x38 and no other
     * mask, so only label3 to label5 are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypedDataDialogContract.ViewModel viewModel = this.viewModel;
        boolean contractJavaLangObjectNull = false;
        String contractContractJavaLangObjec = null;
        StringResArgs titleFuncResult = null;
        String networkName = null;
        String sessionName = null;
        String txDataRawMessage = null;
        String sessionDesc = null;
        String sessionIcon = null;
        String sessionUrl = null;
        String networkImageUrl = null;
        String walletWalletName = null;
        String walletImageUrl = null;
        String walletPublicKey = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<String> flow = null;
                if (viewModel != null) {
                    // read viewModel.contract
                    flow = viewModel.getContract();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                if (flow != null) {
                    // read viewModel.contract.getValue()
                    contractContractJavaLangObjec = flow.getValue();
                }
                // True only when contract holds a non-null string; a missing view model or flow
                // leaves it false.
                contractJavaLangObjectNull = (contractContractJavaLangObjec) != (null);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<StringResArgs> flow2 = null;
                if (viewModel != null) {
                    // read viewModel.title
                    flow2 = viewModel.getTitle();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow2);
                if (flow2 != null) {
                    // read viewModel.title.getValue()
                    titleFuncResult = flow2.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<TypedData> flow1 = null;
                if (viewModel != null) {
                    // read viewModel.data
                    flow1 = viewModel.getData();
                }
                // Slot 2 must match case 2 in onFieldChange, and a null flow clears that slot's
                // observer.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow1);
                TypedData typedData = null;
                if (flow1 != null) {
                    // read viewModel.data.getValue()
                    typedData = flow1.getValue();
                }
                // Session and network are read only when typedData is non-null, and their fields
                // only when each of them is non-null, so any missing part leaves its strings null.
                TypedDataSession data = null;
                BalanceNetworkEntity dataNetwork = null;
                if (typedData != null) {
                    data = typedData.getSession();
                    txDataRawMessage = typedData.getRawMessage();
                    dataNetwork = typedData.getNetwork();
                }
                if (data != null) {
                    sessionDesc = data.getDesc();
                    sessionIcon = data.getIcon();
                    sessionUrl = data.getUrl();
                    sessionName = data.getName();
                }
                if (dataNetwork != null) {
                    networkImageUrl = dataNetwork.getImageUrl();
                    networkName = dataNetwork.getName();
                }
            }

            // Only the wallet name, icon and public key are taken from the entity.
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow<WalletDataEntity> flow3 = null;
                if (viewModel != null) {
                    // read viewModel.wallet
                    flow3 = viewModel.getWallet();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow3);
                WalletDataEntity data1 = null;
                if (flow3 != null) {
                    // read viewModel.wallet.getValue()
                    data1 = flow3.getValue();
                }
                if (data1 != null) {
                    walletWalletName = data1.getWalletName();
                    walletImageUrl = data1.getWalletIcon();
                    walletPublicKey = data1.getPublicKey();
                }
            }
        }
        // Click listeners are attached only on a full invalidate, not on a view model change,
        // because they read viewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.confirmButton.setOnClickListener(this.cancelListener);
            this.rejectButton.setOnClickListener(this.confirmListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same 0x34 mask that guarded the data read guards these writes, so every value
            // written here was read in this pass rather than left at its initial null.
            ViewBindings.loadImage(this.iconImage, networkImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, networkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, txDataRawMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, sessionName);
            ViewBindings.loadImage(this.imageView2, sessionIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, sessionDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, sessionUrl);
        }
        // titleFuncResult is passed on as read, and is null when there is no view model or no
        // title value.
        if ((dirtyFlags & 0x32L) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.badgeText, titleFuncResult);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // rootLayout is shown only when a contract string is present, and label1 shows that
            // string.
            NavigationHelper.setVisible(this.rootLayout, contractJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, contractContractJavaLangObjec);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, walletPublicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, walletImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label5, walletWalletName);
        }
    }

    /**
     * True while any bit is still set, including bits set after the last executeBindings cleared
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateStateFlowRegistration in executeBindings(), and each cast must match the flow type passed
     * under that id. Returns true only when a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeContract((StateFlow<java.lang.String>) object, fieldId);
            case 1:
                return onFieldChangeTitle((StateFlow<StringResArgs>) object, fieldId);
            case 2:
                return onFieldChangeData((StateFlow<TypedData>) object, fieldId);
            case 3:
                return onFieldChangeWallet((StateFlow<WalletDataEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the flow's bit and returns true; any other id leaves the bits unchanged.
     * The three methods below repeat this with bits 0x2, 0x4 and 0x8.
     */
    private boolean onFieldChangeContract(StateFlow<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangeTitle(StateFlow<StringResArgs> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangeData(StateFlow<TypedData> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangeWallet(StateFlow<WalletDataEntity> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Accepts only id 23, the view model; other ids return false and change nothing. Bit 0x10
     * makes every flow block re-read and re-register against the new view model, while the click
     * listeners tied to 0x20 are left as they were.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the view model
        if (23 == variableId) {
            this.viewModel = (TypedDataDialogContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.contract
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.wallet
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
