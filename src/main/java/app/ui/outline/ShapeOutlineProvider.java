/*
 * Supplies a ShapeableImageView's outline from a ShapeDrawable. getOutline returns without
 * touching the outline while the view's y_3 is null. Otherwise it builds the drawable from y_3 on
 * first use and stores it back in the view. Each call then rounds the view's RectF into one reused
 * Rect, sets that Rect as the drawable's bounds and lets the drawable write the outline.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import navigation.ShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView imageView;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.imageView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.imageView.y_3 == null) {
            return;
        }
        if (this.imageView.x == null) {
            this.imageView.x = new ShapeDrawable(this.imageView.y_3);
        }
        RectF bounds = this.imageView.e;
        bounds.round(this.outlineRect);
        this.imageView.x.setBounds(this.outlineRect);
        this.imageView.x.getOutline(outline);
    }
}
