/*
 * Binds the receive screen by watching the view model's loading flag, QR bitmap and address
 * StateFlows. It shows the address and bitmap, toggles views by the loading flag, and routes
 * clicks and the header back action to view model methods. Each flow change or view model swap ORs
 * a bit into dirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock, then re-registers and updates only what the set bits name. Click wiring happens
 * only in passes that carry the full-rebind bit.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.receive.ReceiveContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ReceiveBinding2 extends ReceiveBinding implements OnClickListener$Listener, HeaderAction$Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three ids have no binding tags, so mapBindings places them by id in slots 10 to 12
        // of its 13-slot array; slots 0 to 9 come from tagged views.
        sViewsWithIds.put(R.id.qr, 10);
        sViewsWithIds.put(R.id.addressGroup, 11);
        sViewsWithIds.put(R.id.addressTitle, 12);
    }

    public final ShapeableImageView qrImage2;
    public final ProgressBar progressBar;
    public final ClickBinding copyListener;
    public final DialogBuilder headerListener;
    public final ClickBinding saveListener;
    public final ClickBinding copyButtonListener;
    public final ClickBinding nextListener;
    public final ClickBinding shareListener;
    /**
     * Bits: 0x1 loading, 0x2 qrBitmap, 0x4 address, 0x8 view model, 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public ReceiveBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, ReceiveBinding2.sViewsWithIds));
    }

    private ReceiveBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[4], (ShapeableImageView) bindings[5], (MaterialTextView) bindings[2], (HeaderView) bindings[1], (MaterialButton) bindings[9], (MaterialButton) bindings[6], (ShapeableImageView) bindings[7]);
        this.subtitleText.setTag(null);
        this.qrImage.setTag(null);
        this.addressText.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.qrImage2 = (ShapeableImageView) bindings[3];
        this.qrImage2.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.copyButton.setTag(null);
        this.shareButton.setTag(null);
        this.logoImage.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each ClickBinding's number matches a case in _internalCallbackOnClick: 2 and 3 lead to
        // clickCopy, 4 to clickSave, 5 to clickShare and 6 to clickNext. They are built before
        // invalidateAll so the full pass that wires them finds them set.
        this.copyListener = new ClickBinding(this, 2);
        this.headerListener = new DialogBuilder(1, 6, this);
        this.saveListener = new ClickBinding(this, 4);
        this.copyButtonListener = new ClickBinding(this, 3);
        this.nextListener = new ClickBinding(this, 6);
        this.shareListener = new ClickBinding(this, 5);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A new view model sets 0x8, which every flow mask includes, so the next pass re-registers
        // all three flows against it. Any other id returns false.
        if (23 == variableId) {
            this.viewModel = (ReceiveContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 loading, 1 qrBitmap, 2
        // address. Returning true makes ViewDataBinding request a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLoadingQrBitmap((MutableStateFlow) object, fieldId);
            case 1:
                return this.onChangeViewModelQrBitmap((StateFlow) object, fieldId);
            case 2:
                return this.onChangeViewModelAddress((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingQrBitmap(
            MutableStateFlow object,
            int fieldId
    ) {
        // Only fieldId 0, a change to the whole value, sets the bit; any other id leaves the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelQrBitmap(
            StateFlow object,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelAddress(
            StateFlow object,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and requests another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiveContract.ViewModel ViewModel = this.viewModel;
        Boolean loaded = null;
        Bitmap bitmap = null;
        String address = null;
        // 0x1f matches any bit, and each inner block then tests its own bit plus 0x8 and 0x10. For
        // example, flags 0x4 from an address change enter only the 0x1c block.
        if ((dirtyFlags & 0x1fL) != 0) {
            MutableStateFlow<Boolean> stateFlow1 = null;
            StateFlow<Bitmap> stateFlow2 = null;
            StateFlow<String> stateFlow3 = null;
            if ((dirtyFlags & 0x19L) != 0) {
                // With no view model the flow stays null. Registering null drops any earlier
                // observer in slot 0, so the views receive a null value.
                if (ViewModel != null) {
                    stateFlow1 = ViewModel.getLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow1);
                if (stateFlow1 != null) {
                    // read value of ViewModel.loading inside of 'if'
                    loaded = stateFlow1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    stateFlow2 = ViewModel.getQrBitmap();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow2);
                if (stateFlow2 != null) {
                    // read value of ViewModel.qrBitmap inside of 'if'
                    bitmap = stateFlow2.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    stateFlow3 = ViewModel.getAddress();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow3);
                if (stateFlow3 != null) {
                    // read value of ViewModel.address inside of 'if'
                    address = stateFlow3.getValue();
                }
            }
        }
        // Listener wiring needs no flow values, so it runs only in a full pass. By this wiring,
        // the copyButton view calls clickNext, shareButton calls clickSave, logoImage calls
        // clickShare, and subtitleText and qrImage both call clickCopy.
        if ((dirtyFlags & 0x10L) != 0) {
            this.subtitleText.setOnClickListener(this.copyListener);
            this.qrImage.setOnClickListener(this.copyButtonListener);
            this.header.setOnBackClickListener(this.headerListener);
            this.copyButton.setOnClickListener(this.nextListener);
            this.shareButton.setOnClickListener(this.saveListener);
            this.logoImage.setOnClickListener(this.shareListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The address string goes to subtitleText, not to addressText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, address);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The one loading value drives all four calls, so the views switch together: hideIf on
            // subtitleText, addressText and qrImage2, and showIf on the progress bar. A null value
            // is passed through as is.
            NavigationHelper.hideIf(this.subtitleText, loaded);
            NavigationHelper.hideIf(this.addressText, loaded);
            NavigationHelper.hideIf(this.qrImage2, loaded);
            NavigationHelper.showIf(this.progressBar, loaded);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The bitmap goes to qrImage2, the slot-3 view, not to the qrImage field.
            ViewBindings.loadImage2(this.qrImage2, bitmap);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads viewModel at click time, so a click before setVariable(23, ...) or while
        // it is null does nothing. Unknown source ids are ignored.
        switch(sourceId) {
            case 2: {
                final com.veltero.app.ui.fragment.receive.ReceiveContract.ViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.clickCopy();
                }
                return;
            }
            case 3: {
                final com.veltero.app.ui.fragment.receive.ReceiveContract.ViewModel ViewModel1 = this.viewModel;
                if (ViewModel1 != null) {
                    ViewModel1.clickCopy();
                }
                return;
            }
            case 4: {
                final com.veltero.app.ui.fragment.receive.ReceiveContract.ViewModel ViewModel2 = this.viewModel;
                if (ViewModel2 != null) {
                    ViewModel2.clickSave();
                }
                return;
            }
            case 5: {
                final com.veltero.app.ui.fragment.receive.ReceiveContract.ViewModel ViewModel3 = this.viewModel;
                if (ViewModel3 != null) {
                    ViewModel3.clickShare();
                }
                return;
            }
            case 6: {
                final com.veltero.app.ui.fragment.receive.ReceiveContract.ViewModel ViewModel4 = this.viewModel;
                if (ViewModel4 != null) {
                    ViewModel4.clickNext();
                }
                return;
            }
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // sourceId is not checked, so any action callback reaching here calls clickBack.
        final com.veltero.app.ui.fragment.receive.ReceiveContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
}
