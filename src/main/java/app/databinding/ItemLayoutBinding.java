/*
 * Abstract base binding for item layouts, with four constructors that accept different view types
 * for the same fields. titleView and contentView are typed View so each constructor can store its
 * own subtype. secondaryView and containerView are plain Objects that stay null unless the chosen
 * constructor takes them. Every constructor passes 0 as the observed-field count to
 * ViewDataBinding. Two constructors take the root first and the binding component last, the other
 * two the reverse, so callers must match that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public ItemLayoutBinding(View _root, RecyclerView contentView, MaterialTextView titleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public ItemLayoutBinding(Object _bindingComponent, View _root, ShapeableImageView contentView, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public ItemLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout titleView, LinearLayoutCompat contentView,
            AppCompatImageView secondaryView, LinearLayoutCompat containerView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.containerView = containerView;
    }

    public ItemLayoutBinding(View _root, ShapeableImageView contentView, MaterialTextView titleView, MaterialTextView secondaryView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
    }

    // views
    public final View titleView;
    public final View contentView;
    /**
     * Non-final so they can be left unset; code reading them must cast to the view type the chosen
     * constructor stored.
     */
    public Object secondaryView;
    public Object containerView;
}
