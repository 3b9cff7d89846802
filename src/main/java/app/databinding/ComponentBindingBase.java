/*
 * Abstract ViewDataBinding base that keeps a layout's views in a shared set of generic fields,
 * with seven constructors that each accept a different widget combination. Every constructor
 * passes the binding component, the root view and an observable-field count to ViewDataBinding,
 * then copies its widgets into fields. Which fields get filled, and with what widget type, depends
 * only on the constructor a subclass calls. Fields a constructor does not take stay null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ComponentBindingBase extends ViewDataBinding {
    /**
     * No constructor here assigns it, so it starts null.
     */
    public Object data;
    /**
     * Final, so each of the seven constructors assigns it. It is typed View because the widget
     * passed in varies (ShapeableImageView, MaterialButton, MaterialTextView or
     * ShimmerFrameLayout), so readers must cast to the type their constructor used.
     */
    public final View leadingIcon;
    public final View titleText;
    /**
     * These three are non-final Object fields, left null by constructors without the matching
     * parameter; for example the first constructor sets only trailingIcon among them.
     */
    public Object subtitleText;
    public Object trailingIcon;
    public Object amountText;

    public ComponentBindingBase(Object bindingComponent, View root, ShapeableImageView leadingIcon, MaterialTextView titleText, ShapeableImageView trailingIcon) {
        // The last argument is the observable local-field count; 0 means this binding tracks no
        // observable fields.
        super(bindingComponent, root, 0);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
    }

    /**
     * The constructors differ only in parameter types and order, so the argument order at the call
     * site picks which fields get set; here the binding component comes last.
     */
    public ComponentBindingBase(View root, ShapeableImageView leadingIcon, MaterialTextView titleText, MaterialTextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ComponentBindingBase(Object bindingComponent, View root, MaterialButton leadingIcon, MaterialTextView titleText, MaterialButton trailingIcon, MaterialTextView subtitleText, MaterialTextView amountText) {
        // This is the only constructor that declares one observable local field, so
        // ViewDataBinding reserves one slot for change tracking.
        super(bindingComponent, root, 1);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    public ComponentBindingBase(Object bindingComponent, View root, ShapeableImageView leadingIcon, ShapeableImageView trailingIcon, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
    }

    public ComponentBindingBase(Object bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView leadingIcon) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.leadingIcon = leadingIcon;
    }

    /**
     * In this variant titleText and subtitleText hold ShapeableImageView widgets, while
     * leadingIcon and amountText hold ShimmerFrameLayout, regardless of the field names.
     */
    public ComponentBindingBase(Object bindingComponent, View root, ShimmerFrameLayout leadingIcon, ShapeableImageView trailingIcon, ShapeableImageView titleText, ShapeableImageView subtitleText, ShimmerFrameLayout amountText) {
        super(bindingComponent, root, 0);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    public ComponentBindingBase(Object bindingComponent, View root, MaterialTextView titleText, ShapeableImageView leadingIcon, MaterialTextView subtitleText, FrameLayout trailingIcon) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
    }
}
