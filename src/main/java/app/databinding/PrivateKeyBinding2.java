/*
 * Binds the private key screen to a PrivateKeyContract.ViewModel that exposes five state flows:
 * loading, QR bitmap, copied, wallet data and key text. executeBindings registers each flow it
 * reads under a local slot from 0 to 4, so a new value calls onFieldChange, which marks the
 * matching dirty bit and triggers a rebind. The flows drive the visibility of the buttons,
 * message, QR image and progress bar. Four button clicks and the header back action call view
 * model methods that are looked up when the event fires.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PrivateKeyBinding2 extends PrivateKeyBinding implements OnClickListener$Listener, HeaderAction$Listener {

    /**
     * The description and warning views are found by ID into slots 10 to 12; the constructor keeps
     * no fields for them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.warning, 11);
        sViewsWithIds.put(R.id.warningTitle, 12);
    }
    public final ClickBinding saveListener;
    public final ClickBinding copyListener;
    public final ClickBinding showListener;
    public final ClickBinding copyAddressListener;
    public final DialogBuilder headerListener;
    /**
     * Flow bits are 0x1 loading, 0x2 QR bitmap, 0x4 copied, 0x8 data and 0x10 key. Bit 0x20 marks
     * a new view model and 0x40 a full rebind. executeBindings adds 0x80 or 0x100 for a null or
     * present key.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView qrCodeImage;
    public final ProgressBar loadingProgress;

    public PrivateKeyBinding2(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private PrivateKeyBinding2(View root, Object[] bindings) {
        super(null, root,
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[5],
                (HeaderView) bindings[1],
                (MaterialTextView) bindings[4],
                (LinearLayoutCompat) bindings[2],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[9]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        qrCodeImage = (ShapeableImageView) bindings[3];
        qrCodeImage.setTag(null);
        loadingProgress = (ProgressBar) bindings[8];
        loadingProgress.setTag(null);
        messageView.setTag(null);
        buttonContainer.setTag(null);
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source IDs 2 to 5 select the branch in _internalCallbackOnClick. The header uses its own
        // action callback, which ignores its source ID.
        saveListener = new ClickBinding(this, 4);
        copyListener = new ClickBinding(this, 2);
        showListener = new ClickBinding(this, 5);
        copyAddressListener = new ClickBinding(this, 3);
        headerListener = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        PrivateKeyContract.ViewModel vm = viewModel;
        if (vm != null) {
            vm.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Sources 2 and 3 (the second and first buttons) both call clickCopy, source 4 (third
        // button) calls clickSave and source 5 (fourth button) calls clicksShow. Any other ID does
        // nothing, and so does a null view model.
        if (sourceId == 2) {
            PrivateKeyContract.ViewModel vm = viewModel;
            if (vm != null) {
                vm.clickCopy();
            }
        }
        else if (sourceId == 3) {
            PrivateKeyContract.ViewModel vm = viewModel;
            if (vm != null) {
                vm.clickCopy();
            }
        }
        else if (sourceId == 4) {
            PrivateKeyContract.ViewModel vm = viewModel;
            if (vm != null) {
                vm.clickSave();
            }
        }
        else if (sourceId == 5) {
            PrivateKeyContract.ViewModel vm = viewModel;
            if (vm != null) {
                vm.clicksShow();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = 0;
        synchronized (this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        PrivateKeyContract.ViewModel vm = viewModel;
        // Every input bit lies within 0x7f, so any change enters this block. Each flow is then
        // re-read only when its own bit, the view model bit or the full-rebind bit is set, for
        // example mask 0x61 for loading.
        long dataFlags = (bindingFlags & 0x7fL);
        Boolean loadingValue = null;
        Bitmap qrBitmapValue = null;
        String keyValue = null;
        boolean keyNotNull = false;
        boolean keyNull = false;
        boolean copiedValue = false;
        boolean dataNotNull = false;
        if (dataFlags != 0) {
            if ((bindingFlags & 0x61L) != 0) {
                MutableStateFlow<Boolean> loading = vm != null ? vm.getLoading() : null;
                // Registers the flow so its changes mark this binding dirty
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                loadingValue = loading != null ? loading.getValue() : null;
            }
            if ((bindingFlags & 0x62L) != 0) {
                StateFlow<Bitmap> qrBitmap = vm != null ? vm.getQrBitmap() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, qrBitmap);
                qrBitmapValue = qrBitmap != null ? qrBitmap.getValue() : null;
            }
            if ((bindingFlags & 0x68L) != 0) {
                StateFlow<WalletDataEntity> data = vm != null ? vm.getData() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, data);
                // Only whether the wallet data value is non-null is kept; it later enables the
                // fourth button.
                dataNotNull = (data != null ? (WalletDataEntity) data.getValue() : null) != null;
            }
            if ((bindingFlags & 0x74L) != 0) {
                StateFlow<String> key = vm != null ? vm.getKey() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, key);
                keyValue = key != null ? key.getValue() : null;
                keyNotNull = keyValue != null;
                // A present key sets 0x100, which gates reading the copied flow. A null key sets
                // 0x80, which nothing here reads, so copied stays false.
                if ((bindingFlags & 0x74L) != 0) {
                    if (keyNotNull) {
                        bindingFlags |= 0x100L;
                    }
                    else {
                        bindingFlags |= 0x80L;
                    }
                }
                if ((bindingFlags & 0x70L) != 0) {
                    keyNull = keyValue == null;
                }
            }
        }
        if ((bindingFlags & 0x100L) != 0) {
            // The copied flow is read and registered only while a key exists. safeUnbox turns a
            // null flow or a null value into false.
            StateFlow<Boolean> copied = vm != null ? vm.getCopied() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, copied);
            copiedValue = safeUnbox(copied != null ? copied.getValue() : null);
        }
        // The first button is shown only when a key is present and has been copied
        if ((bindingFlags & 0x74L) == 0 || !keyNotNull) {
            copiedValue = false;
        }
        // Click and back listeners are attached once per full rebind. They read viewModel when the
        // event fires, so a new view model needs no reattachment.
        if ((bindingFlags & 0x40L) != 0) {
            firstButton.setOnClickListener(copyAddressListener);
            secondButton.setOnClickListener(copyListener);
            headerView.setOnBackClickListener(headerListener);
            thirdButton.setOnClickListener(saveListener);
            fourthButton.setOnClickListener(showListener);
        }
        if ((bindingFlags & 0x74L) != 0) {
            // Example: a present key with copied true shows the first button. A present key with
            // copied false, or a null key, hides it.
            NavigationHelper.setVisible(firstButton, copiedValue);
        }
        // The key text drives four views together. A non-null key shows the second button and the
        // button container and is written to the message view; a null key shows the fourth button.
        if ((bindingFlags & 0x70L) != 0) {
            NavigationHelper.setVisible(secondButton, keyNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageView, keyValue);
            NavigationHelper.setVisible(buttonContainer, keyNotNull);
            NavigationHelper.setVisible(fourthButton, keyNull);
        }
        if ((bindingFlags & 0x61L) != 0) {
            // The same loading Boolean, which may be null, feeds both helpers so the QR image and
            // the progress bar switch together.
            NavigationHelper.setInvisible(qrCodeImage, loadingValue);
            NavigationHelper.setVisible(loadingProgress, loadingValue);
        }
        if ((bindingFlags & 0x62L) != 0) {
            ViewBindings.loadImage2(qrCodeImage, qrBitmapValue);
        }
        if ((bindingFlags & 0x68L) != 0) {
            // The fourth button can be visible yet disabled when the key is null but no wallet
            // data has arrived.
            fourthButton.setEnabled(dataNotNull);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int resId, Object targetObject, int branch) {
        boolean result = false;
        // resId is the slot given to updateStateFlowRegistration: 0 loading, 1 QR bitmap, 2
        // copied, 3 data, 4 key. Returning true tells the base binding a rebind is needed; an
        // unknown slot returns false.
        switch (resId) {
            case 0: {
                result = onChangeViewModelLoading((MutableStateFlow) targetObject, branch);
                break;
            }
            case 1: {
                result = onChangeViewModelQrBitmap((StateFlow) targetObject, branch);
                break;
            }
            case 2: {
                result = onChangeViewModelCopied((StateFlow) targetObject, branch);
                break;
            }
            case 3: {
                result = onChangeViewModelData((StateFlow) targetObject, branch);
                break;
            }
            case 4: {
                result = onChangeViewModelKey((StateFlow) targetObject, branch);
                break;
            }
        }
        return result;
    }

    private boolean onChangeViewModelLoading(MutableStateFlow ViewModelLoading, int fieldId) {
        // Field ID 0 means the flow's value changed, and the loading slot raises dirty bit 0x1.
        // The four handlers below follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQrBitmap(StateFlow ViewModelQrBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCopied(StateFlow ViewModelCopied, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(StateFlow ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKey(StateFlow ViewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 23, the view model, is accepted. It raises 0x20, so every flow-driven
        // view is recomputed from the new model on the next bind.
        if (23 == variableId) {
            viewModel = (PrivateKeyContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
