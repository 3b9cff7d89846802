package app.databinding;

import io.grpc.netty.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import adapters.BaseItemAdapter;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.generated.callback.OnTabItemSelect$Listener;
import app.payroll.actions.StringUtils;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the wallet main screen to WalletMainContract.ViewModel. Dirty bits: 0x1 to 0x10 are the
 * five view-model flows (local ids 0 to 4), 0x20 is secondaryTabsAdapter, 0x40 is
 * primaryTabsAdapter, 0x80 is the view model and 0x100 is a full rebind.
 */
public final class WalletMainBinding2 extends WalletMainBinding implements OnRefreshListener$Listener, OnClickListener$Listener, OnTabItemSelect$Listener {

    /**
     * Views that have an id but no binding expression. Each value is that view's slot in the array
     * from bindChildViews, after the bound slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final DialogBuilder refreshListener;
    public long dirtyFlags;
    public final ClickBinding networkClickListener;
    public final ClickBinding walletClickListener;
    public final AppCompatTextView walletNameView;
    public final ClickBinding scanClickListener;
    public final DialogBuilder tabListener;

    public WalletMainBinding2(final View view) {
        this(view, bindChildViews(view));
    }

    private WalletMainBinding2(final View view, final Object[] data) {
        super(null, view, (RecyclerView) data[10], (AppCompatTextView) data[2], (LinearLayout) data[5], (AppCompatImageView) data[4], (TabLayout) data[9], (ShapeableImageView) data[6], (MaterialTextView) data[7], (RecyclerView) data[8], (LinearLayoutCompat) data[1]);
        // All bits are set until invalidateAll below narrows them to 0x100. Every mask in
        // executeBindings contains 0x100, so the first pass binds every view and installs the
        // listeners.
        this.dirtyFlags = -1;
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) data[0];
        this.refreshLayout.setTag(null);
        this.walletNameView = (AppCompatTextView) data[3];
        this.walletNameView.setTag(null);
        this.tabsContainer.setTag(null);
        this.iconImage.setTag(null);
        this.tabLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.labelText.setTag(null);
        this.secondaryList.setTag(null);
        this.actionsContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listeners are built once and hold this binding. Their callbacks read mViewModel when
        // fired, so a later view model needs no new listeners.
        this.refreshListener = new DialogBuilder(1, 8, this);
        this.walletClickListener = new ClickBinding(this, 4);
        this.networkClickListener = new ClickBinding(this, 2);
        this.tabListener = new DialogBuilder(5, 9, this);
        this.scanClickListener = new ClickBinding(this, 3);
        // Runs last so every listener field is assigned before a bind pass can read it.
        this.invalidateAll();
    }

    // Collects the layout's views into an array indexed by binding position.
    private static Object[] bindChildViews(final View view) {
        // Slots 0 to 10 are the views the constructor reads, and 11 to 13 come from sViewsWithIds,
        // giving 14 in all.
        return ViewDataBinding.mapBindings(null, view, 14, null, WalletMainBinding2.sViewsWithIds);
    }

    /**
     * Source id 2 (networkClickListener, set on actionsContainer) calls clickWallet. Id 3
     * (scanClickListener, on iconImage) calls clickScan. Id 4 (walletClickListener, on
     * tabsContainer) calls clickChangeNetwork. Other ids, or a click with no view model, do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 2: {
                final WalletMainContract.ViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.clickWallet();
                }
                break;
            }
            case 3: {
                final WalletMainContract.ViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.clickScan();
                    break;
                }
                break;
            }
            case 4: {
                final WalletMainContract.ViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    mViewModel3.clickChangeNetwork();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Every tab selection goes to clickTabPosition whatever the source id. With no view model it
     * is dropped.
     */
    @Override
    public final void _internalCallbackOnItemSelect(final int sourceId, final int position) {
        final WalletMainContract.ViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.clickTabPosition(position);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(final int sourceId) {
        final WalletMainContract.ViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.update();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so bits set by k or setVariable during
        // this pass stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseItemAdapter secondaryTabsAdapter = this.secondaryTabsAdapter;
        final BaseItemAdapter primaryTabsAdapter = this.primaryTabsAdapter;
        final WalletMainContract.ViewModel mViewModel = this.mViewModel;
        String walletName;
        String imageUrl;
        String name;
        Integer selectedTypeValue;
        boolean refreshEnabledValue;
        String walletIcon;
        boolean walletNameMissing;
        boolean loadingWalletValue;
        // 0x19f covers the flow bits, the view model and a full rebind. An adapter-only change
        // (0x20 or 0x40) skips every flow read, and no setter below uses the default locals in
        // that case.
        if ((dirtyFlags & 0x19fL) != 0L) {
            // Each flow is re-read on its own bit, 0x80 or 0x100. For example, a new view model
            // sets 0x80, which matches 0x181, 0x182, 0x184, 0x188 and 0x190 alike.
            if ((dirtyFlags & 0x181L) != 0L) {
                StateFlow<Boolean> loadingWallet;
                if (mViewModel != null) {
                    loadingWallet = mViewModel.getLoadingWallet();
                } else {
                    loadingWallet = null;
                }
                // The local id here must match the case in k that sets this flow's bit (0 for
                // 0x1). With no view model the flow is null and the value unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingWallet);
                loadingWalletValue = ViewDataBinding.safeUnbox(loadingWallet != null ? loadingWallet.getValue() : null);
            } else {
                loadingWalletValue = false;
            }
            final long walletFlags = dirtyFlags & 0x182L;
            if (walletFlags != 0L) {
                StateFlow<WalletDataEntity> wallet;
                if (mViewModel != null) {
                    wallet = mViewModel.getWallet();
                } else {
                    wallet = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, wallet);
                WalletDataEntity value2;
                if (wallet != null) {
                    value2 = wallet.getValue();
                } else {
                    value2 = null;
                }
                if (value2 != null) {
                    walletName = value2.getWalletName();
                    walletIcon = value2.getWalletIcon();
                } else {
                    walletIcon = null;
                    walletName = null;
                }
                walletNameMissing = walletName == null;
                if (walletFlags != 0L) {
                    dirtyFlags |= walletNameMissing ? 1024L : 512L;
                }
            } else {
                walletIcon = null;
                walletNameMissing = false;
                walletName = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                StateFlow<BalanceNetworkEntity> selectedNetwork;
                if (mViewModel != null) {
                    selectedNetwork = mViewModel.getSelectedNetwork();
                } else {
                    selectedNetwork = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedNetwork);
                BalanceNetworkEntity value3;
                if (selectedNetwork != null) {
                    value3 = selectedNetwork.getValue();
                } else {
                    value3 = null;
                }
                if (value3 != null) {
                    imageUrl = value3.getImageUrl();
                    name = value3.getName();
                } else {
                    name = null;
                    imageUrl = null;
                }
            } else {
                name = null;
                imageUrl = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                StateFlow<Integer> selectedType;
                if (mViewModel != null) {
                    selectedType = mViewModel.getSelectedType();
                } else {
                    selectedType = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedType);
                if (selectedType != null) {
                    selectedTypeValue = selectedType.getValue();
                } else {
                    selectedTypeValue = null;
                }
            } else {
                selectedTypeValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                MutableStateFlow<Boolean> refreshEnabled;
                if (mViewModel != null) {
                    refreshEnabled = mViewModel.getRefreshEnabled();
                } else {
                    refreshEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, refreshEnabled);
                refreshEnabledValue = ViewDataBinding.safeUnbox(refreshEnabled != null ? refreshEnabled.getValue() : null);
            } else {
                refreshEnabledValue = false;
            }
        } else {
            walletIcon = null;
            refreshEnabledValue = false;
            walletNameMissing = false;
            loadingWalletValue = false;
            selectedTypeValue = null;
            name = null;
            imageUrl = null;
            walletName = null;
        }
        final long walletTextFlags = dirtyFlags & 0x182L;
        // If the wallet bit is set and the wallet or its name is null, the name view gets ""
        // rather than null. Without the wallet bit this value is never used.
        final String walletNameText = walletTextFlags != 0L ? walletNameMissing ? "" : walletName : null;
        if ((dirtyFlags & 0x140L) != 0x0L) {
            this.listView.setAdapter(primaryTabsAdapter);
        }
        if (walletTextFlags != 0x0L) {
            // titleText is given walletIcon; the name text goes to walletNameView.
            TextViewBindingAdapter.setText(this.titleText, walletIcon);
            TextViewBindingAdapter.setText(this.walletNameView, walletNameText);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.refreshLayout.setEnabled(refreshEnabledValue);
        }
        // Listeners are installed only on a full rebind. A new view model alone does not reinstall
        // them.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.tabsContainer.setOnClickListener(this.walletClickListener);
            this.iconImage.setOnClickListener(this.scanClickListener);
            AppUtils.setOnTabSelectedListener(this.tabListener, this.tabLayout);
            this.actionsContainer.setOnClickListener(this.networkClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            this.refreshLayout.setRefreshing(loadingWalletValue);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            AppUtils.selectTab(this.tabLayout, selectedTypeValue);
        }
        // With no selected network, imageUrl and name are both null here.
        if ((dirtyFlags & 0x184L) != 0x0L) {
            StringUtils.applyThemeColor(this.avatarImage, R.drawable.ic_all_networks, this.avatarImage, imageUrl);
            TextViewBindingAdapter.setText(this.labelText, name);
        }
        if ((dirtyFlags & 0x120L) != 0x0L) {
            this.secondaryList.setAdapter(secondaryTabsAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final StateFlow<Object> flow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 1: {
                final StateFlow<Object> flow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 2: {
                final StateFlow<Object> flow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 3: {
                final StateFlow<Object> flow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 4: {
                final MutableStateFlow<Boolean> mutableStateFlow = (MutableStateFlow<Boolean>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object o) {
        switch (i) {
            case 4: {
                this.secondaryTabsAdapter = (BaseItemAdapter) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
                return true;
            }
            case 2: {
                this.primaryTabsAdapter = (BaseItemAdapter) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                this.notifyPropertyChanged(2);
                this.requestRebind();
                return true;
            }
            case 23: {
                this.mViewModel = (WalletMainContract.ViewModel) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                this.notifyPropertyChanged(23);
                this.requestRebind();
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
