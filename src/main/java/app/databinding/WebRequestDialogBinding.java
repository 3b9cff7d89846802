/*
 * Binds a web request dialog to its view model. A message state flow drives the message text and
 * whether close is enabled. A request-data flow decides whether confirm is enabled. Two click
 * callbacks route to clickConfirm and clickClose. setVariable marks the view model dirty, and
 * executeBindings re-reads both flows and registers them as local fields 0 and 1. onFieldChange
 * turns later emissions into dirty bits, which the base class answers by scheduling a rebind.
 * Every dirty-flag read or write holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.ClickBinding;

public final class WebRequestDialogBinding extends WebRequestDialogBindingBase implements OnClickListener$Listener {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final MaterialButton closeButton;
    public final ClickBinding closeCallback;
    public final ClickBinding confirmCallback;
    public long dirtyFlags = -1L;

    static {
        // Maps four static text and container views to slots 4 to 7; mapBindings is sized for
        // eight slots, with 0 to 3 coming from binding tags.
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(com.veltero.wallet.app.R.id.desc, 5);
        VIEW_IDS.put(com.veltero.wallet.app.R.id.account, 6);
        VIEW_IDS.put(com.veltero.wallet.app.R.id.name, 7);
    }

    public WebRequestDialogBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, VIEW_IDS));
    }

    // Receives the views looked up once from the layout.
    private WebRequestDialogBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[6], (MaterialButton) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]);
        ((MaterialButton) this.confirmButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The close button is kept in this class, from slot 3, and is bound in this class
        // alongside the base's confirm button.
        this.closeButton = (MaterialButton) bindings[3];
        this.closeButton.setTag(null);
        ((MaterialTextView) this.messageText).setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Ids 2 and 1 are what _internalCallbackOnClick receives: 2 calls clickClose, 1 calls
        // clickConfirm.
        this.closeCallback = new ClickBinding(this, 2);
        this.confirmCallback = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                WebRequestDialogContract.ViewModel webRequestDialogContract$ViewModel = (WebRequestDialogContract.ViewModel) this.viewModel;
                if (webRequestDialogContract$ViewModel != null) {
                    webRequestDialogContract$ViewModel.clickClose();
                    return;
                }
                return;
            }
            return;
        }
        WebRequestDialogContract.ViewModel webRequestDialogContract$ViewModel2 = (WebRequestDialogContract.ViewModel) this.viewModel;
        if (webRequestDialogContract$ViewModel2 != null) {
            webRequestDialogContract$ViewModel2.clickConfirm();
        }
    }

    // Dirty bits: 1 message flow, 2 data flow, 4 view model, 8 first binding.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isValue = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebRequestDialogContract.ViewModel webRequestDialogContract$ViewModel = (WebRequestDialogContract.ViewModel) this.viewModel;
        String requestTitle = null;
        boolean requestEnabled;
        // Mask 15 covers all four bits; with none set, no flow is read and both results keep their
        // false or null defaults.
        if ((dirtyFlags & 15L) != 0) {
            // Mask 13 is bits 1, 4 and 8, so the message is recomputed when its flow emits, the
            // view model changes or on the first pass.
            if ((dirtyFlags & 13L) != 0) {
                StateFlow<String> messageFlow = webRequestDialogContract$ViewModel != null ? webRequestDialogContract$ViewModel.getMessage() : null;
                // Re-registering slot 0 moves observation to the current view model's flow, so its
                // emissions reach onFieldChange as field 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageFlow);
                requestTitle = messageFlow != null ? messageFlow.getValue() : null;
                // Close is enabled only while a message exists. Example: the message "ok" enables
                // close and shows "ok"; a null message disables close and clears the text.
                requestEnabled = requestTitle != null;
            } else {
                requestTitle = null;
                requestEnabled = false;
            }
            // Mask 14 is bits 2, 4 and 8, so the request data is re-read when its flow emits, the
            // view model changes or on the first pass.
            if ((dirtyFlags & 14L) != 0) {
                StateFlow<WebAppRequest> requestFlow = webRequestDialogContract$ViewModel != null ? webRequestDialogContract$ViewModel.getData() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, requestFlow);
                // Confirm is enabled only when the flow holds a non-null request; a missing view
                // model or flow gives false.
                isValue = requestFlow != null ? ((WebAppRequest) requestFlow.getValue()) != null : false;
            }
        } else {
            requestEnabled = false;
        }
        // Example: if only the data flow emitted, flags are 2, so confirm is updated while 2 & 13
        // is 0 and the close button and text keep their current state.
        if ((dirtyFlags & 14L) != 0) {
            ((MaterialButton) this.confirmButton).setEnabled(isValue);
        }
        // Only invalidateAll sets bit 8, so the listeners are attached once per full invalidation.
        if ((8L & dirtyFlags) != 0) {
            ((MaterialButton) this.confirmButton).setOnClickListener(this.confirmCallback);
            this.closeButton.setOnClickListener(this.closeCallback);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.closeButton.setEnabled(requestEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.messageText, requestTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes masks 15, 13 and 14, so a full invalidation recomputes every
            // view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the message flow and maps to dirty bit 1; field 1 is the data flow and maps
        // to bit 2. Only property id 0 counts as a change, and any other combination returns
        // false.
        if (i == 0) {
            StateFlow stateFlow = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (i != 1) {
            return false;
        }
        StateFlow stateFlow2 = (StateFlow) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 23 is the only variable; it sets bit 4, which passes both the 13 and 14 masks, so
        // both flows are re-read.
        if (23 == i) {
            viewModel = (WebRequestDialogContract.ViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
