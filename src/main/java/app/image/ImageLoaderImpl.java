/*
 * Gathers the starting settings for an image loader: the application context, shared request
 * defaults and fixed image options, with the event listener and component registry left null until
 * set.
 */
package app.image;

import android.content.Context;

import app.coil.ImageOptions;
import app.coil.RequestUtils;
import app.errors.BaseActivity2;
import app.request.RequestDefaults;
import coil.decode.ExifOrientationPolicy;

final public class ImageLoaderImpl {
    public final Context context;
    public final RequestDefaults defaults;
    public en.g_2 eventListener;
    public ComponentRegistryBuilder registry;
    public ImageOptions options;

    public ImageLoaderImpl(BaseActivity2 activity) {
        // Keeping the application context rather than the activity avoids holding the activity
        // alive.
        context = activity.getApplicationContext();
        defaults = RequestUtils.defaults;
        eventListener = null;
        registry = null;
        options = new ImageOptions(true, true, true, 4, ExifOrientationPolicy.RESPECT_PERFORMANCE);
    }

}
