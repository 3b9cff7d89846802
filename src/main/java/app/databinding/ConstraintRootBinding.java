/*
 * Minimal abstract binding whose only view is its ConstraintLayout root, created with no
 * observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
public abstract class ConstraintRootBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public ConstraintRootBinding(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}
