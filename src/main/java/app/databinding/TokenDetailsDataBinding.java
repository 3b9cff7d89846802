/*
 * Abstract data binding for a token details row. Twelve views, among them a chart, a progress bar
 * and several images, are bound once in the constructor, and subclasses supply setItem to feed the
 * row its data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners;
import com.veltero.app.ui.views.LightChartView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the token details row. The views are fixed at construction, while tokenItem and
 * tokenListeners can be reassigned.
 */
public abstract class TokenDetailsDataBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView actionImage;

    public final ShapeableImageView badgeImage;

    public final LightChartView chartView;

    /**
     * The ConstraintLayout container is passed in separately from the root view argument.
     */
    public final ConstraintLayout container;

    public final ShapeableImageView iconImage;

    public final ShapeableImageView leftImage;

    public final ShapeableImageView logoImage;

    public final ProgressBar progressBar;

    public final MaterialTextView priceText;

    public final ShapeableImageView rightImage;

    public final MaterialTextView subtitleText;

    /**
     * Neither this nor tokenListeners is assigned in the constructor, so both stay null until they
     * are set.
     */
    public TokenDetailsDataItem tokenItem;

    public TokenDetailsDataListeners tokenListeners;

    public final MaterialTextView titleText;

    /**
     * The argument order differs from the field order. chartView, priceText and progressBar come
     * right after actionImage, and container sits between logoImage and titleText.
     */
    public TokenDetailsDataBinding(Object obj, View view, ShapeableImageView actionImage, LightChartView chartView, MaterialTextView priceText, ProgressBar progressBar, ShapeableImageView iconImage, ShapeableImageView badgeImage, ShapeableImageView leftImage, ShapeableImageView rightImage, ShapeableImageView logoImage, ConstraintLayout container, MaterialTextView titleText, MaterialTextView subtitleText) {
        // 0 tells the superclass that this binding observes no local fields.
        super(obj, view, 0);
        this.actionImage = actionImage;
        this.chartView = chartView;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.logoImage = logoImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This is the only abstract setter. tokenListeners has no counterpart here.
     */
    public abstract void setItem(TokenDetailsDataItem tokenDetailsDataItem);
}
