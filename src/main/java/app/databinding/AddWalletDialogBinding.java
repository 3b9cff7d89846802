/*
 * Binds the add-wallet dialog layout to its view model. The constructor takes seven views out of
 * the inflated tree, wires five click handlers and marks the whole binding dirty. executeBindings
 * reads the view model's data StateFlow and registers it as observed field 0. From the current
 * AddWalletDialogData it sets the title text and the visibility of the separator and title.
 * Pending work is kept as three bits guarded by this object's lock: 0x1 means the flow emitted,
 * 0x2 the view model was replaced and 0x4 a full invalidation. Every click is routed by number
 * through _internalCallbackOnClick to one view model method.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogContract;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogData;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.StateFlow;

public final class AddWalletDialogBinding extends AddWalletDialogBindingBase implements OnClickListener$Listener {

    /**
     * Bit set of pending updates. The -1 start value is replaced with 0x4 by invalidateAll in the
     * constructor, so the first pass runs every block because 0x4 falls inside both the 0x7 and
     * 0x4 masks.
     */
    public long dirtyFlags = -1L;

    public final View separator;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView valueText;

    public final MaterialTextView actionText;

    public final ClickBinding backListener;

    public final ClickBinding importSeedListener;

    public final ClickBinding importKeyListener;

    public final ClickBinding createTypeListener;

    public final ClickBinding createSeedsListener;

    public AddWalletDialogBinding(View view) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 the separator, 2 to 5 the four text
        // views, and 6 the MaterialButton handed to the base class as addButton.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private AddWalletDialogBinding(View view, Object[] objArray) {
        super(null, view, ((MaterialButton) objArray[6])
        );
// Drops the tag the view mapping relied on; from here on the views are reached through fields
// instead.
this.addButton.setTag(null);
((ConstraintLayout) objArray[0]).setTag(null);

this.separator = (View) objArray[1];
this.separator.setTag(null);

this.titleText = (MaterialTextView) objArray[2];
this.titleText.setTag(null);

this.subtitleText = (MaterialTextView) objArray[3];
this.subtitleText.setTag(null);

this.valueText = (MaterialTextView) objArray[4];
this.valueText.setTag(null);

this.actionText = (MaterialTextView) objArray[5];
this.actionText.setTag(null);

// Storing the binding under R.id.dataBinding lets data binding utilities find this binding again
// from the root view.
view.setTag(R.id.dataBinding, this);
// listeners
this.backListener = new ClickBinding(this, 5);
// The number given to each ClickBinding matches a case in _internalCallbackOnClick: 1 create by
// type, 2 create seeds, 3 import from seed, 4 import from private key, 5 back.
this.importSeedListener = new ClickBinding(this, 3);
this.importKeyListener = new ClickBinding(this, 4);
this.createTypeListener = new ClickBinding(this, 1);
this.createSeedsListener = new ClickBinding(this, 2);
// invalidate all flags
invalidateAll();
    }

    @Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
  // The view model is copied to a local before the null check so the check and the call use the
  // same reference. With no view model, or an id outside 1 to 5, the click does nothing.
  switch(sourceId) {
    case 1: {
      AddWalletDialogContract.ViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.clickCreateByType();
      }
      break;
    }
    case 2: {
      AddWalletDialogContract.ViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.clickCreateSeeds();
      }
      break;
    }
    case 3: {
      AddWalletDialogContract.ViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.clickImportFromSeed();
      }
      break;
    }
    case 4: {
      AddWalletDialogContract.ViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.clickImportFromPrivateKey();
      }
      break;
    }
    case 5: {
      AddWalletDialogContract.ViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.clickBack();
      }
      break;
    }
  }
}

    @Override
public final void executeBindings() {
  // Snapshot and clear the dirty bits under the lock. Changes made while this method runs then set
  // fresh bits and cause another pass instead of being lost.
  long dirtyFlags = 0;
  synchronized(this) {
    dirtyFlags = this.dirtyFlags;
    this.dirtyFlags = 0;
  }
        String stateFlowDataGetValueTitle = null;
        StateFlow<AddWalletDialogData> viewModelData = null;
        boolean stateFlowDataGetValueSeedSeedIdNull = false;
        Long stateFlowDataGetValueSeedId = null;
        String stateFlowDataGetValueTitleViewGetResourcesGetStringRRStringAddSWalletBySeedStateFlowDataGetValueTypeGetTitle = null;
        ProtocolType stateFlowDataGetValueType = null;
        AddWalletDialogData stateFlowDataGetValue = null;

        AddWalletDialogContract.ViewModel viewModel = this.viewModel;

        // 0x7 means the flow emitted, the view model changed or everything was invalidated; each
        // of those requires the data to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Registers the flow as local field 0, or drops the registration when it is null,
                // so later emissions reach onFieldChange and set bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    stateFlowDataGetValue = viewModelData.getValue();
                }

                if (stateFlowDataGetValue != null) {
                    // read viewModel.data.getValue().getSeedId()
                    stateFlowDataGetValueSeedId = stateFlowDataGetValue.getSeedId();
                    // read viewModel.data.getValue().getType()
                    stateFlowDataGetValueType = stateFlowDataGetValue.getType();
                }

                // True when the current data carries a seed id; the separator and title are shown
                // only then. With no view model, flow or value this stays false.
                stateFlowDataGetValueSeedSeedIdNull = (stateFlowDataGetValueSeedId) != (null);

                if (stateFlowDataGetValueType != null) {
                    // read viewModel.data.getValue().getType().getTitle()
                    stateFlowDataGetValueTitle = stateFlowDataGetValueType.getTitle();
                }

                // Formats the add_s_wallet_by_seed string with the protocol type's title. When
                // there is no type the title argument is null, but the string is still built.
                stateFlowDataGetValueTitleViewGetResourcesGetStringRRStringAddSWalletBySeedStateFlowDataGetValueTypeGetTitle = this.titleText.getResources().getString(R.string.add_s_wallet_by_seed, stateFlowDataGetValueTitle);
        }
        // Listeners are attached only on a full invalidation, bit 0x4, because they never change
        // after construction. The add button fires id 5 (back), titleText id 1, subtitleText id 2,
        // valueText id 3 and actionText id 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(this.backListener);
            this.titleText.setOnClickListener(this.createTypeListener);
            this.subtitleText.setOnClickListener(this.createSeedsListener);
            this.valueText.setOnClickListener(this.importSeedListener);
            this.actionText.setOnClickListener(this.importKeyListener);
        }
        // Example: a value with seedId 7 yields true, so both views are shown and the title
        // carries the formatted string. A value whose seedId is null hides both views.
        if ((dirtyFlags & 0x7L) != 0) {
            NavigationHelper.setVisible(this.separator, stateFlowDataGetValueSeedSeedIdNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateFlowDataGetValueTitleViewGetResourcesGetStringRRStringAddSWalletBySeedStateFlowDataGetValueTypeGetTitle);
            NavigationHelper.setVisible(this.titleText, stateFlowDataGetValueSeedSeedIdNull);
        }
}

    @Override
public final boolean hasPendingBindings() {
  synchronized(this) {
    return dirtyFlags != 0;
  }
}

    @Override
public final void invalidateAll() {
  synchronized(this) {
    dirtyFlags = 0x4L;
  }
  // requestRebind schedules executeBindings rather than running it at once.
  requestRebind();
}

    @Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  boolean changed = false;
  // only the view model's data flow is observed, as local field 0
  if (localFieldId != 0) {
    return false;
  }
  // Only fieldId 0 marks the data dirty; any other field id reported for the flow is ignored and
  // returns no change.
  if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
        }
  }
  return changed;
}

    @Override
public final boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
    // 23 is the view model variable id. Any other id returns false so the caller knows it was not
    // handled.
    if (23 == variableId) {

  this.viewModel = (AddWalletDialogContract.ViewModel) variable;
  synchronized(this) {
    // Bit 0x2 falls inside the 0x7 mask, so the next pass reads the data from the new view model
    // and registers its flow again.
    dirtyFlags |= 0x2L;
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
