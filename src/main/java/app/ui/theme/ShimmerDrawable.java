/*
 * Drawable that paints a moving gradient band over its own bounds, configured by the c_2 state in
 * gradientState. On a bounds change it records the size, rebuilds the shader from the state and
 * starts the animator if allowed. The listener, kind 0 of AnimatorTargetUpdater, calls
 * invalidateSelf on this drawable. draw rotates the shader by the state's angle m and shifts it by
 * an offset computed from the animator's fraction. Nothing is painted until both gradientState and
 * a shader exist.
 */
package app.ui.theme;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.ui.theme.c_2;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator animator;
    public c_2 gradientState;
    public final Matrix matrix;
    public final Paint paint;
    public final Rect bounds;
    public final AnimatorTargetUpdater updateListener;

    public ShimmerDrawable() {
        // Kind 0 makes this listener call invalidateSelf on this drawable.
        updateListener = new AnimatorTargetUpdater(this, 0);
        paint = new Paint();
        bounds = new Rect();
        matrix = new Matrix();
        paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        ValueAnimator animator;
        // Starts only when an animator exists and is not yet started, the state's o flag is on,
        // and a callback is attached. Without a callback, invalidateSelf would reach no view.
        if ((animator = this.animator) != null && !animator.isStarted() && this.gradientState != null && this.gradientState.o && this.getCallback() != null) {
            this.animator.start();
        }
    }

    public final void updateShader() {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Empty bounds or a missing state leave any earlier shader in place.
        if (width != 0 && height != 0 && this.gradientState != null) {
            // A positive fixed size in g or h wins. Otherwise the size is a fraction of the
            // bounds; for example, i = 0.5 on a width of 200 gives 100.
            int shimmerWidth = this.gradientState.g > 0 ? this.gradientState.g : Math.round(this.gradientState.i * (float)width);
            int shimmerHeight = this.gradientState.h > 0 ? this.gradientState.h : Math.round(this.gradientState.j * (float)height);
            Shader shader;
            // A value of 1 in f selects a radial gradient, and any other value selects a linear
            // one.
            if (this.gradientState.f != 1) {
                int direction = this.gradientState.c;
                boolean horizontal = true;
                // Directions 1 and 3 run the gradient from (0,0) to (0, shimmerHeight). All other
                // directions run it to (shimmerWidth, 0).
                boolean vertical = direction == 1 || direction == 3;
                float endX = vertical ? 0.0f : (float)shimmerWidth;
                if (vertical) {
                    horizontal = false;
                }
                shader = new LinearGradient(0.0f, 0.0f, endX, horizontal ? 0.0f : (float)shimmerHeight, this.gradientState.b, this.gradientState.a, Shader.TileMode.CLAMP);
            } else {
                // Centred in the shimmer box, with the larger side over √2 as radius; for example,
                // 100 by 60 gives about 70.7.
                shader = new RadialGradient((float)shimmerWidth / 2.0F, (float)shimmerHeight / 2.0F, (float)(Math.max(shimmerWidth, shimmerHeight) / Math.sqrt(2.0D)), this.gradientState.b, this.gradientState.a, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(shader);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.gradientState != null) {
            // Returns early when updateShader has not yet built a shader, for example before any
            // non-empty bounds arrive.
            if (this.paint.getShader() == null) {
                return;
            }
            float tilt = (float)Math.tan(Math.toRadians(this.gradientState.m));
            Rect bounds = this.bounds;
            float boundsHeight = bounds.height();
            // The travel distance adds the tilt offset to the bounds' extent. For example, width
            // 100, height 50 and angle 20° give a tan of about 0.364 and a translateHeight of
            // about 86.4.
            float translateHeight = (float) bounds.width() * tilt + boundsHeight;
            float boundsWidth = (float)bounds.width();
            float translateWidth = (float)bounds.height() * tilt + boundsWidth;
            float dx = 0.0F;
            float dy;
            float fraction;
            if (this.animator != null) {
                // Without an animator the band stays at fraction 0.
                fraction = this.animator.getAnimatedFraction();
            } else {
                fraction = 0.0F;
            }
            // The sweep direction picks which axis the gradient moves along.
            switch (this.gradientState.c) {
                // Cases 1 and 3 shift only along y and leave dx at 0. Case 2 and the default shift
                // only along x, with dy at 0.
                case 1: {
                    dy = a0.a.a(translateHeight, -translateHeight, fraction, -translateHeight);
                    break;
                }
                case 2: {
                    dx = a0.a.a(-translateWidth, translateWidth, fraction, translateWidth);
                    dy = 0.0F;
                    break;
                }
                case 3: {
                    dy = a0.a.a(-translateHeight, translateHeight, fraction, translateHeight);
                    break;
                }
                default: {
                    dx = a0.a.a(translateWidth, -translateWidth, fraction, -translateWidth);
                    dy = 0.0F;
                    break;
                }
            }
            this.matrix.reset();
            // Rotates around the centre of the bounds, then applies the shift on top.
            this.matrix.setRotate(this.gradientState.m, (float) this.bounds.width() / 2.0F, (float) this.bounds.height() / 2.0F);
            this.matrix.postTranslate(dx, dy);
            // Only the shader moves; the paint still fills the whole bounds rectangle.
            this.paint.getShader().setLocalMatrix(this.matrix);
            canvas.drawRect(this.bounds, this.paint);
        }
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT and -1 is OPAQUE. A drawable with no state reports opaque.
        return this.gradientState != null && (this.gradientState.n || this.gradientState.p) ? -3 : -1;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // Only the size is kept, anchored at (0,0), and draw fills this rectangle.
        this.bounds.set(0, 0, width, height);
        // The shader is rebuilt before starting, so the first animated frame already uses the new
        // size.
        updateShader();
        startAnimation();
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
