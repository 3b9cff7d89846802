/*
 * Concrete binding for a connection-proposal dialog that renders three StateFlows from its view
 * model and sends three kinds of click back to it. Setting the view model sets bit 8.
 * executeBindings then re-registers the wallets, wallet and data flows as local fields 0, 1 and 2,
 * reads their current values and updates only the views whose bits are dirty. When a registered
 * flow emits, onFieldChange sets that flow's bit (1, 2 or 4), so the next pass refreshes only its
 * views. Clicks reach _internalCallbackOnClick through ClickBinding instances built with source
 * ids 1 to 3, and are forwarded to the view model when one is set.
 */
package app.databinding;

import app.platform.NavigationHelper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogContract;
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity;
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import io.grpc.netty.AppUtils;

public final class ProposalDialogBinding2 extends ProposalDialogBinding implements OnClickListener$Listener {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ClickBinding confirmListener;
    public final ClickBinding selectWalletListener;
    public final ClickBinding cancelListener;

    static {
        // Title, data group and network name are found by id into slots 12 to 14; the constructor
        // casts them but keeps no reference.
        viewIds.put(R.id.title, 12);
        viewIds.put(com.veltero.wallet.app.R.id.dataGroup, 13);
        viewIds.put(com.veltero.wallet.app.R.id.networkName, 14);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 calls clickSelectWallet, 2 calls clickConfirm and 3 calls clickCancel; other
        // ids do nothing, and a null view model turns every click into a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ProposalDialogContract.ViewModel model = this.viewModel;
                    if (model != null) {
                        model.clickCancel();
                    }
                }
            } else {
                ProposalDialogContract.ViewModel model = this.viewModel;
                if (model != null) {
                    model.clickConfirm();
                }
            }
        } else {
            ProposalDialogContract.ViewModel model = this.viewModel;
            if (model != null) {
                model.clickSelectWallet();
            }
        }
    }

    public ProposalDialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, viewIds));
    }

    // The views are mapped once and shared with the superclass constructor.
    private ProposalDialogBinding2(View root, Object[] components) {
        super((Object) null, root, (MaterialButton) components[11], (MaterialButton) components[10], (MaterialTextView) components[3], (ShapeableImageView) components[1], (MaterialTextView) components[2], (ShapeableImageView) components[9], (ConstraintLayout) components[5], (MaterialTextView) components[4], (MaterialTextView) components[8], (MaterialTextView) components[6], (MaterialTextView) components[7]);
        ConstraintLayout dataGroup = (ConstraintLayout) components[13];
        MaterialTextView networkName = (MaterialTextView) components[14];
        MaterialTextView title = (MaterialTextView) components[12];
        ((ConstraintLayout) components[0]).setTag((Object) null);
        this.acceptButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.dappIcon.setTag((Object) null);
        this.dappName.setTag((Object) null);
        this.chainIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.feeText.setTag((Object) null);
        this.totalText.setTag((Object) null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Each ClickBinding carries the source id that _internalCallbackOnClick switches on, so
        // these ids must stay in step with that method.
        this.confirmListener = new ClickBinding(this, 2);
        this.selectWalletListener = new ClickBinding(this, 1);
        this.cancelListener = new ClickBinding(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean hasSetVariable;
        // Only id 23 is accepted. The view model bit 8 is part of every flow mask (25, 26, 28), so
        // a new model makes the next pass re-register and re-read all three flows.
        if (23 == id) {
            this.viewModel = (ProposalDialogContract.ViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(23);
            requestRebind();
            hasSetVariable = true;
        } else {
            hasSetVariable = false;
        }
        return hasSetVariable;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, and it is the only bit that attaches the click listeners.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRegistered = false;
        // Local fields 0, 1 and 2 are the wallets, wallet and data flows registered in
        // executeBindings. A change with fieldId 0 sets bit 1, 2 or 4 respectively and returns
        // true to ask for a rebind; any other local field returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    rebindRegistered = true;
                }
                return rebindRegistered;
            }
            StateFlow flow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                rebindRegistered = true;
            }
            return rebindRegistered;
        }
        StateFlow flow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            rebindRegistered = true;
        }
        return rebindRegistered;
    }

    // Dirty bits: 1 wallets, 2 wallet, 4 data, 8 view model, 16 full rebind.
    @Override
    public final void executeBindings() {
        long l0;
        boolean listIsNotNull;
        String walletName;
        String walletIcon;
        String publicKey;
        String name;
        String url;
        String icon;
        String description;
        synchronized (this) {
            l0 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProposalDialogContract.ViewModel model = this.viewModel;
        // 31 covers all five bits. With none set, every value stays null or false, and none of the
        // view blocks below run, because each one is guarded by one of these bits.
        if ((31 & l0) != 0) {
            // Mask 25 is the wallets bit 1, the view model bit 8 and the full bit 16.
            if ((l0 & 25) != 0) {
                StateFlow<List<WalletDataEntity>> wallets = model != null ? model.getWallets() : null;
                // Re-registering on each pass keeps local field 0 tied to whichever flow the
                // current model returns.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, wallets);
                List<WalletDataEntity> list;
                if (wallets != null) {
                    list = wallets.getValue();
                } else {
                    list = null;
                }
                // The chain icon gets true only when there are two or more wallets. For example, a
                // list of 1 gives false, a list of 2 gives true, and a null list or flow gives
                // false.
                if (list != null && list.size() > 1) {
                    listIsNotNull = true;
                } else {
                    listIsNotNull = false;
                }
            } else {
                listIsNotNull = false;
            }
            // Mask 26 is the wallet bit 2 with 8 and 16; a null wallet value clears all three
            // wallet texts.
            if ((l0 & 26) != 0) {
                StateFlow<WalletDataEntity> wallet = model != null ? model.getWallet() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, wallet);
                WalletDataEntity walletDataEntity;
                if (wallet != null) {
                    walletDataEntity = wallet.getValue();
                } else {
                    walletDataEntity = null;
                }
                if (walletDataEntity != null) {
                    walletName = walletDataEntity.getWalletName();
                    walletIcon = walletDataEntity.getWalletIcon();
                    publicKey = walletDataEntity.getPublicKey();
                } else {
                    walletName = null;
                    walletIcon = null;
                    publicKey = null;
                }
            } else {
                walletName = null;
                walletIcon = null;
                publicKey = null;
            }
            // Mask 28 is the data bit 4 with 8 and 16; a null data value or a null connection
            // clears the connection texts and icon.
            if ((l0 & 28) != 0) {
                StateFlow<ProposerConnectionEntity> data = model != null ? model.getData() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, data);
                ProposerConnectionEntity proposerConnectionEntity;
                if (data != null) {
                    proposerConnectionEntity = data.getValue();
                } else {
                    proposerConnectionEntity = null;
                }
                ConnectionEntity connection;
                if (proposerConnectionEntity != null) {
                    connection = proposerConnectionEntity.getConnection();
                } else {
                    connection = null;
                }
                if (connection != null) {
                    name = connection.getName();
                    url = connection.getUrl();
                    icon = connection.getIcon();
                    description = connection.getDescription();
                } else {
                    name = null;
                    url = null;
                    icon = null;
                    description = null;
                }
            } else {
                name = null;
                url = null;
                icon = null;
                description = null;
            }
        } else {
            listIsNotNull = false;
            walletName = null;
            walletIcon = null;
            publicKey = null;
            name = null;
            url = null;
            icon = null;
            description = null;
        }
        // Listeners are attached only on a full rebind, because the three ClickBinding fields
        // never change after construction.
        if ((16 & l0) != 0) {
            this.acceptButton.setOnClickListener(this.cancelListener);
            this.cancelButton.setOnClickListener(this.confirmListener);
            this.rootLayout.setOnClickListener(this.selectWalletListener);
        }
        // Each view block uses the same mask that guarded its read, so values left at their null
        // defaults under other bits are never written. For example, flags of 1 after the wallets
        // flow emits update only the chain icon.
        if ((l0 & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
            ViewBindings.loadImage(this.dappIcon, icon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dappName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, url);
        }
        if ((l0 & 25) != 0) {
            NavigationHelper.setVisible(this.chainIcon, listIsNotNull);
        }
        if ((l0 & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, publicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, walletIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, walletName);
        }
    }
}
