/*
 * Binds the almost-done wallet creation screen to its view model. Four view-model flows (index
 * enabled, wallet index, wallet icon text, wallet name) are observed through listener slots 0 to
 * 3, and each change sets one bit in mDirtyFlags. executeBindings later reads those bits,
 * re-fetches only the affected flow values and pushes them into the views. Clicks on the title,
 * root layout and open button, and the header action, come back through the _internalCallback
 * methods, which read the current view model at event time and call its click methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import app.platform.NavigationHelper;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.focusable.FocusableView;
import app.utils.AppUtils;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AlmostDoneBinding2 extends AlmostDoneBinding implements HeaderAction$Listener, OnClickListener$Listener {
  /**
   * Attached to inputView through AppUtils.setListenerString only on a full invalidation (bit 32),
   * so it is installed once per invalidateAll and not on every name change.
   */
  public final AlmostDoneWalletNameListener walletNameListener = new AlmostDoneWalletNameListener(this);

  /**
   * Slot 5 of the mapped views; shows the wallet index string.
   */
  public final MaterialTextView indexView;
  /**
   * Same view as the base class's open-wallet button in slot 6. Its enabled state follows the
   * wallet-name length, and its clicks go to clickOpenWallet.
   */
  public final androidx.appcompat.widget.AppCompatButton mboundView6;

  /**
   * Built around this binding and set as the header's back-click listener on full invalidation.
   */
  public final DialogBuilder indexListener;

  /**
   * Click source id 3, set on rootLayout; dispatches to clickChangeIndex.
   */
  public final ClickBinding changeIndexListener;

  /**
   * Click source id 2, set on titleText; dispatches to clickIcon.
   */
  public final ClickBinding iconClickListener;

  /**
   * Click source id 4, set on the open-wallet button; dispatches to clickOpenWallet.
   */
  public final ClickBinding openWalletListener;

  // Bit set of pending binding changes
  public long mDirtyFlags;

  /**
   * Maps the ids of views that carry no binding expression to their slots in the mapped array (7,
   * 8 and 9), so mapBindings can place them by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.subTitle, 7);
    sViewsWithIds.put(R.id.walletName, 8);
    sViewsWithIds.put(R.id.arrowIndex, 9);
  }

  public AlmostDoneBinding2(View root) {
      // Walks the view tree once into a 10-slot array (slots 0 to 9), which the private
      // constructor casts into typed views.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private AlmostDoneBinding2(View root, Object[] bindings) {
      // The base class receives slots 3, 1, 2, 6 and 4 as the input, header, title, button and
      // root layout views. The locals below are not used after construction.
      super(null, root, ((InputView) bindings[3]), ((HeaderView) bindings[1]), ((MaterialTextView) bindings[2]), ((AppCompatButton) bindings[6]), ((ConstraintLayout) bindings[4]));
    InputView inputView = (InputView) bindings[3];
    ShapeableImageView arrowIndexView = (ShapeableImageView) bindings[9];
    HeaderView headerView = (HeaderView) bindings[1];
    MaterialTextView titleText = (MaterialTextView) bindings[2];
    AppCompatButton openWalletButton = (AppCompatButton) bindings[6];
    MaterialTextView subTitleView = (MaterialTextView) bindings[7];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[4];
    FocusableView walletNameView = (FocusableView) bindings[8];
    // Marks everything dirty while constructing; invalidateAll at the end replaces this with the
    // full-invalidation bit alone.
    this.mDirtyFlags = -1L;
    // Clears the tags on bound views now that mapBindings has placed them in the array.
    this.inputView.setTag(null);
    this.headerView.setTag(null);
    this.titleText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.indexView = (MaterialTextView) bindings[5];
    this.indexView.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
    this.mboundView6.setTag(null);
    this.rootLayout.setTag(null);
    // Stores the binding on the root view under R.id.dataBinding so it can be found from that view
    // later.
    root.setTag(R.id.dataBinding, this);
    // The listener objects are built here, before invalidateAll, because the first executeBindings
    // pass attaches them.
    this.indexListener = new DialogBuilder(1, 6, this);
    this.changeIndexListener = new ClickBinding(this, 3);
    this.iconClickListener = new ClickBinding(this, 2);
    this.openWalletListener = new ClickBinding(this, 4);
    // Requests the first rebind with only bit 32 set. Every mask in executeBindings includes 0x20,
    // so all views are filled on that pass.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that the setters and executeBindings use to change the flags.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 32 means full invalidation, bits 1, 2, 4 and 8 are the four flows, and bit 16 is the
      // view model. Overwriting instead of OR-ing is enough, because bit 32 already selects every
      // branch.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the flow was registered under in executeBindings: 0 index enabled,
    // 1 wallet index, 2 wallet icon, 3 wallet name. Any other id is ignored and returns false.
    switch(localFieldId) {
      case 0 :
        return setIOwnerIndexEnabled((StateFlow) object, fieldId);
      case 1 :
        return setIOwnerWalletIndex((StateFlow) object, fieldId);
      case 2 :
        return setIOwnerWalletIcon((StateFlow) object, fieldId);
      case 3 :
        return setIOwnerWalletName((MutableStateFlow) object, fieldId);
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 23 is the view-model variable; any other id returns false so the caller knows it was not
    // consumed.
    if (23 == variableId) {
      this.viewModel = (com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract.ViewModel) variable;
      synchronized(this) {
        // Bit 16 is in every flow mask (0x31, 0x32, 0x34, 0x38), so a new view model re-reads all
        // four flows and re-registers them.
        mDirtyFlags |= 16L;
      }
      notifyPropertyChanged(23);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only fieldId 0 marks bit 1 dirty and reports a change; other field ids leave the flags
   * untouched and return false. The three setters below follow the same pattern with bits 2, 4 and
   * 8.
   */
  private boolean setIOwnerIndexEnabled(StateFlow IOwnerIndexEnabled, int fieldId) {
    boolean variableChanged = false;
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 1L;
        }
        variableChanged = true;
      }
      break;
    }
    return variableChanged;
  }

  private boolean setIOwnerWalletIndex(StateFlow IOwnerWalletIndex, int fieldId) {
    boolean variableChanged = false;
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 2L;
        }
        variableChanged = true;
      }
      break;
    }
    return variableChanged;
  }

  private boolean setIOwnerWalletIcon(StateFlow IOwnerWalletIcon, int fieldId) {
    boolean variableChanged = false;
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 4L;
        }
        variableChanged = true;
      }
      break;
    }
    return variableChanged;
  }

  private boolean setIOwnerWalletName(MutableStateFlow IOwnerWalletName, int fieldId) {
    boolean variableChanged = false;
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 8L;
        }
        variableChanged = true;
      }
      break;
    }
    return variableChanged;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending bits in one locked step. A change arriving while the views
      // are updated sets fresh bits for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract.ViewModel viewModel = this.viewModel;;
    java.lang.Boolean IOwnerIndexEnabledgetValue = null;;
    java.lang.String IOwnerWalletIndexgetValue = null;;
    java.lang.String IOwnerWalletIconTitleValue = null;;
    java.lang.String IOwnerWalletNamegetValue = null;;
    // Holds the open-button enabled state. It stays false unless the 0x38 branch runs, and it is
    // only applied under that same mask.
    boolean androidxDatabindingViewDataBindingSafeUnboxjavaLangBooleaninnerViewModelGetIndexEnabled = false;;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> innerViewModelGetIndexEnabled = null;;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> innerViewModelGetWalletIndex = null;;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> innerViewModelGetWalletIcon = null;;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> innerViewModelGetWalletName = null;;
    // 0x3f covers all six bits; when none is set, no flow is read.
    long dirtyFlags_0 = dirtyFlags & 0x3fL;
    if (dirtyFlags_0 != 0) {



      // 0x31 is bit 1 plus the view-model bit 16 and the full bit 32. For example, dirty 0x02
      // (index text changed) skips this block, while 0x10 runs all four blocks.
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          innerViewModelGetIndexEnabled = viewModel.getIndexEnabled();
        }
        // Points listener slot 0 at the current flow, or at null when there is no view model, so
        // later emissions reach onFieldChange with localFieldId 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, innerViewModelGetIndexEnabled);
        if (innerViewModelGetIndexEnabled != null) {
          IOwnerIndexEnabledgetValue = innerViewModelGetIndexEnabled.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          innerViewModelGetWalletIndex = viewModel.getWalletIndex();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, innerViewModelGetWalletIndex);
        if (innerViewModelGetWalletIndex != null) {
          IOwnerWalletIndexgetValue = innerViewModelGetWalletIndex.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          innerViewModelGetWalletIcon = viewModel.getWalletIcon();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, innerViewModelGetWalletIcon);
        if (innerViewModelGetWalletIcon != null) {
          IOwnerWalletIconTitleValue = innerViewModelGetWalletIcon.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          innerViewModelGetWalletName = viewModel.getWalletName();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, innerViewModelGetWalletName);
        if (innerViewModelGetWalletName != null) {
          IOwnerWalletNamegetValue = innerViewModelGetWalletName.getValue();
        }
        // The wallet can be opened only with a name longer than two characters
        androidxDatabindingViewDataBindingSafeUnboxjavaLangBooleaninnerViewModelGetIndexEnabled = IOwnerWalletNamegetValue != null && IOwnerWalletNamegetValue.length() > 2;
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Writes the name into inputView through AppUtils, passing null when there is no view model
      // or value.
      AppUtils.setTextOrEmpty(this.inputView, IOwnerWalletNamegetValue);
      // Example: the name "abc" has length 3 > 2, so the button is enabled; "ab", an empty name or
      // a null view model leaves it disabled.
      this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxjavaLangBooleaninnerViewModelGetIndexEnabled);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners are attached only on bit 32, so a later view-model swap keeps them. The click
      // callbacks read this.viewModel at click time and so follow the new model anyway.
      AppUtils.setListenerString(this.inputView, this.walletNameListener);
      this.headerView.setOnBackClickListener(this.indexListener);
      this.titleText.setOnClickListener(this.iconClickListener);
      this.mboundView6.setOnClickListener(this.openWalletListener);
      this.rootLayout.setOnClickListener(this.changeIndexListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // titleText shows the string value of the wallet-icon flow.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, IOwnerWalletIconTitleValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, IOwnerWalletIndexgetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The Boolean may be null when there is no view model or flow; it is passed on as is.
      app.platform.NavigationHelper.setIndexEnabled(this.rootLayout, IOwnerIndexEnabledgetValue);
    }
  }

  @Override
  public final void _internalCallbackOnAction(int sourceId) {
    // localize variables for thread safety
    com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract.ViewModel viewModel = this.viewModel;
    // A header action with no view model bound is dropped; the source id is not consulted.
    if (viewModel != null) {
      viewModel.clickBack();
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each ClickBinding in the constructor: 2 title, 3 root layout, 4
    // open-wallet button. Unknown ids do nothing, and each case re-reads viewModel and skips the
    // call when it is null.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickIcon();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickChangeIndex();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickOpenWallet();
        }
        break;
      }
    }
  }
}
