/*
 * Keeps the locals of ImageEngine.execute (request, components, bitmap, delegate and runner)
 * across suspensions. On resume it records the result, flags label and calls execute again with a
 * null argument and itself, so execution continues from the saved step.
 */
package app.image;

import android.graphics.Bitmap;

import app.request.ImageRequest;
import coil.request.RequestDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public int label;
    public Bitmap bitmap;
    public ImageEngine runner;
    public ImageRequest request;
    public Components components;
    public Object result;
    public RequestDelegate delegate;
    public final ImageEngine engine;

    public ExecuteContinuation(ImageEngine engine, Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags a resumption; the lower bits hold the step.
        label |= 0x8000_0000;
        return ImageEngine.execute(this.engine, null, this);
    }
}
