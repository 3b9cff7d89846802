/*
 * Binds a WalletConnectContract.ViewModel and an item adapter to a wallet-connect screen with a
 * header, a pull-to-refresh list, a title text and a new-connection button. executeBindings
 * subscribes to three view-model StateFlows (networks, loading sessions and connect state) as
 * local fields 0, 1 and 2. Each emission arrives through onFieldChange, which sets that field's
 * dirty bit so another pass runs. From the latest values, the binding sets the refresh spinner,
 * the title and the button's enabled state. On a full rebind it also attaches back, refresh and
 * new-connection handlers, which forward to the view model.
 */
package app.databinding;

import app.platform.NavigationHelper;
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class WalletConnectBinding extends WalletConnectBindingBase implements OnClickListener$Listener, HeaderAction$Listener, OnRefreshListener$Listener {
    /**
     * Bits: 1, 2 and 4 mean the networks, loading and connect-state flows emitted; 8 = adapter;
     * 0x10 = view model; 0x20 = full rebind. 0x40 and 0x80 are set only inside executeBindings,
     * for an empty or a non-empty network list.
     */
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView connectionList;
    public final MaterialTextView titleText;
    /**
     * Each handler is built once, with this binding as its callback target, and attached only on a
     * full rebind.
     */
    public final ClickBinding newConnectionListener;
    public final DialogBuilder backListener;
    public final DialogBuilder refreshListener;

    public WalletConnectBinding(View root) {
        // The layout has 6 slots and no id-only views: root layout, header, refresh layout,
        // button, list and title text.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private WalletConnectBinding(View root, Object[] bindings) {
        super(null, root, (HeaderView) bindings[1], (MaterialButton) bindings[3]);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.connectionList = (RecyclerView) bindings[4];
        this.connectionList.setTag(null);
        this.titleText = (MaterialTextView) bindings[5];
        this.titleText.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.newConnectionListener = new ClickBinding(this, 3);
        this.backListener = new DialogBuilder(1, 6, this);
        this.refreshListener = new DialogBuilder(2, 8, this);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        WalletConnectContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        WalletConnectContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNewConnection();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Pull-to-refresh asks the view model to update; after that, the spinner is driven by the
        // loading flow through bit 2.
        WalletConnectContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.update();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock lets emissions that arrive during this pass set fresh bits
            // for the next one.
            this.mDirtyFlags = 0L;
        }
        BaseItemAdapter adapter = this.adapter;
        WalletConnectContract.ViewModel viewModel = this.viewModel;
        StringResArgs connectState = null;
        StateFlow<StringResArgs> connectStateFlow = null;
        boolean hasNetworks;
        boolean loading;
        boolean connectStateVisible;
        // Mask 0x37 covers any flow bit, a new view model or a full rebind, which is every value
        // derived from the view model.
        if ((0x37L & dirtyFlags) != 0L) {
            // Mask 0x35 covers the networks flow, the connect-state flow, the view model or a full
            // rebind, which is everything the button's enabled state depends on.
            long networksFlags = dirtyFlags & 0x35L;
            if (networksFlags != 0L) {
                StateFlow<List<BalanceNetworkEntity>> networks;
                if (viewModel != null) {
                    networks = viewModel.getNetworks();
                } else {
                    networks = null;
                }
                // Keeps local field 0 subscribed to the current view model's networks flow, so a
                // new view model moves the subscription to its own flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, networks);
                List<BalanceNetworkEntity> networkList;
                if (networks != null) {
                    networkList = networks.getValue();
                } else {
                    networkList = null;
                }
                // A null or empty list counts as no networks. For example, a list of 2 entries
                // gives true and sets bit 0x80 below.
                hasNetworks = networkList != null && networkList.size() > 0;
                if (networksFlags != 0L) {
                    // 0x80: networks are present, so the button also depends on the connect state
                    if (hasNetworks) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                hasNetworks = false;
            }
            // Mask 0x32 covers the loading flow, the view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0L) {
                StateFlow<Boolean> loadingSessions;
                if (viewModel != null) {
                    loadingSessions = viewModel.getLoadingSessions();
                } else {
                    loadingSessions = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingSessions);
                // safeUnbox turns a missing flow or a null value into false.
                loading = ViewDataBinding.safeUnbox(loadingSessions != null ? loadingSessions.getValue() : null);
            } else {
                loading = false;
            }
            // Mask 0x34 covers the connect-state flow, the view model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    connectStateFlow = viewModel.getConnectState();
                } else {
                    connectStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, connectStateFlow);
                if (connectStateFlow != null) {
                    connectState = connectStateFlow.getValue();
                }
                // connectStateVisible is true whenever the flow holds a non-null connect state.
                connectStateVisible = connectState != null;
            } else {
                connectState = null;
                connectStateVisible = false;
            }
        } else {
            connectState = null;
            loading = false;
            connectStateVisible = false;
            hasNetworks = false;
        }
        boolean noConnectState;
        // Bit 0x80 is set only when the networks check found entries. In that case the connect
        // state is read again for the button, even when bit 4 was not set.
        if ((0x80L & dirtyFlags) != 0L) {
            // The fallback to the flow found above applies only when the view model is null, so
            // both are null. Otherwise slot 2 is re-registered with the same flow.
            StateFlow<StringResArgs> stateFlow = viewModel != null ? viewModel.getConnectState() : connectStateFlow;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow);
            if (stateFlow != null) {
                connectState = stateFlow.getValue();
            }
            noConnectState = connectState == null;
        } else {
            noConnectState = false;
        }
        long enabledFlags = dirtyFlags & 0x35L;
        // The button is enabled only when there are networks and no connect state. For example, 2
        // networks with a null state give true; the same networks with a non-null state, or an
        // empty list, give false.
        boolean buttonEnabled = enabledFlags != 0L ? (hasNetworks ? noConnectState : false) : false;
        // The handler objects never change, so they are attached only on a full rebind.
        if ((0x20L & dirtyFlags) != 0L) {
            this.headerView.setOnBackClickListener(this.backListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.button.setOnClickListener(this.newConnectionListener);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            this.swipeRefresh.setRefreshing(loading);
        }
        // Mask 0x28 covers an adapter change or a full rebind.
        if ((0x28L & dirtyFlags) != 0L) {
            this.connectionList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            AppHelpers.setTextFromArgs(this.titleText, connectState);
            NavigationHelper.setBooleanState(this.titleText, connectStateVisible);
        }
        // Uses the same mask as the networks check, so the button is rewritten whenever any of its
        // inputs may have changed.
        if (enabledFlags != 0L) {
            this.button.setEnabled(buttonEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 0x20 alone makes every view block in
            // executeBindings run.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local fields 0, 1 and 2 (networks, loading, connect state) map to bits 1, 2 and 4. Only
        // fieldId 0, which stands for the whole value, marks dirty, and unknown local fields
        // return false. A true return lets ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids: 2 is the adapter (bit 8) and 23 the view model (bit 0x10); any other id
        // returns false.
        if (2 == variableId) {
            this.adapter = (BaseItemAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            if (23 != variableId) {
                return false;
            }
            // A new view model sets bit 0x10, which reruns every flow lookup so all three
            // subscriptions move to its flows.
            this.viewModel = (WalletConnectContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        }
        return true;
    }
}
