/*
 * Abstract base binding for a receive screen, holding seven views and a nullable ViewModel for a
 * subclass to fill in. The constructor passes 3 to ViewDataBinding as the number of local fields a
 * subclass may observe. It stores each view in a final field in the order given, so callers must
 * pass the views in exactly that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.receive.ReceiveContract;

public abstract class ReceiveBinding extends ViewDataBinding {

    public ReceiveBinding(Object _bindingComponent, View _root
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.imageview.ShapeableImageView qrImage
        , com.google.android.material.textview.MaterialTextView addressText
        , com.veltero.app.ui.views.HeaderView header
        , com.google.android.material.button.MaterialButton copyButton
        , com.google.android.material.button.MaterialButton shareButton
        , com.google.android.material.imageview.ShapeableImageView logoImage
        ) {
        // subtitleText and addressText share a type, as do qrImage and logoImage and the two
        // buttons, so swapping either view of a pair still compiles but binds the wrong view.
        super(_bindingComponent, _root, 3);
        this.subtitleText = subtitleText;
        this.qrImage = qrImage;
        this.addressText = addressText;
        this.header = header;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.logoImage = logoImage;
    }

    // variables
    @androidx.annotation.Nullable
    public ReceiveContract.ViewModel viewModel;
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView qrImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView addressText;
    @androidx.annotation.NonNull
    public final com.veltero.app.ui.views.HeaderView header;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton copyButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton shareButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView logoImage;
}
