package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.utils.AppUtils;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import java.math.BigInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the change-nonce screen to ChangeNonceContract.ViewModel. The dirty bits are 0x1 when
 * nonceInput changed, 0x2 when nonce changed, 0x4 when the view model was replaced, and 0x8 for
 * the first pass, which attaches the listeners.
 */
public final class ChangeNonceFragmentBinding extends ChangeNonceBinding implements HeaderAction$Listener, OnClickListener$Listener {

    /**
     * nonceWatcher is attached to nonceInput only on the 0x8 pass in c(), never again.
     */
    public final ChangeNonceInputListener nonceWatcher = new ChangeNonceInputListener(this);
    // bit set of bindings that still have to be executed
    public long dirtyFlags = 0xffffffffffffffffL;
    public final DialogBuilder headerActionCallback;
    public final DialogBuilder infoCallback;
    public final ClickBinding confirmClickListener;

    public ChangeNonceFragmentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ChangeNonceFragmentBinding(View root, Object[] bindings) {
        // Bindings slots: 0 is the layout root, 1 the header, 2 the nonce input and 3 the confirm
        // button. This fits the length of 4 passed in the public constructor.
        super(root, (HeaderView) bindings[1], (InputView) bindings[2], (MaterialButton) bindings[3], null);
        this.confirmButton.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nonceInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 match the cases in _internalCallbackOnAction: 2 leads to clickBack
        // and 1 to clickInfo.
        this.headerActionCallback = new DialogBuilder(2, 6, this);
        this.infoCallback = new DialogBuilder(1, 6, this);
        // _internalCallbackOnClick ignores its sourceId, so this listener always ends in
        // clickConfirm.
        this.confirmClickListener = new ClickBinding(this, 3);
        // Runs only after every listener field is assigned, because the 0x8 pass it requests reads
        // them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {

        // With no view model set, every header action is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ChangeNonceContract.ViewModel viewModel = mViewModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ChangeNonceContract.ViewModel viewModel = mViewModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickInfo();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        ChangeNonceContract.ViewModel viewModel = mViewModel;
        // viewModel null check
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickConfirm();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock in one step. A change flagged while this pass runs
            // then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangeNonceContract.ViewModel viewModel = mViewModel;
        // viewModel.nonce.getValue() != null
        boolean viewModelNonceValueNotNull = false;
        // viewModel.nonceInput.getValue()
        String viewModelNonceInputGetValue = null;

        // 0xf means any bit. 0xd (0x1|0x4|0x8) guards nonceInput and 0xe (0x2|0x4|0x8) guards
        // nonce. A local keeps its default only when its guard is false, and the matching view
        // update sits behind the same guard, so a default is never written. For example,
        // dirtyFlags 0x2 updates the enabled state but leaves the text alone.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableStateFlow<String> viewModelNonceInput = null;
                if (viewModel != null) {
                    viewModelNonceInput = viewModel.getNonceInput();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNonceInput);
                if (viewModelNonceInput != null) {
                    viewModelNonceInputGetValue = viewModelNonceInput.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                StateFlow<BigInteger> viewModelNonce = null;
                if (viewModel != null) {
                    viewModelNonce = viewModel.getNonce();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNonce);
                BigInteger viewModelNonceGetValue = null;
                if (viewModelNonce != null) {
                    viewModelNonceGetValue = viewModelNonce.getValue();
                }
                // The input stays disabled while nonce is null, including when no view model is
                // set.
                viewModelNonceValueNotNull = (viewModelNonceGetValue != null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.headerView.setOnActionClickListener(this.infoCallback);
            this.headerView.setOnBackClickListener(this.headerActionCallback);
            AppUtils.setAttrChangeListener(this.nonceInput, this.nonceWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.nonceInput.setEnabled(viewModelNonceValueNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            AppUtils.setTextOrEmpty(this.nonceInput, viewModelNonceInputGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any binding is still pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: this drops the all-ones start value and keeps only the
            // first-pass bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId 0 and 1 are the ids passed with nonceInput and nonce in c(). Only field id
        // 0 of either one marks a change.
        switch (localFieldId) {
            case 0: {
                // viewModel.nonceInput
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                // viewModel.nonce
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 23 is accepted. It replaces mViewModel and sets 0x4, which both guards
        // in c() include, so both flows are read again. Any other id returns false.
        if (23 == variableId) {
            mViewModel = (ChangeNonceContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
