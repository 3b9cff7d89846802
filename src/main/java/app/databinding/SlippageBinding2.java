/*
 * Binds a slippage settings screen (header with back and info actions, a text input and a confirm
 * button) to a SlippageContract view model. setVariable and flow emissions only raise dirty bits;
 * executeBindings takes and clears them under the lock and refreshes the views each mask selects.
 * The slippage value is a MutableStateFlow written into the input, and on each full rebind the
 * input is given slippageTextWatcher as its change listener. Header and button events return
 * through the _internalCallback methods and reach the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.slippage.SlippageContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import app.binding.callback.DialogBuilder;
import app.utils.AppUtils;

public final class SlippageBinding2 extends SlippageBinding implements HeaderAction$Listener, OnClickListener$Listener {
    public final DialogBuilder backActionListener;
    public final ClickBinding confirmClickListener;
    // Pending changes: 1, 2, 4 observed flows, 8 view model, 16 full rebind
    public long dirtyFlags = -1;
    /**
     * Header info handler; like backActionListener it is built with a reference to this binding
     * and attached only on a full rebind.
     */
    public final DialogBuilder infoActionListener;
    /**
     * Initialised with this binding before the constructor body runs, so it exists when the first
     * pass attaches it to the input.
     */
    public final SlippageNameListener slippageTextWatcher = new SlippageNameListener(this);

    public SlippageBinding2(View view) {
        // Four views: index 0 root, 1 header, 2 slippage input, 3 confirm button.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private SlippageBinding2(View view, Object[] mapBindings) {
        super(view, (HeaderView) mapBindings[1], (InputView) mapBindings[2], (MaterialButton) mapBindings[3], null);
        this.confirmButton.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.slippageInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The back handler is built with 2 and the info handler with 1, the same ids
        // _internalCallbackOnAction checks.
        this.backActionListener = new DialogBuilder(2, 6, this);
        this.confirmClickListener = new ClickBinding(this, 3);
        this.infoActionListener = new DialogBuilder(1, 6, this);
        // Runs last so all listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        boolean z10 = false;
        if (i10 != 0) {
            if (i10 == 1) {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z10 = true;
                    }
                }
                return z10;
            } else if (i10 != 2) {
                return false;
            } else {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z10 = true;
                    }
                }
                return z10;
            }
        } else {
            kotlinx.coroutines.flow.StateFlow stateFlow2 = (kotlinx.coroutines.flow.StateFlow) obj;
            if (i11 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z10 = true;
                }
            }
            return z10;
        }
    }

    @Override
    public final void _internalCallbackOnAction(int i10) {
        if (i10 == 1) {
            SlippageContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickInfo();
            }
        } else if (i10 == 2) {
            SlippageContract.ViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.clickBack();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i10, View view) {
        SlippageContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickConfirm();
        }
    }


    @Override
    public final void executeBindings() {
        long j10;
        String str;
        // Snapshot and clear under the lock so a flow emission during this pass is kept for the
        // next one.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SlippageContract.ViewModel viewModel = this.viewModel;
        boolean z11 = false;
        StringResArgs stringResArgs = null;
        // 31 is every bit, and here 8 means the view model, so it sits in 25, 26 and 28 too.
        // Example: a new view model sets bits to 8; all three flows are re-registered and their
        // views refreshed, but 16 is absent so listeners stay as they are.
        if ((j10 & 31) != 0) {
            if ((j10 & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> applyEnabled = viewModel != null ? viewModel.getApplyEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, applyEnabled);
                // A null flow or value unboxes to false, so the confirm button is disabled without
                // a view model.
                z11 = ViewDataBinding.safeUnbox(applyEnabled != null ? applyEnabled.getValue() : null);
            }
            if ((j10 & 26) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<String> slippage = viewModel != null ? viewModel.getSlippage() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, slippage);
                if (slippage != null) {
                    str = slippage.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j10 & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow<StringResArgs> errorInput = viewModel != null ? viewModel.getErrorInput() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, errorInput);
                if (errorInput != null) {
                    stringResArgs = errorInput.getValue();
                }
            }
        } else {
            str = null;
        }
        if ((j10 & 25) != 0) {
            this.confirmButton.setEnabled(z11);
        }
        // Listeners read this.viewModel when fired, so attaching them once per full rebind is
        // enough.
        if ((j10 & 16) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.headerView.setOnActionClickListener(this.infoActionListener);
            this.headerView.setOnBackClickListener(this.backActionListener);
            AppUtils.setAttrChangeListener(this.slippageInput, this.slippageTextWatcher);
        }
        if ((j10 & 28) != 0) {
            this.slippageInput.setError(stringResArgs);
        }
        if ((j10 & 26) != 0) {
            // Runs on bit 2, 8 or 16, so the input follows every emission of the slippage flow and
            // every view model change.
            AppUtils.setTextOrEmpty(this.slippageInput, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit awaits executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so setting it alone refreshes all views and re-registers
            // all three flows.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        if (23 != i10) {
            return false;
        }
        this.viewModel = (SlippageContract.ViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
