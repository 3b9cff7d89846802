/*
 * Binds a QR dialog layout in which the image view shows the bitmap from the view model's qrBitmap
 * StateFlow. setVariable marks the view model dirty and onFieldChange marks the flow dirty when it
 * emits. executeBindings re-registers the flow in slot 0 and passes the current bitmap, or null,
 * to ViewBindings.loadImage2. Any of the three flag bits leads to the same single refresh.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding2.ViewBindings;

import com.veltero.app.ui.dialogs.qr.QrContract;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.StateFlow;

public final class QrDialogBinding extends QrBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ShapeableImageView qrImage;

    static {
        // The updateContent view fills slot 2 by id; slot 0 is the root and slot 1 is the image.
        sViewsWithIds.put(R.id.updateContent, 2);
    }

    public QrDialogBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private QrDialogBinding(View root, Object[] bindings) {
        super(root,
                 1
        , null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // qrImage comes from slot 1 and is set here, since the superclass call above is not given
        // any view.
        qrImage = (ShapeableImageView) bindings[1];
        qrImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so the first full pass loads the image.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            this.viewModel = (QrContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0, the qrBitmap flow, is observed; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<Bitmap> viewModelQrBitmap = (StateFlow<Bitmap>) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a bitmap emitted during the pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrContract.ViewModel viewModel = this.viewModel;
        Bitmap viewModelQrBitmapGetValue = null;
        StateFlow<Bitmap> viewModelQrBitmap = null;

        // All three bits share one path: a new view model, a new bitmap or a full invalidation
        // each re-read the flow and reload the image.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.qrBitmap
                    viewModelQrBitmap = viewModel.getQrBitmap();
                }
                // Slot 0 follows the current view model's flow, and with no view model the earlier
                // registration is dropped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQrBitmap);


                if (viewModelQrBitmap != null) {
                    // read viewModel.qrBitmap.getValue()
                    viewModelQrBitmapGetValue = viewModelQrBitmap.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, flow or value passes null to loadImage2.
            ViewBindings.loadImage2(this.qrImage, viewModelQrBitmapGetValue);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.qrBitmap
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
    // flag mapping end
}
