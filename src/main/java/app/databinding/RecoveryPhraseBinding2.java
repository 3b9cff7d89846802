package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import app.scan.ScanUtils;
import app.wallet.recoveryphrase.RecoveryPhraseAdapter;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract;
import com.veltero.app.ui.model.interfaces.ModelLoadingHolder;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Dirty bits: 0x1 loading changed, 0x2 layout manager set, 0x4 adapter set, 0x8 view model set,
 * 0x10 first pass.
 */
public final class RecoveryPhraseBinding2 extends RecoveryPhraseBinding implements OnClickListener$Listener, HeaderAction$Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is slot 6 of the seven-slot bindings array; no reference to it is kept here.
        sViewsWithIds.put(R.id.recoveryDescription, 6);
    }
    // bit set of bindings that still have to be executed
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ProgressBar loadingIndicator;
    public final ClickBinding copyClickListener;
    public final DialogBuilder backClickListener;
    public final ClickBinding nextClickListener;

    public RecoveryPhraseBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private RecoveryPhraseBinding2(View root, Object[] bindings) {
        // Bindings slots: 0 layout root, 1 header, 2 recycler, 3 progress bar, 4 copy button, 5
        // next button.
        super(null, root, (MaterialButton) bindings[4], (HeaderView) bindings[1], (MaterialButton) bindings[5], (RecyclerView) bindings[2]);
        this.copyButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);
        this.nextButton.setTag(null);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click source ids 2 and 3 are the cases in _internalCallbackOnClick: 2 leads to clickCopy
        // and 3 to clickNext. The back action ignores its id and always calls clickBack.
        this.copyClickListener = new ClickBinding(this, 2);
        this.backClickListener = new DialogBuilder(1, 6, this);
        this.nextClickListener = new ClickBinding(this, 3);
        // Runs after the three listener fields exist, because the 0x10 pass it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {

        // localize variables for thread safety
        com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract.ViewModel viewModel = mViewModel;
        // viewModel null check
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract.ViewModel viewModel = mViewModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickCopy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract.ViewModel viewModel = mViewModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickNext();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock, so a change arriving during this pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        androidx.recyclerview.widget.l1_2 layoutManager = mLayoutManager;
        RecoveryPhraseAdapter adapter = mAdapter;
        // Held here as ModelLoadingHolder. p() stores a RecoveryPhraseContract.ViewModel, and this
        // pass reads only its loading flow.
        ModelLoadingHolder viewModel = mViewModel;
        // !viewModel.loading.getValue(), unboxed
        boolean viewModelNotLoading = false;
        // viewModel.loading.getValue()
        Boolean viewModelLoadingGetValue = null;

        // 0x19 is loading, view model or first pass. Any of these rereads the flow.
        if ((dirtyFlags & 0x19L) != 0L) {
            MutableStateFlow<Boolean> loading = null;
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
            if (loading != null) {
                viewModelLoadingGetValue = loading.getValue();
            }
            viewModelNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.copyButton.setOnClickListener(this.copyClickListener);
            this.header.setOnBackClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The indicator gets the raw Boolean, which may be null. The next button uses the
            // negated value, so it is disabled while loading is true.
            NavigationHelper.setVisible(this.loadingIndicator, viewModelLoadingGetValue);
            this.nextButton.setEnabled(viewModelNotLoading);
        }
        // The adapter (0x14) and the layout manager (0x12) are reapplied independently. Each
        // happens on its own change or on the first pass.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.recycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            ScanUtils.setItemDecoration(this.recycler, layoutManager);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the first-pass bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Only localFieldId 0, the loading flow, is handled, and only field id 0 marks it
            // dirty.
            case 0 :
                return onChangeViewModelLoading((MutableStateFlow) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableStateFlow ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts ids 3 (layout manager), 2 (adapter) and 23 (view model). Each sets its own bit;
        // any other id returns false.
        boolean variableSet = true;
            if (3 == variableId) {
                mLayoutManager = (androidx.recyclerview.widget.l1_2) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(3);
                requestRebind();
            }
            else if (2 == variableId) {
                mAdapter = (RecoveryPhraseAdapter) variable;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(2);
                requestRebind();
            }
            else if (23 == variableId) {
                mViewModel = (RecoveryPhraseContract.ViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x8L;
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
