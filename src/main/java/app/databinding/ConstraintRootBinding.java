package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

/**
 * Its only view is a ConstraintLayout root. 0 goes into the _localFieldCount slot.
 */
public abstract class ConstraintRootBinding extends h_2 {

  public final ConstraintLayout root;

  public ConstraintRootBinding(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    super(_root, 0, _bindingComponent);
    this.root = root;
  }
}
