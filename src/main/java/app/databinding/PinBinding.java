/*
 * Binds a PIN entry screen to a PinContract.ViewModel. Four StateFlows (lock, biometricEnabled,
 * code, pinType) are observed through slots 0 to 3, and each emission sets its dirty bit in
 * onFieldChange. executeBindings then recomputes only the values whose bits are set before pushing
 * them to the views. Thirteen ClickBinding objects and a DialogBuilder for the header are attached
 * on the initial bind, and clicks reach the view model held at click time through
 * _internalCallbackOnClick or _internalCallbackOnAction. The lock message disables the key views,
 * the code length lights six indicator views, and the pin type decides the header title, the
 * description, the back arrow and the reset button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.pin.PinContract;
import com.veltero.app.ui.fragment.pin.PinType;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("all")
public final class PinBinding extends PinFragmentBinding implements OnClickListener$Listener,
        HeaderAction$Listener {

  /**
   * Slots 23 and 24 hold two views without expressions; slots 0 to 22 are tagged views found by
   * mapBindings.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.dots, 23);
    sViewIds.put(R.id.keys, 24);
  }

  // Bits 0-3: lock, biometricEnabled, code, pinType flows; bit 4: view model; bit 5: initial bind.
  public long dirtyFlags = -1L;

  @NonNull
  public final MaterialTextView lockTitle;

  @NonNull
  public final ClickBinding deleteListener;

  @NonNull
  public final DialogBuilder headerListener;

  @NonNull
  public final ClickBinding key8Listener;

  @NonNull
  public final ClickBinding key4Listener;

  @NonNull
  public final ClickBinding key1Listener;

  @NonNull
  public final ClickBinding resetListener;

  @NonNull
  public final ClickBinding key9Listener;

  @NonNull
  public final ClickBinding key5Listener;

  @NonNull
  public final ClickBinding key2Listener;

  @NonNull
  public final ClickBinding biometricsListener;

  @NonNull
  public final ClickBinding key6Listener;

  @NonNull
  public final ClickBinding key0Listener;

  @NonNull
  public final ClickBinding key3Listener;

  @NonNull
  public final ClickBinding key7Listener;

  public PinBinding(@NonNull View root) {
    // Collects the 25 views into one array; the private constructor casts each slot to its view
    // type.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 25, null, sViewIds));
  }

  private PinBinding(@NonNull View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and slot 9 is lockTitle; neither is passed to the
    // superclass.
    super(null, root, ((ShapeableImageView) bindings[19]), ((MaterialTextView) bindings[2]), ((ShapeableImageView) bindings[21]), ((MaterialTextView) bindings[17]), ((View) bindings[7]), ((View) bindings[3]), ((MaterialTextView) bindings[14]), ((MaterialTextView) bindings[13]), ((View) bindings[6]), ((HeaderView) bindings[1]), ((MaterialTextView) bindings[18]), ((MaterialTextView) bindings[10]), ((MaterialButton) bindings[22]), ((View) bindings[4]), ((MaterialTextView) bindings[16]), ((MaterialTextView) bindings[15]), ((View) bindings[8]), ((View) bindings[5]), ((MaterialTextView) bindings[12]), ((MaterialTextView) bindings[11]), ((MaterialTextView) bindings[20]));
    this.avatarImage.setTag(null);
    this.titleText.setTag(null);
    this.logoImage.setTag(null);
    this.subtitleText.setTag(null);
    this.divider1.setTag(null);
    this.divider2.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.divider3.setTag(null);
    this.header.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.lockTitle = ((MaterialTextView) bindings[9]);
    this.lockTitle.setTag(null);
    this.hintText.setTag(null);
    this.errorText.setTag(null);
    this.submitButton.setTag(null);
    this.spacer.setTag(null);
    this.infoText.setTag(null);
    this.detailText.setTag(null);
    this.separatorOne.setTag(null);
    this.separatorTwo.setTag(null);
    this.footerText.setTag(null);
    this.footerHint.setTag(null);
    this.footerNote.setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    // The second argument is the source id switched on in _internalCallbackOnClick: 2 to 10 are
    // digits 1 to 9, 12 is digit 0, 11 is biometrics, 13 is delete and 14 is reset.
    deleteListener = new ClickBinding(this, 13);
    headerListener = new DialogBuilder(1, 6, this);
    key8Listener = new ClickBinding(this, 9);
    key4Listener = new ClickBinding(this, 5);
    key1Listener = new ClickBinding(this, 2);
    resetListener = new ClickBinding(this, 14);
    key9Listener = new ClickBinding(this, 10);
    key5Listener = new ClickBinding(this, 6);
    key2Listener = new ClickBinding(this, 3);
    biometricsListener = new ClickBinding(this, 11);
    key6Listener = new ClickBinding(this, 7);
    key0Listener = new ClickBinding(this, 12);
    key3Listener = new ClickBinding(this, 4);
    key7Listener = new ClickBinding(this, 8);
    // Sets only bit 5; every mask in executeBindings includes it, so the first pass reads all four
    // flows and attaches the listeners.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshots and clears the bits in one locked step, so an emission that arrives during the
    // pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PinContract.ViewModel viewModel = this.viewModel;
    StringResArgs lockValue = null;
    boolean keysEnabled = false;
    boolean lockVisible = false;
    boolean biometricsGone = false;
    boolean dot1Filled = false;
    boolean dot2Filled = false;
    boolean dot3Filled = false;
    boolean dot4Filled = false;
    boolean dot5Filled = false;
    boolean dot6Filled = false;
    boolean notInput = false;
    StringResArgs title = null;
    StringResArgs description = null;

    // Each flow is read only when its own bit, the view-model bit or the initial bit is set. For
    // example, a code emission gives 0x4, which matches only 0x34, so the lock, biometric and pin
    // type blocks are skipped.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        StateFlow<StringResArgs> lock = null;
        if (viewModel != null) {
          lock = viewModel.getLock();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lock);
        if (lock != null) {
          lockValue = lock.getValue();
        }
        // A null lock, including one caused by a missing view model or flow, enables the keys and
        // hides lockTitle; any non-null lock disables them and shows its text.
        keysEnabled = lockValue == null;
        lockVisible = lockValue != null;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        StateFlow<Boolean> biometricEnabled = null;
        if (viewModel != null) {
          biometricEnabled = viewModel.getBiometricEnabled();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, biometricEnabled);
        // safeUnbox turns a null Boolean into false, so a missing view model, flow or value hides
        // the biometrics view.
        biometricsGone = !androidx.databinding.ViewDataBinding.safeUnbox(biometricEnabled != null ? biometricEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        StateFlow<String> code = null;
        if (viewModel != null) {
          code = viewModel.getCode();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, code);
        String codeValue = null;
        if (code != null) {
          codeValue = code.getValue();
        }
        // A null code counts as length 0. Indicator n is on when the length exceeds n minus one:
        // code "123" has length 3, so dots 1 to 3 are on and 4 to 6 are off, and a length of 6 or
        // more turns all six on.
        int length = 0;
        if (codeValue != null) {
          length = codeValue.length();
        }
        dot4Filled = length > 3;
        dot1Filled = length > 0;
        dot5Filled = length > 4;
        dot2Filled = length > 1;
        dot6Filled = length > 5;
        dot3Filled = length > 2;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        StateFlow<PinType> pinType = null;
        if (viewModel != null) {
          pinType = viewModel.getPinType();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pinType);
        PinType pinTypeValue = null;
        if (pinType != null) {
          pinTypeValue = pinType.getValue();
        }
        // With no pin type, title and description stay null and notInput is true, because null
        // differs from INPUT.
        if (pinTypeValue != null) {
          description = pinTypeValue.getDescription();
          title = pinTypeValue.getTitle();
        }
        notInput = pinTypeValue != PinType.INPUT;
      }
    }
    // While a lock is present, every click target except the header and submitButton is disabled.
    if ((dirtyFlags & 0x31L) != 0) {
      this.avatarImage.setEnabled(keysEnabled);
      this.logoImage.setEnabled(keysEnabled);
      this.subtitleText.setEnabled(keysEnabled);
      this.labelText.setEnabled(keysEnabled);
      this.valueText.setEnabled(keysEnabled);
      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.lockTitle, lockValue);
      NavigationHelper.setVisible(this.lockTitle, lockVisible);
      this.hintText.setEnabled(keysEnabled);
      this.errorText.setEnabled(keysEnabled);
      this.infoText.setEnabled(keysEnabled);
      this.detailText.setEnabled(keysEnabled);
      this.footerText.setEnabled(keysEnabled);
      this.footerHint.setEnabled(keysEnabled);
      this.footerNote.setEnabled(keysEnabled);
    }
    // Attached only on the initial bind, since each listener looks up viewModel when clicked.
    // Digits by view: errorText 1, footerHint 2, footerText 3, valueText 4, labelText 5,
    // detailText 6, infoText 7, subtitleText 8, hintText 9, footerNote 0; avatarImage is
    // biometrics, logoImage delete, submitButton reset.
    if ((dirtyFlags & 0x20L) != 0) {
      this.avatarImage.setOnClickListener(biometricsListener);
      this.logoImage.setOnClickListener(deleteListener);
      this.subtitleText.setOnClickListener(key8Listener);
      this.labelText.setOnClickListener(key5Listener);
      this.valueText.setOnClickListener(key4Listener);
      this.header.setOnBackClickListener(headerListener);
      this.hintText.setOnClickListener(key9Listener);
      this.errorText.setOnClickListener(key1Listener);
      this.submitButton.setOnClickListener(resetListener);
      this.infoText.setOnClickListener(key7Listener);
      this.detailText.setOnClickListener(key6Listener);
      this.footerText.setOnClickListener(key3Listener);
      this.footerHint.setOnClickListener(key2Listener);
      this.footerNote.setOnClickListener(key0Listener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      NavigationHelper.setGone(this.avatarImage, biometricsGone);
    }
    // titleText shows the pin type's description and the header shows its title. Outside INPUT
    // mode the header's back arrow shows and submitButton is gone; in INPUT mode it is the
    // reverse.
    if ((dirtyFlags & 0x38L) != 0) {
      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleText, description);
      this.header.setHeaderBackVisible(notInput);
      this.header.setHeaderTitle(title);
      NavigationHelper.setGone(this.submitButton, notInput);
    }
    // Indicator order by view: divider2 is dot 1, spacer dot 2, separatorTwo dot 3, divider3 dot
    // 4, divider1 dot 5, separatorOne dot 6.
    if ((dirtyFlags & 0x34L) != 0) {
      NavigationHelper.setActivated(this.divider1, dot5Filled);
      NavigationHelper.setActivated(this.divider2, dot1Filled);
      NavigationHelper.setActivated(this.divider3, dot4Filled);
      NavigationHelper.setActivated(this.spacer, dot2Filled);
      NavigationHelper.setActivated(this.separatorOne, dot6Filled);
      NavigationHelper.setActivated(this.separatorTwo, dot3Filled);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 32L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 23 is accepted; any other id returns false without touching the flags.
    if (23 == variableId) {
      this.viewModel = (PinContract.ViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(23);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    // Slots match those passed to updateStateFlowRegistration; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
      return onChangeLock((StateFlow<StringResArgs>) obj, fieldId);
      case 1 :
      return onChangeBiometricEnabled((StateFlow<Boolean>) obj, fieldId);
      case 2 :
      return onChangeCode((StateFlow<String>) obj, fieldId);
      case 3 :
      return onChangePinType((StateFlow<PinType>) obj, fieldId);
    }
    return false;
  }

  private boolean onChangeLock(StateFlow<StringResArgs> lock, int fieldId) {
    // Field id 0 means the whole value changed; only then is the bit set and true returned, so a
    // rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBiometricEnabled(StateFlow<Boolean> biometricEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCode(StateFlow<String> code, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePinType(StateFlow<PinType> pinType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Any source id outside 2 to 14 does nothing; each case copies viewModel and drops the click
    // when it is null.
    switch(sourceId) {
      case 2: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(1);
        }
        break;
      }
      case 3: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(2);
        }
        break;
      }
      case 4: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(3);
        }
        break;
      }
      case 5: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(4);
        }
        break;
      }
      case 6: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(5);
        }
        break;
      }
      case 7: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(6);
        }
        break;
      }
      case 8: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(7);
        }
        break;
      }
      case 9: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(8);
        }
        break;
      }
      case 10: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(9);
        }
        break;
      }
      case 11: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickBiometrics();
        }
        break;
      }
      case 12: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickNumber(0);
        }
        break;
      }
      case 13: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickDeleteLast();
        }
        break;
      }
      case 14: {
        PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickReset();
        }
        break;
      }
    }
  }

  /**
   * The source id is ignored, so any header action sends clickBack, and it is dropped when no view
   * model is set.
   */
  @Override
  public final void _internalCallbackOnAction(int sourceId) {
    PinContract.ViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.clickBack();
    }
  }
}
