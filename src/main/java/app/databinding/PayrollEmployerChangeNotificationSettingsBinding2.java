/*
 * Binds a notification-settings form made of two text inputs, a description text, a save button
 * and a header. Five view model flows (loading, email, desc, enabledSave, telegram) are each
 * observed in their own slot, 0 to 4, and each owns one dirty bit. onFieldChange marks only the
 * bit of the flow that emitted, and executeBindings refreshes only the views that depend on that
 * flow. The header back action calls clickBack and the save button calls clickSave, and two
 * listeners built with this binding are attached to the inputs on the full pass.
 */
package app.databinding;

import app.binding.callback.DialogBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import app.utils.AppUtils;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.utils.ClickableStringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerChangeNotificationSettingsBinding2 extends PayrollEmployerChangeNotificationSettingsBinding implements OnClickListener$Listener, HeaderAction$Listener {

    /**
     * Only the email and telegram views, at slots 6 and 7, are found by id; slots 1 to 5 are
     * tagged views and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Both listeners hold this binding; executeBindings attaches them to emailInput and
     * telegramInput on the 0x40 pass.
     */
    public final PayrollEmailInverseListener payrollEmployerEmailChangeNotificationSettingsViewmode1EmailA = new PayrollEmailInverseListener(this);
    public final PayrollNotificationWatcher payrollEmployerEmailChangeNotificationSettingsViewmodeTgA = new PayrollNotificationWatcher(this);
    /**
     * invalidateAll in the constructor replaces this -1 with 0x40 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final InputView emailInput;
    public final InputView telegramInput;
    public final ClickBinding mCallback88;
    public final DialogBuilder mCallback87;

    static {
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.telegram, 7);
    }

    public PayrollEmployerChangeNotificationSettingsBinding2(@NonNull View root) {
        // Eight slots: the root, five tagged views at 1 to 5, and the two id-only views at 6 and
        // 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private PayrollEmployerChangeNotificationSettingsBinding2(View root, Object[] bindings) {
        // Slot 4 is the title text, slot 1 the header and slot 5 the save button.
        super(null, root,
                (MaterialTextView) bindings[4],
                (HeaderView) bindings[1]
        , (MaterialButton) bindings[5]);
        titleText.setTag(null);
        header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 are the two inputs, kept in this class because the superclass call above
        // passes only the title, the header and the save button.
        emailInput = (InputView) bindings[2];
        emailInput.setTag(null);
        telegramInput = (InputView) bindings[3];
        telegramInput.setTag(null);
        saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks are built once and attached only on the 0x40 pass, so the same listener
        // objects stay on the views.
        mCallback87 = new DialogBuilder(1, 6, this);
        mCallback88 = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask in executeBindings, so a full pass reads all five flows
            // and attaches every listener again.
            mDirtyFlags = 0x40;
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
            this.viewModel = (PayrollEmployerChangeNotificationSettingsContract.ViewModel) variable;
            synchronized (this) {
                // 0x20 is part of every per-flow mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
                // view model makes the next pass re-read and re-register all five flows.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot given to updateStateFlowRegistration, and each slot sets its
        // own bit: 0 to 0x1 for loading, 1 to 0x2 for email, 2 to 0x4 for desc, 3 to 0x8 for
        // enabledSave, 4 to 0x10 for telegram. An unknown slot or a non-zero fieldId returns
        // false.
        switch (localFieldId) {
            case 0: {
                MutableStateFlow<Boolean> viewModelLoading = (MutableStateFlow<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableStateFlow<String> viewModelEmail = (MutableStateFlow<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableStateFlow<ClickableStringResArgs> viewModelDesc = (MutableStateFlow<ClickableStringResArgs>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                StateFlow<Boolean> viewModelEnabledSave = (StateFlow<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableStateFlow<String> viewModelTelegram = (MutableStateFlow<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so an emission during the pass is
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledSaveGetValue = false;
        java.lang.Boolean viewModelEnabledSaveGetValue = null;
        com.veltero.app.utils.ClickableStringResArgs viewModelDescGetValue = null;
        boolean notViewModelLoading = false;
        MutableStateFlow<String> viewModelTelegram = null;
        String viewModelTelegramGetValue = null;
        StateFlow<Boolean> viewModelEnabledSave = null;
        MutableStateFlow<Boolean> viewModelLoading = null;
        PayrollEmployerChangeNotificationSettingsContract.ViewModel viewModel = this.viewModel;
        MutableStateFlow<String> viewModelEmail = null;
        MutableStateFlow<ClickableStringResArgs> viewModelDesc = null;

        // 0x7f covers all seven bits, and each inner mask is one flow bit plus 0x20 and 0x40.
        // Example: if only email emitted, the flags are 0x2. 0x2 & 0x62 is non-zero, while 0x61,
        // 0x64, 0x68 and 0x70 each give zero, so only the email flow is read and only emailInput
        // is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            // This block runs for loading (0x1), a new view model (0x20) or a full pass (0x40).
            // safeUnbox turns a null value into false, so with no flow or no value
            // notViewModelLoading ends up true, the same as not loading.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registers slot 0 on the current loading flow, or clears the slot when there
                // is no view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                notViewModelLoading = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.desc.getValue()
                    viewModelDescGetValue = viewModelDesc.getValue();
                }
            }
            // This block runs on 0x8, 0x20 or 0x40. A null enabledSave value unboxes to false, so
            // the save button stays disabled until the flow holds true.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledSave
                    viewModelEnabledSave = viewModel.getEnabledSave();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEnabledSave);


                if (viewModelEnabledSave != null) {
                    // read viewModel.enabledSave.getValue()
                    viewModelEnabledSaveGetValue = viewModelEnabledSave.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledSave.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledSaveGetValue = ViewDataBinding.safeUnbox(viewModelEnabledSaveGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telegram
                    viewModelTelegram = viewModel.getTelegram();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTelegram);


                if (viewModelTelegram != null) {
                    // read viewModel.telegram.getValue()
                    viewModelTelegramGetValue = viewModelTelegram.getValue();
                }
            }
        }
        // The title text depends on desc alone; a missing view model, flow or value passes null to
        // setClickableText.
        if ((dirtyFlags & 0x64L) != 0) {

            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setClickableText(this.titleText, viewModelDescGetValue);
        }
        // Listeners are attached only on the full pass, so flow emissions never attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.header.setOnBackClickListener(mCallback87);
            AppUtils.setAttrChangeListener(this.emailInput, payrollEmployerEmailChangeNotificationSettingsViewmode1EmailA);
            AppUtils.setAttrChangeListener(this.telegramInput, payrollEmployerEmailChangeNotificationSettingsViewmodeTgA);
            this.saveButton.setOnClickListener(mCallback88);
        }
        // Writing each input only on its own bit, or on 0x20 or 0x40, means that an emission from
        // loading or enabledSave does not overwrite the text in the inputs.
        if ((dirtyFlags & 0x62L) != 0) {

            AppUtils.setTextOrEmpty(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            AppUtils.setTextOrEmpty(this.telegramInput, viewModelTelegramGetValue);
        }
        // saveButton is driven by two separate flows: enabledSave sets its enabled state here, and
        // loading is applied through applyState below, each only when its own bit is set.
        if ((dirtyFlags & 0x68L) != 0) {

            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledSaveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            NavigationHelper.applyState(this.saveButton, notViewModelLoading);
        }
    }

    // callback impls
    public final void _internalCallbackOnAction(int sourceId) {
        // viewModel
        PayrollEmployerChangeNotificationSettingsContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the header back action do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PayrollEmployerChangeNotificationSettingsContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Save clicks also do nothing until a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickSave();
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.loading
    //   flag 1 (0x2L): viewModel.email
    //   flag 2 (0x4L): viewModel.desc
    //   flag 3 (0x8L): viewModel.enabledSave
    //   flag 4 (0x10L): viewModel.telegram
    //   flag 5 (0x20L): viewModel
    //   flag 6 (0x40L): null
    // flag mapping end
}
