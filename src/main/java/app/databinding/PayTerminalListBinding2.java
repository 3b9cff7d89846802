/*
 * Generated binding for the pay-terminal list screen: it drives a header, a swipe-to-refresh
 * layout, a recycler, an add button and two texts from an adapter's two state flows. setVariable
 * and flow changes set dirty bits, and executeBindings reads and clears them under the lock,
 * updating only the views they affect. The click, refresh and back listeners built in the
 * constructor call into the _internalCallbackOn methods, which forward to the view model. Bit 1
 * marks an enabled-flow change, bit 2 a visible-flow change, bit 4 the adapter, bit 8 the view
 * model and bit 16 a full refresh; bits 32 and 64 are set only inside executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import adapters.StateFlowItemAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayTerminalListBinding2 extends PayTerminalListBinding implements
        OnClickListener$Listener,
        OnRefreshListener$Listener,
        HeaderAction$Listener {

    /**
     * All bits are set until invalidateAll replaces them with bit 16, so the binding counts as
     * pending before any variable is set.
     */
    public long dirtyFlags = -1L;

    public PayTerminalListBinding2(View contractRoot) {
        this(contractRoot, androidx.databinding.ViewDataBinding.mapBindings(null, contractRoot, 7, null, null));
    }

    // The bindings have to be mapped before the views are handed to the superclass.
    private PayTerminalListBinding2(View contractRoot, Object[] bindings) {
        super(contractRoot, (RecyclerView) bindings[5], (HeaderView) bindings[1], (MaterialButton) bindings[6],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], null);
        this.addButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        contractRoot.setTag(R.id.dataBinding, this);
        // The listener objects are created once and attached only when bit 16 is set. Each one
        // calls back into this binding, which looks up the view model only when the event fires.
        clickHandler = new ClickBinding(this, 3);
        refreshListener = new DialogBuilder(2, 8, this);
        backClickListener = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 16;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object any) {
        boolean _ret = false;
        if (2 == variableId) {
            adapter = (StateFlowItemAdapter) any;
            _ret = true;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (23 == variableId) {
            // Bit 8 is in none of executeBindings' masks, so a new view model changes no views;
            // the callbacks read this field when they fire.
            viewModel = (PayTerminalListContract.ViewModel) any;
            _ret = true;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return _ret;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        // Slot 0 is the adapter's enabled flow and slot 1 its visible flow, as registered in
        // executeBindings. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterHasItems((MutableStateFlow) any, fieldId);
            case 1 :
                return onChangeAdapterIsVisible((MutableStateFlow) any, fieldId);
        }
        return false;
    }
        private boolean onChangeAdapterHasItems(MutableStateFlow AdapterHasItems, int fieldId) {
            // Only fieldId 0 marks bit 1; any other id leaves the flags untouched and returns
            // false, so no rebind follows.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAdapterIsVisible(MutableStateFlow AdapterIsVisible, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }


    public final SwipeRefreshLayout refreshLayout;
    public final ClickBinding clickHandler; // callback
    public final DialogBuilder refreshListener; // callback
    public final DialogBuilder backClickListener; // callback

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StateFlowItemAdapter adapter = this.adapter;
        // Mask 23 covers the full refresh, the adapter and both flow bits. Mask 21 leaves out the
        // visible bit, so a change in visibility alone skips re-reading the enabled flow in this
        // block.
        final long value = dirtyFlags & 23;
        boolean showTexts = false;
        Boolean enabledValue;
        boolean visible;
        MutableStateFlow<Boolean> enabledFlow;
        boolean enabled;
        if (value != 0) {
            if ((dirtyFlags & 21) != 0) {
                enabledFlow = adapter != null ? adapter.enabledFlow : null;
                // Re-registering slot 0 on each pass moves the observer to the current adapter's
                // flow, and a null flow drops the old registration. safeUnbox turns a null value
                // into false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabledFlow);
                enabledValue = enabledFlow != null ? enabledFlow.getValue() : null;
                enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledValue);
            } else {
                enabled = false;
                enabledFlow = null;
                enabledValue = null;
            }
            final MutableStateFlow<Boolean> visibleFlow = adapter != null ? adapter.visibleFlow : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, visibleFlow);
            visible = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlow != null ? visibleFlow.getValue() : null);
            // Records the visible result as bit 64 (visible) or bit 32 (hidden), so the enabled
            // value is re-read below only when the texts could be shown.
            if (value != 0) {
                if (visible) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            visible = false;
            enabled = false;
            enabledFlow = null;
            enabledValue = null;
        }

        boolean notEnabled;
        // Example: the visible flow emits true with no other change, so the flags are 2. The first
        // block leaves enabled false, reads visible as true and sets bit 64; this branch then
        // re-reads the enabled flow. If that flow holds false, notEnabled and showTexts become
        // true and both texts appear, while refreshing is left alone because 2 & 21 = 0.
        if ((dirtyFlags & 64) != 0) {
            if (adapter != null) {
                enabledFlow = adapter.enabledFlow;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabledFlow);
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlow != null ? enabledFlow.getValue() : enabledValue);
            notEnabled = !enabled;
        } else {
            notEnabled = false;
        }
        final long visibilityFlags = 23 & dirtyFlags;
        // The texts show only when visible is true and enabled is false; when visible is false,
        // showTexts stays false and both texts are hidden.
        if (visibilityFlags != 0 && visible) {
            showTexts = notEnabled;
        }
        if ((dirtyFlags & 16) != 0) {
            this.addButton.setOnClickListener(clickHandler);
            this.headerView.setOnBackClickListener(backClickListener);
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if (visibilityFlags != 0) {
            NavigationHelper.setVisible(this.titleText, showTexts);
            NavigationHelper.setVisible(this.subtitleText, showTexts);
        }
        // The refresh indicator mirrors the enabled flow and is false when the adapter or its flow
        // is null.
        if ((dirtyFlags & 21) != 0) {
            this.refreshLayout.setRefreshing(enabled);
        }
        if ((dirtyFlags & 20) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Each listener kind here leads to a single view-model call, so the id argument is not
     * consulted; when no view model is set, the event is dropped.
     */
    @Override
    public final void _internalCallbackOnAction(int id) {
        final PayTerminalListContract.ViewModel viewModel = this.viewModel;
        if(viewModel != null) viewModel.clickBack();
    }
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg) {
        final PayTerminalListContract.ViewModel viewModel = this.viewModel;
        if(viewModel != null) viewModel.clickAddTerminal();
    }
    @Override
    public final void _internalCallbackOnRefresh(int id) {
        final PayTerminalListContract.ViewModel viewModel = this.viewModel;
        if(viewModel != null) viewModel.update();
    }
}
