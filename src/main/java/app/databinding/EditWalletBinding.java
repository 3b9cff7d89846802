/*
 * Binds a wallet edit screen to an EditWalletContract.ViewModel in both directions. Four
 * StateFlows from the view model (index group enabled, wallet data, wallet id, wallet name) drive
 * view visibility, backgrounds and texts. Input changes, header actions and clicks are forwarded
 * back to view-model methods. Each flow is registered under local field id 0 to 3; an emission
 * reaches onFieldChange and sets dirty bit 1, 2, 4 or 8, and the next executeBindings pass
 * re-reads and applies only that flow. Setting the view model sets bit 16 and invalidateAll sets
 * bit 32; both bits fall inside every flow's mask, so every flow is re-registered and reapplied.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import app.binding.InputChangedBinding;
import app.binding.callback.DialogBuilder;
import app.binding2.ViewBindings;
import app.utils.AppUtils;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.AfterInputChanged$Listener;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class EditWalletBinding extends EditWalletBindingBase implements AfterInputChanged$Listener, HeaderAction$Listener, OnClickListener$Listener {
    /**
     * Places five view ids at slots 17 to 21 of the 22-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;
    public final MaterialTextView walletTitleText;
    public final ShapeableImageView walletAvatar;
    public final MaterialTextView walletIndexText;
    public final InputChangedBinding walletIdListener;
    public final DialogBuilder nameInputListener;
    public final ClickBinding addWalletListener;
    public final InputChangedBinding walletAddressListener;
    public final DialogBuilder idInputListener;
    public final ClickBinding backUpKeyListener;
    public final ClickBinding iconListener;
    public final ClickBinding secretPhraseListener;
    public final ClickBinding walletAddressClickListener;
    public final InputChangedBinding walletNameChangeListener;
    public final ClickBinding selectIndexListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.dataLayout, 17);
        viewIdMap.put(R.id.addressWallet, 18);
        viewIdMap.put(R.id.indexGroup, 19);
        viewIdMap.put(R.id.arrowIndex, 20);
        viewIdMap.put(R.id.addWalletIcon, 21);
    }

    public EditWalletBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, viewIdMap));
    }

    private EditWalletBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[10], (ShapeableImageView) bindings[6], (View) bindings[15], (View) bindings[9], (View) bindings[11], (HeaderView) bindings[1], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[12], (InputView) bindings[4], (InputView) bindings[3], (MaterialTextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.walletAddressContainer.setTag(null);
        this.iconDivider.setTag(null);
        this.indexEnabledView.setTag(null);
        this.walletAddressDivider.setTag(null);
        this.headerView.setTag(null);
        this.walletIconText.setTag(null);
        this.indexGroupLayout.setTag(null);
        ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[13];
        this.walletTitleText = materialTextView;
        materialTextView.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[14];
        this.walletAvatar = shapeableImageView;
        shapeableImageView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) bindings[8];
        this.walletIndexText = materialTextView2;
        materialTextView2.setTag(null);
        this.secretPhraseLayout.setTag(null);
        this.backUpKeyLayout.setTag(null);
        this.walletIdInput.setTag(null);
        this.walletNameInput.setTag(null);
        this.publicKeyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the source id that the callbacks below switch on. Input ids 4, 5
        // and 6 reach changeName, changeId and clickCopyWalletId; action ids 1 and 2 reach
        // clickDelete and clickBack; click ids 3 and 7 to 11 reach the methods in
        // _internalCallbackOnClick.
        this.walletIdListener = new InputChangedBinding(this, 5);
        this.nameInputListener = new DialogBuilder(1, 6, this);
        this.addWalletListener = new ClickBinding(this, 9);
        this.walletAddressListener = new InputChangedBinding(this, 6);
        this.idInputListener = new DialogBuilder(2, 6, this);
        this.backUpKeyListener = new ClickBinding(this, 10);
        this.iconListener = new ClickBinding(this, 3);
        this.secretPhraseListener = new ClickBinding(this, 11);
        this.walletAddressClickListener = new ClickBinding(this, 7);
        this.walletNameChangeListener = new InputChangedBinding(this, 4);
        this.selectIndexListener = new ClickBinding(this, 8);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each StateFlow was registered under in executeBindings, and
        // case N sets dirty bit 1 << N, so slot 0 gives bit 1 and slot 3 gives bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndexGroupEnabled((StateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelData((StateFlow<WalletDataEntity>) object, fieldId);
            case 2:
                return onChangeViewModelWalletId((StateFlow<String>) object, fieldId);
            case 3:
                return onChangeViewModelWalletName((StateFlow<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIndexGroupEnabled(StateFlow<Boolean> observable, int fieldId) {
        // Only fieldId 0 marks the bit; returning true lets the binding library schedule a rebind,
        // while any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelData(StateFlow<WalletDataEntity> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelWalletId(StateFlow<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelWalletName(StateFlow<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 23 is accepted. Bit 16 is part of masks 49, 50, 52 and 56, so a new
        // view model makes every flow block below re-register against the new model's flows.
        if (23 != variableId) {
            return false;
        }
        this.viewModel = (EditWalletContract.ViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set by a flow emission during this pass
        // survives into the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditWalletContract.ViewModel viewModel = this.viewModel;
        Boolean indexGroupEnabled;
        Drawable drawableBackground;
        String stringIndexValue;
        boolean isSeedId;
        boolean stringIndexValueNull;
        Drawable drawableIndexBackground;
        String walletId;
        String walletName;
        String publicKey;
        String walletIcon;
        // Mask 63 covers bits 1 through 32, so all reads are skipped when none of them is pending.
        if ((dirtyFlags & 63) != 0) {
            // Mask 49 is bits 1, 16 and 32, so the index-group flow is re-read when it emits, when
            // the view model changes or on the first bind; masks 50, 52 and 56 follow the same
            // pattern for bits 2, 4 and 8.
            if ((dirtyFlags & 49) != 0) {
                StateFlow<Boolean> viewModelIndexGroupEnabled;
                if (viewModel != null) {
                    viewModelIndexGroupEnabled = viewModel.getIndexGroupEnabled();
                } else {
                    viewModelIndexGroupEnabled = null;
                }
                // Registers the flow in slot 0 so its emissions call onFieldChange with id 0; with
                // no view model a null flow is passed, leaving slot 0 unobserved.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIndexGroupEnabled);
                indexGroupEnabled = viewModelIndexGroupEnabled != null ? viewModelIndexGroupEnabled.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // selects ripple_mask_corners_top_20 instead of ripple_mask for the root layout's
                // foreground.
                boolean indexGroupEnabledN = ViewDataBinding.safeUnbox(indexGroupEnabled);
                if ((dirtyFlags & 49) != 0) {
                    if (indexGroupEnabledN) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                drawableBackground = ViewBindings.loadDrawable(this.rootLayout.getContext(), indexGroupEnabledN ? R.drawable.ripple_mask : R.drawable.ripple_mask_corners_top_20);
            } else {
                drawableBackground = null;
                indexGroupEnabled = null;
            }
            if ((dirtyFlags & 50) != 0) {
                StateFlow<WalletDataEntity> viewModelData;
                if (viewModel != null) {
                    viewModelData = viewModel.getData();
                } else {
                    viewModelData = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelData);
                // A null view model, flow value or entity leaves walletIndex, publicKey,
                // walletIcon and seedId null, which makes isSeedId false and sets the texts below
                // to null.
                WalletDataEntity data = viewModelData != null ? viewModelData.getValue() : null;
                Integer walletIndex;
                Long seedId;
                if (data != null) {
                    walletIndex = data.getWalletIndex();
                    publicKey = data.getPublicKey();
                    walletIcon = data.getWalletIcon();
                    seedId = data.getSeedId();
                } else {
                    seedId = null;
                    walletIndex = null;
                    publicKey = null;
                    walletIcon = null;
                }
                // A walletIndex of 3 becomes "3"; a null index stays null here and becomes an
                // empty string in indexText below.
                stringIndexValue = walletIndex != null ? walletIndex.toString() : null;
                // A wallet with a seedId sets this flag, which drives six setVisible calls and the
                // choice of the secret phrase layout background.
                isSeedId = seedId != null;
                if ((dirtyFlags & 50) != 0) {
                    if (isSeedId) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                stringIndexValueNull = stringIndexValue == null;
                // With a seed id the secret phrase layout gets ripple_mask_corners_bottom_20,
                // otherwise ripple_mask_corners_20.
                drawableIndexBackground = ViewBindings.loadDrawable(this.secretPhraseLayout.getContext(), isSeedId ? R.drawable.ripple_mask_corners_bottom_20 : R.drawable.ripple_mask_corners_20);
                if ((dirtyFlags & 50) != 0) {
                    if (stringIndexValueNull) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                drawableIndexBackground = null;
                stringIndexValue = null;
                publicKey = null;
                walletIcon = null;
                isSeedId = false;
                stringIndexValueNull = false;
            }
            if ((dirtyFlags & 52) != 0) {
                StateFlow<String> viewModelWalletId;
                if (viewModel != null) {
                    viewModelWalletId = viewModel.getWalletId();
                } else {
                    viewModelWalletId = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelWalletId);
                walletId = viewModelWalletId != null ? viewModelWalletId.getValue() : null;
            } else {
                walletId = null;
            }
            if ((dirtyFlags & 56) != 0) {
                StateFlow<String> viewModelWalletName;
                if (viewModel != null) {
                    viewModelWalletName = viewModel.getWalletName();
                } else {
                    viewModelWalletName = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelWalletName);
                walletName = viewModelWalletName != null ? viewModelWalletName.getValue() : null;
            } else {
                walletName = null;
            }
        } else {
            walletName = null;
            drawableBackground = null;
            drawableIndexBackground = null;
            walletId = null;
            publicKey = null;
            walletIcon = null;
            indexGroupEnabled = null;
            stringIndexValue = null;
            isSeedId = false;
            stringIndexValueNull = false;
        }
        // indexText is computed only under mask 50, the same mask that guards the block applying
        // it.
        String indexText = (dirtyFlags & 50) != 0 ? (stringIndexValueNull ? "" : stringIndexValue) : null;
        if ((dirtyFlags & 49) != 0) {
            // View.setForeground exists only from API 23, so on older builds the root layout's
            // foreground is left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.rootLayout.setForeground(drawableBackground);
            }
            NavigationHelper.setVisible(this.indexEnabledView, indexGroupEnabled);
            NavigationHelper.setVisible(this.indexGroupLayout, indexGroupEnabled);
        }
        // Bit 32 comes from invalidateAll and the all-ones start value, so listeners are attached
        // on the first bind rather than on every flow or view-model change; the callbacks read
        // this.viewModel when the event fires.
        if ((dirtyFlags & 32) != 0) {
            this.rootLayout.setOnClickListener(this.addWalletListener);
            this.walletAddressContainer.setOnClickListener(this.walletAddressClickListener);
            // Header action clicks go to nameInputListener with action id 1, which calls
            // clickDelete; back clicks go to idInputListener with action id 2, which calls
            // clickBack.
            this.headerView.setOnActionClickListener(this.nameInputListener);
            this.headerView.setOnBackClickListener(this.idInputListener);
            this.walletIconText.setOnClickListener(this.iconListener);
            this.indexGroupLayout.setOnClickListener(this.selectIndexListener);
            this.secretPhraseLayout.setOnClickListener(this.secretPhraseListener);
            this.backUpKeyLayout.setOnClickListener(this.backUpKeyListener);
            this.walletIdInput.setOnTextChanged(this.walletIdListener);
            // Hooks the copy action of the wallet id input and refreshes its state
            InputView input = this.walletIdInput;
            InputChangedBinding copyListener = this.walletAddressListener;
            // The copy button reads the input's text when clicked and hands it to
            // walletAddressListener, whose source id 6 calls clickCopyWalletId without using the
            // text.
            View.OnClickListener copyClick = v -> copyListener.onChange(String.valueOf(input.editText.getText()));
            input.copyButton.setOnClickListener(copyClick);
            // Copy is enabled when a copy listener exists, and updateState is then called with the
            // text already in the field.
            input.setCopyIdEnabled(copyListener != null);
            input.updateState(String.valueOf(input.editText.getText()));
            this.walletNameInput.setOnTextChanged(this.walletNameChangeListener);
        }
        if ((dirtyFlags & 50) != 0) {
            // All six isSeedId visibility calls, the three texts and the secret phrase background
            // are applied together under mask 50, so one data emission refreshes them all at once.
            NavigationHelper.setVisible(this.rootLayout, isSeedId);
            NavigationHelper.setVisible(this.iconDivider, isSeedId);
            NavigationHelper.setVisible(this.walletAddressDivider, isSeedId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletIconText, walletIcon);
            NavigationHelper.setVisible(this.walletTitleText, isSeedId);
            NavigationHelper.setVisible(this.walletAvatar, isSeedId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletIndexText, indexText);
            this.secretPhraseLayout.setBackground(drawableIndexBackground);
            NavigationHelper.setVisible(this.backUpKeyLayout, isSeedId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicKeyText, publicKey);
        }
        if ((dirtyFlags & 52) != 0) {
            // setTextOrEmpty receives the flow value, which is null when there is no view model or
            // the flow holds null.
            AppUtils.setTextOrEmpty(this.walletIdInput, walletId);
        }
        if ((dirtyFlags & 56) != 0) {
            AppUtils.setTextOrEmpty(this.walletNameInput, walletName);
        }
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId, String value) {
        // Each case forwards to the view model only when one is set, so with a null view model the
        // event is dropped; case 6 ignores value.
        switch (sourceId) {
            case 4:
                EditWalletContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeName(value);
                    return;
                }
                return;
            case 5:
                EditWalletContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.changeId(value);
                    return;
                }
                return;
            case 6:
                EditWalletContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickCopyWalletId();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // Id 1 comes from the header's action click and id 2 from its back click; any other id
        // does nothing.
        if (sourceId == 1) {
            EditWalletContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickDelete();
            }
        } else if (sourceId == 2) {
            EditWalletContract.ViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.clickBack();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The ids match the attached listeners: 3 icon text, 7 address container, 8 index group, 9
        // root layout, 10 backup key layout calling clickSecretPhrase, 11 secret phrase layout
        // calling clickBackUpPrivateKey.
        switch (sourceId) {
            case 3:
                EditWalletContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickIcon();
                    return;
                }
                return;
            case 7:
                EditWalletContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickWalletAddress();
                    return;
                }
                return;
            case 8:
                EditWalletContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickSelectIndex();
                    return;
                }
                return;
            case 9:
                EditWalletContract.ViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.clickAddWallet();
                    return;
                }
                return;
            case 10:
                EditWalletContract.ViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.clickSecretPhrase();
                    return;
                }
                return;
            case 11:
                EditWalletContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickBackUpPrivateKey();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit awaits executeBindings, including a flow bit set by
            // onFieldChange.
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which every mask in executeBindings includes, so the next pass
            // re-reads all flows and reattaches every listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }
}
