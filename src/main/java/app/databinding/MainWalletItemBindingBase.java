/*
 * Holds the views of a wallet token row for a ViewDataBinding subclass, through two constructors
 * with different argument orders and view types. The ten-argument form takes _bindingComponent
 * last and leaves caption, hint, label and payload null. The thirteen-argument form stores three
 * extra text views in the Object fields caption, label and hint. Neither constructor sets payload,
 * and both reserve no observed fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainWalletItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView networkIconView;
    /**
     * Typed as View because one constructor passes a ShapeableImageView here and the other a
     * MaterialTextView; code needing either type must cast.
     */
    public final View tokenIconView;
    public final MaterialTextView usdValueText;
    public final MaterialTextView noPriceLabel;
    public final MaterialTextView nativeLabel;
    public final MaterialTextView symbolText;
    public final MaterialTextView balanceText;
    public final MaterialTextView networkNameText;
    /**
     * Object-typed. When set by the thirteen-argument constructor, these fields hold
     * MaterialTextView instances and need a cast before use.
     */
    public java.lang.Object caption;
    public java.lang.Object hint;
    public java.lang.Object label;
    public java.lang.Object payload;

    public MainWalletItemBindingBase(
            final View root,
            final ShapeableImageView networkIconView,
            final ShapeableImageView tokenIconView,
            final MaterialTextView symbolText,
            final MaterialTextView nativeLabel,
            final MaterialTextView usdValueText,
            final MaterialTextView networkNameText,
            final MaterialTextView noPriceLabel,
            final MaterialTextView balanceText,
            final Object _bindingComponent
    ) {
        super(_bindingComponent, root, 0);
        this.networkIconView = networkIconView;
        this.tokenIconView = tokenIconView;
        this.symbolText = symbolText;
        this.nativeLabel = nativeLabel;
        this.usdValueText = usdValueText;
        this.networkNameText = networkNameText;
        this.noPriceLabel = noPriceLabel;
        this.balanceText = balanceText;
    }

    /**
     * The six text views come in the same order as in the other constructor, but tokenIconView
     * here is a MaterialTextView. The parameter count, 13 against 10, decides which constructor a
     * call reaches.
     */
    public MainWalletItemBindingBase(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView symbolText,
            final MaterialTextView nativeLabel,
            final MaterialTextView usdValueText,
            final MaterialTextView networkNameText,
            final MaterialTextView noPriceLabel,
            final MaterialTextView balanceText,
            final MaterialTextView tokenIconView,
            final MaterialTextView caption,
            final MaterialTextView label,
            final MaterialTextView hint,
            final ShapeableImageView networkIconView
    ) {
        super(_bindingComponent, root, 0);
        this.symbolText = symbolText;
        this.nativeLabel = nativeLabel;
        this.usdValueText = usdValueText;
        this.networkNameText = networkNameText;
        this.noPriceLabel = noPriceLabel;
        this.balanceText = balanceText;
        this.tokenIconView = tokenIconView;
        this.caption = caption;
        this.label = label;
        this.hint = hint;
        this.networkIconView = networkIconView;
    }
}
