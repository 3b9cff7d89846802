/*
 * Binds the address actions dialog layout to its view model. The title text follows a StateFlow of
 * string resource ids, the address text follows a StateFlow of dialog data, and five views forward
 * clicks to the view model. setVariable, onFieldChange and invalidateAll record changes as bits in
 * dirtyFlags. Each executeBindings pass takes and clears those bits, then refreshes only the views
 * whose inputs changed. Click handlers read the view model at click time, so a click before
 * setVariable does nothing.
 */
package app.databinding;

import app.binding.ClickBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogContract;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class AddressActionsDialogBindingImpl
        extends AddressActionsBinding
        implements OnClickListener$Listener {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with the
     * initial-bind bit (value 8) before any bind runs.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView addressText;
    public final ClickBinding backListener;
    public final MaterialTextView browserText;
    public final ClickBinding copyAddressListener;
    public final ClickBinding copyTitleListener;
    public final ClickBinding openBrowserListener;
    public final MaterialTextView copyText;
    public final ClickBinding copyValueListener;
    public final MaterialTextView titleText;

    public AddressActionsDialogBindingImpl(View view) {
        // Fills six slots from the layout's tagged views, with no id lookup table: slot 0 is the
        // root, slots 1 to 4 are the title, address, copy and browser texts, and slot 5 is the
        // close button handed to the superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private AddressActionsDialogBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[5]);
        // Clears the binding tags that mapBindings used to locate each view.
        this.closeButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) objArr[1];
        this.titleText = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[2];
        this.addressText = materialTextView2;
        materialTextView2.setTag(null);
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[3];
        this.copyText = materialTextView3;
        materialTextView3.setTag(null);
        MaterialTextView materialTextView4 = (MaterialTextView) objArr[4];
        this.browserText = materialTextView4;
        materialTextView4.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Each ClickBinding carries the callback id that _internalCallbackOnClick switches on: 1
        // title, 2 address, 3 copy text, 4 browser text, 5 close button.
        this.copyTitleListener = new ClickBinding(this, 1);
        this.backListener = new ClickBinding(this, 5);
        this.copyAddressListener = new ClickBinding(this, 3);
        this.openBrowserListener = new ClickBinding(this, 4);
        this.copyValueListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    /**
     * Dispatches by callback id: ids 1, 2 and 3 all call clickCopy, 4 calls clickOpenInBrowser, 5
     * calls clickBack, and any other id does nothing. Each branch does nothing while the view
     * model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            AddressActionsDialogContract.ViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                viewModel.clickBack();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    AddressActionsDialogContract.ViewModel viewModel2 = this.viewModel;
                    if (viewModel2 != null) {
                        viewModel2.clickOpenInBrowser();
                        return;
                    }
                    return;
                }
                AddressActionsDialogContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickCopy();
                    return;
                }
                return;
            }
            AddressActionsDialogContract.ViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                viewModel4.clickCopy();
                return;
            }
            return;
        }
        AddressActionsDialogContract.ViewModel viewModel5 = this.viewModel;
        if (viewModel5 != null) {
            viewModel5.clickCopy();
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        Integer num;
        AddressActionsDialogData addressActionsDialogData;
        String address;
        // Takes and clears the flags under the lock, so a flow change that arrives during this
        // pass sets a bit that survives for the next pass instead of being lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        num = null;
        AddressActionsDialogContract.ViewModel viewModel = this.viewModel;
        String str = null;
        // j4 covers any change at all, while j5 leaves out the data-flow bit so that a new address
        // alone doesn't re-read the title. Example: a data emission sets the flags to 2, giving j4
        // = 2 and j5 = 0, so only the address text is updated.
        long j4 = j2 & 15;
        // Bit 0: title flow, bit 1: data flow, bit 2: view model, bit 3: initial bind
        long j5 = j2 & 13;
        if (j4 != 0) {
            if (j5 != 0) {
                StateFlow<Integer> title = viewModel != null ? viewModel.getTitle() : null;
                // Registers the title flow as local field 0, replacing any earlier flow in that
                // slot, so its later emissions come back through onFieldChange with id 0. With a
                // null view model the slot is cleared and the title becomes null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title);
                num = title != null ? title.getValue() : null;
            }
            // Runs for a data-flow, view-model or initial-bind change.
            if ((j2 & 14) != 0) {
                StateFlow<AddressActionsDialogData> data = viewModel != null ? viewModel.getData() : null;
                // Uses the same registration as the title, in local slot 1; a null flow or a null
                // data value leaves the address null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, data);
                if (data != null) {
                    addressActionsDialogData = data.getValue();
                } else {
                    addressActionsDialogData = null;
                }
                if (addressActionsDialogData != null) {
                    address = addressActionsDialogData.getAddress();
                } else {
                    address = null;
                }
                str = address;
            }
        }
        // Listeners are attached only on the initial bind. A later setVariable sets bit 2, not bit
        // 3, and the listeners already in place read the new view model when clicked.
        if ((j2 & 8) != 0) {
            this.closeButton.setOnClickListener(this.backListener);
            this.titleText.setOnClickListener(this.copyTitleListener);
            this.addressText.setOnClickListener(this.copyValueListener);
            this.copyText.setOnClickListener(this.copyAddressListener);
            this.browserText.setOnClickListener(this.openBrowserListener);
        }
        if (j5 != 0) {
            // Passes the title as an Integer, which is null when the view model or its flow is
            // null.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes(this.titleText, num);
        }
        if ((j2 & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets exactly bit 3 rather than OR-ing it in; every mask tested in executeBindings includes
     * bit 3, so the next pass treats every input as changed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Turns a flow emission into its dirty bit: local field 0 (title) sets bit 0, and local field
     * 1 (data) sets bit 1. A nonzero property id or any other local field returns false and
     * requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            StateFlow flow = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        StateFlow flow2 = (StateFlow) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Accepts only variable id 23, the view model. Storing it sets bit 2, so the next pass
     * re-registers both flows on the new view model. Any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (23 != i) {
            return false;
        }
        this.viewModel = (AddressActionsDialogContract.ViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
