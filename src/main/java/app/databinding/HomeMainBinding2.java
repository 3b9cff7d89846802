/*
 * Binds a layout with a swipe-to-refresh container, tabs and two recycler lists to a view model
 * and two item adapters. Four view model state flows (loading, tab position, items and refresh
 * enabled) are registered in observable slots. When one emits, onFieldChange sets its dirty bit,
 * and the next executeBindings rereads only the flows and views whose masks overlap the set bits.
 * Tab selections and refresh gestures come back through two callbacks that forward to the current
 * view model, which is read at event time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BaseItemAdapter;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.generated.callback.OnTabItemSelect$Listener;
import com.veltero.app.ui.fragment.general.home.HomeMainContract;
import com.veltero.wallet.app.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeMainBinding2 extends HomeMainBinding implements OnTabItemSelect$Listener, OnRefreshListener$Listener {

    /**
     * Gives mapBindings the array slots for views found only by id, here slots 4 and 5 of the
     * six-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bits: 0x1 loading, 0x2 tab position, 0x4 items and 0x8 refresh enabled (flow emissions),
     * 0x10 and 0x20 the two adapters, 0x40 the view model, 0x80 invalidateAll. 0x100 and 0x200 are
     * added inside executeBindings from the loading value. The constructor's invalidateAll
     * overwrites the initial -1 with 0x80.
     */
    public long dirtyFlags = -1L;
    public BaseItemAdapter listAdapter, secondaryAdapter;

    public final SwipeRefreshLayout swipeRefresh;

    public final TabLayout tabs;

    public final DialogBuilder tabSelectCallback;

    public final DialogBuilder refreshCallback;

    static {
        viewIdMap.put(R.id.appBar, 4);
        viewIdMap.put(R.id.tabs, 5);
    }

    public HomeMainBinding2(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, null, viewIdMap));
    }

    private HomeMainBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (RecyclerView) bindings[1], (RecyclerView) bindings[3]);
        this.list.setTag(null);
        this.secondaryList.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.tabs = (TabLayout) bindings[2];
        this.tabs.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Both callbacks are built before invalidateAll so that the pass it triggers can attach
        // them.
        this.tabSelectCallback = new DialogBuilder(2, 9, this);
        this.refreshCallback = new DialogBuilder(1, 8, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnItemSelect(int fieldId, int idx) {
        HomeMainContract.ViewModel viewEvent = mViewModel;

        if (viewEvent != null)
            viewEvent.setSelectedTab(idx);
    }

    @Override
    public final void _internalCallbackOnRefresh(int fieldId) {
        HomeMainContract.ViewModel viewEvent = mViewModel;
        if (viewEvent != null)
            viewEvent.update();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseItemAdapter listAdapter = this.listAdapter;
        BaseItemAdapter secondaryAdapter = this.secondaryAdapter;
        HomeMainContract.ViewModel viewEvent = this.mViewModel;
        boolean loadingValue;
        Integer tabPositionValue;
        boolean refreshEnabledValue;
        // 0xcf covers the four flow bits plus the view model and invalidateAll bits; with none of
        // them set, no flow is touched. Example: only the tab flow emitted, so dirty is 0x2, the
        // loading and refresh blocks are skipped, and only the tab position is read.
        if ((0xcfL & dirty) != 0L) {
            long loadingDirty = dirty & 0xc5L;
            if (loadingDirty != 0L) {
                MutableStateFlow<Boolean> loading;
                if (viewEvent != null) {
                    loading = viewEvent.getLoading();
                } else {
                    loading = null;
                }
                // Points observable slot 0 at the current view model's loading flow, so its
                // emissions reach onFieldChange as case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                // safeUnbox turns a missing flow or a null value into false.
                loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingDirty != 0L) {
                    // Records the loading outcome as 0x200 for true or 0x100 for false; only 0x200
                    // is tested below, to decide whether items are fetched.
                    if (loadingValue) {
                        dirty |= 0x200L;
                    } else {
                        dirty |= 0x100L;
                    }
                }
            } else {
                loadingValue = false;
            }
            if ((dirty & 0xc2L) != 0L) {
                StateFlow<Integer> tabPosition;
                if (viewEvent != null) {
                    tabPosition = viewEvent.getTabPosition();
                } else {
                    tabPosition = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tabPosition);
                if (tabPosition != null) {
                    tabPositionValue = tabPosition.getValue();
                } else {
                    tabPositionValue = null;
                }
            } else {
                tabPositionValue = null;
            }
            if ((dirty & 0xc8L) != 0L) {
                MutableStateFlow<Boolean> refreshEnabled;
                if (viewEvent != null) {
                    refreshEnabled = viewEvent.getRefreshEnabled();
                } else {
                    refreshEnabled = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, refreshEnabled);
                refreshEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(refreshEnabled != null ? refreshEnabled.getValue() : null);
            } else {
                refreshEnabledValue = false;
            }
        } else {
            tabPositionValue = null;
            refreshEnabledValue = false;
            loadingValue = false;
        }
        // Items are only observed while loading is true.
        boolean hasItems;
        if ((0x200L & dirty) != 0L) {
            StateFlow<List<Object>> items;
            if (viewEvent != null) {
                items = viewEvent.getItems();
            } else {
                items = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, items);
            // Only a non-null value is checked, so an empty list still counts as having items.
            if ((items != null ? items.getValue() : null) != null) {
                hasItems = true;
            } else {
                hasItems = false;
            }
        } else {
            hasItems = false;
        }
        long loadingDirty = dirty & 0xc5L;
        // refreshing is true only when loading is true and the items value is non-null; for
        // example, loading true with items null gives false. When no loading-related bit is set it
        // stays false, and the setRefreshing call below is skipped as well.
        boolean refreshing = loadingDirty != 0L ? loadingValue ? hasItems : false : false;
        // Each adapter is set only when its own bit or the invalidateAll bit is set, so changing
        // one adapter does not reset the other list.
        if ((0x90L & dirty) != 0L) {
            list.setAdapter(listAdapter);
        }
        if ((0xa0L & dirty) != 0L) {
            secondaryList.setAdapter(secondaryAdapter);
        }
        if ((0xc8L & dirty) != 0L) {
            swipeRefresh.setEnabled(refreshEnabledValue);
        }
        // Listeners are attached only on invalidateAll; the callbacks read mViewModel at event
        // time, so replacing the view model needs no reattachment.
        if ((0x80L & dirty) != 0L) {
            swipeRefresh.setOnRefreshListener(refreshCallback);
            io.grpc.netty.AppUtils.setOnTabSelectedListener(tabSelectCallback, tabs);
        }
        if (loadingDirty != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
        // With no view model, tabPositionValue is null here and is passed on as is.
        if ((dirty & 0xc2L) != 0L) {
            io.grpc.netty.AppUtils.selectTab(tabs, tabPositionValue);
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
            // Replaces the flags rather than OR-ing them, since 0x80 alone already selects every
            // mask tested in executeBindings.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObj, int observedId) {
        // localFieldId is the slot number given to updateStateFlowRegistration. Only observedId 0
        // sets a bit, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
        default:
            return false;

        case 3:
            if (observedId == 0) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            return false;

        case 0:
            if (observedId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;

        case 1:
            if (observedId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;

        case 2:
            if (observedId == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 4 and 2 set the main and secondary adapters and 23 the view model. Each marks its
        // own bit, notifies that id and requests a rebind; any other id returns false.
        if (4 == variableId) {
            listAdapter = (BaseItemAdapter) value;

            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            requestRebind();

            return true;

        } else if (2 == variableId) {
            secondaryAdapter = (BaseItemAdapter) value;

            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();

            return true;

        } else if (23 == variableId) {
            mViewModel = (HomeMainContract.ViewModel) value;

            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(23);
            requestRebind();

            return true;

        } else {
            return false;
        }
    }
}
