/*
 * Binds a view model's price string flow and data flow to a header, a text input and a confirm
 * button, tracking what needs refreshing in a bit set of dirty flags. setViewModel and the
 * StateFlow change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-reads and re-registers the flows whose bits are
 * set, and pushes their values into the views. Back and click actions arrive through the two
 * callback methods and are forwarded to the view model when one is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasContract;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.utils.AppUtils;

public final class ChangeBepGasBinding2 extends ChangeBepGasBinding implements HeaderAction$Listener, OnClickListener$Listener {
  public final DialogBuilder headerActionListener;
  public final ClickBinding confirmClickListener;
  /**
   * This listener is created at field initialisation, so it already exists when the initial pass
   * in executeBindings attaches it to the input.
   */
  public final BepGasPriceCallback priceGasListener = new BepGasPriceCallback(this);
  /**
   * The field starts with every bit set, but the constructor's invalidateAll replaces that with
   * 0x8 before any pass runs.
   */
  public long dirtyFlags = -1L;

  public ChangeBepGasBinding2(@NonNull View root) {
    // mapBindings fills four slots: the casts below read slot 0 as the root layout, slot 1 as the
    // header, slot 2 as the input and slot 3 as the confirm button.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private ChangeBepGasBinding2(@NonNull View root, @NonNull Object[] bindings) {
    super(root, (HeaderView) bindings[1]
        , (InputView) bindings[2]
        , (MaterialButton) bindings[3]
        , null);
    // Clears the tags that mapBindings used to locate these views.
    this.confirm.setTag(null);
    this.header.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.input.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
    root.setTag(R.id.dataBinding, this);
    this.headerActionListener = new DialogBuilder(1, 6, this);
    // _internalCallbackOnClick ignores sourceId, so the 2 here does not change which view model
    // method runs.
    this.confirmClickListener = new ClickBinding(this, 2);
    // This call comes after both listeners are assigned, because the initial-binding branch
    // attaches them and would otherwise attach null.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are snapshotted and zeroed under the lock, so a change that arrives during this
    // pass sets a bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChangeBepGasContract.ViewModel viewModel = this.mViewModel;
    MutableStateFlow<String> viewModelPriceGas = null;
    String viewModelPriceGasValue = null;
    StateFlow<ChangeBepGasData> viewModelData = null;
    boolean viewModelDataIsNullJavaLangObjectNull = false;

    // 0xd is 0x1 | 0x4 | 0x8, so priceGas is re-read when priceGas changed, when the view model
    // was replaced, or on the initial pass.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.priceGas
          viewModelPriceGas = viewModel.getPriceGas();
        }
        // Local id 0 must match case 0 in onFieldChange. Passing null drops any earlier
        // registration, so a removed view model stops delivering updates.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPriceGas);


        if (viewModelPriceGas != null) {
          // read viewModel.priceGas.getValue()
          viewModelPriceGasValue = viewModelPriceGas.getValue();
        }
    }
    // 0xe is 0x2 | 0x4 | 0x8, covering a change to data, a new view model or the initial pass.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.getData();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelData);


        if (viewModelData != null) {
          // read viewModel.data.getValue()
          viewModelDataIsNullJavaLangObjectNull = (viewModelData.getValue()) != (null);
        }
    }
    // This uses the same mask as the block that computed the value, so confirm is updated exactly
    // when its input was recomputed. It stays disabled while the view model, the flow or its value
    // is null.
    if ((dirtyFlags & 0xeL) != 0) {

      this.confirm.setEnabled(viewModelDataIsNullJavaLangObjectNull);
    }
    // Only invalidateAll sets 0x8, so the listeners are attached once per invalidation and are not
    // re-attached by setViewModel.
    if ((dirtyFlags & 0x8L) != 0) {

      this.confirm.setOnClickListener(confirmClickListener);
      this.header.setOnBackClickListener(headerActionListener);
      AppUtils.setAttrChangeListener(this.input, priceGasListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      AppUtils.setTextOrEmpty(this.input, viewModelPriceGasValue);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is plain assignment rather than OR, which drops other pending bits. That is
        // harmless because every mask in executeBindings includes 0x8.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateStateFlowRegistration, so any id other than 0 or 1
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceGas((MutableStateFlow<String>) object, fieldId);
      case 1 :
        return onChangeViewModelData((StateFlow<ChangeBepGasData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPriceGas(MutableStateFlow<String> ViewModelPriceGas, int fieldId) {
    // field id 0 stands for the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        // Only 0x1 is set, so the next pass re-reads priceGas and leaves data and the listeners
        // alone.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(StateFlow<ChangeBepGasData> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the id of the viewModel variable
    if (23 == variableId) {
      setViewModel((ChangeBepGasContract.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 belongs to both the 0xd and 0xe masks, so the next pass moves both flow registrations
   * to the new view model.
   */
  private void setViewModel(@Nullable ChangeBepGasContract.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnAction(int sourceId) {
    // viewModel
    ChangeBepGasContract.ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // When no view model is set, a back press does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.clickBack();
    }
  }
  /**
   * sourceId is not checked, so every click routed here calls clickConfirm when a view model is
   * set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // viewModel
    ChangeBepGasContract.ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.clickConfirm();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.priceGas
      flag 1 (0x2L): viewModel.data
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): initial binding
    flag mapping end*/
}
