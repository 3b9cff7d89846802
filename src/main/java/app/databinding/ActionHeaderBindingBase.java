/*
 * Abstract data-binding base that holds a root view plus optional header and subtitle views. The
 * first constructor stores both views. The second passes only the component, root and field count
 * to ViewDataBinding and leaves both views null.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActionHeaderBindingBase extends androidx.databinding.ViewDataBinding {

  public Object data;
  public Object headerView;
  public Object subtitleView;

    public ActionHeaderBindingBase(Object bindingComponent, View root, int localFieldCount
        , View headerView
        , MaterialTextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.subtitleView = subtitleView;
    }

    public ActionHeaderBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
