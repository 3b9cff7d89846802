/*
 * Binds the secret recovery phrase screen: a header, a phrase list, copy, backup and next buttons,
 * and a progress bar. A view model drives it through four state flows: loading, account address,
 * copied and items. Setting the view model or the adapter, or an emission from any registered
 * flow, ORs a dirty bit and requests a rebind. executeBindings then re-reads and re-registers only
 * the flows whose bits are set and updates the matching views. Clicks and the header back action
 * are routed by source id to the view model's clickCopy, clickShow or clickBack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import app.wallet.recoveryphrase.RecoveryPhraseAdapter;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SecretRecoveryPhraseBinding2 extends SecretRecoveryPhraseBinding implements OnClickListener$Listener, HeaderAction$Listener {
    public static final SparseIntArray sViewsWithIds;
    public final ProgressBar mboundView5;
    public final ClickBinding copyListener;
    public final ClickBinding showListener;
    // Dirty bits: 0x1 loading, 0x2 account address, 0x4 copied, 0x8 items,
    // 0x10 adapter, 0x20 view model, 0x40 full rebind.
    public long mDirtyFlags;
    public final DialogBuilder itemsListener;
    public final ClickBinding backListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views get the fixed slots 7 to 9, so mapBindings captures them although
        // nothing binds them.
        SecretRecoveryPhraseBinding2.sViewsWithIds.put(R.id.desc, 7);
        SecretRecoveryPhraseBinding2.sViewsWithIds.put(R.id.warning, 8);
        SecretRecoveryPhraseBinding2.sViewsWithIds.put(R.id.warningTitle, 9);
    }

    public SecretRecoveryPhraseBinding2(View root) {
        // There are ten slots: 0 is the root, 5 the progress bar and 7 to 9 the unbound views; the
        // other slots go to the superclass constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, SecretRecoveryPhraseBinding2.sViewsWithIds));
    }

    private SecretRecoveryPhraseBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (HeaderView) bindings[1], (RecyclerView) bindings[2], (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1;
        // Views without bindings; only their types are checked.
        ConstraintLayout desc = (ConstraintLayout) bindings[7];
        ShapeableImageView warning = (ShapeableImageView) bindings[8];
        MaterialTextView warningTitle = (MaterialTextView) bindings[9];
        this.backupButton.setTag(null);
        this.copyButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler.setTag(null);
        this.nextButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 is the header back action, 2 the copy button, 3 the backup button and 4
        // the next button.
        this.copyListener = new ClickBinding(this, 2);
        this.showListener = new ClickBinding(this, 4);
        this.itemsListener = new DialogBuilder(1, 6, this);
        this.backListener = new ClickBinding(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecoveryPhraseAdapter adapter = this.adapter;
        SecretRecoveryPhraseContract.ViewModel viewModel = this.viewModel;
        Boolean isLoading;
        boolean hasAccount;
        boolean itemsEmpty;
        boolean hasItems;
        // 0x6f is every stored bit except the adapter bit. A change to the adapter alone (0x10)
        // skips all flow reads and only resets the recycler's adapter.
        if ((dirtyFlags & 0x6fL) != 0L) {
            // Each flow group fires on its own bit, on the view-model bit 0x20 or on a full rebind
            // (0x40). It re-registers its flow in a fixed slot (0 loading, 1 account, 2 copied, 3
            // items), so onFieldChange can map emissions back to bits.
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableStateFlow<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                isLoading = loading != null ? loading.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                StateFlow<WalletDataEntity> accountAddress = viewModel != null ? viewModel.getAccountAddress() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, accountAddress);
                // hasAccount is true only when the account flow holds a non-null entity; a missing
                // view model or flow gives false.
                hasAccount = (accountAddress != null ? accountAddress.getValue() : null) != null;
            } else {
                hasAccount = false;
            }
            // 0x6c includes the copied bit 0x4, so a copied emission re-reads the items, and the
            // items then decide whether copied is read again.
            long itemsDirtyFlags = dirtyFlags & 0x6cL;
            if (itemsDirtyFlags != 0L) {
                StateFlow<List<String>> items = viewModel != null ? viewModel.getItems() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, items);
                List<String> itemList = items != null ? items.getValue() : null;
                // Worked cases: the list ["a","b"] gives itemsEmpty false and hasItems true. An
                // empty list gives itemsEmpty true and hasItems false. A null list or a missing
                // flow gives itemsEmpty false and hasItems true.
                itemsEmpty = itemList != null ? itemList.isEmpty() : false;
                hasItems = !itemsEmpty;
                if (itemsDirtyFlags != 0L) {
                    // The copied state is only read while there are items.
                    if (hasItems) {
                        // 0x100 and 0x80 exist only in this local copy. 0x100 enables the copied
                        // read below and 0x80 marks it as skipped; neither is ever stored in
                        // mDirtyFlags.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                itemsEmpty = false;
                hasItems = false;
            }
        } else {
            isLoading = null;
            hasAccount = false;
            itemsEmpty = false;
            hasItems = false;
        }
        boolean copied;
        // This block is reached only with 0x100, which is set above only when the items were
        // evaluated with hasItems true. Otherwise copied counts as false and its flow registration
        // is left as it was.
        if ((dirtyFlags & 0x100L) != 0L) {
            StateFlow<Boolean> copiedFlow = viewModel != null ? viewModel.getCopied() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, copiedFlow);
            // safeUnbox turns a null value into false.
            copied = ViewDataBinding.safeUnbox(copiedFlow != null ? copiedFlow.getValue() : null);
        } else {
            copied = false;
        }
        long itemsFlags = dirtyFlags & 0x6cL;
        // For example, a two-word list with copied true gives showBackup true, while an empty list
        // gives false whatever copied holds.
        boolean showBackup = itemsFlags != 0L && hasItems ? copied : false;
        // Listeners are attached only on a full rebind (0x40), which invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.backupButton.setOnClickListener(this.backListener);
            this.copyButton.setOnClickListener(this.copyListener);
            this.header.setOnBackClickListener(this.itemsListener);
            this.nextButton.setOnClickListener(this.showListener);
        }
        if (itemsFlags != 0L) {
            NavigationHelper.setVisible(this.backupButton, showBackup);
        }
        // 0x68 lacks the copied bit, so a copied emission by itself changes only the backup
        // button's visibility.
        if ((dirtyFlags & 0x68L) != 0L) {
            // The next button follows itemsEmpty, which is true only for a non-null, empty list.
            // The copy button follows hasItems.
            NavigationHelper.setEnabled(this.copyButton, hasItems);
            NavigationHelper.setVisible(this.nextButton, itemsEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            NavigationHelper.setVisible(this.mboundView5, isLoading);
        }
        // 0x50 is the adapter bit plus the full-rebind bit, so a new view model does not reset the
        // adapter.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.recycler.setAdapter(adapter);
        }
        // The next button's enabled state follows the account flow, while its visibility, set
        // above, follows itemsEmpty.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.nextButton.setEnabled(hasAccount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags != 0) {
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-rebind bit. Every mask in executeBindings includes it, so one
            // full pass touches each view.
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The case numbers are the flow registration slots used in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelIsLoading(observable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelAccountAddress(observable, fieldId);
            }
            case 2: {
                return this.onChangeViewModelCopied(observable, fieldId);
            }
            case 3: {
                return this.onChangeViewModelItems(observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is the adapter (bit 0x10) and id 23 the view model (bit 0x20); other ids return
        // false.
        if (2 == variableId) {
            this.adapter = (RecoveryPhraseAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        if (23 == variableId) {
            this.viewModel = (SecretRecoveryPhraseContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            this.notifyPropertyChanged(23);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // sourceId is ignored; the header back action is the only action source.
        SecretRecoveryPhraseContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SecretRecoveryPhraseContract.ViewModel viewModel2;
        SecretRecoveryPhraseContract.ViewModel viewModel = null;
        // Ids 2 and 3 both call clickCopy and id 4 calls clickShow. Any other id, or a null view
        // model, does nothing.
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId == 4) {
                    viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.clickShow();
                    }
                }
            } else {
                viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickCopy();
                }
            }
        } else {
            viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.clickCopy();
            }
        }
    }

    private boolean onChangeViewModelAccountAddress(Object viewModelAccountAddress, int fieldId) {
        // Only fieldId 0, a change of the flow's whole value, marks bit 0x2. Returning true lets
        // the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCopied(Object viewModelCopied, int fieldId) {
        // The same rule applies here, marking the copied bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(Object obj, int i) {
        // The same rule applies here, marking the loading bit 0x1.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(Object obj, int i) {
        // The same rule applies here, marking the items bit 0x8.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
