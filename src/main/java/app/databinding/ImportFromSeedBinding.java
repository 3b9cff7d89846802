/*
 * Binds the seed-import screen's views to a view model and a help-list adapter. setVariable and
 * the three StateFlow change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the flows whose bits are
 * set, re-registers them for observation, then pushes values into the header, seed input, next
 * button, wallet-type title and icon. Click and header-action callbacks built in the constructor
 * route back by sourceId to the view model's clickBack, clickChangeType and clickNext.
 */
package app.databinding;

import app.utils.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.seed.flow.SeedHelpAdapter;
import app.platform.NavigationHelper;

public final class ImportFromSeedBinding extends ImportFromSeedBinding2 implements com.veltero.app.generated.callback.OnClickListener$Listener, com.veltero.app.generated.callback.HeaderAction$Listener {

    /**
     * Gives views that have ids but no bindings their slots 8, 9 and 10 in the bindings array,
     * after the tagged views in slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built with this binding and attached to seedInput in executeBindings, only on the
     * initial-binding pass.
     */
    public final ImportFromSeedInputListener mOldViewModelStringField = new ImportFromSeedInputListener(this);
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    public final MaterialTextView mboundView5;
    public final ClickBinding mCallback8;
    public final DialogBuilder mCallback9;
    public final ClickBinding mCallback10;

    static {
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.inputGroup, 9);
        sViewsWithIds.put(R.id.walletTypeIcon, 10);
    }

    public ImportFromSeedBinding(View root) {
        // Eleven slots: indices 0 to 7 for tagged views, 8 to 10 for the views listed in
        // sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ImportFromSeedBinding(View root, Object[] bindings) {
        super(null, root
            , (HeaderView) bindings[1]
            , (RecyclerView) bindings[7]
            , (InputView) bindings[2]
            , (MaterialButton) bindings[6]
            , (ShapeableImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
        FocusableView boundViewView9 = (FocusableView) bindings[9];
        AppCompatTextView boundViewView8 = (AppCompatTextView) bindings[8];
        ShapeableImageView boundViewView10 = (ShapeableImageView) bindings[10];
        this.header.setTag(null);
        this.recycler.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.seedInput.setTag(null);
        this.seedNextButton.setTag(null);
        this.seedSelectedTypeIcon.setTag(null);
        this.seedSelectedTypeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickBinding(this, 3);
        // ClickBinding ids 3 (mCallback8) and 2 (mCallback10) come back as sourceId in
        // _internalCallbackOnClick. mCallback9 is the header back listener, handled in
        // _internalCallbackOnAction.
        mCallback9 = new DialogBuilder(1, 6, this);
        mCallback10 = new ClickBinding(this, 2);
        // Runs last, after every view field and callback is assigned, because the first rebind
        // reads all of them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the initial-binding bit. Every mask tested in executeBindings includes it,
            // so the first pass reads every flow, sets the adapter and attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateStateFlowRegistration in executeBindings(): 0 nextEnabled, 1 inputValue, 2
        // walletType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextEnabled((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputValue((MutableStateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletType((StateFlow<ProtocolType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(StateFlow<Boolean> ViewModelNextEnabled, int fieldId) {
        // fieldId 0 is a change to the flow's value. Any other id returns false and leaves the
        // dirty flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 belongs to mask 0x31, which refreshes the seed input's clear state, the next
                // button's enabled state and the type icon's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputValue(MutableStateFlow<String> ViewModelInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 belongs to mask 0x32, which rereads inputValue and writes it into seedInput.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletType(StateFlow<ProtocolType> ViewModelWalletType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 belongs to mask 0x34, which rereads walletType and writes its title into
                // mboundView5.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under one lock means a change flagged while the rest of the method
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeedHelpAdapter adapter = this.adapter;
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        // 0x28 is the adapter bit 0x8 plus the initial bit 0x20, so the adapter is set on the
        // first bind or after setVariable replaces it.
        long adapterFlags = dirtyFlags & 0x28L;
        boolean nextEnabledNot = false;
        String viewModelWalletTypeTitle = null;
        String viewModelInputValueGet;
        boolean nextEnabled;
        Boolean ViewModelNextEnabledGet;

        // 0x37 is the union of the three flow masks 0x31, 0x32 and 0x34. Each mask is one flow bit
        // plus the viewModel bit 0x10 and the initial bit 0x20, so an adapter-only change (0x8)
        // skips every view model read.
        if ((dirtyFlags & 0x37L) != 0L) {
            // Example: a nextEnabled change leaves dirtyFlags at 0x1. 0x1 & 0x31 is nonzero, so
            // this block runs, while 0x1 & 0x32 is zero, so inputValue is not reread.
            if ((dirtyFlags & 0x31L) != 0L) {
                StateFlow<Boolean> ViewModelNextEnabled;
                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    ViewModelNextEnabled = viewModel.getNextEnabled();
                } else {
                    ViewModelNextEnabled = null;
                }
                // Re-registers at index 0 with the flow the view model returns now, possibly null,
                // so observation follows a replaced view model. Index 0 is the localFieldId later
                // passed to onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelNextEnabled);
                if (ViewModelNextEnabled != null) {
                    ViewModelNextEnabledGet = ViewModelNextEnabled.getValue();
                } else {
                    ViewModelNextEnabledGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or flow
                // leaves the next button disabled.
                nextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNextEnabledGet);
                // The inverse goes to seedInput.setClear. Example: nextEnabled false gives
                // setClear(true).
                nextEnabledNot = androidx.databinding.ViewDataBinding.safeUnbox(!nextEnabled);
            } else {
                // These defaults are never written to views, because the write block for mask 0x31
                // is skipped whenever this branch runs.
                nextEnabled = false;
                ViewModelNextEnabledGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableStateFlow<String> ViewModelInputValue;
                if (viewModel != null) {
                    // read viewModel.inputValue
                    ViewModelInputValue = viewModel.getInputValue();
                } else {
                    ViewModelInputValue = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelInputValue);
                if (ViewModelInputValue != null) {
                    viewModelInputValueGet = ViewModelInputValue.getValue();
                } else {
                    viewModelInputValueGet = null;
                }
            } else {
                viewModelInputValueGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                StateFlow<ProtocolType> ViewModelWalletType;
                if (viewModel != null) {
                    // read viewModel.walletType
                    ViewModelWalletType = viewModel.getWalletType();
                } else {
                    ViewModelWalletType = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelWalletType);
                ProtocolType viewModelWalletTypeGet;
                if (ViewModelWalletType != null) {
                    viewModelWalletTypeGet = ViewModelWalletType.getValue();
                } else {
                    viewModelWalletTypeGet = null;
                }
                // The title stays null when walletType or its value is null, and that null is what
                // setText receives.
                if (viewModelWalletTypeGet != null) {
                    // read viewModel.walletType.value.title
                    viewModelWalletTypeTitle = viewModelWalletTypeGet.getTitle();
                }
            }
        } else {
            nextEnabled = false;
            viewModelWalletTypeTitle = null;
            ViewModelNextEnabledGet = null;
            viewModelInputValueGet = null;
        }
        // Listeners are attached only on the initial pass. The callbacks read this.viewModel when
        // clicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.header.setOnBackClickListener(mCallback9);
            AppUtils.setAttrChangeListener(this.seedInput, mOldViewModelStringField);
            this.seedNextButton.setOnClickListener(mCallback8);
            this.seedSelectedTypeLayout.setOnClickListener(mCallback10);
        }
        if (adapterFlags != 0L) {
            this.recycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWalletTypeTitle);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.seedInput.setClear(nextEnabledNot);
            this.seedNextButton.setEnabled(nextEnabled);
            // Receives the boxed value, which is null when there is no view model or flow, rather
            // than the unboxed nextEnabled.
            NavigationHelper.setVisible(this.seedSelectedTypeIcon, ViewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            AppUtils.setTextOrEmpty(this.seedInput, viewModelInputValueGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // sourceId is not checked: every header action on this binding goes to clickBack.
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        // A null view model makes the click a no-op.
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 2 and 3 match the ClickBinding instances made in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                ImportFromSeedContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickChangeType();
                }
                break;
            }
            case 3: {
                ImportFromSeedContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickNext();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the adapter and 23 is the view model. Any other id returns false.
        if (2 == variableId) {
            this.adapter = (SeedHelpAdapter) variable;
            synchronized(this) {
                // Setting 0x8 makes adapterFlags nonzero on the next executeBindings.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            if (23 != variableId) {
                return false;
            }
            this.viewModel = (ImportFromSeedContract.ViewModel) variable;
            synchronized(this) {
                // 0x10 is in all three flow masks, so every flow of the new view model is reread
                // and re-registered.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.nextEnabled
        flag 1 (0x2L): viewModel.inputValue
        flag 2 (0x4L): viewModel.walletType
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
