package app.databinding;

import app.binding.callback.DialogBuilder;
import app.binding.ClickBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindings;
import app.adapter.NetworkItemAdapter;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract;
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the connection details screen. Header back, the button in slot 10 and the first label are
 * routed to the view model, and text is redrawn from the wallet and connection flows.
 */
public final class WalletConnectDetailsBinding2 extends WalletConnectDetailsBinding implements OnClickListener$Listener, HeaderAction$Listener {

    public final DialogBuilder mCallback35;

    public final ClickBinding mCallback36;

    public final ClickBinding mCallback37;

    // Bits 0-1: view model flows, bit 2: adapter, bit 3: view model, bit 4: full rebind.
    public long mDirtyFlags;

    /**
     * The button in slot 10 is kept here because it is not passed to the base constructor. It
     * carries the disconnect click.
     */
    public final MaterialButton mboundView10;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dataGroup, 11);
        sparseIntArray.put(R.id.name, 12);
        sparseIntArray.put(R.id.messageGroup, 13);
        sparseIntArray.put(R.id.messageTitle, 14);
        sparseIntArray.put(R.id.networkGroup, 15);
        sparseIntArray.put(R.id.networkName, 16);
        sparseIntArray.put(R.id.networkArrow, 17);
        sparseIntArray.put(R.id.networksTitle, 18);
    }

    public WalletConnectDetailsBinding2(View view) {
        // Nineteen slots cover indices 0 to 18.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private WalletConnectDetailsBinding2(View view, Object[] objArr) {
        // The slot indices and casts must match the layout. Slot 9 is the list, and slots 3 to 8
        // are text views.
        super(null, view, (MaterialTextView) objArr[3], (HeaderView) objArr[1], (ShapeableImageView) objArr[2], (MaterialTextView) objArr[4], (RecyclerView) objArr[9], (MaterialTextView) objArr[5], (MaterialTextView) objArr[8], (MaterialTextView) objArr[6], (MaterialTextView) objArr[7]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.header.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        MaterialButton materialButton = (MaterialButton) objArr[10];
        this.mboundView10 = materialButton;
        materialButton.setTag(null);
        this.subtitle.setTag(null);
        this.list.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source 3 is the button in slot 10, source 2 is label1 and source 6 is the header back
        // action. The click ids must match the cases in _internalCallbackOnClick.
        this.mCallback36 = new ClickBinding(this, 3);
        this.mCallback35 = new DialogBuilder(1, 6, this);
        this.mCallback37 = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        WalletConnectDetailsContract.ViewModel viewModel = this.walletConnectViewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WalletConnectDetailsContract.ViewModel viewModel;
        if (sourceId != 2) {
            if (sourceId == 3 && (viewModel = this.walletConnectViewModel) != null) {
                viewModel.clickDisconnect();
                return;
            }
            return;
        }
        WalletConnectDetailsContract.ViewModel viewModel2 = this.walletConnectViewModel;
        if (viewModel2 != null) {
            viewModel2.clickUrl();
        }
    }

    @Override
    public final void executeBindings() {
        String walletIcon;
        String walletName;
        String publicKey;
        String icon;
        String description;
        String url;
        String name;
        StateFlow<ConnectionEntity> data;
        StateFlow<WalletDataEntity> wallet;
        long j;
        ConnectionEntity value;
        WalletDataEntity value2;
        synchronized (this) {
            // Read and cleared under the lock, so changes during this pass set bits for the next
            // one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NetworkItemAdapter networkItemAdapter = this.bindingComponent;
        WalletConnectDetailsContract.ViewModel viewModel = this.walletConnectViewModel;
        // 20 = 16 + 4. The adapter is reapplied only on a full rebind or an adapter change, not on
        // a view model change.
        long adapterFlags = j & 20;
        // 27 = 16 + 8 + 2 + 1, every bit that feeds the flow-derived text.
        if ((27 & j) != 0) {
            // 25 = 16 + 8 + 1. A null flow or null value leaves all three wallet strings null.
            if ((j & 25) != 0) {
                if (viewModel != null) {
                    wallet = viewModel.getWallet();
                } else {
                    wallet = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, wallet);
                if (wallet != null) {
                    value2 = wallet.getValue();
                } else {
                    value2 = null;
                }
                if (value2 != null) {
                    walletName = value2.getWalletName();
                    walletIcon = value2.getWalletIcon();
                    publicKey = value2.getPublicKey();
                } else {
                    publicKey = null;
                    walletName = null;
                    walletIcon = null;
                }
            } else {
                publicKey = null;
                walletName = null;
                walletIcon = null;
            }
            // 26 = 16 + 8 + 2. A null flow or null value leaves all four connection strings null.
            if ((j & 26) != 0) {
                if (viewModel != null) {
                    data = viewModel.getData();
                } else {
                    data = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, data);
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    description = value.getDescription();
                    name = value.getName();
                    icon = value.getIcon();
                    url = value.getUrl();
                } else {
                    description = null;
                    name = null;
                    icon = null;
                    url = null;
                }
            } else {
                description = null;
                name = null;
                icon = null;
                url = null;
            }
        } else {
            walletIcon = null;
            walletName = null;
            publicKey = null;
            icon = null;
            description = null;
            url = null;
            name = null;
        }
        if ((26 & j) != 0) {
            TextViewBindingAdapter.setText(this.title, name);
            ViewBindings.loadImage(this.icon, icon, null);
            TextViewBindingAdapter.setText(this.subtitle, description);
            TextViewBindingAdapter.setText(this.label1, url);
        }
        // Listeners are attached only on a full rebind. h() is the only place bit 4 is set.
        if ((16 & j) != 0) {
            this.header.setOnBackClickListener(this.mCallback35);
            this.mboundView10.setOnClickListener(this.mCallback36);
            this.label1.setOnClickListener(this.mCallback37);
        }
        if (adapterFlags != 0) {
            this.list.setAdapter(networkItemAdapter);
        }
        if ((j & 25) != 0) {
            // label3 receives the wallet icon string as text, and label4 receives the wallet name.
            TextViewBindingAdapter.setText(this.label2, publicKey);
            TextViewBindingAdapter.setText(this.label3, walletIcon);
            TextViewBindingAdapter.setText(this.label4, walletName);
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
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StateFlow<ConnectionEntity> stateFlow = (StateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    handled = true;
                }
                return handled;
            }
            return false;
        }
        StateFlow<WalletDataEntity> stateFlow2 = (StateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                handled = true;
            }
            return handled;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        if (2 == variableId) {
            this.bindingComponent = (NetworkItemAdapter) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            this.walletConnectViewModel = (WalletConnectDetailsContract.ViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
