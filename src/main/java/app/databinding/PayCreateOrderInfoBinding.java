/*
 * Abstract binding base for a pay create order info dialog, holding title, description, amount and
 * confirm button views set once in the constructor, plus a mutable view model reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayCreateOrderInfoBinding extends ViewDataBinding {

  public final MaterialTextView amountText;

  public final MaterialButton confirmButton;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  /**
   * Null until assigned.
   */
  public PayCreateOrderInfoDialogContract.ViewModel viewModel;

  public PayCreateOrderInfoBinding(Object _bindingComponent, View _root,
      MaterialTextView titleText, MaterialTextView descriptionText, MaterialTextView amountText,
      MaterialButton confirmButton) {
    // The 1 passed as local field count gives one observable slot.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.confirmButton = confirmButton;
  }
}
