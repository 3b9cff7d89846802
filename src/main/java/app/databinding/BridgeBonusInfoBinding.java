/*
 * Abstract data-binding base holding the title, description, icon and confirm button of a bridge
 * bonus info dialog, with a mutable view model field for a subclass to read when binding. The
 * views are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BridgeBonusInfoBinding extends ViewDataBinding {

  public final MaterialButton confirmButton;

  public final MaterialTextView descriptionText;

  public final ShapeableImageView iconImage;

  public final MaterialTextView titleText;

  public BridgeBonusInfoDialogContract.ViewModel viewModel;

  public BridgeBonusInfoBinding(Object _bindingComponent, View _root,
      MaterialTextView titleText, MaterialTextView descriptionText, MaterialButton confirmButton,
      ShapeableImageView iconImage) {
    // Passing 1 as the local field count gives the binding one slot for an observed value.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
  }
}
