/*
 * Binds a dialog layout with gas amount and gas price inputs, two hint texts and a confirm button
 * to a ChangeErcGasContract.ViewModel. Changes arrive in two ways: setVariable stores the view
 * model, and each of its five StateFlows reports through onFieldChange once executeBindings has
 * registered it. Both paths only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the flows whose bits are set and
 * writes their values into the views. Clicks on the header actions and the confirm button come
 * back through the two callback methods and are passed to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.utils.AppUtils;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The view fields and viewModel are inherited; this class adds the dirty-bit bookkeeping and
 * routes callbacks by source id.
 */
public final class ChangeErcGasBinding extends ChangeErcGasDialogBinding implements HeaderAction$Listener, OnClickListener$Listener {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the array that mapBindings
     * fills.
     */
    public static final SparseIntArray viewIdToIndex;

    // Inverse Binding Event Handlers
    public final ChangeErcGasAmountListener amountGasAttrChanged = new ChangeErcGasAmountListener(this);
    /**
     * Both inverse listeners are attached to the inputs only when flag 0x40 is set, that is on a
     * full invalidate.
     */
    public final GasPriceInverseListener priceGasAttrChanged = new GasPriceInverseListener(this);

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x40
     * before any binding runs. It is only read or written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // listeners
    public final DialogBuilder backListener;
    /**
     * Built with source id 1, which _internalCallbackOnAction maps to clickInfo; backListener uses
     * id 2, which maps to clickBack.
     */
    public final DialogBuilder infoListener;
    /**
     * Built with source id 3, but _internalCallbackOnClick ignores the id, so any click reaching
     * it calls clickConfirm.
     */
    public final ClickBinding confirmListener;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 7 and 8 are filled by id lookup but are not handed to the super constructor.
        viewIdToIndex.put(R.id.divide, 7);
        viewIdToIndex.put(R.id.amountGasTitle, 8);
    }

    public ChangeErcGasBinding(final View view) {
        // Maps the view tree once and passes the array to the private constructor, which casts
        // each slot to its view type.
        this(view, bindViews(view));
    }

    private ChangeErcGasBinding(final View view, final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 6 are the tagged views; the slot
        // order differs from the super constructor's parameter order, so each cast must match
        // both.
        super(null, view, (InputView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialButton) bindings[6], (HeaderView) bindings[1], (InputView) bindings[2]);
        // Each tag is cleared once mapBindings has used it to find its view.
        this.gasInput.setTag(null);
        this.amountGasHintView.setTag(null);
        this.usdHintView.setTag(null);
        this.confirmButton.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceGasInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.backListener = new DialogBuilder(2, 6, this);
        this.infoListener = new DialogBuilder(1, 6, this);
        this.confirmListener = new ClickBinding(this, 3);
        // Sets flag 0x40 and requests a rebind, so the first executeBindings pass reads every flow
        // and attaches all listeners.
        invalidateAll();
    }

    private static Object[] bindViews(final View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, viewIdToIndex);
    }

    /**
     * Reads the field once into a local, so the null check and the call see the same view model;
     * with no view model set, the click is dropped.
     */
    @Override
    public void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        final ChangeErcGasContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickConfirm();
        }
    }

    /**
     * Routes header actions by the source id given when each listener was built: 1 is info and 2
     * is back. Any other id does nothing.
     */
    @Override
    public void _internalCallbackOnAction(final int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final ChangeErcGasContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final ChangeErcGasContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBack();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change that arrives while this runs
     * sets a fresh bit for the next pass and is not lost. Each value mask is its flow's own bit
     * plus 0x20 (viewModel) and 0x40 (full invalidate). For example, when amountGas changes it
     * sets only 0x1, which matches 0x61 and no other mask, so only gasInput is re-read and
     * updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChangeErcGasContract.ViewModel viewModel = this.viewModel;
        StateFlow<String> flow = null;
        StateFlow<ChangeErcGasData> flow1 = null;
        StateFlow<String> flow3 = null;
        MutableStateFlow<String> flow5 = null;
        MutableStateFlow<String> flow6 = null;

        String dataAmountGas = null;
        String amountGasHintUsd = null;
        String priceGas = null;
        String amountGasHint = null;
        // data != null
        boolean dataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountGas
                    flow6 = viewModel.getAmountGas();
                }
                // Points observer slot 0 at the current amountGas flow, or clears the slot when
                // flow6 is null; slot 0 must match case 0 in onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow6);

                if (flow6 != null) {
                    // read viewModel.amountGas.getValue()
                    dataAmountGas = flow6.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountGasHintUsd
                    flow3 = viewModel.getAmountGasHintUsd();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow3);

                if (flow3 != null) {
                    // read viewModel.amountGasHintUsd.getValue()
                    amountGasHintUsd = flow3.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceGas
                    flow5 = viewModel.getPriceGas();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow5);

                if (flow5 != null) {
                    // read viewModel.priceGas.getValue()
                    priceGas = flow5.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountGasHint
                    flow = viewModel.getAmountGasHint();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);

                if (flow != null) {
                    // read viewModel.amountGasHint.getValue()
                    amountGasHint = flow.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.data
                    flow1 = viewModel.getData();
                }
                // Only whether data holds a value is used here; its contents are not read.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow1);

                // read data != null
                dataJavaLangObjectNull = (flow1 != null ? flow1.getValue() : null) != (null);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            AppUtils.setTextOrEmpty(this.gasInput, dataAmountGas);
        }
        // Listeners are attached only on a full invalidate, not when just the view model changes,
        // because they reach the view model through this binding at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            AppUtils.setAttrChangeListener(this.gasInput, this.amountGasAttrChanged);
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.headerView.setOnActionClickListener(this.infoListener);
            this.headerView.setOnBackClickListener(this.backListener);
            AppUtils.setAttrChangeListener(this.priceGasInput, this.priceGasAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountGasHintView, amountGasHint);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usdHintView, amountGasHintUsd);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Enabled only when the data flow holds a non-null value; with no view model or no
            // data, the button is disabled.
            this.confirmButton.setEnabled(dataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            AppUtils.setTextOrEmpty(this.priceGasInput, priceGas);
        }
    }

    /**
     * True while any bit is still set, including bits set after the last executeBindings cleared
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeAmountGas((MutableStateFlow<String>) object, fieldId);
            case 1:
                return onFieldChangeAmountGasHintUsd((StateFlow<String>) object, fieldId);
            case 2:
                return onFieldChangePriceGas((MutableStateFlow<String>) object, fieldId);
            case 3:
                return onFieldChangeAmountGasHint((StateFlow<String>) object, fieldId);
            case 4:
                return onFieldChangeData((StateFlow<ChangeErcGasData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the flow dirty; any other id returns false and changes nothing. The
     * four methods below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onFieldChangeAmountGas(final MutableStateFlow<String> Data, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangeAmountGasHintUsd(final StateFlow<String> Data, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangePriceGas(final MutableStateFlow<String> Data, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangeAmountGasHint(final StateFlow<String> Data, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChangeData(final StateFlow<ChangeErcGasData> Data, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 23, the view model, and returns false for any other id. Bit 0x20
     * makes every flow block in executeBindings re-read from the new view model and re-register
     * its observer. The listeners tied to 0x40 are not attached again.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // variable id of the view model
        if (23 == variableId) {
            this.viewModel = (ChangeErcGasContract.ViewModel) variable;
            synchronized(this) {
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

    /* flag mapping
        flag 0 (0x1L): viewModel.amountGas
        flag 1 (0x2L): viewModel.amountGasHintUsd
        flag 2 (0x4L): viewModel.priceGas
        flag 3 (0x8L): viewModel.amountGasHint
        flag 4 (0x10L): viewModel.data
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
