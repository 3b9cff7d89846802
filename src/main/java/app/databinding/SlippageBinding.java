/*
 * Abstract binding for the slippage screen that holds its header, slippage input and confirm
 * button, plus the view model a subclass binds.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.slippage.SlippageContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

public abstract class SlippageBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton confirmButton;
   public final HeaderView headerView;
   public final InputView slippageInput;
   public SlippageContract.ViewModel viewModel;

   public SlippageBinding(View _root, HeaderView headerView, InputView slippageInput, MaterialButton confirmButton, Object _bindingComponent) {
      // Reserves three observable field slots; the constructor takes the views in a different
      // order from the field list.
      super(_bindingComponent, _root, 3);
      this.confirmButton = confirmButton;
      this.headerView = headerView;
      this.slippageInput = slippageInput;
   }
}
