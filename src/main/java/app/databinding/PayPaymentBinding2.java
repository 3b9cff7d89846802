/*
 * Binds a payment screen layout (header, list, empty-state text and action button) to a
 * PayPaymentContract view model and an item adapter. setVariable stores the adapter or view model,
 * raises a dirty bit and requests a rebind, and observed StateFlows report emissions through
 * onFieldChange, which also only raises bits. executeBindings later takes and clears the bits
 * under the lock and refreshes only the views whose mask meets them. Header back taps and button
 * clicks come back through the _internalCallback methods, which forward to whatever view model is
 * current.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

public final class PayPaymentBinding2 extends PayPaymentBinding implements OnClickListener$Listener, HeaderAction$Listener {
    /**
     * Back handler for the header and, below it, click handler for the action button; both are
     * built with a reference to this binding and are attached only when the full-rebind bit 32 is
     * set.
     */
    public final DialogBuilder backActionListener;
    public final ClickBinding clickNextListener;
    // Pending changes: 1, 2, 4 observed flows, 8 adapter, 16 view model, 32 full rebind
    public long dirtyFlags = -1;

    public PayPaymentBinding2(View view) {
        // Collects 5 views from the layout: index 0 is the root ConstraintLayout, 1 the header, 2
        // the empty text, 3 the list and 4 the action button, matching the casts passed to the
        // superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private PayPaymentBinding2(View view, Object[] mapBindings) {
        super(view, (RecyclerView) mapBindings[3], (HeaderView) mapBindings[1], (MaterialButton) mapBindings[4], (MaterialTextView) mapBindings[2], null);
        // Clearing each view's tag removes the layout tags used to locate bound views; the root
        // then stores this binding under R.id.dataBinding so it can be found from the view.
        this.emptyText.setTag(null);
        this.list.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickNextListener = new ClickBinding(this, 2);
        this.backActionListener = new DialogBuilder(1, 6, this);
        // Must come after the listeners exist: it sets bit 32 and schedules the first pass, which
        // attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        boolean z10 = false;
        if (i10 != 0) {
            if (i10 == 1) {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) obj;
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
                kotlinx.coroutines.flow.StateFlow stateFlow2 = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z10 = true;
                    }
                }
                return z10;
            }
        } else {
            kotlinx.coroutines.flow.StateFlow stateFlow3 = (kotlinx.coroutines.flow.StateFlow) obj;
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
        PayPaymentContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i10, View view) {
        PayPaymentContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNext();
        }
    }


    @Override
    public final void executeBindings() {
        long j10;
        StringResArgs stringResArgs;
        boolean z10;
        StringResArgs stringResArgs2;
        boolean z11;
        boolean z12;
        // Take and clear the bits under the lock, so a flow emission during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseItemAdapter baseItemAdapter = this.adapter;
        PayPaymentContract.ViewModel viewModel = this.viewModel;
        // 40 is adapter (8) plus full rebind (32).
        long j11 = j10 & 40;
        boolean z13 = false;
        StringResArgs stringResArgs3 = null;
        // 55 covers the three flows, the view model (16) and full rebind (32); 8 is left out
        // because an adapter change reads no flow. Example: only errorMessage emitted, so bits are
        // 2; 49 and 52 miss, 50 hits, and only the empty text is refreshed.
        if ((j10 & 55) != 0) {
            if ((j10 & 49) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> nextEnabled = viewModel != null ? viewModel.getNextEnabled() : null;
                // Registers the flow as local field 0, replacing any flow from an earlier view
                // model, so its emissions reach onFieldChange; safeUnbox turns a null flow or
                // value into false, which disables the button.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nextEnabled);
                z10 = ViewDataBinding.safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null);
            } else {
                z10 = false;
            }
            if ((j10 & 50) != 0) {
                kotlinx.coroutines.flow.StateFlow<StringResArgs> errorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, errorMessage);
                StringResArgs value = errorMessage != null ? errorMessage.getValue() : null;
                // The error value doubles as the visibility switch: the empty text shows only
                // while an error value exists.
                z11 = value != null;
                stringResArgs = value;
            } else {
                stringResArgs = null;
                z11 = false;
            }
            if ((j10 & 52) != 0) {
                kotlinx.coroutines.flow.StateFlow<StringResArgs> actionButtonText = viewModel != null ? viewModel.getActionButtonText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, actionButtonText);
                StringResArgs value2 = actionButtonText != null ? actionButtonText.getValue() : null;
                // z13 briefly holds whether button text exists, then is restored to the
                // nextEnabled result so the later setEnabled uses it.
                z13 = value2 != null;
                stringResArgs3 = value2;
                z12 = z13;
                stringResArgs2 = stringResArgs3;
                z13 = z10;
            } else {
                stringResArgs2 = null;
                z12 = false;
                z13 = z10;
            }
        } else {
            stringResArgs = null;
            stringResArgs2 = null;
            z11 = false;
            z12 = false;
        }
        if ((j10 & 50) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.emptyText, stringResArgs);
            NavigationHelper.setVisible(this.emptyText, z11);
        }
        if (j11 != 0) {
            this.list.setAdapter(baseItemAdapter);
        }
        // Listeners read this.viewModel when fired, so a later view model change needs no
        // reattachment.
        if ((32 & j10) != 0) {
            this.header.setOnBackClickListener(this.backActionListener);
            this.actionButton.setOnClickListener(this.clickNextListener);
        }
        if ((j10 & 49) != 0) {
            this.actionButton.setEnabled(z13);
        }
        if ((j10 & 52) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.actionButton, stringResArgs2);
            // A null button text hides the action button.
            NavigationHelper.setVisible(this.actionButton, z12);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 32 is in every mask, so it alone forces every view and
            // every flow registration to refresh.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        if (2 == i10) {
            this.adapter = (BaseItemAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (23 != i10) {
            return false;
        } else {
            this.viewModel = (PayPaymentContract.ViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
    }
}
