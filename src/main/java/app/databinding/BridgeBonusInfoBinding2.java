/*
 * Binds the bridge bonus info dialog to its view model: the view model set through setVariable
 * exposes a StateFlow of BridgeBonusInfoData, executeBindings subscribes to that flow and derives
 * three texts and an icon URL from its current value, and a later emission reaches onFieldChange
 * as local field 0 and marks bit 1 so the views are rebuilt. A click on the confirm button goes
 * through callback to _internalCallbackOnClick, which calls clickBack on the view model current at
 * click time. Each method reads or writes dirtyFlags under the object's lock, and executeBindings
 * adds its derived bits only to a local copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoData;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;

import kotlinx.coroutines.flow.StateFlow;

public final class BridgeBonusInfoBinding2 extends BridgeBonusInfoBinding implements OnClickListener$Listener {
   
   /**
    * Only the body container, which no expression touches, is listed by id; it lands in slot 6 of
    * the seven-slot view array.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   
   /**
    * Click listener for the confirm button, built with source id 1; executeBindings attaches it
    * only when bit 4 is set.
    */
   public final ClickBinding callback;
   
   /**
    * Bit 1 means the data flow emitted, bit 2 that viewModel was replaced, bit 4 a full
    * invalidation. The -1 start value is overwritten with 4 by the constructor's invalidateAll.
    */
   public long dirtyFlags = -1L;
   
   public final MaterialTextView subtitleView;
   
   static {
      VIEW_IDS.put(R.id.body, 6);
   }
   
   public BridgeBonusInfoBinding2(View _ui) {
       // Slots read by the constructor: 0 root, 1 icon, 2 description, 3 title, 4 subtitle, 5
       // confirm button, 6 body.
       this(_ui, androidx.databinding.ViewDataBinding.mapBindings(null, _ui, 7, null, VIEW_IDS));
   }

   private BridgeBonusInfoBinding2(View _ui, Object[] _views) {
       super(null, _ui, (MaterialTextView) _views[3], (MaterialTextView) _views[2], (MaterialButton) _views[5], (ShapeableImageView) _views[1]);
      final ConstraintLayout _body = (ConstraintLayout) _views[6];
      // The tags were needed only while mapBindings located the views, so they are cleared once
      // each view is held in a field.
      this.titleText.setTag(null);
      this.descriptionText.setTag(null);
      this.confirmButton.setTag(null);
      ((ConstraintLayout) _views[0]).setTag(null);
      this.subtitleView = (MaterialTextView) _views[4]; this.subtitleView.setTag(null);
      this.iconImage.setTag(null);
      // Storing this binding under R.id.dataBinding on the root lets it be retrieved from the view
      // later.
      _ui.setTag(R.id.dataBinding, this);
      this.callback = new ClickBinding(this, 1);
      // Setting bit 4 makes the first executeBindings compute every text and attach the click
      // listener.
      this.invalidateAll();
   }
   
   @Override
   public final void _internalCallbackOnClick(int _sourceId, View _listener) {
      // The view model is read at click time, so a click before setVariable(23, ...) does nothing
      // and a replaced view model receives later clicks without re-attaching the listener.
      BridgeBonusInfoDialogContract.ViewModel _viewModel = this.viewModel;
      if (_viewModel != null) {
         _viewModel.clickBack();
      }
   }
   
   @Override
   public final void executeBindings() {
      long _dirtyFlags;
      synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
      BridgeBonusInfoDialogContract.ViewModel _viewModel = this.viewModel;
      // Bits 1, 2 and 4 each mean the data may have changed, so any of them recomputes all derived
      // values.
      long _dataFlags = _dirtyFlags & 7L;
      BridgeNetworkEntity _tmpNetwork;
      String _tmpGasAmountScale;
      String _tmpNetworkName;
      boolean _tmpIsSymbolNull;
      boolean _tmpIsGasAmountScaleNull;
      String _tmpSymbol;
      String _tmpNetworkImageUrl;
      boolean _tmpIsNetworkNameNull;
      String _tmpFeeText;
      if (_dataFlags != 0L) {
         StateFlow<BridgeBonusInfoData> _tmpData;
         if (_viewModel != null) {
            _tmpData = _viewModel.getData();
         }
         else {
            _tmpData = null;
         }
         // Registers the current flow at local field id 0, the id onFieldChange switches on; a
         // null flow is passed when no view model is set.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, _tmpData);
         BridgeBonusInfoData _tmpValue;
         if (_tmpData != null) {
            _tmpValue = _tmpData.getValue();
         }
         else {
            _tmpValue = null;
         }
         String _tmpGasFeeScale;
         BalanceTokenEntity _tmpToken;
         if (_tmpValue != null) {
            _tmpNetwork = _tmpValue.getNetwork();
            _tmpGasFeeScale = _tmpValue.getGasFeeScale();
            _tmpGasAmountScale = _tmpValue.getGasAmountScale();
            _tmpToken = _tmpValue.getToken();
         }
         else {
            _tmpToken = null;
            _tmpNetwork = null;
            _tmpGasFeeScale = null;
            _tmpGasAmountScale = null;
         }
         // A missing value or network leaves the name and image URL null; the subtitle step below
         // substitutes for a null name.
         if (_tmpNetwork != null) {
            _tmpNetworkImageUrl = _tmpNetwork.getImageUrl();
            _tmpNetworkName = _tmpNetwork.getName();
         }
         else {
            _tmpNetworkImageUrl = null;
            _tmpNetworkName = null;
         }
         _tmpIsGasAmountScaleNull = _tmpGasAmountScale == null;
         // 256 selects the bonus text, 128 the text with the gas amount
         if (_dataFlags != 0L) {
            if (_tmpIsGasAmountScaleNull) {
               _dirtyFlags |= 256L;
            }
            else {
               _dirtyFlags |= 128L;
            }
         }
         if (_tmpToken != null) {
            _tmpSymbol = _tmpToken.getSymbol();
         }
         else {
            _tmpSymbol = null;
         }
         _tmpIsNetworkNameNull = _tmpNetworkName == null;
         _tmpFeeText = this.titleText.getResources().getString(R.string.for_s_s, _tmpGasFeeScale, _tmpSymbol);
         _tmpIsSymbolNull = _tmpSymbol == null;
         // Bits 8/16 and 32/64 record on the local copy whether the network name and the symbol
         // were null; they are never written back to dirtyFlags.
         if ((_dirtyFlags & 7L) != 0L) {
            _dirtyFlags |= _tmpIsNetworkNameNull ? 16L : 8L;
         }
         if ((_dirtyFlags & 7L) != 0L) {
            _dirtyFlags |= _tmpIsSymbolNull ? 64L : 32L;
         }
      }
      else {
         _tmpSymbol = null;
         _tmpFeeText = null;
         _tmpIsNetworkNameNull = false;
         _tmpNetworkImageUrl = null;
         _tmpNetwork = null;
         _tmpGasAmountScale = null;
         _tmpNetworkName = null;
         _tmpIsSymbolNull = false;
         _tmpIsGasAmountScaleNull = false;
      }
      long _bindFlags = 7L & _dirtyFlags;
      String _tmpBonusInfoText;
      if (_bindFlags != 0L) {
         // Example: a null network name with symbol "ABC" formats bridge_bonus_info_s with "" and
         // "ABC"; a null symbol is shown as the literal "selected token".
         String _tmpNetworkNameOrEmpty = _tmpIsNetworkNameNull ? "" : _tmpNetworkName;
         String _tmpSymbolOrDefault = _tmpIsSymbolNull ? "selected token" : _tmpSymbol;
         _tmpBonusInfoText = this.subtitleView.getResources().getString(R.string.bridge_bonus_info_s, _tmpNetworkNameOrEmpty, _tmpSymbolOrDefault);
      }
      else {
         _tmpBonusInfoText = null;
      }
      String _tmpAddText;
      // Bit 128 is set only when gasAmountScale was non-null, so only then is add_s_s filled with
      // that scale and the network's native symbol, which is null when there is no network.
      if ((128L & _dirtyFlags) != 0L) {
         String _tmpNativeSymbol = _tmpNetwork != null ? _tmpNetwork.getNativeSymbol() : null;
         _tmpAddText = this.descriptionText.getResources().getString(R.string.add_s_s, _tmpGasAmountScale, _tmpNativeSymbol);
      }
      else {
         _tmpAddText = null;
      }
      if (_bindFlags != 0L) {
         // With no gas amount scale the description falls back to add_bonus; otherwise the add_s_s
         // text built above is kept.
         if (_tmpIsGasAmountScaleNull) {
            _tmpAddText = this.descriptionText.getResources().getString(R.string.add_bonus);
         }
      }
      else {
         _tmpAddText = null;
      }
      if (_bindFlags != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, _tmpFeeText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, _tmpAddText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, _tmpBonusInfoText);
         ViewBindings.loadImage(this.iconImage, _tmpNetworkImageUrl, null);
      }
      // The listener is attached only on full invalidation; setting a new view model does not
      // re-attach it because the callback looks the view model up when clicked.
      if ((_dirtyFlags & 4L) != 0L) {
         this.confirmButton.setOnClickListener(this.callback);
      }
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
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 4L;
      }
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int _boundOnObject) {
      // Only local field 0, the data StateFlow, is observed; any other id reports no change.
      switch (localFieldId) {
      case 0: {
          return onChangeViewModelData((StateFlow<BridgeBonusInfoData>) object, _boundOnObject);
      }
      default:
          return false;
      }
   }
   
   private boolean onChangeViewModelData(StateFlow<BridgeBonusInfoData> data, int _boundOnObject) {
      // Only a notification whose third argument is 0 marks bit 1 and returns true, which lets the
      // base class schedule a rebind; other values are ignored.
      if (_boundOnObject == 0) {
         synchronized(this) {
               dirtyFlags |= 1L;
         }
         return true;
      }
      else {
         return false;
      }
   }
   
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean _viewModel = true;
      // Id 23 carries the view model, and a value of another type makes the cast throw. Storing it
      // marks bit 2, notifies observers of property 23 and requests a rebind; other ids return
      // false.
      if (23 == variableId) {
         this.viewModel = (BridgeBonusInfoDialogContract.ViewModel) variable;
         synchronized(this) {
               dirtyFlags |= 2L;
         }
         notifyPropertyChanged(23);
         requestRebind();
      }
      else {
         _viewModel = false;
      }
      return _viewModel;
   }
}
