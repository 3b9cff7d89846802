/*
 * Abstract base for the add-token screen binding: it stores the header, the icon, the action
 * button and four labels handed over by the subclass, and exposes the TokenAddContract view model
 * as a public field.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.token.add.TokenAddContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TokenAddBinding extends androidx.databinding.ViewDataBinding {
   
   public final MaterialButton actionButton;
   
   public final ShapeableImageView icon;
   
   public final HeaderView header;
   
   public final MaterialTextView labelFirst;
   
   public final MaterialTextView labelFourth;
   
   public final MaterialTextView labelSecond;
   
   public final MaterialTextView labelThird;
   
   /**
    * No setter is declared for viewModel here; assigning it and any rebinding that follows belong
    * to the concrete binding.
    */
   public TokenAddContract.ViewModel viewModel;
   
   public TokenAddBinding(
         Object _bindingComponent,
         View _root,
         MaterialTextView labelFirst,
         MaterialTextView labelSecond,
         HeaderView header,
         MaterialTextView labelThird,
         MaterialButton actionButton,
         MaterialTextView labelFourth,
         ShapeableImageView icon
   ) {
      // The 6 reserves six local field slots that a subclass can register observables in.
      super(_bindingComponent, _root, 6);
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.header = header;
      this.labelThird = labelThird;
      this.actionButton = actionButton;
      this.labelFourth = labelFourth;
      this.icon = icon;
   }
}
