/*
 * Binds the web page screen to a WebPageContract.ViewModel. Five of its StateFlows drive the logo,
 * container, title, balance text, progress bar, network icon and name, and content layout, and two
 * click callbacks route to clickBack and clickChangeNetwork. setVariable marks the view-model bit,
 * which every update mask includes, so a new view model re-reads and re-registers all five flows.
 * Each flow is registered in its own slot, 0 to 4, and its changes arrive in onFieldChange, which
 * sets that slot's bit. executeBindings takes and clears the bits under the lock, derives extra
 * bits locally for null cases, and updates only the views whose masks match.
 */
package app.databinding;

import app.payroll.actions.StringUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.web.page.WebPageContract;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WebPageFragmentBinding extends WebPageBindingBase implements OnClickListener$Listener {

    /**
     * These views have ids but no expressions. mapBindings puts them in slots 9 and 10, while the
     * constructor reads only slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wallets, 9);
        sViewsWithIds.put(R.id.webViewFrame, 10);
    }
    // views
    public final AppCompatTextView balanceText;
    // listeners
    public final ClickBinding changeNetworkCallback;
    public final ClickBinding backCallback;

    public WebPageFragmentBinding(View root) {
        // Eleven slots: 0 to 8 hold the bound views, and 9 and 10 hold the two id-only views
        // above.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private WebPageFragmentBinding(View root, Object[] bindings) {
        super(null, root
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (MaterialTextView) bindings[8]
            );
        this.balanceText = (AppCompatTextView) bindings[5];
        // initialize listeners
        changeNetworkCallback = new ClickBinding(this, 2);
        // The ids 2 and 1 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        backCallback = new ClickBinding(this, 1);
        // initialize view bindings to null
        this.logoImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.balanceText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.urlText.setTag(null);
        // The binding is tagged on its root under R.id.dataBinding before invalidateAll requests
        // the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, the initial-binding bit. Each mask in executeBindings includes it, so
            // the first pass runs every block and attaches both click listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the only id handled; any other id returns false and marks nothing.
        if (23 == variableId) {
            mViewModel = (WebPageContract.ViewModel) variable;
            synchronized(this) {
                // Bit 0x20 appears in each update mask (0x61, 0x62, 0x65, 0x68, 0x70), so
                // replacing the view model refreshes every view and moves all five registrations
                // to the new flows.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 backEnabled, 1 wallet,
        // 2 selectedNetwork, 3 connect, 4 loadingPage. Any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBackEnabled((StateFlow<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelWallet((StateFlow<WalletDataEntity>) object, fieldId);
        case 2 :
            return onChangeViewModelSelectedNetwork((StateFlow<BalanceNetworkEntity>) object, fieldId);
        case 3 :
            return onChangeViewModelConnect((StateFlow<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelLoadingPage((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackEnabled(StateFlow<Boolean> ViewModelBackEnabled, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the base class a rebind is needed,
        // while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(StateFlow<WalletDataEntity> ViewModelWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNetwork(StateFlow<BalanceNetworkEntity> ViewModelSelectedNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnect(StateFlow<Boolean> ViewModelConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingPage(MutableStateFlow<Boolean> ViewModelLoadingPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together means a flow change during this pass sets a bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        WebPageContract.ViewModel viewModel = mViewModel;
        boolean viewModelBackEnabledGetValueBoolean = false;
        StateFlow<WalletDataEntity> viewModelWallet = null;
        StateFlow<Boolean> viewModelBackEnabled = null;
        StateFlow<Boolean> viewModelConnect = null;
        String imageurlSelectedNetworkValueImageUrl = null;
        Boolean viewModelBackEnabledGetValue = null;
        Boolean viewModelConnectGetValue = null;
        BalanceNetworkEntity viewModelSelectedNetworkValue = null;
        StateFlow<BalanceNetworkEntity> viewModelSelectedNetwork = null;
        String nameSelectedNetworkValueName = null;
        Boolean viewModelLoadingPageGetValue = null;
        MutableStateFlow<Boolean> viewModelLoadingPage = null;
        boolean viewModelWalletWalletNameJavaLangObjectNull = false;
        boolean viewModelSelectedNetworkJavaLangObjectNull1 = false;
        boolean selectedNetworkOrBackEnabled = false;
        WalletDataEntity walletValue = null;
        String viewModelWalletIconGetValueWalletIcon = null;
        String walletValueWalletName = null;
        String walletNameText = null;

        // 0x61 is backEnabled (0x1), viewModel (0x20) or initial binding (0x40). With no view
        // model the flow is null, and slot 0 is registered with null.
        if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.backEnabled
                viewModelBackEnabled = viewModel != null ? viewModel.getBackEnabled() : null;
            // Registration follows each read, so later emissions of this flow reach onFieldChange
            // as slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBackEnabled);

            if (viewModelBackEnabled != null) {
                // read viewModel.backEnabled.getValue()
                viewModelBackEnabledGetValue = viewModelBackEnabled.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.wallet
                viewModelWallet = viewModel != null ? viewModel.getWallet() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelWallet);

            if (viewModelWallet != null) {
                // read viewModel.wallet.getValue()
                walletValue = viewModelWallet.getValue();
            }


            // A null wallet leaves the name and icon null, which the name test below treats the
            // same as a missing name.
            if (walletValue != null) {
                // read viewModel.wallet.getValue().getWalletName()
                walletValueWalletName = (walletValue.getWalletName());
                // read viewModel.wallet.getValue().getWalletIcon()
                viewModelWalletIconGetValueWalletIcon = (walletValue.getWalletIcon());
            }

                // read viewModel.wallet.getValue().getWalletName() == null
                viewModelWalletWalletNameJavaLangObjectNull = (walletValueWalletName) == (null);

            // The 0x200 and 0x400 bits exist only in this local copy and record whether the wallet
            // name is present.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelWalletWalletNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {
                // read viewModel.selectedNetwork
                viewModelSelectedNetwork = viewModel != null ? viewModel.getSelectedNetwork() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedNetwork);

            if (viewModelSelectedNetwork != null) {
                // read viewModel.selectedNetwork.getValue()
                viewModelSelectedNetworkValue = viewModelSelectedNetwork.getValue();
            }


            // 0x80 means there is no selected network value and 0x100 means there is one. Both
            // bits live only in the local copy and are set for any change in 0x65, including a
            // backEnabled-only change.
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelSelectedNetworkValue != null) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // 0x64 leaves out backEnabled (0x1), so a backEnabled change re-reads the network only
            // to recompute the container state. Example: a pass with bit 0x1 gives 0x1 & 0x64 = 0,
            // so iconImage and urlText are not touched.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelSelectedNetworkValue != null) {
                        // read viewModel.selectedNetwork.getValue().getImageUrl()
                        imageurlSelectedNetworkValueImageUrl = (viewModelSelectedNetworkValue.getImageUrl());
                        // read viewModel.selectedNetwork.getValue().getName()
                        nameSelectedNetworkValueName = (viewModelSelectedNetworkValue.getName());
                    }
            }

                // read viewModel.selectedNetwork.getValue() != null
                viewModelSelectedNetworkJavaLangObjectNull1 = (viewModelSelectedNetworkValue) != (null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.connect
                viewModelConnect = viewModel != null ? viewModel.getConnect() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelConnect);

            if (viewModelConnect != null) {
                // read viewModel.connect.getValue()
                viewModelConnectGetValue = viewModelConnect.getValue();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.loadingPage
                viewModelLoadingPage = viewModel != null ? viewModel.getLoadingPage() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLoadingPage);

            if (viewModelLoadingPage != null) {
                // read viewModel.loadingPage.getValue()
                viewModelLoadingPageGetValue = viewModelLoadingPage.getValue();
            }
        }
        // without a selected network the container state falls back to backEnabled
        if ((dirtyFlags & 0x80L) != 0) {
            // backEnabled is read again here because block 0x61 may not have run, as when only
            // selectedNetwork (0x4) changed. Re-registering slot 0 with the flow keeps it
            // observed.
            if (viewModel != null) {
                viewModelBackEnabled = viewModel.getBackEnabled();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBackEnabled);

            if (viewModelBackEnabled != null) {
                // A null flow or a null value ends up as false after the safeUnbox below.
                viewModelBackEnabledGetValue = viewModelBackEnabled.getValue();
            }

                // read safeUnbox(viewModel.backEnabled.getValue())
                viewModelBackEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackEnabledGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A missing wallet or wallet name shows as an empty title instead of null.
            walletNameText = viewModelWalletWalletNameJavaLangObjectNull ? "" : walletValueWalletName;
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Worked case: if a network is set, the result is true whatever backEnabled holds.
            // With no network, backEnabled TRUE gives true, and FALSE or null gives false. The
            // 0x80 block always ran in that case, so the unboxed value is current.
            selectedNetworkOrBackEnabled = viewModelSelectedNetworkJavaLangObjectNull1 ? true : viewModelBackEnabledGetValueBoolean;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The logo gets the Boolean as read, so a null backEnabled value is passed on as null.
            NavigationHelper.setBooleanState(this.logoImage, viewModelBackEnabledGetValue);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            NavigationHelper.setBooleanState(this.container, selectedNetworkOrBackEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, walletNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelWalletIconGetValueWalletIcon);
        }
        // Listeners are set only in the initial pass. The callbacks read mViewModel at click time,
        // so a new view model needs no rebinding here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.logoImage.setOnClickListener(this.backCallback);
            this.contentLayout.setOnClickListener(this.changeNetworkCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The url is null when no network is selected. The icon view is passed twice, along
            // with the R.drawable.ic_all_networks resource.
            StringUtils.applyThemeColor(this.iconImage, R.drawable.ic_all_networks, this.iconImage, imageurlSelectedNetworkValueImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, nameSelectedNetworkValueName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // 0x70 is loadingPage, viewModel or initial binding. The progress bar gets the Boolean
            // as read, which is null when the view model or the flow is null.
            NavigationHelper.setBooleanState(this.progressBar, viewModelLoadingPageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            NavigationHelper.setBooleanState(this.contentLayout, viewModelConnectGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        WebPageContract.ViewModel viewModel = mViewModel;

        // sourceId 1 is backCallback on the logo and 2 is changeNetworkCallback on contentLayout.
        // Any other id does nothing, and a null view model drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickChangeNetwork();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backEnabled
        flag 1 (0x2L): viewModel.wallet
        flag 2 (0x4L): viewModel.selectedNetwork
        flag 3 (0x8L): viewModel.connect
        flag 4 (0x10L): viewModel.loadingPage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): viewModel.selectedNetwork.getValue() == null
        flag 8 (0x100L): viewModel.selectedNetwork.getValue() != null
        flag 9 (0x200L): viewModel.wallet.getValue().getWalletName() != null
        flag 10 (0x400L): viewModel.wallet.getValue().getWalletName() == null
    flag mapping end*/
}
