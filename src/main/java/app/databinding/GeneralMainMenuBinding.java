/*
 * Binds the general main menu layout to a viewModel and an item adapter: a swipe-to-refresh
 * container, a list and a log-in text. setVariable and the StateFlow change handlers only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Two viewModel StateFlows, the log-in
 * visibility and the loading state, are watched in local field slots 0 and 1. The refresh gesture
 * and the log-in click come back through the two callback methods, which forward to the viewModel
 * when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract;
import com.google.android.material.textview.MaterialTextView;

import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import kotlinx.coroutines.flow.StateFlow;
import app.platform.NavigationHelper;

public final class GeneralMainMenuBinding extends GeneralMenuBindingBase implements com.veltero.app.generated.callback.OnRefreshListener$Listener, com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * Views that have an id but take part in no expression; R.id.title fills slot 3 of the
     * four-slot array that mapBindings returns, and no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    public final RecyclerView recyclerView;
    public final MaterialTextView logInButton;
    public final SwipeRefreshLayout swipeRefresh;
    // listeners
    public final DialogBuilder refreshListener;
    public final ClickBinding logInClickListener;

    public GeneralMainMenuBinding(View rootView) {
        // mapBindings walks the view tree and returns four views by slot: 0 the swipe container, 1
        // the list, 2 the log-in text and 3 the title, which the private constructor then casts.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private GeneralMainMenuBinding(View rootView, Object[] bindings) {
        super(rootView, 2, null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.logInButton = (MaterialTextView) bindings[2];
        this.logInButton.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up again
        // from that view.
        rootView.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // The number given to the ClickBinding is the source id handed back to the click callback;
        // this callback ignores it because it has only one source.
        this.logInClickListener = new ClickBinding(this, 2);
        this.refreshListener = new DialogBuilder(1, 8, this);
        // Must come last. The all-ones field initializer has already run by this point, and
        // invalidateAll replaces it with the initial-binding bit 0x10 alone. Every mask in
        // executeBindings includes 0x10, so the first pass attaches the listeners and applies
        // every value.
        invalidateAll();
    }

    /**
     * Only the adapter and viewModel ids are handled. Each marks one dirty bit, notifies observers
     * of that id and schedules a rebind rather than touching views now; any other id returns false
     * and changes nothing.
     */
    @Override
    public final boolean setVariable(int id, Object variable) {
        switch (id) {
            case 2:
                this.adapter = (BaseItemAdapter) variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                return true;
            case 23:
                this.viewModel = (GeneralMainMenuContract.ViewModel) variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                return true;
        }
        return false;
    }

    /**
     * Called when a registered StateFlow emits; index is the slot passed to
     * updateStateFlowRegistration, 0 for visibleLogIn and 1 for loadingServices, and the cast
     * follows that slot.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int bindingId) {
        switch (index) {
        case 0:
            return onChangeViewModelVisibleLogIn((StateFlow<Boolean>) obj, bindingId);
        case 1:
            return onChangeViewModelLoadingServices((StateFlow<Boolean>) obj, bindingId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleLogIn(StateFlow<Boolean> ViewModelVisibleLogIn, int bindingId) {
        // Only bindingId 0 sets the bit and reports a change; any other id returns false, so no
        // rebind follows. The loadingServices handler below follows the same rule with bit 0x2.
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingServices(StateFlow<Boolean> ViewModelLoadingServices, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the pending bits and clears them inside one lock. A change arriving during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        GeneralMainMenuContract.ViewModel viewModel = this.viewModel;
        // viewModel.visibleLogIn
        StateFlow<Boolean> viewModelVisibleLogIn = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.visibleLogIn.getValue()
        Boolean viewModelVisibleLogInGetValue = null;
        // viewModel.loadingServices.getValue()
        boolean viewModelLoadingServicesGetValue = false;
        // viewModel.loadingServices
        StateFlow<Boolean> viewModelLoadingServices = null;
        // adapter
        BaseItemAdapter adapter = this.adapter;

        // 0x1b is the initial, viewModel, loadingServices and visibleLogIn bits. Example: only
        // loadingServices emits, giving 0x02; that passes here and at 0x1a but fails 0x19, so the
        // visibility flow is not reread.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.visibleLogIn
                    viewModelVisibleLogIn = viewModel.getVisibleLogIn();
                }
                // Registers the current flow in slot 0 so its emissions reach onFieldChange; with
                // no viewModel a null flow is passed, which drops any earlier registration on that
                // slot.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisibleLogIn);
                if (viewModelVisibleLogIn != null) {
                    // read viewModel.visibleLogIn.getValue()
                    viewModelVisibleLogInGetValue = viewModelVisibleLogIn.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.loadingServices
                    viewModelLoadingServices = viewModel.getLoadingServices();
                }
                // Registers slot 1. safeUnbox below turns a missing flow or a null value into
                // false, so the refresh indicator is turned off instead of failing on unboxing.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingServices);
                // read viewModel.loadingServices.getValue()
                viewModelLoadingServicesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingServices != null ? viewModelLoadingServices.getValue() : null);
            }
        }
        // Listeners are attached only on the initial pass and read viewModel when fired, so
        // replacing the viewModel needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.logInButton.setOnClickListener(this.logInClickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingServicesGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for 0x14, the initial bit or the adapter bit; a null adapter is passed through
            // unchanged.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The boxed value is still null here when there is no viewModel or the flow holds
            // null; it is passed to NavigationHelper.setVisible as is.
            NavigationHelper.setVisible(this.logInButton, viewModelVisibleLogInGetValue);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the initial-binding bit; since every mask
            // contains it, the next pass rebinds everything.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work waiting.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        GeneralMainMenuContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the field once into a local so the null check and the call use the same instance;
        // with no viewModel set, a refresh gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.update();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        GeneralMainMenuContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same single read as the refresh callback; with no viewModel, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickLogIn();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleLogIn
        flag 1 (0x2L): viewModel.loadingServices
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
