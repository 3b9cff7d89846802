package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.binding.callback.DialogBuilder;
import app.binding.ClickBinding;
import app.utils.AppUtils;

/**
 * Two-way binds the company name to nameInput and enables the next button from nextEnabled. It
 * also routes header-back and next clicks to the view model.
 */
public final class PayAccountEditNameBinding2 extends PayAccountEditNameBinding implements HeaderAction$Listener, OnClickListener$Listener {

    // views
    public final InputView nameInput;
    public final MaterialButton nextButton;
    // listeners
    public final ClickBinding mCallback1;
    public final DialogBuilder mCallback0;
    // Inverse Binding Event Handlers
    public final PayAccountEditNameCallback nameInputAttrChanged = new PayAccountEditNameCallback(this);

    public PayAccountEditNameBinding2(@Nullable View view) {
        // There is no id table because all four views are tagged: root, header, input and button
        // fill slots 0 to 3.
        this(view, mapBindings(null, view, 4, null, null));
    }
    private PayAccountEditNameBinding2(View view, Object[] bindings) {
        super(null, view, (HeaderView) bindings[1]
            );
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameInput = (InputView) bindings[2];
        this.nameInput.setTag(null);
        this.nextButton = (MaterialButton) bindings[3];
        this.nextButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new ClickBinding(this, 2);
        this.mCallback0 = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the initial flag. It attaches all listeners and satisfies both value masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.viewModel = (PayAccountEditNameContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Local field 0 is companyName (flag 0x1) and local field 1 is nextEnabled (flag 0x2).
        // These ids must match the ones registered in c().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCompanyName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract.ViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, back does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, next does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.clickNext();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract.ViewModel viewModel = this.viewModel;
        // viewModel.getCompanyName()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCompanyName = null;
        // viewModel.companyName
        java.lang.String viewModelCompanyNameGetValue = null;
        // viewModel.getNextEnabled()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNextEnabled = null;
        // viewModel.nextEnabled.value
        java.lang.Boolean viewModelNextEnabledValue = null;
        // viewModel.nextEnabled
        boolean viewModelNextEnabled1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is companyName (0x1), view model (0x4) and initial (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCompanyName()
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.getCompanyName().value
                        viewModelCompanyNameGetValue = viewModelCompanyName.getValue();
                    }
            }
            // 0xe is nextEnabled (0x2), view model (0x4) and initial (0x8). A name change alone
            // does not re-read nextEnabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextEnabled()
                        viewModelNextEnabled = viewModel.getNextEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNextEnabled);


                    if (viewModelNextEnabled != null) {
                        // read viewModel.nextEnabled.value
                        viewModelNextEnabledValue = viewModelNextEnabled.getValue();
                    }


                    // read viewModel.nextEnabled
                    viewModelNextEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextEnabledValue);
            }
        }
        // The header, next-button and attr-change listeners are attached once. The attr-change
        // listener carries typed text back to the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerView.setOnBackClickListener(this.mCallback0);
            AppUtils.setAttrChangeListener(this.nameInput, this.nameInputAttrChanged);
            this.nextButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If there is no view model or flow, null is passed here as the name.
            AppUtils.setTextOrEmpty(this.nameInput, viewModelCompanyNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.nextButton.setEnabled(viewModelNextEnabled1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyName
        flag 1 (0x2L): viewModel.nextEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
