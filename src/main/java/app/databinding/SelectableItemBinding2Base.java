package app.databinding;

import com.veltero.app.ui.adapters.OnSelected;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of SelectableItemBinding2: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class SelectableItemBinding2Base extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView textView;
    public final ShapeableImageView imageView;
    public String text;
    public OnSelected listener;
    public Boolean item;

    protected SelectableItemBinding2Base(Object bindingComponent, View root, MaterialTextView textView, ShapeableImageView imageView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
