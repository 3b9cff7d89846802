/*
 * Binds the biometry setup screen's views to a BiometryAuthContract.ViewModel. setVariable stores
 * the view model and the two StateFlow observers report through onFieldChange; each of these only
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. Bit 0x1 tracks the
 * extra flow, 0x2 the auto-login flow, 0x4 a new view model and 0x8 a full invalidation, which is
 * the only case that installs the click and switch listeners. Clicks come back through
 * _internalCallbackOnClick by source id and go to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindings;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthExtra;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BiometryAuthBinding2 extends BiometryAuthBinding implements OnClickListener$Listener {

    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array; slots 6 to 8 follow the root and the five bound views in slots 0 to 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.biomtery_description, 6);
        VIEWS_WITH_IDS.put(R.id.autoLogin, 7);
        VIEWS_WITH_IDS.put(R.id.switchAutoLoginText, 8);
    }
    /**
     * Built with source ids that _internalCallbackOnClick switches on: 2 leads to clickYes, 3 to
     * clickNo and 1 to clickAutoLoginInfo.
     */
    public final ClickBinding yesClickListener;
    public final ClickBinding noClickListener;
    public final ClickBinding autoLoginInfoClickListener;
    public final AutoLoginCheckListener statecallback0;

    public long mDirtyFlags = -1L;

    public BiometryAuthBinding2(View root) {
        // mapBindings fills a nine-slot array, 0 to 8, which covers the highest slot used in
        // VIEWS_WITH_IDS.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, VIEWS_WITH_IDS));
    }
    private BiometryAuthBinding2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeaderView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (AppCompatButton) bindings[5]
            , (SwitchCompat) bindings[3]
            , (AppCompatButton) bindings[4]
            );
        this.statecallback0 = new AutoLoginCheckListener(this);
        this.header.setTag(null);
        this.biometricIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.biometricSwitch.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        yesClickListener = new ClickBinding(this, 2);
        noClickListener = new ClickBinding(this, 3);
        autoLoginInfoClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches the 0xf, 0xd, 0x8 and
                // 0xe masks in executeBindings.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23, the view model, is accepted. Bit 0x4 makes the next pass re-read both flows
        // from the new model but leaves the listeners in place. Any other id returns false.
        if (23 == variableId) {
            this.viewModel = (BiometryAuthContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed value changed
        switch (localFieldId) {
            case 0:
                // Local field 0 is the extra flow and 1 is the auto-login flow; any other field id
                // returns false, so no rebind is scheduled.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometryAuthContract.ViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledAutoLogin = false;
        String headerTitle = null;
        MutableStateFlow<Boolean> viewModelEnabledAutoLogin = null;
        StateFlow<BiometryAuthExtra> viewModelExtra = null;
        BiometryAuthExtra viewModelExtraValue = null;
        boolean viewModelExtraValueNotNull = false;

        // The inner masks split the work. 0xd (extra, view model, full invalidation) covers the
        // header. 0xe (auto-login, view model, full invalidation) covers the switch.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getExtra()
                    viewModelExtra = viewModel.getExtra();
                }
                // Re-registers local field 0 on the current flow. With a null view model the flow
                // stays null and the registration is removed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExtra);
                if (viewModelExtra != null) {
                    // read viewModel.getExtra().getValue()
                    viewModelExtraValue = viewModelExtra.getValue();
                }
                viewModelExtraValueNotNull = (viewModelExtraValue) != (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelExtraValueNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The title always comes from R.string.biometry, whatever the extra value is, but
                // it is only re-read when a 0xd bit is set.
                headerTitle = header.getResources().getString(R.string.biometry);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledAutoLogin
                    viewModelEnabledAutoLogin = viewModel.getEnabledAutoLogin();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnabledAutoLogin);
                // safeUnbox turns a null flow or null value into false, so the switch is unchecked
                // when there is no view model.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledAutoLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledAutoLogin != null ? viewModelEnabledAutoLogin.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setHeaderTitle(headerTitle);
        }
        // The primary button gets noClickListener and the secondary button gets yesClickListener,
        // so a tap on primary ends in clickNo.
        if ((dirtyFlags & 0x8L) != 0) {
            this.biometricIcon.setOnClickListener(this.autoLoginInfoClickListener);
            this.primaryButton.setOnClickListener(this.noClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.biometricSwitch, null, this.statecallback0);
            this.secondaryButton.setOnClickListener(this.yesClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setCheckedIfChanged(this.biometricSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledAutoLogin);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view model into a local, so the null check and the call see the
        // same instance; with no view model or an unknown id the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BiometryAuthContract.ViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickYes();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BiometryAuthContract.ViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickNo();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BiometryAuthContract.ViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAutoLoginInfo();
                }
                break;
            }
        }
    }
}
