/*
 * Binds six StateFlows of a view model to a form made of a header, an icon with a caption, a name
 * input, two currency pickers and a confirm button. Each flow owns one dirty bit, the view model
 * owns 0x40 and the initial pass owns 0x80. Every flow block in executeBindings tests its own bit
 * together with 0xc0, so replacing the view model or invalidating refreshes all six flows. Taps
 * reach _internalCallbackOnClick with the source id given to each ClickBinding, and that id picks
 * the view model method to call.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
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
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.utils.AppUtils;
import app.binding2.ViewBindings;

public final class PayAccountCreateBinding2 extends PayAccountCreateBinding implements OnClickListener$Listener, HeaderAction$Listener {
  /**
   * The static block below maps five view ids to binding slots 8 to 12, so mapBindings can find
   * those views without binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickBinding tokenClickListener;
  public final ClickBinding changeIconListener;
  public final DialogBuilder headerActionListener;
  public final ClickBinding createClickListener;
  /**
   * This listener is attached to name in the initial pass, after the constructor has assigned
   * name.
   */
  public final PayAccountCreateNameCallback nameInverseListener = new PayAccountCreateNameCallback(this);
  public final ClickBinding networkClickListener;
  public final ClickBinding changeIconClickListener;
  /**
   * name is declared here rather than in the superclass, so it is assigned in this constructor
   * from slot 4 before its tag is cleared.
   */
  public final InputView name;
  /**
   * The field starts with every bit set, and invalidateAll in the constructor replaces that with
   * 0x80.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.refresh, 9);
    sViewsWithIds.put(R.id.nameDesc, 10);
    sViewsWithIds.put(R.id.optionalFields, 11);
    sViewsWithIds.put(R.id.optionalFields2, 12);
  }

  public PayAccountCreateBinding2(@NonNull View root) {
    // The 13 slots cover indices 0 to 12, which includes the ids registered in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
  }

  private PayAccountCreateBinding2(@NonNull View root, @NonNull Object[] bindings) {
    // Slots 1, 2, 3, 5, 6 and 7 go to the header, icon, icon caption, primary picker, secondary
    // picker and confirm button, in the superclass's parameter order.
    super(null, root, (MaterialButton) bindings[7]
        , (HeaderView) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (CurrencyView) bindings[5]
        , (CurrencyView) bindings[6]
        );
    this.confirm.setTag(null);
    this.header.setTag(null);
    this.icon.setTag(null);
    this.iconText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.name = (InputView) bindings[4];
    this.name.setTag(null);
    this.primaryCurrency.setTag(null);
    this.secondaryCurrency.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // These source ids drive the switch in _internalCallbackOnClick. Id 2 is on the icon and id 3
    // on iconText, and both call clickChangeIcon. Id 4 on primaryCurrency calls clickNetwork, id 5
    // on secondaryCurrency calls clickToken, and id 6 on confirm calls clickCreate.
    this.tokenClickListener = new ClickBinding(this, 5);
    this.changeIconListener = new ClickBinding(this, 3);
    this.headerActionListener = new DialogBuilder(1, 6, this);
    this.createClickListener = new ClickBinding(this, 6);
    this.networkClickListener = new ClickBinding(this, 4);
    this.changeIconClickListener = new ClickBinding(this, 2);
    // This call comes after every listener is assigned, because the 0x80 branch attaches them all.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a flow change arriving mid-pass sets a bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PayTokenEntity viewModelTokenValue = null;
    boolean viewModelNetworksValueIsNullJavaLangObjectNull = false;
    boolean viewModelNetworkValueIsNullJavaLangObjectNull = false;
    PayAccountCreateContract.ViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCreateEnabledValue = false;
    MutableStateFlow<String> viewModelCompanyName = null;
    String viewModelCompanyNameValue = null;
    StateFlow<PayNetworkEntity> viewModelNetwork = null;
    List<PayNetworkEntity> viewModelNetworksValue = null;
    Bitmap viewModelIconValue = null;
    StateFlow<Bitmap> viewModelIcon = null;
    StateFlow<List<PayNetworkEntity>> viewModelNetworks = null;
    PayNetworkEntity viewModelNetworkValue = null;
    boolean viewModelIconValueIsNull = false;
    StateFlow<PayTokenEntity> viewModelToken = null;
    StateFlow<Boolean> viewModelCreateEnabled = null;
    Boolean viewModelCreateEnabledValue = null;

    // 0xc1 is 0x80 | 0x40 | 0x1, so networks is re-read on the initial pass, after a new view
    // model, or when networks changed. Each block below follows the same 0xc0-plus-own-bit
    // pattern.
    if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.networks
          viewModelNetworks = viewModel.getNetworks();
        }
        // Registration ids 0 to 5 here match the cases in onFieldChange. A null flow drops the
        // earlier registration.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNetworks);


        if (viewModelNetworks != null) {
          // read viewModel.networks.getValue()
          viewModelNetworksValue = viewModelNetworks.getValue();
        }

        // Only null disables the primary picker; an empty list still counts as present and enables
        // it.
        if (viewModelNetworksValue != null) {
            // read viewModel.networks.getValue() != null
            viewModelNetworksValueIsNullJavaLangObjectNull = true;
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.token
          viewModelToken = viewModel.getToken();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelToken);


        if (viewModelToken != null) {
          // read viewModel.token.getValue()
          viewModelTokenValue = viewModelToken.getValue();
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.createEnabled
          viewModelCreateEnabled = viewModel.getCreateEnabled();
        }
        // Id 2 ties createEnabled changes to onChangeViewModelCreateEnabled, which sets bit 0x4.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCreateEnabled);


        if (viewModelCreateEnabled != null) {
          // read viewModel.createEnabled.getValue()
          viewModelCreateEnabledValue = viewModelCreateEnabled.getValue();
        }


        // unbox viewModel.createEnabled.getValue(), null becomes false
        androidxDatabindingViewDataBindingSafeUnboxViewModelCreateEnabledValue = ViewDataBinding.safeUnbox(viewModelCreateEnabledValue);
    }
    // 0xc8 adds bit 0x8 for companyName, whose value becomes the name input's text.
    if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.companyName
          viewModelCompanyName = viewModel.getCompanyName();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCompanyName);


        if (viewModelCompanyName != null) {
          // read viewModel.companyName.getValue()
          viewModelCompanyNameValue = viewModelCompanyName.getValue();
        }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.network
          viewModelNetwork = viewModel.getNetwork();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelNetwork);


        if (viewModelNetwork != null) {
          // read viewModel.network.getValue()
          viewModelNetworkValue = viewModelNetwork.getValue();
        }

        // The secondary picker is enabled only once a network value exists, so a token can't be
        // picked before a network is chosen.
        if (viewModelNetworkValue != null) {
            // read viewModel.network.getValue() != null
            viewModelNetworkValueIsNullJavaLangObjectNull = true;
        }
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIcon);


        if (viewModelIcon != null) {
          // read viewModel.icon.getValue()
          viewModelIconValue = viewModelIcon.getValue();
        }

          // read viewModel.icon.getValue() == null
          viewModelIconValueIsNull = viewModelIconValue == null;
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // A null view model, flow or value unboxes to false, so confirm stays disabled until
      // createEnabled emits true.
      this.confirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCreateEnabledValue);
    }
    // Only invalidateAll sets 0x80, so listeners are attached once per invalidation and
    // setViewModel does not re-attach them.
    if ((dirtyFlags & 0x80L) != 0) {

      this.confirm.setOnClickListener(createClickListener);
      this.header.setOnBackClickListener(headerActionListener);
      this.icon.setOnClickListener(changeIconClickListener);
      this.iconText.setOnClickListener(changeIconListener);
      AppUtils.setAttrChangeListener(this.name, nameInverseListener);
      this.primaryCurrency.setOnClickListener(networkClickListener);
      this.secondaryCurrency.setOnClickListener(tokenClickListener);
    }
    // The icon image and the caption visibility share mask 0xe0, so they always change together.
    if ((dirtyFlags & 0xe0L) != 0) {

      ViewBindings.loadImage2(this.icon, viewModelIconValue);
      ViewBindings.setVisibleIf(this.iconText, viewModelIconValueIsNull);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      AppUtils.setTextOrEmpty(this.name, viewModelCompanyNameValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.primaryCurrency.setEnabled(viewModelNetworksValueIsNullJavaLangObjectNull);
    }
    // Both calls run under 0xd0, so the primary picker's item and the secondary picker's enabled
    // state follow the same network value.
    if ((dirtyFlags & 0xd0L) != 0) {

      this.primaryCurrency.setItem(viewModelNetworkValue);
      this.secondaryCurrency.setEnabled(viewModelNetworkValueIsNullJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.secondaryCurrency.setItem(viewModelTokenValue);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops other pending bits, but every mask above includes 0x80, so the
        // next pass refreshes everything.
        dirtyFlags = 0x80L;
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
    // Any localFieldId outside 0 to 5 reports no change, so the binding schedules nothing for it.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNetworks((StateFlow<List<PayNetworkEntity>>) object, fieldId);
      case 1 :
        return onChangeViewModelToken((StateFlow<PayTokenEntity>) object, fieldId);
      case 2 :
        return onChangeViewModelCreateEnabled((StateFlow<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelCompanyName((MutableStateFlow<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNetwork((StateFlow<PayNetworkEntity>) object, fieldId);
      case 5 :
        return onChangeViewModelIcon((StateFlow<Bitmap>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNetworks(StateFlow<List<PayNetworkEntity>> ViewModelNetworks, int fieldId) {
    // field id 0 stands for the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToken(StateFlow<PayTokenEntity> ViewModelToken, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCreateEnabled(StateFlow<Boolean> ViewModelCreateEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCompanyName(MutableStateFlow<String> ViewModelCompanyName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNetwork(StateFlow<PayNetworkEntity> ViewModelNetwork, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(StateFlow<Bitmap> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x20 reaches only the 0xe0 blocks, so a new bitmap redraws the icon and caption and
        // nothing else.
        dirtyFlags |= 0x20L;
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
      setViewModel((PayAccountCreateContract.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x40 is in every flow mask from 0xc1 to 0xe0, so the next pass re-reads and re-registers
   * all six flows of the new view model.
   */
  private void setViewModel(@Nullable PayAccountCreateContract.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnAction(int sourceId) {
    // viewModel
    PayAccountCreateContract.ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // When no view model is set, a back press does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.clickBack();
    }
  }
  /**
   * Each case re-reads mViewModel and checks it for null, and a source id not listed in the switch
   * does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PayAccountCreateContract.ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull_1 = false;



    switch(sourceId) {
      case 6: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.clickCreate();
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.clickChangeIcon();
        }
        break;
      }
      // Id 5 comes from tokenClickListener, which is set on secondaryCurrency.
      case 5: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;

        // viewModel != null
        viewModelJavaLangObjectNull_2 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_2) {



          viewModel.clickToken();
        }
        break;
      }
      case 4: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.clickNetwork();
        }
        break;
      }
      case 3: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.clickChangeIcon();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.networks
      flag 1 (0x2L): viewModel.token
      flag 2 (0x4L): viewModel.createEnabled
      flag 3 (0x8L): viewModel.companyName
      flag 4 (0x10L): viewModel.network
      flag 5 (0x20L): viewModel.icon
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): initial binding
    flag mapping end*/
}
