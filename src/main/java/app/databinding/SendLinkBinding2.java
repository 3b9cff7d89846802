/*
 * Binds the send-link screen to a SendLinkContract.ViewModel: a description text built from the
 * link, a QR bitmap and loading state on one image, and back, confirm and cancel actions.
 * setVariable stores the viewModel and sets bit 8. executeBindings then subscribes to the
 * viewModel's loading, data and qrBitmap StateFlows as local fields 0, 1 and 2. When one of those
 * flows changes, onFieldChange sets its own bit 1, 2 or 4, so the next pass refreshes only the
 * views that depend on it. Bit 16 is the initial pass and also attaches the listeners.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.sendLink.SendLinkContract;
import com.veltero.app.ui.fragment.sendLink.SendLinkExtra;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SendLinkBinding2 extends SendLinkBinding implements OnClickListener$Listener, HeaderAction$Listener {

    @Nullable
    public final ClickBinding mCallback2;

    @Nullable
    public final ClickBinding mCallback3;

    @Nullable
    public final DialogBuilder mCallback4;

    public long mDirtyFlags = -1L;

    @NonNull
    public final MaterialTextView mboundView3;

    @NonNull
    public final ShapeableImageView mboundView2;
    /**
     * Views found by id rather than by a binding tag: the title goes to slot 6 and the qr card to
     * slot 7 of the eight-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.qr, 7);
    }

    public SendLinkBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private SendLinkBinding2(View root, Object[] bindings) {
        // Slot 1 is the header, 4 the confirm button and 5 the cancel button, in the order the
        // base constructor takes them.
        super(null, root, (HeaderView) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[5]);
        CardView qrCard = (CardView) bindings[7];
        MaterialTextView titleView = (MaterialTextView) bindings[6];
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // The numbers 2 and 3 match the switch cases in _internalCallbackOnClick: 2 calls
        // clickCopy and 3 calls clickSend.
        this.mCallback2 = new ClickBinding(this, 2);
        this.mCallback3 = new ClickBinding(this, 3);
        // Set as the header's back listener in the initial pass. _internalCallbackOnAction ignores
        // its sourceId and calls clickBack when a viewModel is set.
        this.mCallback4 = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        SendLinkContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SendLinkContract.ViewModel viewModel;
        switch (sourceId) {
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickCopy();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickSend();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        SendLinkContract.ViewModel viewModel;
        Bitmap qrBitmapValue;
        String str = null;
        Boolean loadingValue;
        StateFlow<SendLinkExtra> dataValue;
        StateFlow<Bitmap> qrBitmapValue2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        qrBitmapValue = null;
        loadingValue = null;
        SendLinkExtra dataValue2;
        // Mask 31 is any bit. Each flow below is re-read when its own bit, the viewModel bit 8 or
        // the initial bit 16 is set: 25 = 16 + 8 + 1 for loading, 26 for data and 28 for the QR
        // bitmap.
        if ((31 & j) != 0) {
            MutableStateFlow<Boolean> loading;
            if ((25 & j) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Registering under local field 0 makes later emissions of loading reach
                // onFieldChange with id 0. Passing null when there is no viewModel drops any
                // earlier subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
            }
            if ((26 & j) != 0) {
                if (viewModel != null) {
                    dataValue = viewModel.getData();
                } else {
                    dataValue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataValue);
                if (dataValue != null) {
                    dataValue2 = dataValue.getValue();
                } else {
                    dataValue2 = null;
                }
                String link = null;
                if (dataValue2 != null) {
                    link = dataValue2.getValue();
                }
                // The string is formatted even when data or its value is null; in that case null
                // is passed as the format argument and the text is still set.
                str = this.mboundView3.getResources().getString(com.veltero.wallet.app.R.string.send_link_description, link);
            }
            if ((28 & j) != 0) {
                if (viewModel != null) {
                    qrBitmapValue2 = viewModel.getQrBitmap();
                } else {
                    qrBitmapValue2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, qrBitmapValue2);
                if (qrBitmapValue2 != null) {
                    qrBitmapValue = qrBitmapValue2.getValue();
                }
            }
        }

        // Listeners are attached only on the initial pass. A new viewModel does not rebind them
        // because the callbacks read this.viewModel when they fire.
        if ((16 & j) != 0) {
            this.header.setOnBackClickListener(this.mCallback4);
            this.confirmButton.setOnClickListener(this.mCallback2);
            this.cancelButton.setOnClickListener(this.mCallback3);
        }
        // The same image view receives the loading visibility here and the QR bitmap below, each
        // under its own mask.
        if ((j & 25) != 0) {
            NavigationHelper.setLoadingVisible(this.mboundView2, loadingValue);
        }

        if ((j & 28) != 0) {
            ViewBindings.loadImage2(this.mboundView2, qrBitmapValue);
        }

        if ((26 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, str);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Returning true asks the base class to schedule a rebind, and the bit set by each handler
     * selects which flow's views are refreshed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableStateFlow) object, i);
            case 1:
                return onChangeViewModelData((StateFlow) object, i);
            case 2:
                return onChangeViewModelQrBitmap((StateFlow) object, i);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(MutableStateFlow<Boolean> viewModelLoading, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelData(StateFlow<SendLinkExtra> viewModelData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelQrBitmap(StateFlow<Bitmap> viewModelQrBitmap, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 23 is accepted. Bit 8 makes the next pass re-read all three flows and
        // re-register them against the new viewModel.
        if (23 != variableId) {
            return false;
        }
        SendLinkContract.ViewModel viewModel = (SendLinkContract.ViewModel) variable;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
