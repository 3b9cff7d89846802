/*
 * Binds a web transaction confirmation dialog to a WebTransactionConfirmContract.ViewModel:
 * transaction details, wallet details and the request URL come from three StateFlows, and an
 * included gas layout is driven through its own binding. Each flow and the included binding has a
 * local field slot whose change sets one dirty bit; setVariable and invalidateAll set two more.
 * executeBindings reads only the flows whose bits are set, writes texts, images and visibility,
 * then runs the included binding's pending work. Confirm and cancel clicks reach the view model
 * through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.gas.TransactionDataItem;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmContract;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.StateFlow;

public final class TransactionConfirmBinding2 extends WebTransactionConfirmDialogBinding implements OnClickListener$Listener {

    /**
     * Sized for the 23 binding slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray viewIdMap;
    /**
     * Bit layout: 0x1 transaction, 0x2 wallet, 0x4 data, 0x8 included gas binding, 0x10 view
     * model, 0x20 full refresh. The constructor's invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1L;
    public final ClickBinding closeClickListener;
    public final ClickBinding confirmClickListener;

    static {
        String[] layouts = {"item_transaction_details_gas_erc"};
        // The include inside the view at slot 1 uses layout item_transaction_details_gas_erc, and
        // its binding is stored at slot 13, which the constructor casts to TransactionGasBinding2.
        includedLayouts.setIncludes(1, layouts, new int[]{13}, new int[]{R.layout.item_transaction_details_gas_erc});
        // Slots 14 to 22 are views found by id rather than by layout tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.veltero.wallet.app.R.id.title, 14);
        viewIdMap.put(R.id.networkGroup, 15);
        viewIdMap.put(R.id.networkName, 16);
        viewIdMap.put(R.id.networkArrow, 17);
        viewIdMap.put(R.id.network, 18);
        viewIdMap.put(R.id.currencyHint, 19);
        viewIdMap.put(R.id.toTitle, 20);
        viewIdMap.put(R.id.txDataGroup, 21);
        viewIdMap.put(R.id.dataTitle, 22);
    }

    public TransactionConfirmBinding2(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 23, includedLayouts, viewIdMap));
    }

    private TransactionConfirmBinding2(View rootView, Object[] bindings) {
        // The superclass keeps these slots as its fields, such as the two buttons, the token icon,
        // the gas binding and the address group and text.
        super(null, rootView, ((MaterialButton) bindings[12]), ((MaterialButton) bindings[11]), ((ShapeableImageView) bindings[6]), ((MaterialTextView) bindings[7]), ((MaterialTextView) bindings[10]), ((TransactionGasBinding2) bindings[13]),
                ((ConstraintLayout) bindings[8]), ((MaterialTextView) bindings[9]), (MaterialTextView) bindings[2], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        MaterialButton cancelButton = (MaterialButton) bindings[12];
        MaterialButton confirmButton = (MaterialButton) bindings[11];
        MaterialTextView currencyHintText = (MaterialTextView) bindings[19];
        ShapeableImageView tokenIconView = (ShapeableImageView) bindings[6];
        MaterialTextView networkNameText = (MaterialTextView) bindings[7];
        MaterialTextView dataTitleText = (MaterialTextView) bindings[22];
        MaterialTextView dataText = (MaterialTextView) bindings[10];
        TransactionGasBinding2 gasBindingView = (TransactionGasBinding2) bindings[13];
        ConstraintLayout networkLayout = (ConstraintLayout) bindings[18];
        ShapeableImageView networkArrowIcon = (ShapeableImageView) bindings[17];
        ConstraintLayout networkGroup = (ConstraintLayout) bindings[15];
        MaterialTextView networkNameLabel = (MaterialTextView) bindings[16];
        AppCompatTextView titleText = (AppCompatTextView) bindings[14];
        ConstraintLayout addressGroup = (ConstraintLayout) bindings[8];
        MaterialTextView toTitleText = (MaterialTextView) bindings[20];
        MaterialTextView addressText = (MaterialTextView) bindings[9];
        ConstraintLayout txDataGroup = (ConstraintLayout) bindings[21];
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.tokenIcon.setTag(null);
        this.networkNameText.setTag(null);
        this.dataText.setTag(null);
        // Link the included gas layout back to this binding
        if (this.gasBinding != null) {
            setContainedBinding(this.gasBinding);
        }
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        addressGroup.setTag(null);
        this.addressText.setTag(null);
        this.urlText.setTag(null);
        this.walletKeyText.setTag(null);
        this.walletIconText.setTag(null);
        this.walletNameText.setTag(null);
        // Storing this binding on the root view lets the data binding utilities look it up from
        // that view.
        rootView.setTag(R.id.dataBinding, this);
        // Source ids must match _internalCallbackOnClick: 2 calls clickClose and 1 calls
        // clickConfirm.
        this.closeClickListener = new ClickBinding(this, 2);
        this.confirmClickListener = new ClickBinding(this, 1);
        // The full refresh on creation also invalidates the included gas binding.
        this.invalidateAll();
    }

    /**
     * Ids other than 1 and 2, or any click while the view model is null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                WebTransactionConfirmContract.ViewModel model = this.viewModel;
                if (model != null) {
                    model.clickClose();
                }
            }
        } else {
            WebTransactionConfirmContract.ViewModel model = this.viewModel;
            if (model != null) {
                model.clickConfirm();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The dirty bits are copied and cleared under the lock so changes during the pass set bits
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebTransactionConfirmContract.ViewModel model = this.viewModel;
        boolean dataVisible;
        boolean gasVisible;
        boolean addressVisible;
        String transactionAddress;
        String walletName;
        String walletIcon;
        String publicKey;
        String url;
        TransactionGasItem.Erc gasErc;
        StringResArgs dataFromValue;
        String imageUrl;
        String name;
        // Mask 0x37 covers the three flow bits plus 0x10 and 0x20; the gas binding bit 0x8 is in
        // no mask here.
        if ((flags & 0x37L) != 0L) {
            if ((flags & 0x31L) != 0L) {
                StateFlow<TransactionDataItem> transaction;
                if (model != null) {
                    transaction = model.getTransaction();
                } else {
                    transaction = null;
                }
                // Registration keeps this binding observing the current transaction flow; a null
                // flow, as when the view model is null, drops the previous registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, transaction);
                TransactionDataItem transactionValue;
                if (transaction != null) {
                    transactionValue = transaction.getValue();
                } else {
                    transactionValue = null;
                }
                BalanceNetworkEntity network;
                if (transactionValue != null) {
                    gasErc = transactionValue.getGasErc();
                    dataFromValue = transactionValue.getDataFromValue();
                    network = transactionValue.getNetwork();
                    transactionAddress = transactionValue.getTransactionAddress();
                } else {
                    transactionAddress = null;
                    gasErc = null;
                    dataFromValue = null;
                    network = null;
                }
                // Each optional section is shown only when its value exists. Example: a
                // transaction with a gas item and an address but no data value shows the gas
                // layout and the address group and hides dataText; a null transaction hides all
                // three.
                gasVisible = gasErc != null;
                dataVisible = dataFromValue != null;
                addressVisible = transactionAddress != null;
                // The network supplies the name and image for the network row; without a network
                // both stay null.
                if (network != null) {
                    name = network.getName();
                    imageUrl = network.getImageUrl();
                } else {
                    name = null;
                    imageUrl = null;
                }
            } else {
                dataVisible = false;
                addressVisible = false;
                gasVisible = false;
                transactionAddress = null;
                gasErc = null;
                dataFromValue = null;
                imageUrl = null;
                name = null;
            }
            if ((flags & 0x32L) != 0L) {
                StateFlow<WalletDataEntity> wallet;
                if (model != null) {
                    wallet = model.getWallet();
                } else {
                    wallet = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, wallet);
                WalletDataEntity walletValue;
                if (wallet != null) {
                    walletValue = wallet.getValue();
                } else {
                    walletValue = null;
                }
                // A null wallet leaves all three wallet texts null.
                if (walletValue != null) {
                    walletName = walletValue.getWalletName();
                    walletIcon = walletValue.getWalletIcon();
                    publicKey = walletValue.getPublicKey();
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
            if ((flags & 0x34L) != 0L) {
                StateFlow<WebTransactionConfirmData> data;
                if (model != null) {
                    data = model.getData();
                } else {
                    data = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, data);
                WebTransactionConfirmData dataValue;
                if (data != null) {
                    dataValue = data.getValue();
                } else {
                    dataValue = null;
                }
                // Only the URL is taken from the data value.
                if (dataValue != null) {
                    url = dataValue.getUrl();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        } else {
            dataVisible = false;
            addressVisible = false;
            gasVisible = false;
            url = null;
            transactionAddress = null;
            gasErc = null;
            dataFromValue = null;
            publicKey = null;
            walletName = null;
            walletIcon = null;
            imageUrl = null;
            name = null;
        }

        // The listeners and the gas layout's icon are set only on a full refresh, not on each data
        // change.
        if ((flags & 0x20L) != 0L) {
            this.cancelButton.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.gasBinding.setIcon(ViewBindings.loadDrawable(getRoot().getContext(), R.drawable.button_grey));
        }

        // Everything derived from the transaction is pushed together, including the gas item
        // handed to the included binding before its own pass runs at the end.
        if ((flags & 0x31L) != 0L) {
            ViewBindings.loadImage(this.tokenIcon, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkNameText, name);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.dataText, dataFromValue);
            NavigationHelper.setVisible(this.dataText, dataVisible);
            NavigationHelper.setVisible(this.gasBinding.getRoot(), gasVisible);
            this.gasBinding.setItem(gasErc);
            NavigationHelper.setVisible(this.addressGroup, addressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, transactionAddress);
        }

        if ((flags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, url);
        }

        if ((flags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletKeyText, publicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletIconText, walletIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletNameText, walletName);
        }

        // Runs on every pass, so the included binding applies its pending changes, including the
        // item set above.
        executeBindingsOn(this.gasBinding);
    }

    /**
     * Pending work in either this binding or the included gas binding counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.gasBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces other bits; that is enough because each of the three update
            // masks includes it.
            this.dirtyFlags = 32L;
        }
        // The included binding is invalidated too, so it redoes its own full pass when
        // executeBindingsOn runs.
        this.gasBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot to bit: 0 transaction to 0x1, 1 wallet to 0x2, 2 data to 0x4, 3 included gas binding to
     * 0x8. Only fieldId 0 marks a change; other slots or ids return false. No update mask tests
     * 0x8, so a pass caused only by a gas binding change just runs the trailing executeBindingsOn.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    TransactionGasBinding2 gasBindingView = (TransactionGasBinding2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                StateFlow<?> dataFlow = (StateFlow<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow<?> walletFlow = (StateFlow<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow<?> transactionFlow = (StateFlow<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Passes the owner on to the included binding so its observed values follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gasBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        // Only variable id 23 is accepted. It stores the view model and sets 0x10, which each of
        // the three update masks includes, so the next pass reads all flows from the new model;
        // other ids return false.
        if (23 == variableId) {
            this.viewModel = (WebTransactionConfirmContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
