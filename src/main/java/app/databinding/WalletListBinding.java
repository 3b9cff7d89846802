/*
 * Binds the wallet list screen: a view model (variable id 23, flag 0x8) and an adapter (id 2, flag
 * 0x4) are set through setVariable, and invalidateAll sets 0x10 for a full bind. executeBindings
 * subscribes to the view model's loading StateFlow as local field 0 and, only while loading, to
 * its wallets StateFlow as local field 1. onFieldChange turns emissions from those flows into
 * flags 0x1 and 0x2 so the screen rebinds. The progress bar follows the loading value, the list's
 * visibility follows loading and whether wallets exist, and the full bind wires the add button and
 * the header's action and back callbacks to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WalletDataAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.wallet.list.WalletsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WalletListBinding extends WalletsBinding implements OnClickListener$Listener, HeaderAction$Listener {

    public long dirtyFlags = -1L;
    /**
     * Progress bar from slot 3; its visibility is driven by the loading value.
     */
    public final ProgressBar mboundView3;
    /** The add button (slot 4) and the header (slot 1). */
    public final MaterialButton mboundView0;
    public final HeaderView mboundView2;
    public final ClickBinding mCallback6;
    public final DialogBuilder mCallback5;
    public final DialogBuilder mCallback4;

    public WalletListBinding(View root) {
        // Five slots are mapped: 0 the root layout, 1 the header, 2 the recycler list, 3 the
        // progress bar and 4 the add button.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    // The bound views are mapped first so they can be handed to the base binding
    private WalletListBinding(View root, Object[] object) {
        // The base receives the list from slot 2, the header from slot 1 and the add button from
        // slot 4, with null for its last argument.
        super(root, (RecyclerView) object[2], (HeaderView) object[1], (MaterialButton) object[4], null);

        this.mboundView0 = (MaterialButton) object[4];
        this.mboundView2 = (HeaderView) object[1];
        this.mboundView0.setTag(null);

        this.mboundView2.setTag(null);

        ((ConstraintLayout) object[0]).setTag(null);

        this.mboundView3 = (ProgressBar) object[3];
        this.mboundView3.setTag(null);

        this.walletList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Id 3 is not checked in _internalCallbackOnClick, which always calls clickAddWallet.
        this.mCallback6 = new ClickBinding(this, 3);

        // The first argument comes back as sourceId in _internalCallbackOnAction: 2 is the
        // header's back action and 1 the header's action button.
        this.mCallback5 = new DialogBuilder(2, 6, this);
        this.mCallback4 = new DialogBuilder(1, 6, this);

        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // The header action (id 1) and the add button both end in clickAddWallet; a null view
        // model drops the call.
        if (sourceId == 1) {
            com.veltero.app.ui.fragment.wallet.list.WalletsContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickAddWallet();
            }

        } else if (sourceId == 2) {
            com.veltero.app.ui.fragment.wallet.list.WalletsContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickBack();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.veltero.app.ui.fragment.wallet.list.WalletsContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickAddWallet();
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletDataAdapter walletAdapter = this.walletAdapter;
        WalletsContract.ViewModel viewModel = this.viewModel;
        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: a loading emission, a wallets emission, a new view model
        // or a full bind; an adapter change (0x4) alone skips this block.
        long loadingFlags = dirtyFlags & 0x1bL;
        List<WalletDataEntity> mboundView2WalletsGetValue = null;
        boolean walletListVisible = false;
        Boolean value;
        boolean notLoading;

        if (loadingFlags != 0L) {
            MutableStateFlow<Boolean> viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Registers the current loading flow under local field 0, so its emissions come back
            // through onFieldChange with localFieldId 0; a null view model passes null here.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);

            if (viewModelLoading != null) {
                value = viewModelLoading.getValue();
            } else {
                value = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing flow or value counts as not
            // loading.
            notLoading = !ViewDataBinding.safeUnbox(value);
            if (loadingFlags != 0L) {
                // Flag 0x40 (not loading) or 0x20 (loading) is recorded for this pass only, and
                // only 0x20 causes the wallets flow to be read below.
                if (notLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            value = null;
            notLoading = false;
        }

        boolean hasWallets;
        // Wallets are read and subscribed only while loading; when not loading, hasWallets stays
        // false and is not used.
        if ((dirtyFlags & 0x20L) != 0L) {
            StateFlow<List<WalletDataEntity>> viewModelWallets;
            if (viewModel != null) {
                viewModelWallets = viewModel.getWallets();
            } else {
                viewModelWallets = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelWallets);

            if (viewModelWallets != null) {
                mboundView2WalletsGetValue = viewModelWallets.getValue();
            }
            // A null list counts as not empty, so while loading with no emitted list the list
            // stays visible.
            boolean isEmpty = mboundView2WalletsGetValue != null ? mboundView2WalletsGetValue.isEmpty() : false;
            hasWallets = !isEmpty;
        } else {
            hasWallets = false;
        }

        long operationalFlags = 0x1bL & dirtyFlags;

        // The list is shown unless loading is still running with no wallets
        if (operationalFlags != 0L) {
            // For example, loading true with an empty list gives false (hidden); loading true with
            // two wallets gives true; loading false gives true whatever the wallets are.
            walletListVisible = !notLoading ? hasWallets : true;
        }

        // Flag 0x10 comes only from invalidateAll, so the button and header listeners are attached
        // on a full bind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView2.setOnActionClickListener(mCallback4);
            this.mboundView2.setOnBackClickListener(mCallback5);
        }
        // 0x19 is a loading emission, a new view model or a full bind; the Boolean is passed as-is
        // and may be null.
        if ((dirtyFlags & 0x19L) != 0L) {
            NavigationHelper.setViewVisible(this.mboundView3, value);
        }
        // 0x14 is an adapter change or a full bind, so a new adapter is set without re-reading the
        // flows.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.walletList.setAdapter(walletAdapter);
        }
        if (operationalFlags != 0L) {
            NavigationHelper.setViewVisible(this.walletList, walletListVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which falls in every mask used in executeBindings, so the first bind
            // sets all views and listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading flow (flag 0x1) and 1 the wallets flow (flag 0x2); only
        // fieldId 0 counts, and returning true tells the data binding framework to schedule a
        // rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean androidDatabindingLibVariableIdBooleanTemp = false;
        // Id 2 stores the adapter (flag 0x4) and 23 the view model (flag 0x8); other ids return
        // false and change nothing.
        if (2 == variableId) {
            this.walletAdapter = (WalletDataAdapter) value;
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(2);
                requestRebind();
            }

            androidDatabindingLibVariableIdBooleanTemp = true;
        } else if (23 == variableId) {
            this.viewModel = (WalletsContract.ViewModel) value;
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(23);
                requestRebind();
            }

            androidDatabindingLibVariableIdBooleanTemp = true;
        } else {
            androidDatabindingLibVariableIdBooleanTemp = false;
        }
        return androidDatabindingLibVariableIdBooleanTemp;
    }

}
