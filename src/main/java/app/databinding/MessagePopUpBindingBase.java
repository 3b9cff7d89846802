package app.databinding;

import com.veltero.app.ui.popup.MessagePopUpListeners;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of MessagePopUpBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class MessagePopUpBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView headerView;
    public final MaterialTextView subtitleView;
    public MessagePopUpListeners data;

    protected MessagePopUpBindingBase(Object bindingComponent, View root, int localFieldCount, ShapeableImageView headerView, MaterialTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.subtitleView = subtitleView;
    }
}
