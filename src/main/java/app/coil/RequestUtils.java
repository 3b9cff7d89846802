/*
 * Helpers for image requests. isInstant decides from a request's precision, its target and its
 * size resolver whether it qualifies. resolvePlaceholder picks a drawable from an explicit value,
 * a resource ID or a fallback.
 */
package app.coil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.target.GenericViewTarget;

import com.fasterxml.jackson.databind.node.StringConcat;

import app.dimension.ContextSizeSource;
import app.dimension.Resolver;
import app.dimension.ViewPreDrawSizeSource;

import request.Defaults;
import request.ImageRequest;

import resloader.DrawableLoader;

import runtime.IllegalBranchException;

import target.ViewTarget;

public abstract class RequestUtils {
    public static final Defaults defaults = new Defaults();

    public static final boolean isInstant(ImageRequest request) {
        switch (request.precision) {
            case EXACT: {
                return false;
            }
            case INEXACT: {
                return true;
            }
            // AUTOMATIC returns true in two cases. The first is no lifecycle resolver combined
            // with a ContextSizeSource. The second is a GenericViewTarget whose view is an
            // ImageView and is the same view a ViewPreDrawSizeSource measures. Anything else gives
            // false.
            case AUTOMATIC: {
                Resolver target = request.lifecycle.resolver;
                Resolver sizeResolver = request.sizeResolver;
                if (target == null && sizeResolver instanceof ContextSizeSource) {
                    return true;
                }
                ViewTarget viewTarget = request.target;
                return viewTarget instanceof GenericViewTarget && sizeResolver instanceof ViewPreDrawSizeSource && ((GenericViewTarget)viewTarget).getView() instanceof ImageView && ((GenericViewTarget)viewTarget).getView() == ((ViewPreDrawSizeSource)sizeResolver).view;
            }
        }
        throw new IllegalBranchException(0);
    }

    public static final Drawable resolvePlaceholder(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        // An explicit drawable always wins; the ID and the fallback are looked at only when it is
        // null.
        if (drawable == null) {
            if (num != null) {
                // An ID of 0 means no drawable and does not fall back to drawable2; for example,
                // (null, 0, fallback) returns null.
                if (num.intValue() == 0) {
                    drawable = null;
                } else {
                    Context context = imageRequest.context;
                    int resId = num;
                    Drawable loaded = DrawableLoader.getDrawable(context, resId);
                    // A non-zero ID that loads nothing is an error, and the message carries the
                    // ID.
                    if (loaded == null) {
                        String message = StringConcat.concat("Invalid resource ID: ", resId);
                        throw new IllegalStateException(message.toString());
                    }
                    drawable = loaded;
                }
            } else {
                drawable = drawable2;
            }
        }
        return drawable;
    }
}
