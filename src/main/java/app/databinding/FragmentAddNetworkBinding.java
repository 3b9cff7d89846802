/*
 * Binds an add-network form to an AddNetworkContract.ViewModel by pushing the values of eight
 * view-model state flows into five input views, a title text, an error slot and a save button, and
 * it also wires input listeners plus back and save callbacks. Changes are tracked as bits in
 * dirtyFlags: flow emissions, a new view model or a full invalidation set bits and request a
 * rebind, and executeBindings then snapshots and clears the bits and refreshes only the views
 * whose masks match. Flow bits 0 to 7 follow registration slots 0 to 7, bit 8 is the view model
 * itself and bit 9 is the one-time listener setup. Back and save taps reach the view model through
 * the two callback stubs at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.ChainEntity;
import com.veltero.app.ui.fragment.network.AddNetworkContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;
import app.platform.NavigationHelper;
import app.utils.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FragmentAddNetworkBinding extends AddNetworkBinding implements OnClickListener$Listener, HeaderAction$Listener {

  /**
   * Lists extra views looked up by id and the slot each one takes in the array that mapBindings
   * fills; the private constructor reads slots 9 to 13 from that array as FocusableView instances.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.networkId, 9);
    sViewIds.put(R.id.networkSymbol, 10);
    sViewIds.put(R.id.networkRpc, 11);
    sViewIds.put(R.id.networkName, 12);
    sViewIds.put(R.id.chainExplorerUrl, 13);
  }

  /**
   * Each of these listeners is built with this binding and is attached only in executeBindings, on
   * a pass with bit 0x200 set; this one goes onto nameInput.
   */
  @NonNull
  public final ChainExplorerTextWatcher chainRpcListener = new ChainExplorerTextWatcher(this);

  @NonNull
  public final AddNetworkChainIdListener chainIdListener = new AddNetworkChainIdListener(this);

  @NonNull
  public final ChainNameInverseListener chainExplorerUrlListener = new ChainNameInverseListener(this);

  @NonNull
  public final AddNetworkChainRpcListener chainSymbolListener = new AddNetworkChainRpcListener(this);

  @NonNull
  public final ChainSymbolWatcher chainNameListener = new ChainSymbolWatcher(this);

  // Listeners
  @NonNull
  public final ClickBinding mCallback1;
  /**
   * Set as the header's back listener, while mCallback1 goes on the save button; both are created
   * in the constructor before invalidateAll, so they exist by the first bind.
   */
  @NonNull
  public final DialogBuilder mCallback2;

  /**
   * Starts as -1 with every bit set, but the constructor's invalidateAll replaces it with 0x200
   * before any bind; every read and write happens under the binding's own lock.
   */
  public long dirtyFlags = -1;

  /**
   * Maps the inflated tree into a 14-slot array, indexes 0 to 13, which is sized to cover the
   * highest index in sViewIds.
   */
  public FragmentAddNetworkBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewIds));
  }

  /**
   * Slots 1 to 8 go to the superclass as the typed views, slot 0 is the root layout and slots 9 to
   * 13 are the focus wrappers; the local focus and layout references are only read here and are
   * not kept.
   */
  private FragmentAddNetworkBinding(@NonNull View root, Object[] bindings) {
    super(null, root, (InputView) bindings[7], (MaterialTextView) bindings[2],
          (HeaderView) bindings[1], (InputView) bindings[3], (InputView) bindings[6],
          (InputView) bindings[5], (InputView) bindings[4], (AppCompatButton) bindings[8]);
    FocusableView chainExplorerUrlFocus = (FocusableView) bindings[13];
    ConstraintLayout parentView = (ConstraintLayout) bindings[0];
    FocusableView networkIdFocus = (FocusableView) bindings[9];
    FocusableView networkNameFocus = (FocusableView) bindings[12];
    FocusableView chainNameFocus = (FocusableView) bindings[10];
    FocusableView networkRpcFocus = (FocusableView) bindings[11];
    // Clears the tags on the mapped views once they have been located.
    this.nameInput.setTag(null);
    this.titleText.setTag(null);
    this.header.setTag(null);
    parentView.setTag(null);
    this.rpcUrlInput.setTag(null);
    this.chainIdInput.setTag(null);
    this.currencyInput.setTag(null);
    this.explorerInput.setTag(null);
    this.saveButton.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so it can be retrieved from
    // the view later.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickBinding(this, 2);
    mCallback2 = new DialogBuilder(1, 6, this);
    // Schedules the first full bind with only bit 0x200 set; every branch mask in executeBindings
    // includes that bit, so the first pass reads every flow and attaches every listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags rather than ORing into them, because 0x200 alone is enough: each mask
      // tested in executeBindings contains it.
      dirtyFlags = 512;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit means a bind is still owed, whether it is bit 8 from a new view model or a flow
    // bit.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 23 is the only variable id this binding accepts; any other id returns false and leaves the
    // state untouched.
    if (23 == variableId) {
      this.viewModel = (AddNetworkContract.ViewModel) variable;
      synchronized(this) {
        // Bit 0x100 is part of every field mask from 0x301 to 0x380, so a new view model makes the
        // next bind re-read and re-register all eight flows and refresh every bound view, not just
        // one.
        dirtyFlags |= 0x100;
      }
      notifyPropertyChanged(23);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, so for
    // example slot 3 is chainSymbol and slot 4 is network; an unknown slot returns false and marks
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChainRpc((MutableStateFlow<String>) object, fieldId);
      case 1 :
        return onChangeViewModelChainId((MutableStateFlow<String>) object, fieldId);
      case 2 :
        return onChangeViewModelChainExplorerUrl((MutableStateFlow<String>) object, fieldId);
      case 3 :
        return onChangeViewModelChainSymbol((MutableStateFlow<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNetwork((StateFlow<ChainEntity>) object, fieldId);
      case 5 :
        return onChangeViewModelChainError((StateFlow<StringResArgs>) object, fieldId);
      case 6 :
        return onChangeViewModelDesc((StateFlow<StringResArgs>) object, fieldId);
      case 7 :
        return onChangeViewModelChainName((MutableStateFlow<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChainRpc(MutableStateFlow<String> ViewModelChainRpc,
      int fieldId) {
    // Only fieldId 0 counts as a change; it sets bit 0x1, which the 0x301 masks pick up to re-read
    // chainRpc and refresh currencyInput.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChainId(MutableStateFlow<String> ViewModelChainId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChainExplorerUrl(
      MutableStateFlow<String> ViewModelChainExplorerUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChainSymbol(MutableStateFlow<String> ViewModelChainSymbol,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 feeds the 0x310 mask, which re-reads network and recomputes whether the save button
   * is enabled.
   */
  private boolean onChangeViewModelNetwork(StateFlow<ChainEntity> ViewModelNetwork, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 feeds only the 0x320 mask, which sets the error shown on rpcUrlInput.
   */
  private boolean onChangeViewModelChainError(
      StateFlow<StringResArgs> ViewModelChainError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDesc(StateFlow<StringResArgs> ViewModelDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChainName(MutableStateFlow<String> ViewModelChainName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so an emission that arrives during this bind
    // sets a fresh bit and triggers another pass instead of being lost in the reset.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelChainRpcGet = null;
    String viewModelChainIdGet = null;
    String viewModelChainNameGet = null;
    AddNetworkContract.ViewModel viewModel = this.viewModel;
    StringResArgs viewModelDescGet = null;
    StateFlow<com.veltero.app.network.entity.ChainEntity> viewModelNetwork = null;
    MutableStateFlow<java.lang.String> viewModelChainId1 = null;
    StringResArgs viewModelChainErrorGet = null;
    com.veltero.app.network.entity.ChainEntity viewModelNetworkGet = null;
    MutableStateFlow<java.lang.String> viewModelChainSymbol = null;
    MutableStateFlow<java.lang.String> viewModelChainRpc = null;
    boolean viewModelDescGetKotlinInlineIsDefaultNull = false;
    String viewModelChainExplorerUrlGet = null;
    StateFlow<com.veltero.app.utils.StringResArgs> viewModelChainError = null;
    boolean viewModelNetworkGetKotlinIsEmptyComVelteroAppNetworkEntityChainEntityJavaLangBoolean = false;
    boolean viewModelNetworkGetKotlinIsEmptyComVelteroAppNetworkEntityChainEntityJavaLangBooleanKotlinInlineIsEmpty = false;
    StateFlow<com.veltero.app.utils.StringResArgs> viewModelDesc = null;
    String viewModelChainSymbolGet = null;
    MutableStateFlow<java.lang.String> viewModelChainExplorerUrl = null;
    MutableStateFlow<java.lang.String> viewModelChainName = null;

    // 0x3ff covers all ten bits; when nothing is dirty the reads are skipped and every value below
    // stays null or false.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Each block reads its flow, re-registers it under its slot so the next emission calls
        // onFieldChange with that slot, and then takes the current value; with a null view model
        // both the flow and its value are null. For example, when chainId emits, bit 0x2 is set
        // and only the 0x302 blocks run, re-reading chainId and updating rpcUrlInput.
        if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.chainRpc
                viewModelChainRpc = (viewModel != null) ? viewModel.getChainRpc() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelChainRpc);
                // read viewModel.chainRpc.value
                viewModelChainRpcGet = (viewModelChainRpc != null) ? viewModelChainRpc.getValue() : null;
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.chainId
                viewModelChainId1 = (viewModel != null) ? viewModel.getChainId() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelChainId1);
                // read viewModel.chainId.value
                viewModelChainIdGet = (viewModelChainId1 != null) ? viewModelChainId1.getValue() : null;
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.chainExplorerUrl
                viewModelChainExplorerUrl = (viewModel != null) ? viewModel.getChainExplorerUrl() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelChainExplorerUrl);
                // read viewModel.chainExplorerUrl.value
                viewModelChainExplorerUrlGet = (viewModelChainExplorerUrl != null) ? viewModelChainExplorerUrl.getValue() : null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.chainSymbol
                viewModelChainSymbol = (viewModel != null) ? viewModel.getChainSymbol() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelChainSymbol);
                // read viewModel.chainSymbol.value
                viewModelChainSymbolGet = (viewModelChainSymbol != null) ? viewModelChainSymbol.getValue() : null;
        }
        // The save button's enabled flag is the null check on the network value: a non-null
        // ChainEntity enables the button, and a null value or a null view model disables it.
        if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.network
                viewModelNetwork = (viewModel != null) ? viewModel.getNetwork() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelNetwork);
                // read viewModel.network.value
                viewModelNetworkGet = (viewModelNetwork != null) ? viewModelNetwork.getValue() : null;
                // read viewModel.network.value==null
                viewModelNetworkGetKotlinIsEmptyComVelteroAppNetworkEntityChainEntityJavaLangBoolean = (viewModelNetworkGet)==(null);
                // read viewModel.network.value!=null
                viewModelNetworkGetKotlinIsEmptyComVelteroAppNetworkEntityChainEntityJavaLangBooleanKotlinInlineIsEmpty = !viewModelNetworkGetKotlinIsEmptyComVelteroAppNetworkEntityChainEntityJavaLangBoolean;
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.chainError
                viewModelChainError = (viewModel != null) ? viewModel.getChainError() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelChainError);
                // read viewModel.chainError.value
                viewModelChainErrorGet = (viewModelChainError != null) ? viewModelChainError.getValue() : null;
        }
        // desc drives both the title text and its visibility, and the title is visible only when
        // the desc value is non-null.
        if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.desc
                viewModelDesc = (viewModel != null) ? viewModel.getDesc() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelDesc);
                // read viewModel.desc.value
                viewModelDescGet = (viewModelDesc != null) ? viewModelDesc.getValue() : null;
                // read viewModel.desc.value!=null
                viewModelDescGetKotlinInlineIsDefaultNull = (viewModelDescGet)!=(null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.chainName
                viewModelChainName = (viewModel != null) ? viewModel.getChainName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelChainName);
                // read viewModel.chainName.value
                viewModelChainNameGet = (viewModelChainName != null) ? viewModelChainName.getValue() : null;
        }
    }
    // nameInput shows the chainExplorerUrl value; setTextOrEmpty is handed null when the view
    // model or the flow is absent.
    if ((dirtyFlags & 0x304L) != 0) {
        AppUtils.setTextOrEmpty(this.nameInput, viewModelChainExplorerUrlGet);
    }
    // Listeners and callbacks are attached only on passes with bit 0x200, which invalidateAll
    // sets, so ordinary flow changes do not reattach them.
    if ((dirtyFlags & 0x200L) != 0) {
        AppUtils.setAttrChangeListener(this.nameInput, chainRpcListener);
            this.header.setOnBackClickListener(mCallback2);
        AppUtils.setAttrChangeListener(this.rpcUrlInput, chainIdListener);
        AppUtils.setAttrChangeListener(this.chainIdInput, chainExplorerUrlListener);
        AppUtils.setAttrChangeListener(this.currencyInput, chainSymbolListener);
        AppUtils.setAttrChangeListener(this.explorerInput, chainNameListener);
            this.saveButton.setOnClickListener(mCallback1);
    }
    // Both calls use the same desc snapshot taken in the 0x340 block.
    if ((dirtyFlags & 0x340L) != 0) {
        io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleText, viewModelDescGet);
        NavigationHelper.setVisible(this.titleText, viewModelDescGetKotlinInlineIsDefaultNull);
    }
    // A null chainError value is passed straight to setError.
    if ((dirtyFlags & 0x320L) != 0) {
        this.rpcUrlInput.setError(viewModelChainErrorGet);
    }
    // The next blocks pair values with inputs: rpcUrlInput shows chainId, chainIdInput shows
    // chainName, currencyInput shows chainRpc and explorerInput shows chainSymbol.
    if ((dirtyFlags & 0x302L) != 0) {
        AppUtils.setTextOrEmpty(this.rpcUrlInput, viewModelChainIdGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        AppUtils.setTextOrEmpty(this.chainIdInput, viewModelChainNameGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        AppUtils.setTextOrEmpty(this.currencyInput, viewModelChainRpcGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        AppUtils.setTextOrEmpty(this.explorerInput, viewModelChainSymbolGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        this.saveButton.setEnabled(viewModelNetworkGetKotlinIsEmptyComVelteroAppNetworkEntityChainEntityJavaLangBooleanKotlinInlineIsEmpty);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnAction(int sourceId) {
      // Handles the header action set through mCallback2, and sourceId is ignored; the current
      // view model is read once into a local, so the null check and the call see the same
      // reference.
      final AddNetworkContract.ViewModel viewModel = this.viewModel;
      // viewModelOrNull != null
      boolean viewModelNullable1 = false;
      // viewModelOrNull
      AddNetworkContract.ViewModel viewModelOrNull1 = null;

      viewModelOrNull1 = viewModel;

      viewModelNullable1 = (viewModelOrNull1) != (null);
      // With no view model bound, the back tap is dropped.
      if (viewModelNullable1) {
        viewModelOrNull1.clickBack();
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Handles the click side of the OnClickListener$Listener interface this class implements;
    // neither sourceId nor the clicked view is used.
    final AddNetworkContract.ViewModel viewModel = this.viewModel;
    // viewModelOrNull?.clickAdd()
    boolean viewModelNullable = false;
    // viewModelOrNull
    AddNetworkContract.ViewModel viewModelOrNull = null;

    viewModelOrNull = viewModel;
    
    viewModelNullable = (viewModelOrNull) != (null);
    // clickAdd runs only when a view model is bound; otherwise the click does nothing.
    if (viewModelNullable) {
      viewModelOrNull.clickAdd();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.chainRpc
      flag 1 (0x2L): viewModel.chainId
      flag 2 (0x4L): viewModel.chainExplorerUrl
      flag 3 (0x8L): viewModel.chainSymbol
      flag 4 (0x10L): viewModel.network
      flag 5 (0x20L): viewModel.chainError
      flag 6 (0x40L): viewModel.desc
      flag 7 (0x80L): viewModel.chainName
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
