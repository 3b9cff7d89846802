package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the edit-wallet views as final fields. Only viewModel can change after construction.
 */
public abstract class EditWalletBindingBase extends ViewDataBinding {

  public EditWalletContract.ViewModel viewModel;

  public final ConstraintLayout rootLayout;

  public final HeaderView headerView;

  public final ShapeableImageView avatarImage;

  public final InputView nameInput;

  public final InputView symbolInput;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final ConstraintLayout nameGroup;

  public final ConstraintLayout amountGroup;

  public final ConstraintLayout actionGroup;

  public final MaterialTextView noteText;

  public final MaterialTextView titleText;

  /**
   * Parameter order differs from field order. The three dividers, the three groups and the two
   * inputs each share a type, so a swapped argument still compiles: pass them in exactly this
   * order.
   */
  public EditWalletBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ShapeableImageView avatarImage, View firstDivider, View secondDivider, View thirdDivider,
      HeaderView headerView, MaterialTextView titleText, ConstraintLayout nameGroup,
      ConstraintLayout amountGroup, ConstraintLayout actionGroup, InputView nameInput,
      InputView symbolInput, MaterialTextView noteText) {
    super(_bindingComponent, _root, 4);
    this.rootLayout=rootLayout;
    this.avatarImage=avatarImage;
    this.firstDivider=firstDivider;
    this.secondDivider=secondDivider;
    this.thirdDivider=thirdDivider;
    this.headerView=headerView;
    this.titleText=titleText;
    this.nameGroup=nameGroup;
    this.amountGroup=amountGroup;
    this.actionGroup=actionGroup;
    this.nameInput=nameInput;
    this.symbolInput=symbolInput;
    this.noteText=noteText;
  }
}
