/*
 * Holds the view references and a view model slot for an edit-wallet layout, leaving all binding
 * logic to a subclass. The constructor only stores the views it receives, so callers must follow
 * its parameter order, which differs from the field order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditWalletBindingBase extends ViewDataBinding {

  /**
   * Public and not final, so it is assigned after construction. Nothing here notifies anyone when
   * it changes.
   */
  public EditWalletContract.ViewModel viewModel;

  public final ConstraintLayout rootLayout;

  public final HeaderView headerView;

  public final ShapeableImageView walletAddressContainer;

  public final InputView walletIdInput;

  public final InputView walletNameInput;

  public final View iconDivider;

  public final View indexEnabledView;

  public final View walletAddressDivider;

  public final ConstraintLayout indexGroupLayout;

  public final ConstraintLayout secretPhraseLayout;

  public final ConstraintLayout backUpKeyLayout;

  public final MaterialTextView publicKeyText;

  public final MaterialTextView walletIconText;

  public EditWalletBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ShapeableImageView walletAddressContainer, View iconDivider, View indexEnabledView, View walletAddressDivider,
      HeaderView headerView, MaterialTextView walletIconText, ConstraintLayout indexGroupLayout,
      ConstraintLayout secretPhraseLayout, ConstraintLayout backUpKeyLayout, InputView walletIdInput,
      InputView walletNameInput, MaterialTextView publicKeyText) {
    // The 4 is the number of observable fields a subclass may register, so registration slots 0 to
    // 3 are available.
    super(_bindingComponent, _root, 4);
    this.rootLayout=rootLayout;
    this.walletAddressContainer=walletAddressContainer;
    this.iconDivider=iconDivider;
    this.indexEnabledView=indexEnabledView;
    this.walletAddressDivider=walletAddressDivider;
    this.headerView=headerView;
    this.walletIconText=walletIconText;
    this.indexGroupLayout=indexGroupLayout;
    this.secretPhraseLayout=secretPhraseLayout;
    this.backUpKeyLayout=backUpKeyLayout;
    this.walletIdInput=walletIdInput;
    this.walletNameInput=walletNameInput;
    this.publicKeyText=publicKeyText;
  }
}
