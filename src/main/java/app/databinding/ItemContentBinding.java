/*
 * Abstract data-binding holder that keeps direct references to the views of one item layout and
 * leaves the binding logic to subclasses. Its two constructors serve two different view
 * arrangements and assign different widget types to the same fields. The fields that the second
 * constructor skips (avatarImage, actionsLayout) stay null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemContentBinding extends androidx.databinding.ViewDataBinding {
    public final ViewGroup boundValue;
    public Object avatarImage;
    public final View dividerView;
    public final View headerView;
    public final View iconView;
    public Object pendingTag;
    public Object boundItem;
    public Object actionsLayout;
    public final MaterialTextView titleText;

    /**
     * The third super argument is the number of observable local fields the binding tracks, which
     * is none for this arrangement. Here boundValue receives the ConstraintLayout root.
     */
    public ItemContentBinding(Object _bindingComponent, View _root, AppCompatTextView headerView_, ConstraintLayout root_, LinearLayout dividerView_, AppCompatImageView iconView_, ShapeableImageView avatarImage_, MaterialTextView titleText_, LinearLayoutCompat actionsLayout_) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView_;
        this.boundValue = root_;
        this.dividerView = dividerView_;
        this.iconView = iconView_;
        this.avatarImage = avatarImage_;
        this.titleText = titleText_;
        this.actionsLayout = actionsLayout_;
    }

    /**
     * This arrangement tracks two observed local fields. boundValue and headerView hold
     * RecyclerViews here, so callers must not assume a field's widget type.
     */
    public ItemContentBinding(Object _bindingComponent, View _root, RecyclerView headerView_, MaterialTextView titleText_, RecyclerView boundValue_, MaterialTextView dividerView_, MaterialTextView iconView_) {
        super(_bindingComponent, _root, 2);
        this.headerView = headerView_;
        this.titleText = titleText_;
        this.boundValue = boundValue_;
        this.dividerView = dividerView_;
        this.iconView = iconView_;
    }
}
