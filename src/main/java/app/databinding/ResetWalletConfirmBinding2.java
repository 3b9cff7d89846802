/*
 * Binds a wallet-reset confirmation layout to its viewModel: a header, a password input and two
 * buttons. Two viewModel StateFlows, the input text and the confirm-enabled flag, are watched in
 * local field slots 0 and 1. setVariable and their changes only set dirty bits and request a
 * rebind, and executeBindings applies the pending bits later. The two click listeners carry source
 * ids 2 and 3, which _internalCallbackOnClick uses to choose between clickConfirm and clickCancel,
 * and the header back action calls clickBack. All three callbacks do nothing while no viewModel is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.utils.AppUtils;

public final class ResetWalletConfirmBinding2 extends ResetWalletConfirmBinding implements com.veltero.app.generated.callback.HeaderAction$Listener, com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * R.id.description fills slot 5 of the six-slot array; no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description, 5);
    }
    /**
     * Built with this binding and attached to passwordInput through AppUtils.setAttrChangeListener
     * on the initial pass.
     */
    public final ResetWalletConfirmInputListener mheaderActionListener;
    // listeners
    public final ClickBinding cancelClickListener;
    public final ClickBinding confirmClickListener;
    public final DialogBuilder backActionListener;

    public ResetWalletConfirmBinding2(View rootView) {
        // Slots in the returned array: 0 the root ConstraintLayout, 1 header, 2 input, 3 and 4
        // buttons, 5 the description.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private ResetWalletConfirmBinding2(View rootView, Object[] bindings) {
        // The superclass receives the buttons from slots 4 and 3, then the header and the input.
        super(null, rootView, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (HeaderView) bindings[1], (InputView) bindings[2]);
        this.mheaderActionListener = new ResetWalletConfirmInputListener(this);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.header.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Ids 2 and 3 are the sourceId values _internalCallbackOnClick switches on: 2 leads to
        // clickConfirm and 3 to clickCancel.
        this.confirmClickListener = new ClickBinding(this, 2);
        this.cancelClickListener = new ClickBinding(this, 3);
        this.backActionListener = new DialogBuilder(1, 6, this);
        // Leaves only the initial bit 0x8 set. It is part of every mask, so the first pass
        // attaches all listeners and applies both values.
        invalidateAll();
    }

    /**
     * Only the viewModel id is handled. Its bit 0x4 is in both flow masks (0xd and 0xe), so a new
     * viewModel rereads and re-registers both flows; other ids return false.
     */
    @Override
    public final boolean setVariable(int id, Object variable) {
        switch (id) {
            case 23:
                this.viewModel = (ResetWalletConfirmContract.ViewModel) variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                return true;
        }
        return false;
    }

    /**
     * index is the slot given to updateStateFlowRegistration: 0 inputValue, 1 confirmEnabled.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int bindingId) {
        switch (index) {
        case 0:
            return onChangeViewModelInputValue((MutableStateFlow<String>) obj, bindingId);
        case 1:
            return onChangeViewModelConfirmEnabled((StateFlow<Boolean>) obj, bindingId);
        }
        return false;
    }
    private boolean onChangeViewModelInputValue(MutableStateFlow<String> ViewModelInputValue, int bindingId) {
        // Only bindingId 0 sets the bit and reports a change; the confirmEnabled handler follows
        // the same rule with bit 0x2.
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(StateFlow<Boolean> ViewModelConfirmEnabled, int bindingId) {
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
        // Copies and clears the pending bits in one lock, so updates arriving mid-pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.confirmEnabled.getValue()
        boolean viewModelConfirmEnabledGetValue = false;
        // viewModel
        ResetWalletConfirmContract.ViewModel viewModel = this.viewModel;
        // viewModel.inputValue
        MutableStateFlow<String> viewModelInputValue = null;
        // viewModel.inputValue.getValue()
        String viewModelInputValueGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.confirmEnabled
        StateFlow<Boolean> viewModelConfirmEnabled = null;

        // 0xf covers every bit. Example: confirmEnabled emits, giving 0x2; 0x2 & 0xd is 0, so the
        // input flow is left alone, while 0x2 & 0xe passes, so only the enabled state is reread
        // and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.inputValue
                    viewModelInputValue = viewModel.getInputValue();
                }
                // Registers the flow in slot 0 so emissions reach onFieldChange; a null flow, when
                // viewModel is null, drops any earlier registration on that slot.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelInputValue);
                if (viewModelInputValue != null) {
                    // read viewModel.inputValue.getValue()
                    viewModelInputValueGetValue = viewModelInputValue.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                }
                // Registers slot 1. safeUnbox below maps a missing flow or a null value to false,
                // so the bound button is disabled without a viewModel.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConfirmEnabled);
                // read viewModel.confirmEnabled.getValue()
                viewModelConfirmEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? viewModelConfirmEnabled.getValue() : null);
            }
        }
        // Attached on the initial pass only; the callbacks read viewModel when fired, so replacing
        // it needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(this.cancelClickListener);
            this.cancelButton.setOnClickListener(this.confirmClickListener);
            this.header.setOnBackClickListener(this.backActionListener);
            AppUtils.setAttrChangeListener(this.passwordInput, this.mheaderActionListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.cancelButton.setEnabled(viewModelConfirmEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AppUtils.setTextOrEmpty(this.passwordInput, viewModelInputValueGetValue);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the initial bit to force a full rebind.
            this.dirtyFlags = 0x8L;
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
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        ResetWalletConfirmContract.ViewModel viewModel = null;
        // viewModel!= null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        ResetWalletConfirmContract.ViewModel viewModel1 = null;


        // Each case reads viewModel into its own local before the null check; an id other than 2
        // or 3 does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel.clickCancel();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel1 = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.clickConfirm();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ResetWalletConfirmContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A single read keeps the check and the call on one instance; with no viewModel the back
        // action is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputValue
        flag 1 (0x2L): viewModel.confirmEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
